package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What the member did with a promotion.
 */
@JsonClass(generateAdapter = true)
data class LstPromotionUserActionDetail(
    @Json(name = "PromotionId")
    val promotionId: Int? = null,
    @Json(name = "UserActionType")
    val userActionType: String? = null
)
