package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply to a ticket; the chat screen fills the fields one by one, so they are vars.
 */
@JsonClass(generateAdapter = true)
data class PostChatStatusRequest(
    @Json(name = "ActionType")
    var actionType: String? = null,
    @Json(name = "ActorId")
    var actorId: String? = null,
    @Json(name = "QueryDetails")
    var queryDetails: String? = null,
    @Json(name = "ImageUrl")
    var imageUrl: String? = null,
    @Json(name = "FileType")
    var fileType: String? = null,
    var IsQueryFromMobile: String? = null,
    @Json(name = "HelpTopicID")
    var helpTopicID: String? = null,
    @Json(name = "CustomerTicketID")
    var customerTicketID: String? = null,
    @Json(name = "QueryStatus")
    var queryStatus: String? = null,
    @Json(name = "HelpTopic")
    var helpTopic: String? = null
)
