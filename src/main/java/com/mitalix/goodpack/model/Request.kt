/*
 * Holds four required non-null strings with no defaults, serialized by a generated Moshi adapter.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Request(
    val ActionType: String,
    val ActorId: String,
    val PageSize: String,
    val StartIndex: String
)
