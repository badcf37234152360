/*
 * Connects a scanning screen to two data sources: scan submissions go through the inherited
 * apiRepository, and saved QR codes are inserted, deleted, counted and looked up through the local
 * WordRepositoryROM. Each query runs in a coroutine and posts its answer to a private
 * MutableLiveData that is exposed read-only, so callers read results from the matching LiveData
 * rather than from a return value.
 */
package com.mitalix.goodpack.ui.dashboard.ui.returnRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.mitalix.goodpack.model.QRCodeSaveRequest
import com.mitalix.goodpack.model.ScanRequest
import com.mitalix.goodpack.model.ScanResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import com.mitalix.goodpack.utils.fetchData.db.WordRepositoryROM
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScannerViewModelROM(private val repositoryROM: WordRepositoryROM) : BaseViewModel() {

    private val _scanLiveData = MutableLiveData<ScanResponse>()
    val scanLiveData: LiveData<ScanResponse> get() = _scanLiveData

    fun saveScanData(scanRequest: ScanRequest) {
        scope.launch {
            // postValue can be called from any thread, and if it is called several times before
            // the main thread runs, observers see only the last response.
            _scanLiveData.postValue(apiRepository.saveScanCodeData(scanRequest))
        }
    }


    /**
     * asLiveData collects the repository's flow only while the LiveData has active observers, so
     * the list stays current on screen.
     */
    val allWords: LiveData<List<QRCodeSaveRequest>> = repositoryROM.allWords.asLiveData()

    fun insert(qrCodeSaveRequest: QRCodeSaveRequest) = viewModelScope.launch {
        repositoryROM.insert(qrCodeSaveRequest)
    }

    fun deleteCode(code: String) = viewModelScope.launch {
        repositoryROM.deleteCode(code)
    }
    private val _codeExistCheck = MutableLiveData<Long>()
    val codeExistCheck: LiveData<Long> get() = _codeExistCheck

    /**
     * The returned Job lets a caller cancel or await the check, and viewModelScope cancels it when
     * the ViewModel is cleared.
     */
    fun codeExistCheck(code: String): Job {
        return viewModelScope.launch {
            _codeExistCheck.postValue(repositoryROM.codeExistCheck(code))
        }
    }

    private val _codeCount = MutableLiveData<Int>()
    val codeCount: LiveData<Int> get() = _codeCount

    fun codeCount(): Job {
        return viewModelScope.launch {
            _codeCount.postValue(repositoryROM.codeCount())
        }
    }

}
