/*
 * Carries four nullable, mutable properties whose names are also their JSON keys; every property
 * defaults to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeactivateOperatorRequest(
        var ActorId : String? = null,
        var MobileNumber : String? = null,
        var IsActive: Int? = null,
        var ActionType: Int? = null
)
