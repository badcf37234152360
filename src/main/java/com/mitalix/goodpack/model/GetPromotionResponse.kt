package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * The What's New promotions, or a single one looked up by its id.
 */
@JsonClass(generateAdapter = true)
data class GetPromotionResponse(
    val ReturnMessage: Any? = null,
    val ReturnValue: Int? = null,
    val TotalRecords: Int? = null,
    val LstPromotionJsonList: List<LstPromotionList>? = null,
    val LstPromotionUserActionDetails: List<LstPromotionUserActionDetail>? = null,
    val lstPromotionView: Any? = null
)
