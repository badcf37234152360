/*
 * Wraps the ObjField returned for bank details; absent means null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBankDetailsResponse(
    @Json(name = "ObjField")
    val objField: ObjField? = null,
)
