/*
 * Domain-check response made of four nullable fields, each null when absent from the JSON.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailDomainCheckResponse(

	val ReturnMessage: Any? = null,

	val ReturnValue: Int? = null,

	val TotalRecords: Int? = null,

	val lstEmailDomain: List<LstEmailDomain>? = null
)
