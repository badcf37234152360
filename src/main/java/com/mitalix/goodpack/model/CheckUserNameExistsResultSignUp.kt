/*
 * Holds the three fields of a name-check response, each nullable and null by default, with a
 * Moshi-generated adapter.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckUserNameExistsResultSignUp(
  @Json(name = "ReturnMessage")
  var returnMessage: Any? = null,
  @Json(name = "ReturnValue")
  var returnValue: Int? = null,
  @Json(name = "TotalRecords")
  var totalRecords: Int? = null
)
