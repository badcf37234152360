/*
 * Holds the CurrencyType sent in a bank details request, null by default.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBankDetailsRequest(
    @Json(name = "CurrencyType")
    val currencyType: String? = null
)
