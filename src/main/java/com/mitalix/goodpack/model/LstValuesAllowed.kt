/*
 * Holds an optional key and name; each is null when absent from JSON.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LstValuesAllowed(
	@Json(name="key")
	val key: String? = null,
	@Json(name="name")
	val name: String? = null)
