/*
 * Loads the user list in a coroutine launched in the scope inherited from BaseViewModel, through
 * its apiRepository, and exposes the result as read-only LiveData.
 */
package com.mitalix.goodpack.ui.dashboard.ui.myUser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.MyUserRequest
import com.mitalix.goodpack.model.MyUserResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class MyUserViewModel : BaseViewModel() {

    private val _myUserResponse = MutableLiveData<MyUserResponse?>()
    val myUserResponse: LiveData<MyUserResponse?> get() = _myUserResponse

    fun getUserList(userRequest: MyUserRequest) {
        scope.launch {
            val response = apiRepository.getUserList(userRequest)
            // postValue lets the coroutine publish from any thread; a null response is kept, and
            // the fragment treats it as an empty list.
            _myUserResponse.postValue(response)
        }
    }
}
