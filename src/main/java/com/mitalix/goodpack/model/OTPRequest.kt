package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * OTP trigger; property names are the JSON keys the callers pass as named arguments.
 */
@JsonClass(generateAdapter = true)
data class OTPRequest(
    val Email: String? = null,
    val MC: String? = null,
    val Type: String? = null,
    val Action: String? = null,
    val Name: String? = null,
    val appName: String? = null,
    val OTPTemplateID: String? = null
)
