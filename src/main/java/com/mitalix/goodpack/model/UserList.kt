package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The logged-in user as the login answer and the registration steps store it.
 */
@JsonClass(generateAdapter = true)
data class UserList(
    @Json(name = "UserId")
    val userId: Int? = null,
    @Json(name = "UserName")
    val userName: String? = null,
    @Json(name = "Name")
    val name: String? = null,
    @Json(name = "Email")
    val email: String? = null,
    @Json(name = "Mobile")
    val mobile: String? = null,
    @Json(name = "CustomerTypeID")
    val customerTypeID: Int? = null,
    @Json(name = "CustomerName")
    val customerName: String? = null,
    @Json(name = "MembershipID")
    val membershipID: String? = null,
    @Json(name = "MemberType")
    val memberType: String? = null,
    @Json(name = "LoyalityId")
    val loyalityId: String? = null,
    @Json(name = "CardGUID")
    val cardGUID: String? = null,
    @Json(name = "IsLoginExist")
    val isLoginExist: Int? = null,
    @Json(name = "Result")
    val result: Int? = null,
    @Json(name = "IsUserActive")
    val isUserActive: Int? = null,
    @Json(name = "VerifiedStatus")
    val verifiedStatus: Int? = null,
    @Json(name = "IsDormant")
    val isDormant: Int? = null,
    @Json(name = "IsOnHold")
    val isOnHold: Int? = null,
    @Json(name = "IsBlacklisted")
    val isBlacklisted: Int? = null,
    @Json(name = "IsDelete")
    val isDelete: Int? = null,
    @Json(name = "AccountStatus")
    val accountStatus: String? = null,
    @Json(name = "DeletedDate")
    val deletedDate: String? = null,
    @Json(name = "RedeemablePointBalance")
    val redeemablePointBalance: Int? = null
)
