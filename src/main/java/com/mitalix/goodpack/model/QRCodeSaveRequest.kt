package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

// ── Request Body: QRCodeSave ───────────────────────────────────────────
@JsonClass(generateAdapter = true)
data class QRCodeSaveRequest(
    val id: Int? = null,
    val QRCode: String? = null
)
