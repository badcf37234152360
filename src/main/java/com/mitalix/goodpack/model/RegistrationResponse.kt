/*
 * Wraps one required, non-null GetCustomerDetailsMobileAppResult under its JSON name.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResponse(
    @Json(name = "GetCustomerDetailsMobileAppResult")
    val getCustomerDetailsMobileAppResult: GetCustomerDetailsMobileAppResult)
