/*
 * Holds an optional ActorId string and ActionType integer, both defaulting to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyOperatorProfileRequest(
    var ActorId: String? = null,
    var ActionType: Int? = null)
