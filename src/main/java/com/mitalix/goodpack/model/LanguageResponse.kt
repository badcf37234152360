/*
 * Response with an optional numeric action type and an optional list of
 * LstAttributesDetailLanguage entries under lstAttributesDetails.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageResponse(
    @Json(name = "ActionType")
    val actionType: Int? = null,
    @Json(name = "lstAttributesDetails")
    val lstAttributesDetails: List<LstAttributesDetailLanguage>? = null
)
