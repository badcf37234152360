package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * Filters of the transaction history: member, dates, type, invoice and PDF flag.
 */
@JsonClass(generateAdapter = true)
data class TransactionHistoryRequest(
    val ActorId: String? = null,
    val MerchantId: Int? = null,
    val JFromDate: String? = null,
    val JToDate: String? = null,
    val IsPDF: Int? = null,
    val Name: String? = null,
    val TransactionType: Int? = null,
    val InvoiceNo: String? = null
)
