/*
 * Closes the showcase dialog on any dialog response; its body matches DismissShowCaseCallBack
 * exactly.
 */
package com.mitalix.goodpack.ui.registration.screen1

import com.mitalix.goodpack.utils.dialogBox.DialogueCallBack
import com.mitalix.goodpack.utils.dialogBox.ShowCaseDialog

class DismissShowCaseFromElevenCallBack : DialogueCallBack {
    override fun onResponse(response: String) {
        ShowCaseDialog.dismissShowCaseDialog()
    }
}
