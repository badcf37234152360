/*
 * A listing reply holding status fields and a list of ObjCustomerAllQueryList entries; every
 * property defaults to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryListingResponse(
  val returnMessage: Any? = null,
  val returnValue: Int? = null,
  val totalRecords: Int? = null,
  val objCustomerAllQueryJsonList: List<ObjCustomerAllQueryList>? = null
)
