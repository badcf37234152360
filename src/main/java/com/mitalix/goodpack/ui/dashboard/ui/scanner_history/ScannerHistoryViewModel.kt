/*
 * Fetches scan-code history for a request and hands it to observers: getScanCodeHistoryList
 * launches a coroutine on the inherited scope, calls the inherited apiRepository, and posts the
 * response into a private MutableLiveData that is exposed only as read-only LiveData.
 */
package com.mitalix.goodpack.ui.dashboard.ui.scanner_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.GetScanCodeHistoryDetailsRequest
import com.mitalix.goodpack.model.GetScanCodeHistoryDetailsResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class ScannerHistoryViewModel : BaseViewModel(){

    private val _scanCodeHistoryListLiveData = MutableLiveData<GetScanCodeHistoryDetailsResponse>()


    val scanCodeHistoryListLiveData: LiveData<GetScanCodeHistoryDetailsResponse>
        get() = _scanCodeHistoryListLiveData

    fun getScanCodeHistoryList(
        scanCodeHistoryDetailsRequest: GetScanCodeHistoryDetailsRequest,
    ) {
        scope.launch {
            val response =
                apiRepository.getScanCodeHistoryList(
                    scanCodeHistoryDetailsRequest
                )
            // postValue may be called from any thread and delivers on the main thread; if several
            // responses are posted before delivery, observers see only the latest.
            _scanCodeHistoryListLiveData.postValue(response)
        }
    }


}
