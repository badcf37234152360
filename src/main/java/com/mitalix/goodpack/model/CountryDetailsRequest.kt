/*
 * Holds two optional integers that default to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryDetailsRequest(
    val ActionType: Int? = null,
    val IsActive: Int? = null
)
