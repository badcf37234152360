/*
 * Carries a user request's action type and actor id, both nullable.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
data class MyUserRequest(
  val ActionType: Int? = null,
  val ActorId: String? = null
)
