/*
 * Reports true when called within 1000 ms of the last accepted click; one timestamp is shared
 * app-wide.
 */
package com.mitalix.goodpack.utils

import android.os.SystemClock

object BlockMultipleClick {
    private var mLastClickTime = 0L
    fun click(): Boolean {

        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true
        }

        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }
}
