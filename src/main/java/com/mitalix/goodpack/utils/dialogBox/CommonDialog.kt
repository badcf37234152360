/*
 * Builds and shows a non-cancellable dialog from layout_dialog with an optional image, a message
 * and two buttons, and keeps the current instance in one shared field. A zero image id or an empty
 * string hides the matching view. The positive button dismisses the dialog and then calls
 * OnPositiveClick. The negative button only dismisses it, and both buttons first let
 * BlockMultipleClick drop repeated taps.
 */
package com.mitalix.goodpack.utils.dialogBox

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.mitalix.goodpack.R
import com.mitalix.goodpack.utils.BlockMultipleClick

/**
 * Custom Dialog box
 */
object CommonDialog {

    interface CommonDialogCallback {
        fun OnPositiveClick()
    }

    private var commonDialog: Dialog? = null
    fun showCommonDialog(
        context: Context?,
        dialogImage: Int,
        dialogText: String,
        positiveBtnText: String,
        negativeBtnText: String,
        commonDialogCallback: CommonDialogCallback
    ) {

        if (commonDialog != null) commonDialog = null

        // A null context returns before anything is built, so no dialog appears and the callback
        // never runs.
        if (context == null) return

        commonDialog = Dialog(context, R.style.Theme_Dialog)
        commonDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog!!.setContentView(R.layout.layout_dialog)
        commonDialog!!.setCancelable(false)
        commonDialog!!.setCanceledOnTouchOutside(false)
        val window = commonDialog!!.window
        // The dialog spans the full width and wraps its height; the transparent background removes
        // the window's default fill around the layout.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Each of these ids must exist in layout_dialog; a missing view throws here through the
        // non-null assertion.
        val dialogImg = commonDialog!!.findViewById<ImageView>(R.id.dialogImage)!!
        val dialogTxt = commonDialog!!.findViewById<TextView>(R.id.dialogText)!!
        val positiveBtn = commonDialog!!.findViewById<AppCompatButton>(R.id.dialogPositiveBtn)!!
        val negativeBtn = commonDialog!!.findViewById<AppCompatButton>(R.id.dialogNegativeBtn)!!

        // For example, dialogImage 0 with an empty negativeBtnText gives a text-only dialog with
        // one button.
        if (dialogImage == 0) dialogImg.visibility = View.GONE
        else {
            dialogImg.visibility = View.VISIBLE
            dialogImg.setImageDrawable(context.resources.getDrawable(dialogImage))
        }

        if (dialogText.isEmpty()) dialogTxt.visibility = View.GONE
        else {
            dialogTxt.visibility = View.VISIBLE
            dialogTxt.text = dialogText
        }

        if (positiveBtnText.isEmpty()) positiveBtn.visibility = View.GONE
        else {
            positiveBtn.visibility = View.VISIBLE
            positiveBtn.text = positiveBtnText
        }

        if (negativeBtnText.isEmpty()) negativeBtn.visibility = View.GONE
        else {
            negativeBtn.visibility = View.VISIBLE
            negativeBtn.text = negativeBtnText
        }

        positiveBtn.setOnClickListener{

            // When BlockMultipleClick.click() returns true the tap is ignored, so the dialog stays
            // open.
            if (BlockMultipleClick.click()) return@setOnClickListener

            commonDialog!!.dismiss()
            commonDialogCallback.OnPositiveClick()
        }

        negativeBtn.setOnClickListener {
            if (BlockMultipleClick.click()) return@setOnClickListener
            commonDialog!!.dismiss()

        }

        commonDialog!!.show()


    }

}
