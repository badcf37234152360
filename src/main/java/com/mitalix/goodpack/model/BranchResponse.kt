package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Branch choices for the dynamic bank form, as key/name pairs.
 */
@JsonClass(generateAdapter = true)
data class BranchResponse(
    @Json(name = "LstValuesAllowed")
    val lstValuesAllowed: List<LstValuesAllowed>? = null
)
