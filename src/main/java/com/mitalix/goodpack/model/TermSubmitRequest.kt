/*
 * Request body holding three optional strings under capitalised JSON keys, each null when omitted.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermSubmitRequest(
    @Json(name = "ActionType") val actionType: String? = null,
    @Json(name = "ActorId") val actorId: String? = null,
    @Json(name = "LanguageID") val languageID: String? = null
)
