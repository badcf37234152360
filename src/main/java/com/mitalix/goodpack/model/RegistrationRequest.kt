/*
 * Holds four nullable strings, all defaulting to null, serialized by a generated Moshi adapter.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationRequest(
    val ActionType: String? = null,
    val DeviceId: String? = null,
    val CustomerId: String? = null,
    val LoyaltyId: String? = null
)
