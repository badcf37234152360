/*
 * Holds two optional strings for JSON conversion, both null by default.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributeRequest(
    val ActionType: String? = null,
    val ActorId: String? = null
)
