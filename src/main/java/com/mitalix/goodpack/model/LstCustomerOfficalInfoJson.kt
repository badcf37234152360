package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * The member's company details.
 */
@JsonClass(generateAdapter = true)
data class LstCustomerOfficalInfoJson(
    val CompanyName: String? = null,
    val DepartmentIdOfficial: Int? = null,
    val Designation: Any? = null,
    val DesignationIdOfficial: Int? = null,
    val FirmMobile: Any? = null,
    val FirmSize: Any? = null,
    val FirmTypeID: Int? = null,
    val GSTNumber: Any? = null,
    val IncorporationDate: Any? = null,
    val JobTypeID: Int? = null,
    val OfficalEmail: Any? = null,
    val OwnerName: String? = null,
    val PhoneOffice: String? = null,
    val PhoneResidence: Any? = null,
    val SAPCode: Any? = null,
    val StdCode: Any? = null,
    val StoreName: Any? = null
)
