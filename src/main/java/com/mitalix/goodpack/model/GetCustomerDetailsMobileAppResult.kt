/*
 * Carries ReturnMessage, ReturnValue and TotalRecords plus nullable lists of identity, customer,
 * OfficalInfo and vehicle entries, every property defaulting to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCustomerDetailsMobileAppResult(
    val ReturnMessage: Any? = null,
    val ReturnValue: Int? = null,
    val TotalRecords: Int? = null,
    val lstCustomerIdentityInfo: List<LstCustomerIdentityInfo>? = null,
    val lstCustomerJson: List<LstCustomerJson>? = null,
    val lstCustomerOfficalInfoJson: List<LstCustomerOfficalInfoJson>? = null,
    val lstVehicleJson: List<Any>? = null
)
