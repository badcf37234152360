package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer to an OTP trigger.
 */
@JsonClass(generateAdapter = true)
data class OTPResponse(
    @Json(name = "AdminList")
    val adminList: Any? = null,
    @Json(name = "MerchantEmailSMSDetails")
    val merchantEmailSMSDetails: Any? = null,
    @Json(name = "MerchantEmailSMSParameterDetails")
    val merchantEmailSMSParameterDetails: Any? = null,
    @Json(name = "ReturnMessage")
    val returnMessage: String? = null,
    @Json(name = "ReturnValue")
    val returnValue: Int? = null,
    @Json(name = "TotalRecords")
    val totalRecords: Int? = null
)
