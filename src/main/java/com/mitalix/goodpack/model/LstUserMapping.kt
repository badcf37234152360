package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * Properties are non-null with no defaults, so parsing fails if any key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class LstUserMapping(
    val Address: String,
    val AddressName: String,
    val CityName: String,
    val ContactNumber: String,
    val CustomerCode: String,
    val CustomerName: String,
    val LandMark: String,
    val MobileNumber: String,
    val TotalRows: Int,
    val WorkSiteInfoId: Int,
    val ZipCode: String
)
