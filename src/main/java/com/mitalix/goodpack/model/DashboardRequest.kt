/*
 * Request body wrapping one required CustomerDetails value for JSON.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardRequest (

    val CustomerDetails: CustomerDetails
)
