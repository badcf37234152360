/*
 * Data class for a JSON reply carrying a message, an integer status, a record count, a long
 * number, a PDF value and two loosely typed fields.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key absent from the JSON comes back as null.
 */
@JsonClass(generateAdapter = true)
data class ReturnSubmitResponse(
    @Json(name = "objVariablePoints") val objVariablePoints: Any?       = null,
    @Json(name = "objVendorList")     val objVendorList: List<Any?>?    = null,
    @Json(name = "PDF")               val pDF: Any?                     = null,
    @Json(name = "ReturnMessage")     val returnMessage: String?        = null,
    @Json(name = "ReturnValue")       val returnValue: Int?             = null,
    @Json(name = "TotalRecords")      val totalRecords: Int?            = null,
    @Json(name = "DehireNumber")      val dehireNumber: Long?           = null
)
