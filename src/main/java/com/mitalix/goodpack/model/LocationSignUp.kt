/*
 * Mutable sign-up payload with an optional customer type id and user name, under the keys
 * CustomerTypeId and UserName.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationSignUp(
    @Json(name = "CustomerTypeId")
    var customerTypeId: Int? = null,@Json(name = "UserName")
    var userName: String? = null
)
