/*
 * Runs the second registration screen's two server calls as coroutines on the inherited scope and
 * publishes each result through private MutableLiveData, exposed to observers only as read-only
 * LiveData.
 */
package com.mitalix.goodpack.ui.registration.screen2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitalix.goodpack.model.CountryDetailResponse
import com.mitalix.goodpack.model.CountryDetailsRequest
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.model.SaveCustomerResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel

import kotlinx.coroutines.launch

class ScreenTwoViewModel : BaseViewModel() {
    private val _countryDetails = MutableLiveData<CountryDetailResponse>()
    val countryDetails: LiveData<CountryDetailResponse> = _countryDetails
    private val _saveCustomer = MutableLiveData<SaveCustomerResponse>()
    val saveCustomer: LiveData<SaveCustomerResponse> = _saveCustomer



    /**
     * Returns immediately; the result arrives later through countryDetails, so callers must
     * observe it rather than read it right after the call.
     */
    fun getCountryDetails(countryDetailsRequest: CountryDetailsRequest) {
        scope.launch {
            // postValue can be called from any thread; if several results arrive before the main
            // thread dispatches, observers see only the latest one.
            _countryDetails.postValue(apiRepository.getCountryDetails(countryDetailsRequest))
        }
    }

    fun saveCustomerData(saveCustomerRequest: SaveCustomerRequest) {
        scope.launch {
            // A failing call posts null (safeApiCall gives null), so observers receive a null
            // response.
            val response = apiRepository.saveCustomerData(saveCustomerRequest)
            _saveCustomer.postValue(response)
        }
    }


}
