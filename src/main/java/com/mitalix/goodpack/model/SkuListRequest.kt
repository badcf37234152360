/*
 * Carries an optional action type and actor id, mapped to the JSON keys ActionType and ActorId.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkuListRequest(

    @Json(name = "ActionType")
    val actionType: String? = null,

    @Json(name = "ActorId")
    val actorId: String? = null
)
