// Stand-in for the backend's registration endpoints: e-mail checks, OTP, the step-by-step customer save, profile and lookups.
package com.mitalix.goodpack.apiserver

import com.mitalix.goodpack.model.AttributeRequest
import com.mitalix.goodpack.model.AttributeResponse
import com.mitalix.goodpack.model.BranchRequest
import com.mitalix.goodpack.model.BranchResponse
import com.mitalix.goodpack.model.CountryDetailResponse
import com.mitalix.goodpack.model.CountryDetailsRequest
import com.mitalix.goodpack.model.EmailDomainCheckRequest
import com.mitalix.goodpack.model.EmailDomainCheckResponse
import com.mitalix.goodpack.model.EmailRequest
import com.mitalix.goodpack.model.EmailResponse
import com.mitalix.goodpack.model.GetBankDetailsRequest
import com.mitalix.goodpack.model.GetBankDetailsResponse
import com.mitalix.goodpack.model.LookUpRequest
import com.mitalix.goodpack.model.LookUpResponse
import com.mitalix.goodpack.model.OTPRequest
import com.mitalix.goodpack.model.OTPResponse
import com.mitalix.goodpack.model.RegistrationRequest
import com.mitalix.goodpack.model.RegistrationResponse
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.model.SaveCustomerResponse

object RegistrationApi : ApiGroup {
    /** ObjSaveCustomerDetailsOpenIdRequest JSON name -> member key (LstCustomerJson / LstCustomerOfficalInfoJson names). */
    private val saveKeys = mapOf("AbaBsbRoutingNumber" to "BsbAbaRoutingNumber", "AccountTypeID" to "AccountTypeID",
        "Address1" to "Address1", "Address2" to "Address2", "BICSWIFTCode" to "BicSwiftCode", "BankAccountNumber" to "AccountNumber",
        "BankAddress" to "BankAddress", "BankPostCode" to "AutoBankPostCode", "BankPostalCode" to "AutoBankPostCode",
        "BankCountry" to "BankCountryId", "BankName" to "BankName", "BankStatement" to "BankStatement",
        "BeneficiaryName" to "AcountHolderName", "BranchName" to "BankBranch", "BranchCode" to "BranchCode", "City" to "CityName",
        "CompanyLegalName" to "OwnerName", "CountryName" to "CountryId", "Currency" to "CurrencyId", "IBANNumber" to "IBANNumber",
        "MobilePhoneNumber" to "Mobile", "OfficialBankletter" to "OfficialBankletter", "PanTan" to "PanTan", "PostalCode" to "Zip",
        "TelephoneNumber" to "PhoneOffice", "TermsAndConditionsId" to "TcAccepted", "AutoCountryCode" to "AutoBankCounty",
        "BankCity" to "BankCity", "ReciepientType" to "RecipientType", "BankCode" to "BankCode", "AccountStatus" to "FormStatus")
    private val intKeys = setOf("CountryId", "BankCountryId", "CurrencyId", "TcAccepted", "RegStatus", "IsActive", "CustomerTypeID")

    private fun put(m: Member, key: String, value: String?) {
        if (value == null) return
        if (key == "OfficialBankletter" || key == "PanTan") {
            if (value.substringAfterLast('.').lowercase() in setOf("png", "jpg")) return
            val name = "${m.userId}_${key.lowercase()}.png"
            Store.table("documents").removeIf { it["FileName"] == name }
            Store.table("documents").add(Store.row("UserId" to m.userId, "FileName" to name, "Base64" to value))
            m[key] = name
        } else m[key] = if (key in intKeys) value.trim().toIntOrNull() ?: return else value
    }

