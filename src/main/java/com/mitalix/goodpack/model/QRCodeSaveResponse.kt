package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * One scan code as the server stored it.
 */
@JsonClass(generateAdapter = true)
data class QRCodeSaveResponse(
    val ActionType: Int? = null,
    val ActorId: Int? = null,
    val ActorRole: Any? = null,
    val Address: Any? = null,
    val City: Any? = null,
    val CodeStatus: Int? = null,
    val Country: Any? = null,
    val IsActive: Boolean? = null,
    val IsNotional: Int? = null,
    val IsScanedSource: Int? = null,
    val Latitude: String? = null,
    val Longitude: String? = null,
    val LoyaltyID: String? = null,
    val PinCode: Any? = null,
    val QRCode: String? = null,
    val Remarks: String? = null,
    val SourceType: Int? = null,
    val State: Any? = null,
    val Status: String? = null
)
