package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads this class through the committed SOAMonthDetailResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class SOAMonthDetailResponse(
    @Json(name = "LstSOA")
    val lstSOA: List<LstSOA>? = null,
    val PDF: List<Int>? = null,
    @Json(name = "PDFBase64String")
    val pdfBase64String: String? = null,
    val ReturnMessage: Any? = null,
    val ReturnValue: Int? = null,
    val TotalRecords: Int
)