    private fun saveCustomer(q: Q): Any {
        fun answer(s: String) = mapOf("SaveCustomerDetailsFromOpenIdResult" to s)
        val userId = q.i("UserId") ?: 0
        var m = if (userId > 0) Store.member(userId) ?: return answer("0~Customer not found") else null
        if (m == null) {
            val email = q.s("EmailId")?.trim().orEmpty()
            if (email.isEmpty() || q.s("CustomerType") == null) return answer("0~Email and customer type are required")
            val same = Store.members.firstOrNull { it.email.equals(email, true) && it.type != 2 }
            if (same != null && same.type.toString() != q.s("CustomerType")) return answer("-6~Email id already exists")
            m = same ?: Store.newMember(mapOf("Email" to email, "UserName" to email, "CustomerTypeID" to q.i("CustomerType"),
                "FirstName" to q.s("Name").orEmpty(), "CompanyName" to q.s("Name").orEmpty(), "RegStatus" to 0, "AccountComStatus" to 0,
                "IsActive" to 0, "FormStatus" to "0", "MemberSince" to Store.now("yyyy-MM-dd")))
            if (same != null) return answer(result(m))
        }
        put(m, "CustomerTypeID", q.s("CustomerType")); put(m, "DeviceId", q.s("DeviceId")); put(m, "RegStatus", q.s("RegStatus"))
        put(m, "IsActive", q.s("IsActive")); put(m, "SourceDevice", q.s("SourceDevice"))
        q.s("Name")?.takeIf { it.isNotBlank() }?.let { m.name = it; m.company = it }
        q.o("objSaveCustomerDetailsOpenIdRequest").m.forEach { (k, _) -> saveKeys[k]?.let { key -> put(m, key, q.o("objSaveCustomerDetailsOpenIdRequest").s(k)) } }
        m["LocationName"] = m["CityName"]
        m["ContractId"] = m.tcAccepted // the terms the member signed, which the app reads back as ContractId
        if (m.type == 1 && m["FormStatus"] == "1") m.accountComStatus = 1
        return answer(result(m))
    }

    private fun result(m: Member) = "1~Success~${m.userId}~${m.loyaltyId}~${m.type}~${m.regStatus}~${m.loyaltyId}"

    /** The registration/profile record of a member as GetCustomerDetailsMobileAppResult. */
    fun customerDetails(m: Member?): Map<String, Any?> = if (m == null) mapOf("ReturnValue" to 0, "TotalRecords" to 0) else mapOf(
        "ReturnValue" to 1, "TotalRecords" to 1,
        "lstCustomerJson" to listOf(m.row + mapOf("AccountStatus" to accountStatus(m))),
        "lstCustomerOfficalInfoJson" to listOf(mapOf("CompanyName" to m.company, "OwnerName" to (m["OwnerName"] ?: m.name),
            "PhoneOffice" to m["PhoneOffice"], "SAPCode" to m["SapCode"])),
        "lstCustomerIdentityInfo" to listOfNotNull(m["OfficialBankletter"]?.let { mapOf("IdentityType" to "Bank Information", "IdentityDocument" to it) },
            m["PanTan"]?.let { mapOf("IdentityType" to "Other Document", "IdentityDocument" to it) }))

    fun accountStatus(m: Member) = when {
        m["FormStatus"] == "0" -> "INCOMPLETE"
        else -> when (m.regStatus) { 1 -> "APPROVED"; -1 -> "REJECTED"; 2 -> "DEACTIVATED"; 3 -> "RESUBMIT"; else -> "PENDING" }
    }

