/*
 * Keeps one dialog in a static field. Each showDialog call first tears down any earlier dialog,
 * then builds a fresh untitled full-width one from layout_cancel_confirmation and wires its two
 * buttons to the callback.
 */
package com.mitalix.goodpack.utils.dialogBox

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import com.mitalix.goodpack.R

/**
 * Asks whether to cancel the account deletion request; each button dismisses before calling back.
 */
object CancelConfirmationDialog {

    private var dialog: Dialog? = null

    fun showDialog(
        context: Context?,
        callback: dialogCallback,
    ) {

        if (dialog != null) {
            if (dialog!!.isShowing) dialog!!.dismiss()
            dialog = null
        }

        // With no context nothing new is shown, but any earlier dialog has already been dismissed
        // above.
        if (context == null) return

        dialog = Dialog(context, R.style.Theme_Dialog4)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.layout_cancel_confirmation)
        // Touches outside do not close it, so an answer normally comes from one of the two
        // buttons.
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window
        if (window != null) window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (window != null) window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Dismissing first means the callback may open another dialog without this one in the way.
        dialog!!.findViewById<AppCompatButton>(R.id.yesBtn)!!.setOnClickListener {
            dialog!!.dismiss()
            callback.OnYesClick()
        }
        dialog!!.findViewById<AppCompatButton>(R.id.noBtn)!!.setOnClickListener {
            dialog!!.dismiss()
            callback.OnNoClick()
        }
        dialog!!.show()
    }

    interface dialogCallback {
        fun OnYesClick()
        fun OnNoClick()
    }

}
