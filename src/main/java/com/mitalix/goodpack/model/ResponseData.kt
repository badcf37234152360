/*
 * A Moshi-serialized wrapper around a required list of LstUserMapping objects.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseData(
    val lstUserMapping: List<LstUserMapping>
)
