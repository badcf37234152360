/*
 * Holds one required customer id string with no default value.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerDetails(
    val CustomerId: String
)
