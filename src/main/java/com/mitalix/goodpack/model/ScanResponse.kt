package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * Moshi reads it through the committed ScanResponseJsonAdapter; an absent list stays null.
 */
@JsonClass(generateAdapter = true)
data class ScanResponse(
  val QRCodeSaveResponseList: List<QRCodeSaveResponse>? = null
)
