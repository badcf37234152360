/*
 * Spinner entry with an optional name, id and type.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonSpinner(
    var name: String? = null,
    val id: Int? = null,
    val type: String? = null
)
