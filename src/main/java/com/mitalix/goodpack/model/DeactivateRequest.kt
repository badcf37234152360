/*
 * Holds two optional strings whose capitalized JSON keys, set by @Json, differ from the Kotlin
 * property names.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeactivateRequest(
    
    @Json(name = "CustomerTypeId")
    val customerTypeId: String? = null,
    
    @Json(name = "LoyaltyId")
    val loyaltyId : String? = null
)