    override fun Router.routes() {
        get("UploadFiles/IdentificationProof/") { path, _ ->
            Store.table("documents").firstOrNull { it["FileName"] == path.substringAfterLast('/') }?.let { java.util.Base64.getMimeDecoder().decode(it["Base64"].toString()) }
        }
        post<EmailDomainCheckRequest, EmailDomainCheckResponse>("getEmailDomainCheck") { q ->
            val blocked = (Store.setting("blockedEmailDomains") as List<*>).any { it.toString().equals(q.s("DomainName")?.trim(), true) }
            mapOf("ReturnValue" to if (blocked) 1 else 0, "ReturnMessage" to if (blocked) "Public e-mail domains are not allowed" else "")
        }
        post<EmailRequest, EmailResponse>("getEmailExistSingup") { q ->
            val loc = q.o("Location")
            val other = Store.members.any { it.email.equals(loc.s("UserName")?.trim(), true) && it.type != 2 && it.type != loc.i("CustomerTypeId") }
            mapOf("CheckUserNameExistsResult" to mapOf("ReturnValue" to if (other) 1 else 0))
        }
        post<OTPRequest, OTPResponse>("getOTP") { q ->
            val email = q.s("Email")?.trim().orEmpty()
            if (!email.contains('@')) return@post mapOf("ReturnValue" to 0, "ReturnMessage" to "")
            val otp = (100000..999999).random().toString()
            Store.table("otps").add(Store.row("Email" to email, "OTP" to otp, "Action" to q.s("Action"), "Date" to Store.now()))
            Store.outbox.add(Store.row("To" to email, "Subject" to "One Time Password", "Body" to "Dear ${q.s("Name")}, your One Time Password is $otp", "OTP" to otp))
            mapOf("ReturnValue" to 1, "ReturnMessage" to otp)
        }
        post<SaveCustomerRequest, SaveCustomerResponse>("saveCustomerData", ::saveCustomer)
        post<RegistrationRequest, RegistrationResponse>("getCustomerDetailsByDeviceID") { q ->
            val m = when (q.s("ActionType")) {
                "6" -> Store.member(q.s("CustomerId"))
                else -> Store.members.lastOrNull { q.s("DeviceId") != null && it["DeviceId"] == q.s("DeviceId") } ?: Store.memberByLogin(q.s("LoyaltyId"))
            }
            mapOf("GetCustomerDetailsMobileAppResult" to customerDetails(m))
        }
        post<CountryDetailsRequest, CountryDetailResponse>("getCountryDetails") { q ->
            mapOf("lstCountryDetails" to Store.table("countries").filter { q.i("IsActive") != 1 || it["IsActive"] == true })
        }
        post<AttributeRequest, AttributeResponse>("getAttributeDetails") { q ->
            val rows = if (q.s("ActionType") == "52") DashboardApi.termsFiles().map { d ->
                val lang = Store.table("languages").firstOrNull { it["AttributeId"] == d["LanguageID"] }
                mapOf("AttributeId" to d["TermsAndConditionsId"], "AttributeValue" to d["FileName"], "AttributeType" to lang?.get("AttributeValue"),
                    "AttributeContents" to lang?.get("AttributeContents"))
            } else Store.table("attributes").filter { it["ActionType"].toString() == q.s("ActionType") && (it["ActorId"] == null || it["ActorId"].toString() == q.s("ActorId")) }
            mapOf("LstAttributesDetails" to rows)
        }
        post<LookUpRequest, LookUpResponse>("getAccountType") { q ->
            mapOf("lstLookUpDetails" to Store.table("lookups").filter { it["ActionType"].toString() == q.s("ActionType") })
        }
        post<GetBankDetailsRequest, GetBankDetailsResponse>("getBankDetails") { q ->
            val form = Store.table("bankForms").firstOrNull { it["CurrencyType"] == q.s("CurrencyType") }
            val banks = Store.table("banks").filter { it["Currency"] == q.s("CurrencyType") }.map { mapOf("key" to it["key"], "name" to it["name"]) }
            val groups = (form?.get("group") as? List<*>)?.map { g -> (g as Map<*, *>).let { if (it["key"] == "bankCode") it + ("valuesAllowed" to banks) else it } }
            mapOf("ObjField" to form?.let { it + ("group" to groups) })
        }
        post<BranchRequest, BranchResponse>("getBranchDetails") { q ->
            mapOf("LstValuesAllowed" to Store.table("branches").filter { it["BankCode"] == q.s("BankCode") && (q.s("Currency").isNullOrBlank() || it["Currency"] == q.s("Currency")) })
        }
    }
}
