/*
 * Holds one input field's rules as read from JSON, including length bounds, flags, a validation
 * pattern and allowed values; every property defaults to null, so an absent key leaves null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Group(
    @Json(name = "City")
    val city: Any? = null,
    @Json(name = "CountryName")
    val countryName: Any? = null,
    @Json(name = "displayFormat")
    val displayFormat: Any? = null,
    @Json(name = "example")
    val example: Any? = null,
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "maxLength")
    val maxLength: Int? = null,
    @Json(name = "minLength")
    val minLength: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "refreshRequirementsOnChange")
    val refreshRequirementsOnChange: Boolean? = null,
    @Json(name = "required")
    val required: Boolean? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "validationAsync")
    val validationAsync: Any? = null,
    @Json(name = "validationRegexp")
    val validationRegexp: String? = null,
    @Json(name = "valuesAllowed")
    val valuesAllowed: MutableList<ValuesAllowed>? = null
)
