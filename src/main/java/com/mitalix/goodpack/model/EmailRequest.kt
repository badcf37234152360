/*
 * Request body with a mutable action type and location, serialized under the JSON keys ActionType
 * and Location.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailRequest(
        @Json(name = "ActionType")
        var actionType: String? = null,
        @Json(name = "Location")
        var location: LocationSignUp? = null
)
