/*
 * Holds one scan-code history row read from JSON. All nine properties are mutable, nullable and
 * default to null, so any key may be absent.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class LstScanCodeHistory(
    var AccessedDate: String? = null,
    var Code: String? = null,
    var CodeStatus: String? = null,
    var LoyaltyId: String? = null,
    var Name: String? = null,
    var PendingCount: Int? = null,
    var SuccessCount: Int? = null,
    var TotalCount: Int? = null,
    var TotalRowCount: Int? = null
)
