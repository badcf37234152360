/*
 * Loads the notification list and single notifications for the history screen. Each request runs
 * on the base IO scope and posts its reply to its own LiveData, so list replies and detail replies
 * reach separate observers.
 */
package com.mitalix.goodpack.ui.history_notifiation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.HistoryNotificationDetailsRequest
import com.mitalix.goodpack.model.HistoryNotificationRequest
import com.mitalix.goodpack.model.HistoryNotificationResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class HistoryNotificationViewModel : BaseViewModel() {

    private val _historyNotificationLiveData = MutableLiveData<HistoryNotificationResponse>()
    val historyNotificationLiveData: LiveData<HistoryNotificationResponse> = _historyNotificationLiveData

    fun getHistoryNotificationList(historyNotificationRequest: HistoryNotificationRequest) {
        scope.launch {
            // postValue is used because this runs off the main thread; two quick posts may deliver
            // only the last.
            _historyNotificationLiveData.postValue(apiRepository.getHistoryNotificationList(historyNotificationRequest))
        }
    }

    private val _historyNotificationDetailLiveData = MutableLiveData<HistoryNotificationResponse>()
    val historyNotificationDetailLiveData: LiveData<HistoryNotificationResponse> = _historyNotificationDetailLiveData

    /** One notification by its PushHistoryIds; the server marks it read. */
    fun getHistoryNotificationDetail(historyNotificationDetailsRequest: HistoryNotificationDetailsRequest) {
        scope.launch {
            // Detail replies use the list response type; the screen reads its first entry.
            _historyNotificationDetailLiveData.postValue(apiRepository.getHistoryNotificationDetailByIdList(historyNotificationDetailsRequest))
        }
    }
}
