package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One user entry of the app-opened answer.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "ActionType")
    val actionType: Int? = null,
    @Json(name = "C_MerchantId")
    val c_MerchantId: Int? = null,
    @Json(name = "CityName")
    val cityName: Any? = null,
    @Json(name = "CommonUserMobile")
    val commonUserMobile: Any? = null,
    @Json(name = "CommonUserName")
    val commonUserName: Any? = null,
    @Json(name = "Country")
    val country: Any? = null,
    @Json(name = "CountryCode")
    val countryCode: Any? = null,
    @Json(name = "Currency")
    val currency: Any? = null,
    @Json(name = "CustAccountNumber")
    val custAccountNumber: Any? = null,
    @Json(name = "CustAccountType")
    val custAccountType: Any? = null,
    @Json(name = "CustomerGrade")
    val customerGrade: Any? = null,
    @Json(name = "CustomerTypeID")
    val customerTypeID: Int? = null,
    val DOB: Any? = null,
    @Json(name = "Email")
    val email: Any? = null,
    @Json(name = "Encrypted_OTP_PIN")
    val encrypted_OTP_PIN: Any? = null,
    val IsBlacklisted: Int? = null,
    val IsDormant: Int? = null,
    val IsGeofenceActive: Int? = null,
    val IsOnHold: Int? = null,
    val IsUserActive: Int? = null,
    @Json(name = "LocationCountryID")
    val locationCountryID: Int? = null,
    @Json(name = "LocationId")
    val locationId: Int? = null,
    @Json(name = "LocationName")
    val locationName: Any? = null,
    @Json(name = "LocationType")
    val locationType: Any? = null,
    @Json(name = "MemberSince")
    val memberSince: Any? = null,
    @Json(name = "MerchantEmailID")
    val merchantEmailID: Any? = null,
    @Json(name = "MerchantId")
    val merchantId: Int? = null,
    @Json(name = "MerchantMobileNo")
    val merchantMobileNo: Any? = null,
    @Json(name = "MerchantName")
    val merchantName: Any? = null,
    @Json(name = "Merchant_logo")
    val merchant_logo: Any? = null,
    @Json(name = "Mobile")
    val mobile: Any? = null,
    @Json(name = "Name")
    val name: Any? = null,
    @Json(name = "ParentLocationId")
    val parentLocationId: Int? = null,
    @Json(name = "ParentLocationName")
    val parentLocationName: Any? = null,
    @Json(name = "Password")
    val password: Any? = null,
    @Json(name = "PinStatus")
    val pinStatus: Int? = null,
    @Json(name = "Prefix")
    val prefix: Any? = null,
    @Json(name = "Result")
    val result: Int? = null,
    @Json(name = "RoleName")
    val roleName: Any? = null,
    @Json(name = "Status")
    val status: Any? = null,
    @Json(name = "UserGender")
    val userGender: Any? = null,
    @Json(name = "UserId")
    val userId: Int? = null,
    @Json(name = "UserImage")
    val userImage: Any? = null,
    @Json(name = "UserLastName")
    val userLastName: Any? = null,
    @Json(name = "UserName")
    val userName: Any? = null,
    @Json(name = "UserType")
    val userType: Any? = null,
    @Json(name = "VerifiedStatus")
    val verifiedStatus: Int? = null
)
