package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The member's accepted and the current terms-and-conditions ids.
 */
@JsonClass(generateAdapter = true)
data class ObjCustomerDashboardPopup(
    @Json(name = "PreviousTermsAndConditionID")
    val previousTermsAndConditionID: Int? = null,
    @Json(name = "CurrentTermsAndConditionID")
    val currentTermsAndConditionID: Int? = null
)
