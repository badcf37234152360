/*
 * Shows a walkthrough of captioned images in one shared dialog, with next and back buttons to page
 * through them, and reports the end through a DialogueCallBack. showCaseDialog reads the stored
 * status for all screens, and screens decides whether this screen was already seen, marking it in
 * memory if not. The dialog is then built, and the status is saved only when the user skips or
 * finishes. All state lives in this object, so only one walkthrough can be open, and
 * dismissShowCaseDialog must run before another can open.
 */
package com.mitalix.goodpack.utils.dialogBox

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.mitalix.goodpack.R
import com.mitalix.goodpack.model.ShowCaseDialogModel
import com.mitalix.goodpack.utils.PreferenceHelper
import java.util.ArrayList

object ShowCaseDialog {

    /**
     * Index of the image on screen, shared by the button listeners and loadImages; it is reset to
     * 0 each time a dialog is built.
     */
    internal var currentPosition: Int = 0
    private var showAllTime: Boolean = false
    /**
     * Non-null while a walkthrough exists; showCaseDialog returns early while it is set, and only
     * dismissShowCaseDialog clears it.
     */
    internal var dialog: Dialog? = null
    private val gotIt = "Got it"
    private val next = "Next"
    private var showcaseValue: Boolean? = null
    private var showCaseDialog: com.mitalix.goodpack.model.ShowCaseDialog? = null

    /**
     * Screen names that screens maps to status fields; screens treats any other name as already
     * seen.
     */
    val scanner = "Scanner"
    val registration = "Registration"
    val transactionHistory = "TransactionHistory"

    private var context: Context? = null


