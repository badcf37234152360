/*
 * Shows one non-cancelable progress dialog on a transparent window background. It is held in a
 * shared field, so repeated showDialog calls leave the first dialog in place until dismissDialog
 * closes it and clears the field.
 */
package com.mitalix.goodpack.utils.dialogBox

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window

import com.mitalix.goodpack.R

object ProgressDialogue {

    private var dialog: Dialog? = null

    fun showDialog(context: Context) {
        if (dialog == null) {
            dialog = Dialog(context)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setContentView(R.layout.progress_dialogue_layout)
            dialog?.show()
        }
    }

    fun dismissDialog() {
        dialog?.dismiss()
        // With no dialog held, the dismiss is skipped and the field just stays null.
        dialog = null
    }

}
