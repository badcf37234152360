/*
 * Holds a cancel result: a nullable Boolean, a String and two Ints, each defaulting to null and
 * mapped to its JSON key by @Json.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelResponse(
    @Json(name = "IsActive")
    var isActive: Boolean? = null,

    @Json(name = "ReturnMessage")
    var returnMessage: String? = null,

    @Json(name = "ReturnValue")
    var returnValue: Int? = null,

    @Json(name = "TotalRecords")
    var totalRecords: Int? = null
)
