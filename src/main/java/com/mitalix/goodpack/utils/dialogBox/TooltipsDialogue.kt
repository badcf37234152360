/*
 * Both entries share one builder and one static dialog slot, so a new message replaces whatever
 * dialog is still showing.
 */
package com.mitalix.goodpack.utils.dialogBox

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.mitalix.goodpack.R

/**
 * Message pop-ups: a tooltip the user closes, and the account-status notice whose close hands back to the caller.
 */
object TooltipsDialogue {
    private var dialog: Dialog? = null

    fun showPopUpDialog(context: Context, message: String) = show(context, message, true, null)

    fun showDeactivateDialog(context: Context, message: String, callBack: DialogueCallBack) = show(context, message, false, callBack)

    private fun show(context: Context, message: String, cancelable: Boolean, callBack: DialogueCallBack?) {
        dialog?.dismiss()
        // cancelable controls both Back and outside touches. The tooltip allows them and the
        // deactivate notice does not, so the notice's close button is the only way out.
        dialog = Dialog(context, R.style.Theme_Dialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.registration_tooltip_window)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            findViewById<TextView>(R.id.tooltip_dialoge_text)!!.text = message
            findViewById<TextView>(R.id.close_dialge)!!.setOnClickListener {
                dismiss()
                // The slot is cleared only through the close button; a tooltip dismissed by Back
                // stays referenced until the next show.
                dialog = null
                // The callback gets the shown message first, then onDismiss.
                callBack?.onResponse(message)
                callBack?.onDismiss()
            }
            show()
        }
    }
}
