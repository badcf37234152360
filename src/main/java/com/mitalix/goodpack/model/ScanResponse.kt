package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * Moshi builds this class's adapter at compile time; an absent list stays null.
 */
@JsonClass(generateAdapter = true)
data class ScanResponse(
  val QRCodeSaveResponseList: List<QRCodeSaveResponse>? = null
)
