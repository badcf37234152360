/*
 * Shows a modal confirmation dialog with a single back button and tells the caller through
 * dialogCallback when it is pressed. One Dialog is held in the object, so each call dismisses and
 * discards the previous instance before building a new one.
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

object CancelSuccessDialog {

    private var dialog: Dialog? = null

    fun showDialog(
        context: Context?,
        callback: dialogCallback,
    ) {

        if (dialog != null) {
            if (dialog!!.isShowing) dialog!!.dismiss()
            dialog = null
        }

        // With a null context nothing is left showing, and OnBackClick is never called.
        if (context == null) return

        dialog = Dialog(context, R.style.Theme_Dialog4)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.layout_cancel_success)
        // Taps outside the dialog do not close it.
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window
        if (window != null) window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (window != null) window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val backBtn = dialog!!.findViewById<AppCompatButton>(R.id.backBtn)!!
        // The dialog closes before OnBackClick runs.
        backBtn.setOnClickListener {
            dialog!!.dismiss()
            callback.OnBackClick()
        }
        dialog!!.show()
    }

    interface dialogCallback {
        fun OnBackClick()
    }

}
