package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * One entry of the member's activity log.
 */
@JsonClass(generateAdapter = true)
data class ObjActivityDetails(
    val ActionType: Int? = null,
    val ActivityDate: String? = null,
    val ActorId: Int? = null,
    val ActorRole: Any? = null,
    val IsActive: Boolean? = null,
    val JActivityDate: String? = null,
    val Message: Any? = null,
    val Name: String? = null,
    val Type: String? = null
)
