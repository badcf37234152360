/*
 * Holds the fields of a return submission, each mapped by @Json to its JSON key and null when that
 * key is absent.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true lets Moshi find ReturnSubmitRequestJsonAdapter by name instead of
 * reflecting over this class.
 */
@JsonClass(generateAdapter = true)
data class ReturnSubmitRequest(
    @param:Json(name = "ActionType") val actionType: String? = null,
    @param:Json(name = "ActorId")    val actorId: String? = null,
    @param:Json(name = "Qty")        val qty: String? = null,
    @param:Json(name = "Remark")     val remark: String? = null,
    @param:Json(name = "SkuId")      val skuId: String? = null,
    @param:Json(name = "SKU")        val sKU: String? = null,
    @param:Json(name = "SapCode")    val sapCode: String? = null,
    @param:Json(name = "LoyltyID")   val loyltyID: String? = null,
    @param:Json(name = "SourceMode") val SourceMode: String? = null
)
