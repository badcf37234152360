/*
 * Holds an optional list of LstLookUpDetail entries, null by default.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LookUpResponse(
    val lstLookUpDetails: List<LstLookUpDetail>? = null
)
