package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One attribute row: currency, transaction type or T&C document of a language.
 */
@JsonClass(generateAdapter = true)
data class LstAttributesDetail(
    @Json(name = "AttributeContents")
    val attributeContents: String? = null,
    @Json(name = "AttributeId")
    val attributeId: Int? = null,
    @Json(name = "AttributeType")
    val attributeType: String? = null,
    @Json(name = "AttributeValue")
    val attributeValue: String? = null
)
