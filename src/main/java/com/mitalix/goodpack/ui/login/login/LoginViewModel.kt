/*
 * Fetches login, customer-by-device, attribute and cancel-deletion results from the inherited
 * apiRepository and publishes each to its own LiveData. Every request method launches a coroutine
 * in the inherited scope, waits for one repository call and posts the response. Screens observe
 * the read-only properties. The four calls share no state and need no order.
 */
package com.mitalix.goodpack.ui.login.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitalix.goodpack.model.AttributeRequest
import com.mitalix.goodpack.model.AttributeResponse
import com.mitalix.goodpack.model.CancelRequest
import com.mitalix.goodpack.model.CancelResponse
import com.mitalix.goodpack.model.LoginRequest
import com.mitalix.goodpack.model.LoginResponse
import com.mitalix.goodpack.model.RegistrationRequest
import com.mitalix.goodpack.model.RegistrationResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel

import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    //Login
    private val _loginLiveData = MutableLiveData<LoginResponse>()
    /**
     * Read-only view of the private mutable holder, so only this ViewModel can post to it.
     */
    val loginLiveData: LiveData<LoginResponse> = _loginLiveData

    //Registration
    private val _customer_Data = MutableLiveData<RegistrationResponse>()
    val customer_Data: LiveData<RegistrationResponse> = _customer_Data

    //AttributeType
    private val _attributeDetails = MutableLiveData<AttributeResponse>()
    /**
     * Exposed as customerType, though it carries the attribute lookup that getCustomerType fills.
     */
    val customerType: LiveData<AttributeResponse> = _attributeDetails

    //Cancel Delete
    private val _cancelDeleteLiveData = MutableLiveData<CancelResponse>()
    val cancelDeleteLiveData: LiveData<CancelResponse> = _cancelDeleteLiveData

    fun getLoginData(loginRequest: LoginRequest) {
        scope.launch {
            val response = apiRepository.getLoginData(loginRequest)
            // postValue hands the value to the main thread, so it is safe inside the coroutine; if
            // two responses arrive before that thread runs, observers see only the later one.
            _loginLiveData.postValue(response)
        }
    }

    fun getCustomerDataByDeviceId(request: RegistrationRequest) {
        scope.launch {
            val response = apiRepository.getCustomerDetailsByDeviceID(request)
            _customer_Data.postValue(response)
        }
    }

    fun getCustomerType(attributeRequest: AttributeRequest) {
        scope.launch {
            val response = apiRepository.getAttributeDetails(attributeRequest)
            _attributeDetails.postValue(response)
        }
    }

    fun cancelAccountDeletion(cancelRequest: CancelRequest) {
        scope.launch {
            val response = apiRepository.cancelAccountDeletion(cancelRequest)
            _cancelDeleteLiveData.postValue(response)
        }
    }
}
