package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks for the notification history of one member.
 */
@JsonClass(generateAdapter = true)
data class HistoryNotificationRequest(
    @Json(name = "ActionType")
    val actionType: String? = null,
    @Json(name = "ActorId")
    val actorId: String? = null,
    @Json(name = "LoyaltyId")
    val loyaltyId: String? = null
)
