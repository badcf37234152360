/*
 * Wraps a single nullable result object, which is read from and written to the JSON key
 * CheckUserNameExistsResult and is null when absent.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailResponse (
    @Json(name = "CheckUserNameExistsResult")
    var checkUserNameExistsResult: CheckUserNameExistsResultSignUp? = null
)
