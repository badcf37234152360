package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * The help topics offered when a support ticket is raised.
 */
@JsonClass(generateAdapter = true)
data class GetHelpTopicsResult(
    val ReturnMessage: Any? = null,
    val ReturnValue: Int? = null,
    val TotalRecords: Int? = null,
    val objHelpTopicList: List<ObjHelpTopicList>? = null
)
