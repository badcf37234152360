package com.mitalix.goodpack.utils.dialogBox

/**
 * Callback handing back a string response, and told when the dialog is dismissed.
 */
interface DialogueCallBack {
    fun onResponse(response: String) {}
    fun onDismiss() {}
}
