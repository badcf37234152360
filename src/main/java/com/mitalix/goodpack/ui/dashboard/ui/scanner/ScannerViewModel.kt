/*
 * Holds scanner screen state: results of saving a scan over the network and queries against a
 * local code database. Each action function launches a coroutine, calls a repository and posts the
 * result to a private MutableLiveData whose read-only twin the UI observes. allWords instead
 * streams the repository's flow straight to observers.
 */
package com.mitalix.goodpack.ui.dashboard.ui.scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.mitalix.goodpack.model.QRCodeSaveRequest
import com.mitalix.goodpack.model.ScanRequest
import com.mitalix.goodpack.model.ScanResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import com.mitalix.goodpack.utils.fetchData.db.WordRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScannerViewModel(private val repository: WordRepository) : BaseViewModel() {
    //save scan code data
    private val _scanLiveData = MutableLiveData<ScanResponse>()
    val scanLiveData: LiveData<ScanResponse> = _scanLiveData


    /**
     * sends the scanned code data to the api and posts the response
     */
    fun saveScanData(scanRequest: ScanRequest) {
        getScope().launch {
            val response = getApiRepository().saveScanCodeData(scanRequest)
            // postValue works from any thread; if several values arrive before dispatch, observers
            // see only the latest.
            _scanLiveData.postValue(response)
        }
    }

    //db work live data
    val allWords: LiveData<List<QRCodeSaveRequest>> = repository.getAllWords().asLiveData()

    /**
     * Returns the Job so callers can join or cancel; viewModelScope cancels it when the ViewModel
     * is cleared.
     */
    fun insert(qrCodeSaveRequest: QRCodeSaveRequest) = viewModelScope.launch {
        repository.insert(qrCodeSaveRequest)
    }

    fun deleteCode(code: String) = viewModelScope.launch {
        repository.deleteCode(code)
    }

    //code exist or not live data
    private val _codeExistCheck = MutableLiveData<Long>()
    val codeExistCheck: LiveData<Long> = _codeExistCheck

    /**
     * Shares its name with the property; Kotlin tells them apart by call syntax.
     */
    fun codeExistCheck(code: String) = viewModelScope.launch {
        _codeExistCheck.postValue(repository.codeExistCheck(code))
    }

    private val _codeCount = MutableLiveData<Int>()
    val codeCount: LiveData<Int> = _codeCount

    /**
     * Count is read once per call, so call again after insert or deleteCode to refresh it.
     */
    fun codeCount() = viewModelScope.launch {
        _codeCount.postValue(repository.codeCount())
    }
}
