package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer to a login; the first UserList entry is the logged-in user.
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "MerchantImageDetails")
    val merchantImageDetails: String? = null,
    @Json(name = "UserId")
    val userId: Int? = null,
    @Json(name = "UserList")
    val userList: List<UserList>? = null,
    val lstMerchantImageDetails: String? = null,
    val objUserDetailedInfo: String? = null
)
