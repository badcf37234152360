/*
 * Request body carrying an actor id, mobile number, password and action type code, all of them
 * optional.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateOperatorPasswordRequest(
    var ActorId: String? = null,
    var MobileNumber: String? = null,
    var Password: String? = null,
    var ActionType: Int? = null
)
