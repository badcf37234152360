/*
 * Holds a lookup entry's key, untyped type and value, each defaulting to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LstLookUpDetail(
    val LookUpKey: String? = null,
    val LookUpType: Any? = null,
    val LookUpValue: String? = null
)
