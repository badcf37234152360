package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer to a ticket reply.
 */
@JsonClass(generateAdapter = true)
data class PostChatStatusResponse(
    @Json(name = "ReturnMessage")
    val returnMessage: String? = null,
    @Json(name = "ReturnValue")
    val returnValue: Int? = null,
    @Json(name = "TotalRecords")
    val totalRecords: Int? = null,
    val objCustomerAllQueryJsonList: Any? = null
)
