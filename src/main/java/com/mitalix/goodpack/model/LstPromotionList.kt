package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One promotion of the What's New list; passed between screens as a Serializable argument.
 */
@JsonClass(generateAdapter = true)
data class LstPromotionList(
    @Json(name = "PromotionId")
    val promotionId: Int? = null,
    @Json(name = "PromotionName")
    val promotionName: String? = null,
    @Json(name = "ProImage")
    val proImage: String? = null,
    @Json(name = "ShortDescription")
    val shortDescription: String? = null,
    @Json(name = "LongDescription")
    val longDescription: String? = null
) : Serializable
