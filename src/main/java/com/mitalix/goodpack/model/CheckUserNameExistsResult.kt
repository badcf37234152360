package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each property's @Json name gives its JSON key; ReturnMessage is Any? so it accepts any JSON
 * value type.
 */
@JsonClass(generateAdapter = true)
data class CheckUserNameExistsResult(
    @Json(name = "ReturnMessage")
    val returnMessage: Any? = null,
    @Json(name = "ReturnValue")
    val returnValue: Int? = null,
    @Json(name = "TotalRecords")
    val totalRecords: Int? = null
)
