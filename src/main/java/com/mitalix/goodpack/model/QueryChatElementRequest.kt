/*
 * Holds three nullable strings, all defaulting to null, which Moshi converts through
 * QueryChatElementRequestJsonAdapter.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryChatElementRequest (
    var  ActionType :String? = null,
    var  ActorId :String? = null,
    var  CustomerTicketID :String? = null
)
