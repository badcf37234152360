/*
 * Holds two required non-null values, a string and a Location.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailCheckRequest(
    val ActionType: String,
    val Location: Location
)
