/*
 * Response wrapper holding one required GetHelpTopicsResult, read by a generated Moshi adapter.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetHelpTopicResponse(
    val GetHelpTopicsResult: GetHelpTopicsResult
)
