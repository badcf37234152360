package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * Reward transactions in the chosen period, with the PDF when asked for.
 */
@JsonClass(generateAdapter = true)
data class TransactionHistoryResponse(
    val PDF: Any? = null,
    val ReturnMessage: Any? = null,
    val ReturnValue: Int? = null,
    val TotalRecords: Int? = null,
    val TotalRewardPoints: Int? = null,
    val lstRewardTransDetails: Any? = null,
    val lstRewardTransJsonDetails: List<LstRewardTransJsonDetail?>? = null,
    val lstRewardTransactionBasedonProduct: List<LstRewardTransactionBasedonProduct?>? = null
)
