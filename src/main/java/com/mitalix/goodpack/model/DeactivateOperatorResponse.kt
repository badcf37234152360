/*
 * Holds a nullable message and two nullable integers, each defaulting to null when absent.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeactivateOperatorResponse(
        var ReturnMessage : String? = null,
        var ReturnValue  : Int? = null,
        var TotalRecords  : Int? = null
)
