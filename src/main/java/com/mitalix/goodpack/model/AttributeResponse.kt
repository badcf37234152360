package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Attribute rows for one AttributeRequest (currencies, transaction types, T&C documents per
 * language).
 */
@JsonClass(generateAdapter = true)
data class AttributeResponse(
    @Json(name = "LstAttributesDetails")
    val lstAttributesDetails: List<LstAttributesDetail>? = null
)
