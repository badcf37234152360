package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One product line of a reward transaction.
 */
@JsonClass(generateAdapter = true)
data class LstRewardTransactionBasedonProduct(
    @Json(name = "Amount")
    val amount: Int? = null,
    @Json(name = "Discount")
    val discount: Int? = null,
    @Json(name = "InvoiceNo")
    val invoiceNo: String? = null,
    @Json(name = "Qty")
    val qty: Int? = null,
    @Json(name = "RewardPoints")
    val rewardPoints: Int? = null,
    @Json(name = "SerialNumber")
    val serialNumber: String? = null
)
