package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One sent push notification of the notification history.
 */
@JsonClass(generateAdapter = true)
data class LstPushHistory(
    @Json(name = "PushHistoryId")
    val pushHistoryId: Int? = null,
    @Json(name = "Title")
    val title: String? = null,
    @Json(name = "Description")
    val description: String? = null,
    @Json(name = "ImageUrl")
    val imageUrl: String? = null,
    @Json(name = "JCreatedDate")
    val jCreatedDate: String? = null,
    @Json(name = "IsRead")
    val isRead: Int? = null
)
