/*
 * Fetches a statement-of-account assessment for a month request and publishes it to the UI.
 * getSOAPeriodAssessment runs the repository call in scope and pushes the response into a private
 * MutableLiveData, which observers read through the read-only soaAssessment.
 */
package com.mitalix.goodpack.ui.dashboard.ui.statement_of_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitalix.goodpack.model.SOAMonthDetailRequest
import com.mitalix.goodpack.model.SOAMonthDetailResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel

import kotlinx.coroutines.launch

class StatementOfAccountViewModel : BaseViewModel() {
    private val _soaAssessment = MutableLiveData<SOAMonthDetailResponse>()
    val soaAssessment: LiveData<SOAMonthDetailResponse>
        get() = _soaAssessment

    fun getSOAPeriodAssessment(soaMonthDetailRequest: SOAMonthDetailRequest) {
        scope.launch {
            apiRepository.getSOARequest(soaMonthDetailRequest).let {
                // postValue hands the response to the main thread, whichever thread the coroutine
                // resumes on.
                _soaAssessment.postValue(it)
            }
        }
    }

}
