/*
 * Carries eleven nullable, mutable properties that Moshi maps to JSON under exactly these property
 * names; every default is null, so an unset field serializes as null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveCustomerRequest(
    var CustomerType: String? = null,
    var DeviceId: String? = null,
    var EmailId: String? = null,
    var LoyaltyId: String? = null,
    var Name: String? = null,
    var SourceDevice: String? = null,
    var UserId: Int? = null,
    var UserIp: String? = null,
    var RegStatus: String? = null,
    var IsActive: String? = null,
    var objSaveCustomerDetailsOpenIdRequest: ObjSaveCustomerDetailsOpenIdRequest? = null
)
