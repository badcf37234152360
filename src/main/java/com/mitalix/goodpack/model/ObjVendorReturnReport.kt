/*
 * Holds one row of a vendor return report as read from JSON with Moshi, with each property bound
 * to its JSON key through @Json. Every property is nullable and defaults to null, so a key that is
 * absent from the JSON leaves that property null rather than failing.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds the adapter for this class. Properties typed Any? take whatever
 * shape the JSON holds, and a number there arrives as a Double. The Int? and Long? properties fail
 * to parse on a fractional or out-of-range number, so 2.5 in Qty throws instead of becoming 2.
 */
@JsonClass(generateAdapter = true)
data class ObjVendorReturnReport(
    @Json(name = "APISecreteKey")
    val aPISecreteKey: Any? = null,
    @Json(name = "APIkey")
    val aPIkey: Any? = null,
    @Json(name = "Address")
    val address: Any? = null,
    @Json(name = "City")
    val city: Int? = null,
    @Json(name = "ContactPerson")
    val contactPerson: Any? = null,
    @Json(name = "Country")
    val country: Int? = null,
    @Json(name = "Email")
    val email: Any? = null,
    @Json(name = "IsActive")
    val isActive: Boolean? = null,
    @Json(name = "Mobile")
    val mobile: Any? = null,
    @Json(name = "ProductAvailablity")
    val productAvailablity: Any? = null,
    @Json(name = "Qty")
    val qty: Int? = null,
    @Json(name = "Remarks")
    val remarks: String? = null,
    @Json(name = "FirstName")
    val firstName: String? = null,
    @Json(name = "ReturnDate")
    val returnDate: String? = null,
    @Json(name = "ReturnNo")
    val returnNo: Long? = null,
    @Json(name = "SkuName")
    val skuName: String? = null,
    @Json(name = "State")
    val state: Int? = null,
    @Json(name = "Status")
    val status: String? = null,
    @Json(name = "UserType")
    val userType: Any? = null,
    @Json(name = "VendorBrand")
    val vendorBrand: Any? = null,
    @Json(name = "VendorCatalgueProductCode")
    val vendorCatalgueProductCode: Any? = null,
    @Json(name = "VendorCategory")
    val vendorCategory: Any? = null,
    @Json(name = "VendorCode")
    val vendorCode: String? = null,
    @Json(name = "VendorId")
    val vendorId: Int? = null,
    @Json(name = "VendorName")
    val vendorName: Any? = null,
    @Json(name = "VendorPrice")
    val vendorPrice: Any? = null,
    @Json(name = "VendorProductCode")
    val vendorProductCode: Any? = null,
    @Json(name = "VendorProductName")
    val vendorProductName: Any? = null,
    @Json(name = "WalletBalance")
    val walletBalance: Int? = null
)
