/*
 * Holds a user id, a User list and three untyped values, each nullable and null by default.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppOpenedResponse(
    val MerchantImageDetails: Any? = null,
    val UserId: Int? = null,
    val UserList: List<User>? = null,
    val lstMerchantImageDetails: Any? = null,
    val objUserDetailedInfo: Any? = null
)
