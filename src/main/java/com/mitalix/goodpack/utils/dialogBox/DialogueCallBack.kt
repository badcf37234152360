package com.mitalix.goodpack.utils.dialogBox

/**
 * Single-method callback handing back a string response.
 */
interface DialogueCallBack {
    fun onResponse(response: String) {}
    fun onDismiss() {}
}
