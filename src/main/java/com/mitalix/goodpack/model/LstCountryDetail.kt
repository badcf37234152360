package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One country of the registration country lists.
 */
@JsonClass(generateAdapter = true)
data class LstCountryDetail(
    @Json(name = "CountryCode")
    val countryCode: String? = null,
    @Json(name = "CountryFlag")
    val countryFlag: String? = null,
    @Json(name = "CountryId")
    val countryId: Int? = null,
    @Json(name = "CountryName")
    val countryName: String? = null,
    @Json(name = "CountryType")
    val countryType: Any? = null,
    val IsActive: Boolean? = null,
    @Json(name = "Limitation")
    val limitation: Int? = null,
    @Json(name = "MobilePrefix")
    val mobilePrefix: String? = null,
    @Json(name = "PayOut")
    val payOut: Int? = null,
    @Json(name = "Row")
    val row: Int? = null
)
