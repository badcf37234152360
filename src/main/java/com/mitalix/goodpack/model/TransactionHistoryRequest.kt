package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * Filters of the transaction history: member, dates, type, invoice and PDF flag.
 */
@JsonClass(generateAdapter = true)
data class TransactionHistoryRequest(
    var ActorId: String? = null,
    var MerchantId: Int? = null,
    var JFromDate: String? = null,
    var JToDate: String? = null,
    var IsPDF: Int? = null,
    var Name: String? = null,
    var TransactionType: Int? = null,
    var InvoiceNo: String? = null
)
