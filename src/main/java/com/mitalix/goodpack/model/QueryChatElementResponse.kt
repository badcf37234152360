package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The chat messages of one support ticket.
 */
@JsonClass(generateAdapter = true)
data class QueryChatElementResponse(
    @Json(name = "ReturnMessage")
    val returnMessage: Any? = null,
    @Json(name = "ReturnValue")
    val returnValue: Int? = null,
    @Json(name = "TotalRecords")
    val totalRecords: Int? = null,
    val objQueryCenterList: Any? = null,
    val objQueryResponseJsonList: List<ObjQueryResponseList>? = null
)
