package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The member's registration and bank details, read back when a registration resumes.
 */
@JsonClass(generateAdapter = true)
data class LstCustomerJson(
    @Json(name = "UserId")
    val userId: Int? = null,
    @Json(name = "LoyaltyId")
    val loyaltyId: String? = null,
    @Json(name = "FirstName")
    val firstName: String? = null,
    @Json(name = "Email")
    val email: String? = null,
    @Json(name = "Mobile")
    val mobile: String? = null,
    @Json(name = "CustomerTypeID")
    val customerTypeID: Int? = null,
    @Json(name = "AccountStatus")
    val accountStatus: String? = null,
    @Json(name = "AccountComStatus")
    val accountComStatus: Int? = null,
    @Json(name = "RegStatus")
    val regStatus: Int? = null,
    @Json(name = "IsActive")
    val isActive: Int? = null,
    @Json(name = "Remarks")
    val remarks: String? = null,
    @Json(name = "Address1")
    val address1: String? = null,
    @Json(name = "Address2")
    val address2: String? = null,
    @Json(name = "CityName")
    val cityName: String? = null,
    @Json(name = "Zip")
    val zip: String? = null,
    @Json(name = "CountryId")
    val countryId: Int? = null,
    @Json(name = "AccountTypeID")
    val accountTypeID: String? = null,
    @Json(name = "AccountNumber")
    val accountNumber: String? = null,
    @Json(name = "AcountHolderName")
    val acountHolderName: String? = null,
    @Json(name = "BankName")
    val bankName: String? = null,
    @Json(name = "BankAddress")
    val bankAddress: String? = null,
    @Json(name = "BankBranch")
    val bankBranch: String? = null,
    @Json(name = "BankCode")
    val bankCode: String? = null,
    @Json(name = "BankCity")
    val bankCity: String? = null,
    @Json(name = "BankCountryId")
    val bankCountryId: Int? = null,
    @Json(name = "AutoBankCounty")
    val autoBankCounty: String? = null,
    @Json(name = "AutoBankPostCode")
    val autoBankPostCode: String? = null,
    @Json(name = "BsbAbaRoutingNumber")
    val bsbAbaRoutingNumber: String? = null,
    @Json(name = "BicSwiftCode")
    val bicSwiftCode: String? = null,
    @Json(name = "IBANNumber")
    val ibanNumber: String? = null,
    @Json(name = "CurrencyId")
    val currencyId: Int? = null,
    @Json(name = "RecipientType")
    val recipientType: String? = null,
    @Json(name = "ContractId")
    val contractId: Int? = null,
    @Json(name = "ContractName")
    val contractName: String? = null,
    @Json(name = "ContractFileName")
    val contractFileName: String? = null
)
