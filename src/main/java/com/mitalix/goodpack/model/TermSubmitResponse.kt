/*
 * Maps one JSON reply object onto a Kotlin value: each property takes the key named in its
 * annotation, and only the status, message, return code and count fields get concrete types, while
 * the rest stay untyped.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time instead of using reflection. Key matching is
 * case-sensitive, so mixed spellings such as "ActiveStatus" and "loggedDeviceName" must match the
 * JSON exactly. Because every property defaults to null, a missing key yields null rather than
 * failing. The Any? fields receive Moshi's generic values (maps, lists, strings, doubles,
 * booleans). An Int? field rejects a fractional number such as 2.5 with an exception.
 */
@JsonClass(generateAdapter = true)
data class TermSubmitResponse(
    @Json(name = "ActiveStatus")
    val activeStatus: Boolean? = null,
    @Json(name = "DeviceID")
    val deviceID: Any? = null,
    @Json(name = "LastActivatedDate")
    val lastActivatedDate: Any? = null,
    @Json(name = "loggedDeviceName")
    val loggedDeviceName: Any? = null,
    @Json(name = "lstCustomerFeedBackJsonApi")
    val lstCustomerFeedBackJsonApi: Any? = null,
    @Json(name = "lstLoyaltyProgramReport")
    val lstLoyaltyProgramReport: Any? = null,
    @Json(name = "lstPromotionListJsonApi")
    val lstPromotionListJsonApi: Any? = null,
    @Json(name = "lstUserDashboardDetails")
    val lstUserDashboardDetails: Any? = null,
    @Json(name = "ObjActivityDetailsJsonList")
    val objActivityDetailsJsonList: Any? = null,
    @Json(name = "ObjActivityDetailsList")
    val objActivityDetailsList: Any? = null,
    @Json(name = "ObjCatalogueDetailsForCustomer")
    val objCatalogueDetailsForCustomer: Any? = null,
    @Json(name = "ObjCustomerDashboardList")
    val objCustomerDashboardList: Any? = null,
    @Json(name = "ObjCustomerDashboardMenuList")
    val objCustomerDashboardMenuList: Any? = null,
    @Json(name = "ObjGamificationTransaction")
    val objGamificationTransaction: Any? = null,
    @Json(name = "ObjImageGalleryList")
    val objImageGalleryList: Any? = null,
    @Json(name = "ObjProductList")
    val objProductList: Any? = null,
    @Json(name = "ReturnMessage")
    val returnMessage: String? = null,
    @Json(name = "ReturnValue")
    val returnValue: Int? = null,
    @Json(name = "SAP_Code")
    val sAPCode: Any? = null,
    @Json(name = "SessionID")
    val sessionID: Any? = null,
    @Json(name = "TotalPendingCount")
    val totalPendingCount: Int? = null,
    @Json(name = "TotalRecords")
    val totalRecords: Int? = null,
)
