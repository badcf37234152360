/*
 * Wraps one required CheckUserNameExistsResult for Moshi, and its toString prints that nested
 * result.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailCheckResponse(
        val CheckUserNameExistsResult: CheckUserNameExistsResult
) {
    override fun toString(): String = "EmailCheckResponse(CheckUserNameExistsResult=$CheckUserNameExistsResult)"

}
