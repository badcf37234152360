/*
 * Carries an action type and language ID as optional strings, each defaulting to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermDownloadRequest(
    @Json(name = "ActionType") val actionType: String? = null,
    @Json(name = "LanguageID") val languageID: String? = null
)
