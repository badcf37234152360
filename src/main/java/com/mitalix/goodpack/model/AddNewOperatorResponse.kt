/*
 * Three nullable response fields, all null by default, read and written by Moshi.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddNewOperatorResponse(
    var ReturnMessage: String? = null,
    var ReturnValue: Int? = null,
    var TotalRecords: Int? = null,
)
