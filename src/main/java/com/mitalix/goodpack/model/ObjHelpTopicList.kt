package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One help topic of the new-ticket spinner.
 */
@JsonClass(generateAdapter = true)
data class ObjHelpTopicList(
    @Json(name = "HelpTopicId")
    val helpTopicId: Int? = null,
    @Json(name = "HelpTopicName")
    val helpTopicName: String? = null
)
