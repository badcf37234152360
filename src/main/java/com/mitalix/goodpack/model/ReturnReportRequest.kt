/*
 * Holds a return report query for Moshi: four optional strings mapped to their JSON keys, each
 * defaulting to null and mutable after construction.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnReportRequest(
        @Json(name = "ActionType") var actionType: String? = null,
        @Json(name = "ActorId") var actorId: String? = null,
        @Json(name = "ReturnFromDate") var returnFromDate: String? = null,
        @Json(name = "ReturnTodate") var returnTodate: String? = null
)
