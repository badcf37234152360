/*
 * Holds four optional string fields, each defaulting to null when omitted.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardCustomerRequest(
    val ActionType: String? = null,
    val AccessDate: String? = null,
    val ActorId: String? = null,
    val IsActive: String? = null
)
