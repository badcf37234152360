package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * The member's company, address and bank details saved with a registration step.
 */
@JsonClass(generateAdapter = true)
data class ObjSaveCustomerDetailsOpenIdRequest(
    val AbaBsbRoutingNumber: String? = null,
    val AccountStatus: String? = null,
    val AccountTypeID: String? = null,
    val Address1: String? = null,
    val Address2: String? = null,
    val BICSWIFTCode: String? = null,
    val BankAccountNumber: String? = null,
    val BankAddress: String? = null,
    val BankPostCode: String? = null,
    val BankCountry: String? = null,
    val BankName: String? = null,
    val BankStatement: String? = null,
    val BeneficiaryName: String? = null,
    val BranchName: String? = null,
    val BranchCode: String? = null,
    val City: String? = null,
    val CompanyLegalName: String? = null,
    val CountryName: String? = null,
    val Currency: String? = null,
    val IBANNumber: String? = null,
    val MobilePhoneNumber: String? = null,
    val OfficialBankletter: String? = null,
    val PanTan: String? = null,
    val PostalCode: String? = null,
    val TelephoneNumber: String? = null,
    val TermsAndConditionsId: String? = null,
    val IsBankNewImg: Int? = null,
    val IsOtherNewImg: Int? = null,
    val AutoCountryCode: String? = null,
    val BankCity: String? = null,
    val ReciepientType: String? = null,
    val BankPostalCode: String? = null,
    val BankCode: String? = null
)
