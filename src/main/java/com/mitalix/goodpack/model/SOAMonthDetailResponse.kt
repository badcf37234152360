package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates SOAMonthDetailResponseJsonAdapter for this class at build time.
 */
@JsonClass(generateAdapter = true)
data class SOAMonthDetailResponse(
    val LstSOA: List<LstSOA>? = null,
    val PDF: List<Int>? = null,
    val PDFBase64String: String? = null,
    val ReturnMessage: Any? = null,
    val ReturnValue: Int? = null,
    val TotalRecords: Int
)
