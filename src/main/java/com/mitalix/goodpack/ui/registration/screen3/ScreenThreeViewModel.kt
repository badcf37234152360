/*
 * Fetches country details, currency attributes, account types, bank and branch lists, and saves a
 * customer record, exposing each result as read-only LiveData. Every public method launches a
 * coroutine on the inherited scope, awaits one apiRepository call and posts the response to its
 * own private MutableLiveData. Nothing here enforces a call order, and the calls share only the
 * base class's scope and repository.
 */
package com.mitalix.goodpack.ui.registration.screen3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.AttributeRequest
import com.mitalix.goodpack.model.AttributeResponse
import com.mitalix.goodpack.model.BranchRequest
import com.mitalix.goodpack.model.BranchResponse
import com.mitalix.goodpack.model.CountryDetailResponse
import com.mitalix.goodpack.model.CountryDetailsRequest
import com.mitalix.goodpack.model.GetBankDetailsRequest
import com.mitalix.goodpack.model.GetBankDetailsResponse
import com.mitalix.goodpack.model.LookUpRequest
import com.mitalix.goodpack.model.LookUpResponse
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.model.SaveCustomerResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class ScreenThreeViewModel : BaseViewModel() {

    private val _countryDetails = MutableLiveData<CountryDetailResponse>()
    val countryDetails: LiveData<CountryDetailResponse> = _countryDetails

    private val _saveCustomer = MutableLiveData<SaveCustomerResponse>()
    val saveCustomer: LiveData<SaveCustomerResponse> = _saveCustomer

    private val _attributeDetails = MutableLiveData<AttributeResponse>()
    /**
     * The public name differs from its backing field, so observers of currency receive the
     * AttributeResponse that getCurrency posts.
     */
    val currency: LiveData<AttributeResponse> = _attributeDetails

    private val _accountType = MutableLiveData<LookUpResponse>()
    val accountType: LiveData<LookUpResponse> = _accountType

    private val _getBankDetails = MutableLiveData<GetBankDetailsResponse>()
    val bankDetails: LiveData<GetBankDetailsResponse> = _getBankDetails

    private val _getBranchDetails = MutableLiveData<BranchResponse>()
    val branchDetails: LiveData<BranchResponse> = _getBranchDetails


    /**
     * postValue is used because the result arrives inside a coroutine that may not be on the main
     * thread. If two results are posted before the main thread handles them, observers see only
     * the latest.
     */
    fun getBankDetails(getbankdetailsRequest: GetBankDetailsRequest) {
        scope.launch {
            _getBankDetails.postValue(
                apiRepository.getBankDetails(getbankdetailsRequest)
            )
        }
    }
    /**
     * Each call launches its own coroutine, so responses are posted in the order the requests
     * finish, not the order they were made.
     */
    fun getBranchDetails(branchRequest: BranchRequest) {
        scope.launch {
            _getBranchDetails.postValue(
                apiRepository.getBranchDetails(branchRequest)
            )
        }
    }

    fun getAccountType(lookUpRequest: LookUpRequest) {
        scope.launch {
            _accountType.postValue(
                apiRepository.getAccountType(lookUpRequest)
            )
        }
    }

    fun getCountryDetails(countryDetailsRequest: CountryDetailsRequest) {
        scope.launch {
            _countryDetails.postValue(
                apiRepository.getCountryDetails(countryDetailsRequest)
            )
        }
    }

    fun getCurrency(getAttributeRequest: AttributeRequest) {
        scope.launch {
            _attributeDetails.postValue(
                apiRepository.getAttributeDetails(getAttributeRequest)
            )
        }
    }

    /**
     * Observers of saveCustomer receive the repository's response exactly as returned.
     */
    fun saveCustomerData(saveCustomerRequest: SaveCustomerRequest) {
        scope.launch {
            _saveCustomer.postValue(
                apiRepository.saveCustomerData(saveCustomerRequest)
            )
        }
    }
}
