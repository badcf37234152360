// Stands in for the gms Task that FirebaseMessaging.getToken returns: a finished result, delivered on the main looper.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<T>(val result: T) {
    /**
     * Always true here; a real Task can fail and report its exception.
     */
    val isSuccessful = true
    val exception: Exception? = null

    fun addOnCompleteListener(listener: (Task<T>) -> Unit) = apply {
        Handler(Looper.getMainLooper()).post { listener(this) }
    }
}
