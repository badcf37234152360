/*
 * Sends a filled-in registration and fetches the attribute data behind pdfUrl. Each call launches
 * a coroutine on the inherited scope and posts the repository's answer to its own LiveData, which
 * the screen observes.
 */
package com.mitalix.goodpack.ui.registration.screen4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.AttributeRequest
import com.mitalix.goodpack.model.AttributeResponse
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.model.SaveCustomerResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class ScreenFourViewModel : BaseViewModel() {

    /**
     * Holds the latest save result. LiveData replays it to any observer that subscribes later, so
     * a re-created view sees the last answer again.
     */
    private val _saveCustomer = MutableLiveData<SaveCustomerResponse>()
    val saveCustomer: LiveData<SaveCustomerResponse> = _saveCustomer

    private val _pdfUrl = MutableLiveData<AttributeResponse>()
    /** The terms and conditions documents, one per language. */
    val pdfUrl: LiveData<AttributeResponse> = _pdfUrl

    fun saveCustomerData(saveCustomerRequest: SaveCustomerRequest) {
        scope.launch {
            _saveCustomer.postValue(apiRepository.saveCustomerData(saveCustomerRequest))
        }
    }

    fun getPDFURL(attributeRequest: AttributeRequest) {
        scope.launch {
            _pdfUrl.postValue(apiRepository.getAttributeDetails(attributeRequest))
        }
    }
}
