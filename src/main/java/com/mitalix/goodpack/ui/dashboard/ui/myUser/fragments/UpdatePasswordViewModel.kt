/*
 * Lets the screen send an operator password update or an active-state change through the API
 * repository, and observe the replies. Each setter starts a coroutine on the base class scope and
 * waits for the repository call. It then posts the result to its own private MutableLiveData,
 * which is exposed read-only as LiveData. The two flows share no state, so they may be called in
 * any order.
 */
package com.mitalix.goodpack.ui.dashboard.ui.myUser.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.DeactivateOperatorRequest
import com.mitalix.goodpack.model.DeactivateOperatorResponse
import com.mitalix.goodpack.model.UpdateOperatorPasswordRequest
import com.mitalix.goodpack.model.UpdateOperatorPasswordResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class UpdatePasswordViewModel : BaseViewModel() {
    private val _updateOperatorPasswordResponse =
        MutableLiveData<UpdateOperatorPasswordResponse>()
    /**
     * Observers get only this read-only view, so writes stay inside the view model through the
     * private backing field.
     */
    val updateOperatorPasswordResponse: LiveData<UpdateOperatorPasswordResponse> = _updateOperatorPasswordResponse

    private val _deactivateOperatorResponse =
        MutableLiveData<DeactivateOperatorResponse>()
    val deactivateOperatorResponse: LiveData<DeactivateOperatorResponse> = _deactivateOperatorResponse

    fun setUpdateOperatorPassword(updateOperatorPasswordRequest: UpdateOperatorPasswordRequest) {
        getScope().launch {
            val data = getApiRepository()
                .getUpdatePassword(updateOperatorPasswordRequest)
            // postValue can be called off the main thread; if several replies are posted before
            // delivery, observers get only the last.
            _updateOperatorPasswordResponse.postValue(data)
        }
    }

    /**
     * Sends the request to the deactivate/activate endpoint and posts the reply to
     * deactivateOperatorResponse.
     */
    fun setOperatorActiveState(deactivateOperatorRequest: DeactivateOperatorRequest) {
            getScope().launch {
                val data = getApiRepository()
                    .getDeactivateActivateOperator(deactivateOperatorRequest)
                _deactivateOperatorResponse.postValue(data)
            }
    }

}
