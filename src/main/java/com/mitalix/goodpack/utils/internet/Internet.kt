/*
 * Asks the ConnectivityManager from ApplicationClass.appContext whether the active network is
 * connected, and treats having no active network as not connected; the property and the function
 * run the same check.
 */
package com.mitalix.goodpack.utils.internet

import android.content.Context
import android.net.ConnectivityManager
import com.mitalix.goodpack.ApplicationClass

/**
 * Whether the device has a connected network now; read as a property or called as a function.
 */
object Internet {
    @get:JvmName("networkConnected")
    val isNetworkConnected: Boolean get() = isNetworkConnected()

    fun isNetworkConnected(): Boolean {
        val cm = ApplicationClass.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
