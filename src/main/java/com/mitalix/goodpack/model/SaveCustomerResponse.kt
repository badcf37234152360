/*
 * Holds one nullable string, read from and written to SaveCustomerDetailsFromOpenIdResult through
 * @Json.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveCustomerResponse(
    @Json(name = "SaveCustomerDetailsFromOpenIdResult")
    var saveCustomerDetailsFromOpenIdResult: String? = null
)
