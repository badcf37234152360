/*
 * Holds the profile screen's network results. Each public method launches a coroutine on the
 * inherited scope, calls the matching apiRepository method and posts the response to its own
 * private MutableLiveData, which is exposed read-only as LiveData. The four request kinds are
 * independent and share no state beyond the base class's scope and repository. Results are posted
 * rather than set, so a call may finish off the main thread.
 */
package com.mitalix.goodpack.ui.dashboard.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitalix.goodpack.model.DeactivateRequest
import com.mitalix.goodpack.model.DeactivateResponse
import com.mitalix.goodpack.model.DeleteAccountRequest
import com.mitalix.goodpack.model.DeleteAccountResponse
import com.mitalix.goodpack.model.MyOperatorProfileRequest
import com.mitalix.goodpack.model.MyOperatorProfileResponse
import com.mitalix.goodpack.model.RegistrationRequest
import com.mitalix.goodpack.model.RegistrationResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel

import kotlinx.coroutines.launch

class ProfileViewModel : BaseViewModel() {

    /**
     * Only the view model can write these values, and observers see the read-only LiveData
     * declared beside each one.
     */
    private val _myProfileResponse = MutableLiveData<RegistrationResponse>()
    val myProfileResponse: LiveData<RegistrationResponse> = _myProfileResponse

    private val _myOperatorProfileResponse = MutableLiveData<MyOperatorProfileResponse>()
    val myOperatorProfileResponse: LiveData<MyOperatorProfileResponse> = _myOperatorProfileResponse

    private val _deactivateAccountResponse = MutableLiveData<DeactivateResponse>()
    val deactivateAccountResponse: LiveData<DeactivateResponse> = _deactivateAccountResponse

    private val _deleteAccountLiveData = MutableLiveData<DeleteAccountResponse>()
    val deleteAccountLiveData: LiveData<DeleteAccountResponse> = _deleteAccountLiveData

    fun getProfile(myProfileRequest: RegistrationRequest) {
        scope.launch {
            // postValue hands the value to the main thread, and if several posts happen before it
            // runs, observers receive only the last one.
            _myProfileResponse.postValue(apiRepository.getProfile(myProfileRequest))
        }
    }

    fun getOperatorProfile(myOperatorProfileRequest: MyOperatorProfileRequest) {
        scope.launch {
            _myOperatorProfileResponse.postValue(apiRepository.getOperatorProfile(myOperatorProfileRequest))
        }
    }

    fun getDeactivateAccount(deactivateRequest: DeactivateRequest) {
        scope.launch {
            _deactivateAccountResponse.postValue(apiRepository.getDeactivateAccount(deactivateRequest))
        }
    }

    fun requestAccountDeletion(deleteAccountRequest: DeleteAccountRequest) {
        scope.launch {
            _deleteAccountLiveData.postValue(apiRepository.requestAccountDeletion(deleteAccountRequest))
        }
    }

}
