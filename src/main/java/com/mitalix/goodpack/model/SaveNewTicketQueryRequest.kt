package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * New support ticket; property names are the JSON keys the caller passes as named arguments.
 */
@JsonClass(generateAdapter = true)
data class SaveNewTicketQueryRequest(
    val businessId: String? = null,
    val contactID: String? = null,
    val email: String? = null,
    val emailID: String? = null,
    val helpTopicName: String? = null,
    val helpTopicID: String? = null,
    val isSelfHelp: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val ominchannel_ticket_id: String? = null,
    val messageText: String? = null,
    val appSrcID: String? = null,
    val filedatalist: String? = null,
    val fileExtension: String? = null
)
