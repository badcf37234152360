/*
 * Fetches the promotion list for a GetWhatsNewRequest on BaseViewModel's scope and posts the
 * response to LiveData that WhatsNewFragment observes. Each call starts a new coroutine, and the
 * last value posted is what observers keep.
 */
package com.mitalix.goodpack.ui.whatsnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitalix.goodpack.model.GetPromotionResponse
import com.mitalix.goodpack.model.GetWhatsNewRequest
import com.mitalix.goodpack.ui.baseClass.BaseViewModel

import kotlinx.coroutines.launch

class WhatsNewViewModel: BaseViewModel() {


     private val _getPromotionListLiveData = MutableLiveData<GetPromotionResponse>()
     val getPromotionListLiveData: LiveData<GetPromotionResponse> = _getPromotionListLiveData

     fun getWhatsNew(getWhatsNewRequest: GetWhatsNewRequest) {
          scope.launch {
               _getPromotionListLiveData.postValue(apiRepository.getPromotionList(getWhatsNewRequest))

          }
     }

}
