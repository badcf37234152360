package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads it through the committed ObjFieldJsonAdapter; every property defaults to null, so
 * any absent JSON name leaves it null.
 */
@JsonClass(generateAdapter = true)
data class ObjField(

    @Json(name = "CurrencyType")
    val currencyType: Any?=null,

    @Json(name = "group")
    val group: List<Group>?=null,

    @Json(name = "name")
    val name: Any?=null,

    @Json(name = "title")
    val title: String?=null,

    @Json(name = "type")
    val type: String?=null
)
