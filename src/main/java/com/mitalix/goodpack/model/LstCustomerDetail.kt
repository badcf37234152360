package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The member's dashboard details, cached by PreferenceHelper.
 */
@JsonClass(generateAdapter = true)
data class LstCustomerDetail(
    @Json(name = "LoyaltyId")
    val loyaltyId: String? = null,
    @Json(name = "FirstName")
    val firstName: String? = null,
    @Json(name = "OwnerName")
    val ownerName: String? = null,
    @Json(name = "Company")
    val company: String? = null,
    @Json(name = "LocationName")
    val locationName: String? = null,
    @Json(name = "CustomerStatus")
    val customerStatus: Int? = null,
    @Json(name = "VerifiedStatus")
    val verifiedStatus: Int? = null,
    @Json(name = "IsDormant")
    val isDormant: Int? = null,
    @Json(name = "IsOnHold")
    val isOnHold: Int? = null,
    @Json(name = "IsBlacklisted")
    val isBlacklisted: Int? = null,
    @Json(name = "PinStatus")
    val pinStatus: Int? = null
)
