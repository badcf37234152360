/*
 * Two nullable fields, both defaulting to null, with a generated Moshi adapter.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPromotionDetailsRequest(
	var ActorId : String? = null,
	var PromotionId : Int? = null
)
