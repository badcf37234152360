/*
 * Reply to a save-promotion call, with five mutable fields that are all nullable and default to
 * null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveCustomerPromotionResponse(
    var ReturnMessage: String? = null,
    var ReturnValue: Int? = null,
    var TotalRecords: Int? = null,
    var LstCoupons: Any? = null,
    var LstPromotions: Any? = null
)
