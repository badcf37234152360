/*
 * Loads transaction history and the attribute details used for filtering, each in its own
 * coroutine on scope. getTransactionHistoryList and getFilterDetails are independent: each posts
 * its repository response into its own private MutableLiveData, exposed read-only as
 * transactionHistoryListLiveData and filterData. They may be called in any order or repeatedly;
 * the value posted last replaces the earlier one.
 */
package com.mitalix.goodpack.ui.dashboard.ui.transaction_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitalix.goodpack.model.AttributeRequest
import com.mitalix.goodpack.model.AttributeResponse
import com.mitalix.goodpack.model.TransactionHistoryRequest
import com.mitalix.goodpack.model.TransactionHistoryResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel

import kotlinx.coroutines.launch

class TransactionHistoryViewModel : BaseViewModel() {

    private val _transactionHistoryListLiveData = MutableLiveData<TransactionHistoryResponse>()
    val transactionHistoryListLiveData: LiveData<TransactionHistoryResponse> =
        _transactionHistoryListLiveData

    private val _attributeDetails = MutableLiveData<AttributeResponse>()
    /**
     * filterData is the public read-only view of _attributeDetails, despite the different name.
     */
    val filterData: LiveData<AttributeResponse> =
        _attributeDetails

    fun getTransactionHistoryList(transactionHistoryRequest: TransactionHistoryRequest) {
        scope.launch {
            apiRepository.getTansactionHistoryList(transactionHistoryRequest).let {
                _transactionHistoryListLiveData.postValue(it)
            }
        }
    }


    fun getFilterDetails(attributeRequest: AttributeRequest) {
        scope.launch {
            apiRepository.getAttributeDetails(attributeRequest).let {
                _attributeDetails.postValue(it)
            }
        }
    }

}
