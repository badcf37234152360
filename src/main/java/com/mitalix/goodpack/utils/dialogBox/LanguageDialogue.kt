/*
 * Shows at most one language-picker dialog at a time: a centred, non-cancellable window whose
 * RecyclerView is filled by a LanguageDialogueAdapter built from the AttributeResponse and the
 * selection listener. The stored dialog acts as the guard, so dismissDialog must run before
 * another picker can appear.
 */
package com.mitalix.goodpack.utils.dialogBox

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.R
import com.mitalix.goodpack.model.AttributeResponse
import com.mitalix.goodpack.model.adapter.LanguageDialogueAdapter

object LanguageDialogue {
    private var dialog: Dialog? = null
    fun showDialog(context:Context, attributeResponse: AttributeResponse, selected: LanguageDialogueAdapter.LanguageSelected){
        // A second call while a dialog is stored returns without passing it the new data or
        // listener.
        if(dialog!=null)return
        dialog= Dialog(context)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setContentView(R.layout.language_dialogue)
        val languageRecyclerview=dialog!!.findViewById<RecyclerView>(R.id.languageRecyclerview)!!
        languageRecyclerview.adapter=LanguageDialogueAdapter(attributeResponse, selected)
        dialog?.show()
    }
    fun dismissDialog(){
        dialog?.dismiss()
        dialog=null
    }
}
