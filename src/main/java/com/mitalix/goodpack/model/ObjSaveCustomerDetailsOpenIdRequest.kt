package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * The member's company, address and bank details saved with a registration step.
 */
@JsonClass(generateAdapter = true)
data class ObjSaveCustomerDetailsOpenIdRequest(
    var AbaBsbRoutingNumber: String? = null,
    var AccountStatus: String? = null,
    var AccountTypeID: String? = null,
    var Address1: String? = null,
    var Address2: String? = null,
    var BICSWIFTCode: String? = null,
    var BankAccountNumber: String? = null,
    var BankAddress: String? = null,
    var BankPostCode: String? = null,
    var BankCountry: String? = null,
    var BankName: String? = null,
    var BankStatement: String? = null,
    var BeneficiaryName: String? = null,
    var BranchName: String? = null,
    var BranchCode: String? = null,
    var City: String? = null,
    var CompanyLegalName: String? = null,
    var CountryName: String? = null,
    var Currency: String? = null,
    var IBANNumber: String? = null,
    var MobilePhoneNumber: String? = null,
    var OfficialBankletter: String? = null,
    var PanTan: String? = null,
    var PostalCode: String? = null,
    var TelephoneNumber: String? = null,
    var TermsAndConditionsId: String? = null,
    var IsBankNewImg: Int? = null,
    var IsOtherNewImg: Int? = null,
    var AutoCountryCode: String? = null,
    var BankCity: String? = null,
    var ReciepientType: String? = null,
    var BankPostalCode: String? = null,
    var BankCode: String? = null
)
