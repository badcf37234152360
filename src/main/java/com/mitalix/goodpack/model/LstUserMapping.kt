/*
 * Describes one user-to-address mapping read from JSON, with each camelCase property bound to its
 * capitalized JSON key through @Json.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * None of the eleven properties is nullable or has a default, so each mapped key needs a non-null
 * value of its declared type.
 */
@JsonClass(generateAdapter = true)
data class LstUserMapping(
    @Json(name = "Address")
    val address: String,
    @Json(name = "AddressName")
    val addressName: String,
    @Json(name = "CityName")
    val cityName: String,
    @Json(name = "ContactNumber")
    val contactNumber: String,
    @Json(name = "CustomerCode")
    val customerCode: String,
    @Json(name = "CustomerName")
    val customerName: String,
    @Json(name = "LandMark")
    val landMark: String,
    @Json(name = "MobileNumber")
    val mobileNumber: String,
    @Json(name = "TotalRows")
    val totalRows: Int,
    @Json(name = "WorkSiteInfoId")
    val workSiteInfoId: Int,
    @Json(name = "ZipCode")
    val zipCode: String
)
