/*
 * Holds the optional string fields of an app-opened request; Moshi generates its JSON adapter, and
 * every field defaults to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppOpenedRequest(
    val Browser: String? = null,
    val LoggedDeviceName: String? = null,
    val PushID: String? = null,
    val SessionId: String? = null,
    val UserIp: String? = null,
    val UserName: String? = null,
    val UserType: String? = null,
    val password: String? = null
)
