/*
 * Holds a parsed user-list response: status fields, a record count, and parent-child mapping
 * entries.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyUserResponse (
    val ReturnMessage: Any? = null,
    val ReturnValue: Int,
    val TotalRecords: Int,
    val lstCustParentChildMapping: List<LstCustParentChildMapping>
)
