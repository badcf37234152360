/*
 * Holds the decoded body of a server response that carries customer dashboard popup entries, read
 * through Moshi using the exact JSON key names given in each annotation. Only the dashboard list,
 * the status flag and the integer counters are typed; every other field is left untyped.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time, and because every parameter defaults to null, a key
 * absent from the JSON yields null rather than a failure. The Any? fields receive Moshi's generic
 * values, such as maps, lists, strings or doubles, so callers must cast them before use.
 */
@JsonClass(generateAdapter = true)
data class PopupShowResponse(
    @param:Json(name = "ActiveStatus") val activeStatus: Boolean? = null,
    @param:Json(name = "DeviceID") val deviceID: Any? = null,
    @param:Json(name = "LastActivatedDate") val lastActivatedDate: Any? = null,
    @param:Json(name = "loggedDeviceName") val loggedDeviceName: Any? = null,
    @param:Json(name = "lstCustomerFeedBackJsonApi") val lstCustomerFeedBackJsonApi: Any? = null,
    @param:Json(name = "lstLoyaltyProgramReport") val lstLoyaltyProgramReport: Any? = null,
    @param:Json(name = "lstPromotionListJsonApi") val lstPromotionListJsonApi: Any? = null,
    @param:Json(name = "lstUserDashboardDetails") val lstUserDashboardDetails: Any? = null,
    @param:Json(name = "ObjActivityDetailsJsonList") val objActivityDetailsJsonList: Any? = null,
    @param:Json(name = "ObjActivityDetailsList") val objActivityDetailsList: Any? = null,
    @param:Json(name = "ObjCatalogueDetailsForCustomer") val objCatalogueDetailsForCustomer: Any? = null,
    @param:Json(name = "ObjCustomerDashboardList") val objCustomerDashboardList: List<ObjCustomerDashboardPopup>? = null,
    @param:Json(name = "ObjCustomerDashboardMenuList") val objCustomerDashboardMenuList: Any? = null,
    @param:Json(name = "ObjGamificationTransaction") val objGamificationTransaction: Any? = null,
    @param:Json(name = "ObjImageGalleryList") val objImageGalleryList: Any? = null,
    @param:Json(name = "ObjProductList") val objProductList: Any? = null,
    @param:Json(name = "ReturnMessage") val returnMessage: Any? = null,
    @param:Json(name = "ReturnValue") val returnValue: Int? = null,
    @param:Json(name = "SAP_Code") val SAPCode: Any? = null,
    @param:Json(name = "SessionID") val sessionID: Any? = null,
    @param:Json(name = "TotalPendingCount") val totalPendingCount: Int? = null,
    @param:Json(name = "TotalRecords") val totalRecords: Int? = null
)
