/*
 * Loads one promotion's details and publishes the GetPromotionResponse through read-only LiveData.
 * Each call launches a coroutine on BaseViewModel's scope.
 */
package com.mitalix.goodpack.ui.whatsnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitalix.goodpack.model.GetPromotionDetailsRequest
import com.mitalix.goodpack.model.GetPromotionResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel

import kotlinx.coroutines.launch

class WhatsNewDetailViewModel: BaseViewModel() {


      private val _getPromotionDetailLiveData = MutableLiveData<GetPromotionResponse>()
      val getPromotionDetailLiveData: LiveData<GetPromotionResponse> = _getPromotionDetailLiveData

      fun getPromotionDetailByID(getPromotionDetailsRequest: GetPromotionDetailsRequest) {
            scope.launch {
                  // postValue can be called from any thread; if several results arrive before the
                  // main thread runs, observers get only the latest.
                  _getPromotionDetailLiveData.postValue(apiRepository.getPromotionDetail(getPromotionDetailsRequest))

            }
      }

}
