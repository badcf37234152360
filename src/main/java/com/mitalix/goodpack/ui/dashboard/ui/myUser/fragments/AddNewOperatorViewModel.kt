/*
 * Sends add-operator and email-check requests through the inherited apiRepository, each in a
 * coroutine on the inherited scope, and publishes each reply as read-only LiveData. Callers
 * observe the matching LiveData after calling a method; the two methods share no state.
 */
package com.mitalix.goodpack.ui.dashboard.ui.myUser.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.AddNewOperatorRequest
import com.mitalix.goodpack.model.AddNewOperatorResponse
import com.mitalix.goodpack.model.EmailCheckRequest
import com.mitalix.goodpack.model.EmailCheckResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class AddNewOperatorViewModel: BaseViewModel() {

    private val _addNewOperatorResponse= MutableLiveData<AddNewOperatorResponse>()
    val addNewOperatorResponse: LiveData<AddNewOperatorResponse> = _addNewOperatorResponse


    private val _emailExists= MutableLiveData<EmailCheckResponse>()
    val emailExists: LiveData<EmailCheckResponse> = _emailExists



     fun setNewOperator(addNewOperatorRequest:AddNewOperatorRequest,){

        scope.launch {

            // postValue can be called off the main thread; if two replies arrive before the main
            // thread runs, observers see only the last.
            _addNewOperatorResponse.postValue(apiRepository.getNewOperator(addNewOperatorRequest))
        }
     }

    fun getUserNameExistence(emailCheckRequest: EmailCheckRequest,){

        scope.launch {

            _emailExists.postValue(apiRepository.getEmailExist(emailCheckRequest))

        }
    }
}
