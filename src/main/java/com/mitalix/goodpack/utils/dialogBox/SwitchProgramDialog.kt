/*
 * Shows a full-width confirmation dialog with yes, no and more-info actions and passes the chosen
 * action to a SwitchProgramDialogCallBack. The dialog is held in this object so a second one is
 * not opened over it. Each action calls the callback, then dismisses the dialog and clears the
 * reference. isOwnerGone lets a new dialog replace one whose activity is finishing or destroyed.
 */
package com.mitalix.goodpack.utils.dialogBox

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.mitalix.goodpack.R

object SwitchProgramDialog {

    private var dialog: Dialog? = null

    fun showSwitchProgramDialog(context: Context,switchProgramDialogCallBack: SwitchProgramDialogCallBack){
        // A second call while a dialog is open is ignored, even from another context, unless the
        // screen that opened it is gone.
        if(dialog?.let { !isOwnerGone(it) } == true){
            return
        }
        // A dialog whose owner is gone is replaced here without being dismissed.
        dialog = Dialog(context, R.style.Theme_Dialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // These calls repeat the window setup above; the later setLayout wins, so the height is
        // WRAP_CONTENT.
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.setContentView(R.layout.switch_program_dialog)
        dialog?.show()

        // Looked up after setContentView; each !! throws if the layout lacks that id.
        val No = dialog?.findViewById<LinearLayout>(R.id.no_btn)!!
        val Yes = dialog?.findViewById<LinearLayout>(R.id.yes_btn)!!
        val moreInfo = dialog?.findViewById<ImageView>(R.id.more_info)!!

        // The callback runs while the dialog is still showing; dismissal and clearing follow it.
        No.setOnClickListener {
            switchProgramDialogCallBack.onClickNo()
            dialog?.dismiss()
            dialog=null
        }
        Yes.setOnClickListener {
            switchProgramDialogCallBack.onClickYes()
            dialog?.dismiss()
            dialog=null
        }
        moreInfo.setOnClickListener {
            switchProgramDialogCallBack.onClickMoreInfo()
            dialog?.dismiss()
            dialog=null
        }



    }
    /**
     * Walks baseContext links until it finds an Activity, since the dialog's context may wrap it.
     * A chain with no Activity returns false, so such a dialog keeps blocking new ones.
     */
    private fun isOwnerGone(d: Dialog): Boolean {
        var c: Context? = d.context
        while (c is ContextWrapper) {
            if (c is Activity) return c.isFinishing || c.isDestroyed
            c = c.baseContext
        }
        return false
    }

    interface SwitchProgramDialogCallBack{
        fun onClickYes()
        fun onClickNo()
        fun onClickMoreInfo()
    }
}
