package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * All fields default to null, so a response missing any key, including PDF or lstScanCodeHistory,
 * still parses.
 */
@JsonClass(generateAdapter = true)
data class    GetScanCodeHistoryDetailsResponse(
                                                var ReturnMessage     : Any? = null,
                                                var ReturnValue       : Int? = null,
                                                var TotalRecords      : Int? = null,
                                                var PDF               : String? = null,
                                                var lstScanCodeHistory: List<LstScanCodeHistory>? = null,
                                                )
