/*
 * Builds and shows a full-screen dialog where the user types a new password and types it again to
 * confirm, checks both entries, and passes the accepted password to the caller's DialogueCallBack.
 * The dialog lives in one shared field. While that field is set, showChangePasswordDialog ignores
 * further calls, including their context and callback. The caller must call
 * dismissChangePasswordDialog before a new dialog can be built.
 */
package com.mitalix.goodpack.utils.dialogBox

import android.app.Dialog
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import android.view.Window
import android.view.WindowManager

import com.mitalix.goodpack.R

object PasswordChangeDialogue {
    /**
     * Set from the first show until dismissChangePasswordDialog clears it, and keeps the Context
     * the dialog was built with.
     */
    private var dialog: Dialog? = null
    fun showChangePasswordDialog(context: Context, dialogueCallBack: DialogueCallBack) {
        if (dialog == null) {
            dialog = Dialog(context, R.style.Theme_Dialog)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog?.window?.setGravity(Gravity.CENTER)
            // With cancel and outside-touch turned off, the back key and outside taps do not close
            // the dialog, so it closes only through dismissChangePasswordDialog.
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
            // The content view must be set before the lookups below, whose non-null assertions
            // throw if the layout lacks any of these ids.
            dialog?.setContentView(R.layout.password_change_dialogue)

            val oldPassword = dialog?.findViewById<EditText>(R.id.oldPWD)!!
            val newPassword = dialog?.findViewById<EditText>(R.id.newPWD)!!
            val reNewPassword = dialog?.findViewById<EditText>(R.id.RE_newPWD)!!
            val submitBtn = dialog?.findViewById<Button>(R.id.submitBtn)!!

            // Tapping the end drawable toggles password visibility
            newPassword.setOnTouchListener(View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable, so a lift whose rawX
                    // is at least the field's right minus that icon's width counts as a tap on the
                    // icon.
                    if (event.rawX >= newPassword.getRight() - newPassword.getCompoundDrawables()
                            .get(2).bounds.width()
                    ) {
                        // Plain-text display means the password is visible, so this masks it and
                        // shows the eye icon. Any other transformation method reveals the text and
                        // shows the crossed-out icon.
                        if (newPassword.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                            newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                            newPassword.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_eye,
                                0
                            )
                        } else {
                            newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                            newPassword.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_visibility_off,
                                0
                            )
                        }
                        // Returning true consumes a lift on the icon, while other touches return
                        // false and the EditText handles them as usual.
                        return@OnTouchListener true
                    }
                }
                false
            })
            // Same visibility toggle, for the confirmation field.
            reNewPassword.setOnTouchListener(View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.rawX >= reNewPassword.getRight() - reNewPassword.getCompoundDrawables()
                            .get(2).bounds.width()
                    ) {
                        if (reNewPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                            reNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                            reNewPassword.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_eye,
                                0
                            )
                        } else {
                            reNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                            reNewPassword.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_visibility_off,
                                0
                            )
                        }
                        return@OnTouchListener true
                    }
                }
                false
            })
            submitBtn.setOnClickListener {
                // Checks run in order and only the first failure is reported, so the mismatch
                // toast can appear only after both fields pass on their own. For example, a new
                // password of "abcdefgh" stops at the pattern check.
                when {
                    newPassword.text.toString().isEmpty() -> {
                        newPassword.error = "Enter new password"
                        newPassword.requestFocus()
                    }
                    newPassword.text.length < 8 ->{
                        newPassword.error = "Enter minimum 8 character"
                        newPassword.requestFocus()
                    }
                    // Only the pattern checks see trimmed text, while the empty, length and
                    // equality checks use the raw input.
                    !isValidPassword(newPassword.getText().toString().trim()) ->{
                        newPassword.error = "Minimum 8 characters Minimum 1 upper and 1 lower case and 1 special characters"
                        newPassword.requestFocus()
                    }
                    reNewPassword.text.toString().isEmpty() -> {
                        reNewPassword.error = "Confirm password"
                        reNewPassword.requestFocus()
                    }
                    reNewPassword.text.length < 8 ->{
                        reNewPassword.error = "Enter minimum 8 character"
                        reNewPassword.requestFocus()
                    }
                    !isValidPassword(reNewPassword.getText().toString().trim()) ->{
                        reNewPassword.error = "Password should be Minimum 8 characters, 1 Upper & 1 Lower case and 1 Special character is must."
                        reNewPassword.requestFocus()
                    }
                    // Example: "Abcdef1@" and "Abcdef1#" each pass every earlier check and end up
                    // here.
                    reNewPassword.text.toString() != newPassword.text.toString() -> {
                        Toast.makeText(
                            context,
                            "New password does not match with confirm password",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                        // The dialog stays open after this call, and closing it is left to the
                        // caller.
                        dialogueCallBack.onResponse(reNewPassword.text.toString())
                    }
                }
            }
            dialog?.show()
        }
    }
    /**
     * Clearing the field lets the next show build a new dialog with fresh listeners and callback.
     */
    fun dismissChangePasswordDialog() {
        dialog?.dismiss()
        dialog = null
    }

    fun isValidPassword(password: String?): Boolean {
        // Requires a digit, a lowercase letter, an uppercase letter, one of @#$%^&+=, no
        // whitespace, and at least 4 characters, and returns false for null. "Abcd1@" matches, so
        // the 8-character minimum comes only from the length checks.
        return password?.let { Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%^&+=])(?=\\S+\$).{4,}\$").find(it) } != null
    }

    fun matchesRegexp(value: String?, regexp: String): Boolean {
        // Trims the value, then the whole of it must match regexp, and null gives false.
        return value?.trim()?.matches(regexp.toRegex()) ?: false
    }
}
