/*
 * Request body with three optional strings, each defaulting to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetHelpTopicRetrieveRequest(
    val ActionType:String? = null,
    val ActorId:String? = null,
    val IsActive:String? = null
)
