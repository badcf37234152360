/*
 * Holds a scan-code history result. @Json maps the capitalised keys ReturnMessage, ReturnValue and
 * TotalRecords onto lower-camel properties, while PDF and lstScanCodeHistory use their own names
 * as keys. Every property defaults to null, so any key may be missing.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class    GetScanCodeHistoryDetailsResponse(
                                                @Json(name = "ReturnMessage")
                                                var returnMessage     : Any? = null,
                                                @Json(name = "ReturnValue")
                                                var returnValue       : Int? = null,
                                                @Json(name = "TotalRecords")
                                                var totalRecords      : Int? = null,
                                                var PDF               : String? = null,
                                                var lstScanCodeHistory: List<LstScanCodeHistory>? = null,
                                                )
