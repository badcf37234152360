/*
 * Holds a decoded vendor SKU list response; every property is nullable and defaults to null, so
 * any JSON key may be missing when decoding.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkuListResponse(
    @Json(name = "objVariablePoints") val objVariablePoints: Any? = null,
    @Json(name = "objVendorList") val objVendorList: List<ObjVendorSku>? = null,
    @Json(name = "PDF") val pDF: Any? = null,
    @Json(name = "ReturnMessage") val returnMessage: Any? = null,
    @Json(name = "ReturnValue") val returnValue: Int? = null,
    @Json(name = "TotalRecords") val totalRecords: Int? = null
)
