/*
 * Wraps one optional GetHelpTopicRetrieveRequest, defaulting to null when not given.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpTopicRetrieveRequest(
    val objHelpTopicRetrieveRequest: GetHelpTopicRetrieveRequest? = null)
