/*
 * Fetches customer details and exposes them as LiveData. The fetch runs in a coroutine on the base
 * class scope, and the repository reply is posted to customer_Data.
 */
package com.mitalix.goodpack.ui.dashboard.ui.preDashBoard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.RegistrationRequest
import com.mitalix.goodpack.model.RegistrationResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

class PreDashBoardViewModel : BaseViewModel() {

   private val _customer_Data = MutableLiveData<RegistrationResponse>()
   val customer_Data: LiveData<RegistrationResponse> = _customer_Data

   /**
    * The request carries the user id as CustomerId; only the endpoint is named
    * getCustomerDetailsByDeviceID.
    */
   fun getCustomerDataByUserId(request: RegistrationRequest) {
      getScope().launch {
         val data = getApiRepository().getCustomerDetailsByDeviceID(request)
         // Each call posts a fresh reply, which replaces what observers saw before.
         _customer_Data.postValue(data)
      }
   }
}
