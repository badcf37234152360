/*
 * A request body with two optional strings, both null when absent.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryListingRequest(
  val ActionType: String? = null,
  val ActorId: String? = null
)
