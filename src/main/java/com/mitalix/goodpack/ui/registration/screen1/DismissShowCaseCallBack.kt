/*
 * Closes the showcase dialog whenever any dialog response arrives, whatever the response text
 * says.
 */
package com.mitalix.goodpack.ui.registration.screen1

import com.mitalix.goodpack.utils.dialogBox.DialogueCallBack
import com.mitalix.goodpack.utils.dialogBox.ShowCaseDialog

class DismissShowCaseCallBack : DialogueCallBack {

    override fun onResponse(response: String) {
        ShowCaseDialog.dismissShowCaseDialog()
    }
}
