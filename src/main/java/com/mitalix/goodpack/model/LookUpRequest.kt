/*
 * Holds one optional ActionType string, null by default, for JSON conversion.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LookUpRequest(
    val ActionType : String? = null
)
