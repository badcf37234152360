/*
 * Holds a campaign report response: the detail rows, a return value and message, and a record
 * total, all nullable and defaulting to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignResponse(
    @Json(name = "lstCampaignReportDetails")
    val lstCampaignReportDetails: List<LstCampaignReportDetail>? = null,
    @Json(name = "ReturnMessage")
    val returnMessage: Any? = null,
    @Json(name = "ReturnValue")
    val returnValue: Int? = null,
    @Json(name = "TotalRecords")
    val totalRecords: Int? = null
)
