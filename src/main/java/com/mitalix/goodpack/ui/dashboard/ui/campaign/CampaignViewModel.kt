/*
 * Runs a campaign request on BaseViewModel's scope and publishes the repository reply through
 * read-only LiveData. postValue hands the result to the main thread from whatever thread the
 * coroutine runs on.
 */
package com.mitalix.goodpack.ui.dashboard.ui.campaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.CampaignRequest
import com.mitalix.goodpack.model.CampaignResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class CampaignViewModel : BaseViewModel() {

    private val _campaignResponse = MutableLiveData<CampaignResponse>()
    val campaignResponse: LiveData<CampaignResponse> = _campaignResponse

    fun campaignList(campaignRequest : CampaignRequest){
        // Calls are not cancelled or ordered. When several overlap, whichever reply is posted last
        // is what observers see.
        scope.launch {
            val response = apiRepository.getBonusCampaignDetails(campaignRequest)
            _campaignResponse.postValue(response)
        }
    }
}
