/*
 * Runs a return-report request in a coroutine on the inherited scope and publishes the response
 * through a read-only LiveData backed by a private mutable one.
 */
package com.mitalix.goodpack.ui.dashboard.ui.returnReports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.ReturnReportRequest
import com.mitalix.goodpack.model.ReturnReportResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class ReturnReportViewModel : BaseViewModel() {

    private val _returnReportListLiveData = MutableLiveData<ReturnReportResponse>()
    val returnReportListLiveData: LiveData<ReturnReportResponse> = _returnReportListLiveData


    fun getReturnReportListData(returnReportRequest: ReturnReportRequest) {
        scope.launch {
            val result = apiRepository.getReturnReportListData(returnReportRequest)
            // postValue hands the result to the main thread, so it works whatever thread the
            // coroutine runs on.
            _returnReportListLiveData.postValue(result)
        }
    }
}
