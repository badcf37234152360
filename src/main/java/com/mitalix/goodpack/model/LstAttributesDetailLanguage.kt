/*
 * Holds one attribute entry whose parameters all default to null, so a JSON object may omit any
 * key. The Any? properties keep whatever JSON shape arrives, and attributeId and attributeValue
 * stay mutable after parsing.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LstAttributesDetailLanguage(
        @Json(name = "AttributeContents") val attributeContents: Any? = null,
        @Json(name = "AttributeCurrencyId") val attributeCurrencyId: Any? = null,
        @Json(name = "AttributeId") var attributeId: Int? = null,
        @Json(name = "AttributeNames") val attributeNames: Any? = null,
        @Json(name = "AttributeType") val attributeType: String? = null,
        @Json(name = "AttributeValue") var attributeValue: String? = null,
        @Json(name = "CategoryCode") val categoryCode: Any? = null,
        @Json(name = "CityId") val cityId: Int? = null,
        @Json(name = "CityNames") val cityNames: Any? = null,
        @Json(name = "Currency") val currency: Int? = null,
        @Json(name = "ImageUrl") val imageUrl: Any? = null,
        @Json(name = "TotalEarning") val totalEarning: Int? = null
)
