/*
 * Holds the five nullable string fields of a cancel request, each mapped by @Json to its JSON key;
 * every property defaults to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelRequest(
    @Json(name = "ActionType")
    var actionType: String? = null,

    @Json(name = "emailormobile")
    var emailormobile: String? = null,

    @Json(name = "FirstName")
    var firstName: String? = null,

    @Json(name = "UserName")
    var userName: String? = null,

    @Json(name = "userid")
    var userid: String? = null
)
