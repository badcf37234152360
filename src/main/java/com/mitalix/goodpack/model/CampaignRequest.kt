/*
 * Holds a campaign query request for Moshi JSON, with every value kept as a nullable string.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignRequest(
    @Json(name = "ActionType")
    val actionType: String? = null,
    @Json(name = "ActorId")
    val actorId: String? = null,
    @Json(name = "CampaignId")
    val campaignId: String? = null,
    @Json(name = "PageSize")
    val pageSize: String? = null,
    @Json(name = "SearchText")
    val searchText: String? = null,
    @Json(name = "StartIndex")
    val startIndex: String? = null,
    @Json(name = "StatusId")
    val statusId: String? = null
)
