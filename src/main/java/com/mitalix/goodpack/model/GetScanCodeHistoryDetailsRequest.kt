/*
 * Carries six optional string query fields; each defaults to null, so absent JSON keys simply stay
 * null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetScanCodeHistoryDetailsRequest(

	var ActorId: String? = null,

	var ActionType: String? = null,

	var StartIndex: String? = null,

	var PageSize: String? = null,

	var FromDate: String? = null,

	var ToDate: String? = null
)
