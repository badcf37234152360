/*
 * Shows a single full-width notice from dialog_no_internet, anchored to the bottom of the screen,
 * that the user cannot cancel. showDialog is ignored while a dialog is stored, and only
 * dismissDialog closes it and clears the field so that a later call can show it again.
 */
package com.mitalix.goodpack.utils.dialogBox

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.mitalix.goodpack.R

object NoInternetDialog {
    private var dialog: Dialog? = null

    fun showDialog(context: Context) {
        if (dialog != null) return

        dialog = Dialog(context, R.style.Theme_NoInternetDialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setContentView(R.layout.dialog_no_internet)
        dialog?.show()

    }

    /**
     * With no dialog stored, this only sets the field to null.
     */
    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

}
