/*
 * Handles a dialog answer by pressing back on the fragment's activity.
 */
package com.mitalix.goodpack.ui.registration.screen1

import com.mitalix.goodpack.utils.dialogBox.DialogueCallBack

class BackPressCallBack(private val fragment: ScreenOneFragment) : DialogueCallBack {

    override fun onResponse(response: String) {
        // Nothing happens when detached.
        fragment.activity?.onBackPressed()
    }
}
