/*
 * Syncs scan codes kept in WordRepositoryROM with the server. It reads every stored code,
 * publishes that list, and sends it inside the caller's ScanRequest. It then publishes the
 * response and deletes each code that the response lists. A separate call publishes the app-opened
 * result. Both flows run in coroutines on the inherited scope and deliver their results only
 * through postValue.
 */
package com.mitalix.goodpack.ui.dashboard.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitalix.goodpack.model.AppOpenedRequest
import com.mitalix.goodpack.model.AppOpenedResponse
import com.mitalix.goodpack.model.QRCodeSaveRequest
import com.mitalix.goodpack.model.ScanRequest
import com.mitalix.goodpack.model.ScanResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import com.mitalix.goodpack.utils.fetchData.db.WordRepositoryROM

import kotlinx.coroutines.launch

class DashboardActivityViewModelROM(
    private val repositoryROM: WordRepositoryROM
) : BaseViewModel() {
    private val _qrCodeList = MutableLiveData<List<QRCodeSaveRequest>>()
    val qrCodeList: LiveData<List<QRCodeSaveRequest>> = _qrCodeList

    private val _scanLiveData = MutableLiveData<ScanResponse>()
    val scanLiveData: LiveData<ScanResponse> = _scanLiveData

    private val _appOpened = MutableLiveData<AppOpenedResponse>()
    val appOpened: LiveData<AppOpenedResponse> = _appOpened

    fun getAllScanCodesAndSaveAndDelete(scanRequest: ScanRequest) {
        scope.launch {
            val qrCodesList = repositoryROM.getAllScanCodes()
            _qrCodeList.postValue(qrCodesList)
            // With a null or empty list nothing is sent or deleted, and scanLiveData keeps its
            // previous value.
            if (!qrCodesList.isNullOrEmpty()) {
                // This overwrites the list on the caller's own request object.
                scanRequest.qrCodeSaveRequestList = qrCodesList
                val response = apiRepository.saveScanCodeData(scanRequest)
                _scanLiveData.postValue(response)
                // Codes accepted by the server are removed from the local store
                response?.QRCodeSaveResponseList?.forEach { qr ->
                    repositoryROM.deleteCode(qr.QRCode!!)
                }
            }
        }
    }

    /**
     * If the launched call runs more than once before the main thread reacts, observers may see
     * only the latest posted value.
     */
    fun callAppOpenedToday(appOpenedRequest: AppOpenedRequest) {
        scope.launch {
            _appOpened.postValue(apiRepository.getAppOpened(appOpenedRequest))
        }
    }
}
