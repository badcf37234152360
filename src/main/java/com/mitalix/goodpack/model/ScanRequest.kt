package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Upload of the stored scan codes with where and when they were sent; the code list is set just
 * before the call.
 */
@JsonClass(generateAdapter = true)
data class ScanRequest(
    @Json(name = "Address")
    val address: String? = null,
    @Json(name = "City")
    val city: String? = null,
    @Json(name = "Country")
    val country: String? = null,
    @Json(name = "Latitude")
    val latitude: String? = null,
    @Json(name = "Longitude")
    val longitude: String? = null,
    @Json(name = "LoyaltyID")
    val loyaltyID: String? = null,
    @Json(name = "PinCode")
    val pinCode: String? = null,
    @Json(name = "ScannedDate")
    val scannedDate: String? = null,
    @Json(name = "QRCodeSaveRequestList")
    var qrCodeSaveRequestList: List<QRCodeSaveRequest>? = null,
    @Json(name = "SourceType")
    val sourceType: String? = null,
    @Json(name = "State")
    val state: String? = null
)
