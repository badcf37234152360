/*
 * Holds an optional email string and an untyped mobile value, both defaulting to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LstEmailDomain(
    val Email: String? = null,
    val Mobile: Any? = null
)
