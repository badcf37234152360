/*
 * Uploads the scan codes saved on the device and removes the ones the server returns, using
 * WordRepository for local storage and the inherited apiRepository for the network. Each operation
 * runs in a coroutine on the inherited scope and hands its result to observers through postValue,
 * so the LiveData fields update asynchronously.
 */
package com.mitalix.goodpack.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitalix.goodpack.model.AppOpenedRequest
import com.mitalix.goodpack.model.AppOpenedResponse
import com.mitalix.goodpack.model.QRCodeSaveRequest
import com.mitalix.goodpack.model.ScanRequest
import com.mitalix.goodpack.model.ScanResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import com.mitalix.goodpack.utils.fetchData.db.WordRepository

import kotlinx.coroutines.launch

class DashboardActivityViewModel(
    private val repository: WordRepository
) : BaseViewModel() {
    private val _qrCodeList = MutableLiveData<List<QRCodeSaveRequest>>()
    val qrCodeList: LiveData<List<QRCodeSaveRequest>> = _qrCodeList

    private val _scanLiveData = MutableLiveData<ScanResponse>()
    val scanLiveData: LiveData<ScanResponse> = _scanLiveData

    private val _appOpened = MutableLiveData<AppOpenedResponse>()
    val appOpened: LiveData<AppOpenedResponse> = _appOpened

    fun getAllScanCodesAndSaveAndDelete(scanRequest: ScanRequest) {
        scope.launch {
            val qrCodesList = repository.getAllScanCodes()
            _qrCodeList.postValue(qrCodesList)
            // The list is posted even when null or empty so observers still get an answer. The
            // server call and the deletions run only when at least one stored code exists.
            if (!qrCodesList.isNullOrEmpty()) {
                // This changes the caller's request object in place, replacing any list it already
                // held with the local codes.
                scanRequest.qrCodeSaveRequestList = qrCodesList
                val response = apiRepository.saveScanCodeData(scanRequest)
                _scanLiveData.postValue(response)
                // Codes accepted by the server are removed from the local store
                response?.QRCodeSaveResponseList?.forEach { qr ->
                    repository.deleteCode(qr.QRCode!!)
                }
            }
        }
    }

    fun callAppOpenedToday(appOpenedRequest: AppOpenedRequest) {
        scope.launch {
            _appOpened.postValue(apiRepository.getAppOpened(appOpenedRequest))
        }
    }


    /**
     * Unlike the other methods, this suspends instead of launching, so it returns only after
     * deleteAllCode has finished.
     */
    suspend fun deleteAllScanCodesAndLogout() {
        repository.deleteAllCode()
    }
}
