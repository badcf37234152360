package com.mitalix.goodpack.ui.history_notifiation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.R
import com.mitalix.goodpack.model.HistoryNotificationRequest
import com.mitalix.goodpack.ui.baseClass.BaseActivity
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

/**
 * The toolbar bell's screen: the logged-in member's notification history.
 */
class HistoryNotificationActivity : BaseActivity() {
    private lateinit var viewModel: HistoryNotificationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_notification)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel = ViewModelProvider(this)[HistoryNotificationViewModel::class.java]
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun callInitialServices() {
        val user = PreferenceHelper.getLoginDetails(this)?.userList?.get(0)
        ProgressDialogue.showDialog(this)
        viewModel.getHistoryNotificationList(HistoryNotificationRequest("1", user?.userId.toString(), user?.loyalityId))
    }

    override fun callObservers() {
        viewModel.historyNotificationLiveData.observe(this) {
            ProgressDialogue.dismissDialog()
            val notifications = it?.lstPushHistoryJson.orEmpty()
            findViewById<RecyclerView>(R.id.notificationRv)!!.adapter = HistoryNotificationAdapter(notifications)
            findViewById<View>(R.id.noNotification)!!.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
