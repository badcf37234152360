/*
 * Runs the registration screen's server calls and publishes each reply as LiveData for the view to
 * observe. Each public method launches a coroutine in the inherited scope, awaits one
 * apiRepository call with the given request, then posts the result into its own private
 * MutableLiveData. Observers read that result through the matching read-only LiveData. The seven
 * request and reply channels share no state, so they can be called in any order, and results
 * arrive later rather than as return values.
 */
package com.mitalix.goodpack.ui.registration.screen1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitalix.goodpack.model.CountryDetailResponse
import com.mitalix.goodpack.model.CountryDetailsRequest
import com.mitalix.goodpack.model.EmailCheckRequest
import com.mitalix.goodpack.model.EmailCheckResponse
import com.mitalix.goodpack.model.EmailDomainCheckRequest
import com.mitalix.goodpack.model.EmailDomainCheckResponse
import com.mitalix.goodpack.model.EmailRequest
import com.mitalix.goodpack.model.EmailResponse
import com.mitalix.goodpack.model.OTPRequest
import com.mitalix.goodpack.model.OTPResponse
import com.mitalix.goodpack.model.RegistrationRequest
import com.mitalix.goodpack.model.RegistrationResponse
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.model.SaveCustomerResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel

import kotlinx.coroutines.launch

class ScreenOneViewModel : BaseViewModel() {

    /**
     * Each private MutableLiveData is written only by this class; the public LiveData beside it
     * exposes the same object read-only.
     */
    private val _emailExists = MutableLiveData<EmailCheckResponse>()
    val emailExists: LiveData<EmailCheckResponse> = _emailExists

    private val _OTP = MutableLiveData<OTPResponse>()
    val OTP: LiveData<OTPResponse> = _OTP

    private val _customer_Data = MutableLiveData<RegistrationResponse>()
    val customer_Data: LiveData<RegistrationResponse> = _customer_Data

    private val _emailDomainCheck = MutableLiveData<EmailDomainCheckResponse>()
    val emailDomainCheck: LiveData<EmailDomainCheckResponse> = _emailDomainCheck

    private val _saveCustomer = MutableLiveData<SaveCustomerResponse>()
    val saveCustomer: LiveData<SaveCustomerResponse> = _saveCustomer

    private val _emailExistsSignUp = MutableLiveData<EmailResponse>()
    val emailExistsSignUp: LiveData<EmailResponse> = _emailExistsSignUp

    private val _countryDetails = MutableLiveData<CountryDetailResponse>()
    val countryDetails: LiveData<CountryDetailResponse> = _countryDetails

    fun getEmailExistence(emailCheckRequest: EmailCheckRequest) {
        // postValue hands the value to the main thread, so it works whatever thread the coroutine
        // resumes on; if two posts land before delivery, observers see only the later one.
        scope.launch {
            val result = apiRepository.getEmailExist(emailCheckRequest)
            // Two overlapping calls each post when their reply arrives, so the last reply to
            // finish wins, not the last call made.
            _emailExists.postValue(result)
        }
    }

    fun getEmailExistenceSignup(emailRequest: EmailRequest) {
        scope.launch {
            val result = apiRepository.getEmailExistSingUp(emailRequest)
            _emailExistsSignUp.postValue(result)
        }
    }

    fun getEmailDomains(emailDomainCheckRequest: EmailDomainCheckRequest) {
        scope.launch {
            val result = apiRepository.getEmailDomain(emailDomainCheckRequest)
            _emailDomainCheck.postValue(result)
        }
    }

    fun getOTP(otpRequest: OTPRequest) {
        scope.launch {
            val result = apiRepository.getOTP(otpRequest)
            _OTP.postValue(result)
        }
    }

    fun getCustomerDataByCustomerId(request: RegistrationRequest) {
        scope.launch {
            val result = apiRepository.getCustomerDetailsByDeviceID(request)
            _customer_Data.postValue(result)
        }
    }

    /**
     * As in the other methods, an exception from the repository call skips the post, so observers
     * receive no new value.
     */
    fun saveCustomerData(saveCustomerRequest: SaveCustomerRequest) {
        scope.launch {
            val result = apiRepository.saveCustomerData(saveCustomerRequest)
            _saveCustomer.postValue(result)
        }
    }

    fun getCountryDetails(countryDetailsRequest: CountryDetailsRequest) {
        scope.launch {
            val result = apiRepository.getCountryDetails(countryDetailsRequest)
            _countryDetails.postValue(result)
        }
    }
}
