/*
 * Runs three repository requests for the return request screen: the SKU list, the return details
 * list and the submission of a return. Each public method starts a coroutine on the scope from
 * BaseViewModel, awaits apiRepository and posts the result to its own private MutableLiveData.
 * Observers read only the read-only LiveData getters, so only this class can change the values.
 * The three calls share no state and can run in any order.
 */
package com.mitalix.goodpack.ui.dashboard.ui.returnRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.ReturnDetailsListRequest
import com.mitalix.goodpack.model.ReturnDetailsListResponse
import com.mitalix.goodpack.model.ReturnSubmitRequest
import com.mitalix.goodpack.model.ReturnSubmitResponse
import com.mitalix.goodpack.model.SkuListRequest
import com.mitalix.goodpack.model.SkuListResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class ReturnRequestViewModel : BaseViewModel() {

    private val _skuListLiveData = MutableLiveData<SkuListResponse>()
    val skuListLiveData: LiveData<SkuListResponse>
        get() = _skuListLiveData

    private val _returnDetailsListLiveData = MutableLiveData<ReturnDetailsListResponse>()
    val returnDetailsListLiveData: LiveData<ReturnDetailsListResponse>
        get() = _returnDetailsListLiveData

    private val _returnSubmitLiveData = MutableLiveData<ReturnSubmitResponse>()
    val returnSubmitLiveData: LiveData<ReturnSubmitResponse>
        get() = _returnSubmitLiveData

    /**
     * Has no return value, so the caller gets the result only by observing skuListLiveData.
     */
    fun getSkuListData(skuListRequest: SkuListRequest){
        scope.launch {
            val getSkuListResponse = apiRepository.getSkuListData(skuListRequest)
            // postValue is safe from a background thread; if several results are posted before the
            // main thread handles them, observers receive only the last one.
            _skuListLiveData.postValue(getSkuListResponse)
        }
    }

    fun getReturnDetailsListData(returnDetailsListRequest: ReturnDetailsListRequest){
        scope.launch {
            val getReturnDetailsListResponse = apiRepository.getReturnDetailsListData(returnDetailsListRequest)
            _returnDetailsListLiveData.postValue(getReturnDetailsListResponse)
        }
    }

    /**
     * Despite its name, this call sends the submission, and the server's reply then reaches
     * returnSubmitLiveData.
     */
    fun getReturnSubmitData(returnSubmitRequest: ReturnSubmitRequest){
        scope.launch {
            val getReturnSubmitResponse = apiRepository.getReturnSubmitData(returnSubmitRequest)
            _returnSubmitLiveData.postValue(getReturnSubmitResponse)
        }
    }
}
