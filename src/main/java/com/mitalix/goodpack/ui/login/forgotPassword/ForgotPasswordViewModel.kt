/*
 * Sends the forgot-password request on the base IO scope and posts the reply to
 * forgotPasswordLiveData for the screen to observe.
 */
package com.mitalix.goodpack.ui.login.forgotPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.ForgotPasswordRequest
import com.mitalix.goodpack.model.ForgotPasswordResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class ForgotPasswordViewModel : BaseViewModel() {

    private val _forgotPasswordLiveData = MutableLiveData<ForgotPasswordResponse>()
    val forgotPasswordLiveData: LiveData<ForgotPasswordResponse> = _forgotPasswordLiveData

    fun getForgotPwd(forgotPasswordRequest: ForgotPasswordRequest) {
        scope.launch {
            // postValue is needed off the main thread; observers receive the latest reply once
            // they are active.
            _forgotPasswordLiveData.postValue(apiRepository.getForgotPasswordData(forgotPasswordRequest))
        }
    }
}
