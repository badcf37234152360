/*
 * Shows a modal dialog with the first user's account-deletion request from a LoginResponse and
 * reports button taps through dialogCallback. One Dialog is held in the object, so each call drops
 * the previous one before inflating a new one. The status code decides the status text and which
 * controls appear.
 */
package com.mitalix.goodpack.utils.dialogBox

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import com.mitalix.goodpack.R
import com.mitalix.goodpack.model.LoginResponse

object CancelInfoDialog {

    private var dialog: Dialog? = null

    fun showDialog(
        context: Context?,
        loginResponse: LoginResponse,
        callback: dialogCallback,
    ) {

        // Clearing the old dialog first keeps at most one held at a time, even when this call then
        // returns early.
        if (dialog != null) {
            if (dialog!!.isShowing) dialog!!.dismiss()
            dialog = null
        }

        // With no context nothing is shown and no callback ever fires.
        if (context == null) return

        dialog = Dialog(context, R.style.Theme_Dialog4)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.layout_cancel_info)
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window
        if (window != null) window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background leaves only the layout's own drawing visible.
        if (window != null) window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Each lookup is forced non-null, so a layout missing any of these ids throws here.
        val membershipId = dialog!!.findViewById<TextView>(R.id.membershipId)!!
        val name = dialog!!.findViewById<TextView>(R.id.name)!!
        val email = dialog!!.findViewById<TextView>(R.id.emailId)!!
        val dateOfRequest = dialog!!.findViewById<TextView>(R.id.dateOfRequest)!!
        val status = dialog!!.findViewById<TextView>(R.id.status)!!
        val cancelBtn = dialog!!.findViewById<AppCompatButton>(R.id.cancelBtn)!!
        val closeAction = dialog!!.findViewById<CardView>(R.id.close)!!
        val description = dialog!!.findViewById<TextView>(R.id.description)!!
        val approvedDescription = dialog!!.findViewById<TextView>(R.id.approvedDescription)!!
        val memberType = dialog!!.findViewById<TextView>(R.id.memberType)!!
        val pointBlance = dialog!!.findViewById<TextView>(R.id.pointBalance)!!
        val pointBlanceLayout = dialog!!.findViewById<LinearLayout>(R.id.pointBlanceLayout)!!

        // Only the first user in userList is read; an empty list throws, and so does a null list,
        // at the date of the request.
        membershipId.text = loginResponse.userList?.get(0)?.membershipID.toString()

        // A null field shows as the text "null", since toString on a nullable value yields that
        // string.
        name.text = loginResponse.userList?.get(0)?.customerName.toString()

        email.text = loginResponse.userList?.get(0)?.email.toString()
        val deletedDate = loginResponse.userList?.get(0)?.deletedDate
        // Keeps the part of deletedDate before the first space, so a value like
        // "02/05/2025 10:15:00" passes only its date part to the formatter.
        dateOfRequest.text = DateFormat.dateFormat1(deletedDate.toString().split(" ").get(0))

        val accountStatus = loginResponse.userList?.get(0)?.accountStatus.toString()

        memberType.text = loginResponse.userList?.get(0)?.memberType.toString()

        pointBlance.text = loginResponse.userList?.get(0)?.redeemablePointBalance.toString()

        // Only memberType "ROM" hides the point balance; any other value, including a null one
        // that becomes "null", shows it.
        if (loginResponse.userList?.get(0)?.memberType.toString()=="ROM"){
            pointBlanceLayout.visibility= View.GONE
        }else{
            pointBlanceLayout.visibility= View.VISIBLE
        }

        // Status "0" keeps the layout's default description and cancel button. Status "1" swaps
        // the description, hides cancel and reveals the approved text, so only the close card is
        // left. Anything else shows "--".
        if (accountStatus == "0"){
            //Requested
            status.text = "Pending"
        }else if (accountStatus == "1"){
            //Approved
            status.text = "Approved"
            description.text= context.getString(R.string.your_account_deletion_request_has_been_processed)
            cancelBtn.visibility= View.GONE
            approvedDescription.visibility= View.VISIBLE
        }else{
            status.text = "--"
        }

        // The dialog is dismissed before the callback, so the caller runs with it already closed.
        cancelBtn.setOnClickListener {
            dialog!!.dismiss()
            callback.OnCancelClick()
        }

        closeAction.setOnClickListener {
            dialog!!.dismiss()
            callback.onCrossBtnClick()
        }
        dialog!!.show()
    }

    /**
     * The caller implements this; the cancel button calls OnCancelClick and the close card calls
     * onCrossBtnClick.
     */
    interface dialogCallback {
        fun OnCancelClick()
        fun onCrossBtnClick()
    }

}
