/*
 * Holds three nullable fields that default to null, which Moshi reads and writes under the JSON
 * keys given in their annotations.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountRequest(


    @Json(name = "ActionType")
    var actionType: Int? = null,
    @Json(name = "userid")
    var userid: String? = null,
    @Json(name = "UserName")
    var userName: String? = null)
