/*
 * Mutable request body of four strings, serialized to JSON under keys spelled like the properties.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SOAMonthDetailRequest(
    var ActionType: String? = null,
    var ActorId: String?    = null,
    var Month: String?      = null,
    var Year: String?       = null
)
