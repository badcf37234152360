/*
 * Holds the return report reply: six nullable properties keyed by their JSON names. PDF is a
 * String here, while ReturnDetailsListResponse's adapter reads PDF as Any, and the vendor rows are
 * ObjVendorReturnReport.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnReportResponse(
        @Json(name = "objVariablePoints") val objVariablePoints: Any? = null,
        @Json(name = "objVendorList") val objVendorList: List<ObjVendorReturnReport>? = null,
        @Json(name = "PDF") val pDF: String? = null,
        @Json(name = "ReturnMessage") val returnMessage: Any? = null,
        @Json(name = "ReturnValue") val returnValue: Int? = null,
        @Json(name = "TotalRecords") val totalRecords: Int? = null
)
