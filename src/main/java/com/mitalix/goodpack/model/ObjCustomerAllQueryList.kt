package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One support ticket of the query list; passed to the chat screen as a Serializable argument.
 */
@JsonClass(generateAdapter = true)
data class ObjCustomerAllQueryList(
    @Json(name = "CustomerTicketID")
    val customerTicketID: Int? = null,
    @Json(name = "CustomerTicketRefNo")
    val customerTicketRefNo: String? = null,
    @Json(name = "TicketStatus")
    val ticketStatus: String? = null,
    @Json(name = "HelpTopic")
    val helpTopic: String? = null,
    @Json(name = "HelpTopicID")
    val helpTopicID: Int? = null,
    @Json(name = "QuerySummary")
    val querySummary: String? = null,
    @Json(name = "JCreatedDate")
    val jCreatedDate: String? = null
) : Serializable
