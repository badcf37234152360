package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The terms-and-conditions document of one language.
 */
@JsonClass(generateAdapter = true)
data class ObjCustomerDashboardTCDownload(
    @Json(name = "TermsAndConditionsId")
    val termsAndConditionsId: Int? = null,
    @Json(name = "TermsAndConditionsFileName")
    val termsAndConditionsFileName: String? = null
)
