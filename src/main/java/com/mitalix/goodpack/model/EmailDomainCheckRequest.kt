/*
 * Request body holding an optional domain name that defaults to null when omitted.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailDomainCheckRequest(

	val DomainName: kotlin.String? = null
)