    /**
     * With showAllTime true, both the seen check and the save are skipped, so the walkthrough
     * opens on every call not blocked by an open dialog.
     */
    fun showCaseDialog(
        context: Context,
        screenName: String,
        images: ArrayList<ShowCaseDialogModel>,
        showAllTime: Boolean = false,
        dialogueCallBack: DialogueCallBack,
    ) {
        this.context = context

        // An empty list shows a toast and never reaches the callback.
        if (images.isEmpty()) {
            Log.d("ShowCaseDialog", "No")
            Toast.makeText(context, "No data found !!", Toast.LENGTH_SHORT).show()
            return
        } else {
            PreferenceHelper.getShowCaseStatus(context, response = { showCaseStatus ->
                if (showCaseStatus == null) {
                    // A stored value that parses to null shows nothing and never calls back.
                    return@getShowCaseStatus
                } else {

                    // screens sets this screen's flag on showCaseStatus as a side effect, so a
                    // later save by skip, next or got-it persists it.
                    if (!showAllTime) {
                        if (screens(screenName, showCaseStatus)) {
                            return@getShowCaseStatus
                        }
                    }
                    // Returning here leaves the flag just set on showCaseStatus unsaved.
                    if (dialog != null) {
                        return@getShowCaseStatus
                    }

                    dialog = Dialog(context, R.style.Theme_Dialog)
                    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog?.setCancelable(false)
                    // The !! throws if the dialog has no window.
                    val window = dialog!!.window!!
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    dialog?.window?.setGravity(Gravity.CENTER)
                    dialog?.setCanceledOnTouchOutside(false)
                    dialog?.setContentView(R.layout.show_case_dialog)

                    var image = dialog?.findViewById<ImageView>(R.id.imagesShow)!!
                    val nextButton = dialog?.findViewById<ImageView>(R.id.next_got_btn)!!
                    val backButton = dialog?.findViewById<ImageView>(R.id.back_got_btn)!!
                    val text = dialog?.findViewById<TextView>(R.id.textNote)!!
                    var gotItbtn = dialog?.findViewById<TextView>(R.id.got_btn)!!
                    var skip_btn = dialog?.findViewById<TextView>(R.id.skip_btn)!!
                    // With two or more images the user starts with next and skip; with one image
                    // only got-it shows, since there is nothing to page.
                    if (images.isNotEmpty()) {
                        if (images.size > 1) {
                            nextButton.visibility = VISIBLE
                            backButton.visibility = GONE
                            skip_btn.visibility = VISIBLE
                            gotItbtn.visibility = GONE
                        } else {
                            nextButton.visibility = GONE
                            backButton.visibility = GONE
                            skip_btn.visibility = GONE
                            gotItbtn.visibility = VISIBLE
                        }
                        currentPosition = 0
                        loadImages(image, images)
                        text.text = images[0].imageTitle
                    }
                    // Example with 3 images: at 0, next moves to 1 and keeps next and skip; at 1,
                    // it moves to 2, where 3 > 3 fails, so next and skip hide and got-it and back
                    // show.
                    nextButton.setOnClickListener {
                        if (images.size > currentPosition + 1) {
                            currentPosition += 1
                            loadImages(image, images)
                            text.text = images[currentPosition].imageTitle
                        } else {
                            if (!showAllTime) {
                                PreferenceHelper.setShowCaseStatus(
                                    context,
                                    showCaseStatus
                                )

                            }


                            // Nothing in this object dismisses the dialog; the receiver of the
                            // callback must call dismissShowCaseDialog.
                            dialogueCallBack.onResponse("")
                        }
                        if (images.size > currentPosition + 1) {
                            nextButton.visibility = VISIBLE
                            backButton.visibility = VISIBLE
                            skip_btn.visibility = VISIBLE
                            gotItbtn.visibility = GONE
                        } else {
                            nextButton.visibility = GONE
                            backButton.visibility = VISIBLE
                            skip_btn.visibility = GONE
                            gotItbtn.visibility = VISIBLE
                        }


                    }
                    backButton.setOnClickListener {
                        // The test means currentPosition > 0, so back never moves below index 0.
                        if (1 < currentPosition + 1) {
                            currentPosition -= 1
                            loadImages(image, images)
                            text.text = images[currentPosition].imageTitle
                        }
                        // After stepping back to index 0 the back button hides; at any later index
                        // all controls but got-it show.
                        if (1 < currentPosition + 1) {
                            nextButton.visibility = VISIBLE
                            backButton.visibility = VISIBLE
                            skip_btn.visibility = VISIBLE
                            gotItbtn.visibility = GONE
                        } else {
                            nextButton.visibility = VISIBLE
                            backButton.visibility = GONE
                            skip_btn.visibility = VISIBLE
                            gotItbtn.visibility = GONE
                        }
                    }

                    // Skip saves the same status as finishing, so the screen counts as seen even
                    // if not every page was viewed.
                    skip_btn.setOnClickListener {
                        if (!showAllTime) {
                            PreferenceHelper.setShowCaseStatus(
                                context,
                                showCaseStatus
                            )
                        }
                        dialogueCallBack.onResponse("")
                    }
                    gotItbtn.setOnClickListener {
                        if (!showAllTime) {
                            PreferenceHelper.setShowCaseStatus(
                                context,
                                showCaseStatus
                            )
                        }
                        dialogueCallBack.onResponse("")

                    }

                    dialog?.show()
                }
            })
        }

    }

    /**
     * Reads the shared currentPosition, so callers set it before calling; the drawable comes from
     * the model's image field.
     */
    internal fun loadImages(
        image: ImageView,
        images: ArrayList<ShowCaseDialogModel>
    ) {
        image.setImageResource(images[currentPosition].image)
    }

    /**
     * Returns true when the walkthrough should be suppressed. Example: for Scanner with
     * scannerModule null it sets the flag true and returns false; once that status is saved, the
     * next call finds it non-null and returns true. A null status sets nothing and returns false
     * for the three known names.
     */
    internal fun screens(screenName: String, status: com.mitalix.goodpack.model.ShowCaseDialog?): Boolean {
        if (screenName == scanner) {
            if (status?.scannerModule != null) {
                return true
            } else {
                status?.scannerModule = true
            }
        } else if (screenName == registration) {
            if (status?.registrationModule != null) {
                return true
            } else {
                status?.registrationModule = true
            }
        } else {
            // Any unknown screen name returns true here, so it never shows a walkthrough unless
            // showAllTime is set.
            if (screenName != transactionHistory || status?.transactionHistoryModule != null) {
                return true
            } else {
                status?.transactionHistoryModule = true
            }
        }
        return false
    }

    /**
     * Clearing the reference lets the next showCaseDialog call build a new dialog.
     */
    fun dismissShowCaseDialog() {
        dialog?.dismiss()
        dialog = null
    }


}
