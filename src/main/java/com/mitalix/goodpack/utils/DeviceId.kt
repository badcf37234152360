/*
 * Reads a string from the system's secure settings; null is returned when the setting has no
 * value.
 */
package com.mitalix.goodpack.utils

import android.content.Context
import android.provider.Settings

object DeviceId {
    /** The device's ANDROID_ID. */
    fun getDeviceID(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
