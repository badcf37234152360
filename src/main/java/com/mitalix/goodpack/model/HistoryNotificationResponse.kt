package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The notification history of one member.
 */
@JsonClass(generateAdapter = true)
data class HistoryNotificationResponse(
    @Json(name = "ReturnMessage")
    val returnMessage: Any? = null,
    @Json(name = "ReturnValue")
    val returnValue: Int? = null,
    @Json(name = "TotalRecords")
    val totalRecords: Int? = null,
    val lstPushHistoryJson: MutableList<LstPushHistory>? = null
)
