/*
 * Shows a full-screen-width result dialog whose icon is a check mark or a failure image, depending
 * on imageShow, with the given message and one OK control. Back presses and outside touches cannot
 * close it, so tapping OK is the only way out. That tap calls onOk, then dismisses the dialog and
 * clears the shared field.
 */
package com.mitalix.goodpack.utils.dialogBox

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mitalix.goodpack.R

object CommonSuccessDialog {
    private var dialog: Dialog? = null
    interface CommonSuccessDialogCallBack{
            fun onOk()
    }
    fun showCommonSuccessDialog(context: Context,imageShow:Boolean,message:String, commonSuccessDialogCallBack: CommonSuccessDialogCallBack){
        // Each call replaces the stored reference without looking at an earlier dialog.
        dialog = Dialog(context, R.style.Theme_Dialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // These calls repeat the window setup above, and this setLayout is the last one applied,
        // so the height wraps the content instead of matching the parent.
        dialog?.window!!.setGravity(Gravity.CENTER)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.setContentView(R.layout.common_success_dialog)
        dialog?.show()

        // The views are looked up after show(), and they are found because setContentView has
        // already inflated the layout.
        val result_hint = dialog?.findViewById<TextView>(R.id.result_hints1)!!
        val image = dialog?.findViewById<ImageView>(R.id.image)!!
        val ok_btn = dialog?.findViewById<LinearLayout>(R.id.ok_btn)!!


        if(imageShow) image.setImageDrawable(context.resources.getDrawable(R.drawable.ic_check))
        else image.setImageDrawable(context.resources.getDrawable(R.drawable.failure))

        result_hint.text=message

        ok_btn.setOnClickListener {
            commonSuccessDialogCallBack.onOk()
            dialog?.dismiss()
            dialog = null

        }
    }

}
