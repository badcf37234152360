/*
 * Lists the member's notifications and opens a tapped one. callInitialServices sends the list
 * request, and its reply rebuilds the adapter and the empty-state view. A tap requests that
 * notification's details, and the detail reply is shown in a dialog that uses the list's row
 * layout. Closing the dialog calls callInitialServices again, so every opening ends in a fresh
 * list request.
 */
package com.mitalix.goodpack.ui.history_notifiation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.RowHistoryNotificationsBinding
import com.mitalix.goodpack.model.HistoryNotificationDetailsRequest
import com.mitalix.goodpack.model.HistoryNotificationRequest
import com.mitalix.goodpack.ui.baseClass.BaseActivity
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

/**
 * The toolbar bell's screen: the logged-in member's notification history; a tapped notification opens in a dialog.
 */
class HistoryNotificationActivity : BaseActivity() {
    private lateinit var viewModel: HistoryNotificationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_notification)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // BaseActivity calls the observers and the first request after onCreate, so the view model
        // must be assigned here.
        viewModel = ViewModelProvider(this)[HistoryNotificationViewModel::class.java]
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Read from preferences on each use; null when no login is stored.
     */
    private val user get() = PreferenceHelper.getLoginDetails(this)?.userList?.get(0)

    override fun callInitialServices() {
        ProgressDialogue.showDialog(this)
        viewModel.getHistoryNotificationList(HistoryNotificationRequest("1", user?.userId.toString(), user?.loyalityId))
    }

    override fun callObservers() {
        viewModel.historyNotificationLiveData.observe(this) {
            // Every reply, a null one included, closes the progress dialog.
            ProgressDialogue.dismissDialog()
            val notifications = it?.lstPushHistoryJson.orEmpty()
            // A new adapter is built for each reply, so the list matches the latest reply.
            findViewById<RecyclerView>(R.id.notificationRv)!!.adapter = HistoryNotificationAdapter(notifications) { notification ->
                ProgressDialogue.showDialog(this)
                viewModel.getHistoryNotificationDetail(HistoryNotificationDetailsRequest("1", user?.userId.toString(), user?.loyalityId,
                    notification.pushHistoryId.toString()))
            }
            findViewById<View>(R.id.noNotification)!!.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.historyNotificationDetailLiveData.observe(this) {
            ProgressDialogue.dismissDialog()
            // With no reply or no record, the error snackbar is shown and no dialog opens.
            val notification = it?.lstPushHistoryJson?.firstOrNull()
                ?: return@observe snackBar("Something went wrong try later", R.color.red)
            val row = RowHistoryNotificationsBinding.inflate(layoutInflater)
            // Uses the same binding code as the list rows, so the dialog looks like the row that
            // was tapped.
            HistoryNotificationAdapter.bind(row, notification)
            Dialog(this, R.style.Theme_Dialog).apply {
                setContentView(row.root)
                window?.setBackgroundDrawableResource(R.color.white)
                // the list reloads on close, so its unread marks follow the server
                setOnDismissListener { callInitialServices() }
                show()
            }
        }
    }
}
