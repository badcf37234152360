/*
 * Holds four nullable fields that default to null, which Moshi reads and writes under the
 * capitalised JSON keys named in the annotations.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponse(
    @Json(name = "IsActive")
    var isActive: Boolean? = null,
    @Json(name = "ReturnMessage")
    var returnMessage: String? = null,
    @Json(name = "ReturnValue")
    var returnValue: Int? = null,
    @Json(name = "TotalRecords")
    var totalRecords: Int? = null
)
