package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks for the notifications with the given push-history ids.
 */
@JsonClass(generateAdapter = true)
data class HistoryNotificationDetailsRequest(
    @Json(name = "ActionType")
    val actionType: String? = null,
    @Json(name = "ActorId")
    val actorId: String? = null,
    @Json(name = "LoyaltyId")
    val loyaltyId: String? = null,
    @Json(name = "PushHistoryIds")
    val pushHistoryIds: String? = null
)
