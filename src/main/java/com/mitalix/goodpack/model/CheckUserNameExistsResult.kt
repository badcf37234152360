package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * Property names match JSON keys directly since no Json names are given; ReturnMessage is Any? so
 * it accepts any JSON value type.
 */
@JsonClass(generateAdapter = true)
data class CheckUserNameExistsResult(
    val ReturnMessage: Any? = null,
    val ReturnValue: Int? = null,
    val TotalRecords: Int? = null
)
