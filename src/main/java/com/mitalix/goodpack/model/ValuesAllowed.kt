package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * One allowed value of a dynamic bank-form field; the branch list fills name and key after
 * creating it.
 */
@JsonClass(generateAdapter = true)
data class ValuesAllowed(
    var key: String? = null,
    var name: String? = null
)
