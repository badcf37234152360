/*
 * Holds two optional strings serialized under the JSON keys ActionType and ActorId.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopupShowRequest(
    @Json(name = "ActionType") val actionType: String? = null,
    @Json(name = "ActorId") val actorId: String? = null
)
