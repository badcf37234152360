/*
 * A response model whose fields are all nullable and default to null, so it can be built with any
 * key absent. objVariablePoints, PDF and ReturnMessage are typed Any?, so Moshi decodes them as
 * generic JSON values.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnDetailsListResponse(
    @Json(name = "DehireNumber")
    val dehireNumber: Int? = null,
    @Json(name = "objVariablePoints")
    val objVariablePoints: Any? = null,
    @Json(name = "objVendorList")
    val objVendorList: List<ObjVendorReturnDetails>? = null,
    @Json(name = "PDF")
    val pDF: Any? = null,
    @Json(name = "ReturnMessage")
    val returnMessage: Any? = null,
    @Json(name = "ReturnValue")
    val returnValue: Int? = null,
    @Json(name = "TotalRecords")
    val totalRecords: Int? = null
)
