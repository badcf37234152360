package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Branches of one bank, asked for with the bank code and the currency shown on screen.
 */
@JsonClass(generateAdapter = true)
data class BranchRequest(
    @Json(name = "BankCode")
    val bankCode: String? = null,
    @Json(name = "Currency")
    val currency: String? = null
)
