/*
 * Holds the four nullable fields of an operator profile reply, each defaulting to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
data class MyOperatorProfileResponse(
  var ReturnMessage: Any? = null,
  var ReturnValue: Int? = null,
  var TotalRecords: Int? = null,
  var lstCustParentChildMapping: List<LstCustParentChildMappings>? = null
)
