/*
 * Sends four kinds of requests through the API repository and publishes each response to
 * observers. Each public method starts its own coroutine on the base class scope, fetches one
 * result and posts it to the LiveData for that request type. The four requests share no state and
 * can be called in any order. Each response type has its own LiveData, so observers receive only
 * the kind of result they subscribed to.
 */
package com.mitalix.goodpack.ui.dashboard.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.LanguageRequest
import com.mitalix.goodpack.model.LanguageResponse
import com.mitalix.goodpack.model.PopupShowRequest
import com.mitalix.goodpack.model.PopupShowResponse
import com.mitalix.goodpack.model.TermDownloadRequest
import com.mitalix.goodpack.model.TermDownloadResponse
import com.mitalix.goodpack.model.TermSubmitRequest
import com.mitalix.goodpack.model.TermSubmitResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class NewTCViewModel: BaseViewModel() {


    /**
     * Each response keeps a mutable private holder and a read-only public view, so only this class
     * can publish values.
     */
    private val _languageLiveData = MutableLiveData<LanguageResponse>()
    val languageLiveData: LiveData<LanguageResponse> = _languageLiveData

    private val _popupShowLiveData = MutableLiveData<PopupShowResponse>()
    val popupShowLiveData: LiveData<PopupShowResponse> = _popupShowLiveData

    private val _termDownloadLiveData = MutableLiveData<TermDownloadResponse>()
    val termDownloadLiveData: LiveData<TermDownloadResponse> = _termDownloadLiveData

    private val _termSubmitLiveData = MutableLiveData<TermSubmitResponse>()
    val termSubmitLiveData: LiveData<TermSubmitResponse> = _termSubmitLiveData

    fun getLanguageData(languageRequest: LanguageRequest) {
        // Every call launches a new coroutine, so repeated calls run concurrently and whichever
        // finishes last sets the final value.
        getScope().launch {
            val repo =  getApiRepository()
            val result = repo.getLanguageData(languageRequest)
            // postValue is used because the coroutine may not run on the main thread; if several
            // posts arrive before the main thread handles them, observers get only the latest.
            _languageLiveData.postValue(result)
        }
    }

    fun getPopupShowData(popupShowRequest: PopupShowRequest){
        getScope().launch {
            val repo =  getApiRepository()
            val result = repo.getPopupShowData(popupShowRequest)
            _popupShowLiveData.postValue(result)
        }
    }

    fun getTermDownloadData(termDownloadRequest: TermDownloadRequest){
        getScope().launch {
            val repo =  getApiRepository()
            val result = repo.getTermDownloadData(termDownloadRequest)
            _termDownloadLiveData.postValue(result)
        }
    }

    fun getTermSubmitData(termSubmitRequest: TermSubmitRequest){
        getScope().launch {
            val repo =  getApiRepository()
            val result = repo.getTermSubmitData(termSubmitRequest)
            _termSubmitLiveData.postValue(result)
        }
    }

}
