/*
 * Holds lstCustomerFeedBackJson, which stays null when the JSON omits it.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardResponse(
        val lstCustomerFeedBackJson: List<LstCustomerDetail>? = null
)
