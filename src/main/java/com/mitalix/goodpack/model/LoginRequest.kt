package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Password check (GetPasswordDetails) or password change (UpdateChangedPassword).
 */
@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "Password")
    val password: String? = null,
    @Json(name = "UserName")
    val userName: String? = null,
    @Json(name = "UserActionType")
    val userActionType: String? = null,
    @Json(name = "Browser")
    val browser: String? = null,
    @Json(name = "LoggedDeviceName")
    val loggedDeviceName: String? = null,
    @Json(name = "PushID")
    val pushID: String? = null,
    @Json(name = "UserType")
    val userType: String? = null,
    @Json(name = "SessionId")
    val sessionId: String? = null
)
