// Stand-in for the backend's dashboard endpoints: member summary, yearly figures from stored transactions, T&C state, promotions and their images.
package com.mitalix.goodpack.apiserver

import com.mitalix.goodpack.model.DashboardCustomerRequest
import com.mitalix.goodpack.model.DashboardCustomerResponse
import com.mitalix.goodpack.model.DashboardRequest
import com.mitalix.goodpack.model.DashboardResponse
import com.mitalix.goodpack.model.GetPromotionDetailsRequest
import com.mitalix.goodpack.model.GetPromotionResponse
import com.mitalix.goodpack.model.GetWhatsNewRequest
import com.mitalix.goodpack.model.LanguageRequest
import com.mitalix.goodpack.model.LanguageResponse
import com.mitalix.goodpack.model.MyOperatorProfileRequest
import com.mitalix.goodpack.model.MyOperatorProfileResponse
import com.mitalix.goodpack.model.PopupShowRequest
import com.mitalix.goodpack.model.PopupShowResponse
import com.mitalix.goodpack.model.TermDownloadRequest
import com.mitalix.goodpack.model.TermDownloadResponse
import com.mitalix.goodpack.model.TermSubmitRequest
import com.mitalix.goodpack.model.TermSubmitResponse

/**
 * Figures computed from the stored transactions (table "transactions", keys as LstRewardTransJsonDetail, plus UserId of
 * the GRS/ROM account). LtyBehaviourId 1 dehire (IsNotionalId 1 earned, 2 due, 3 missed), 2 inbound, 3 damage, 4 redemption.
 */
object Figures {
    fun transactions(m: Member): List<Row> = Store.table("transactions").filter { it["UserId"] == m.account.userId }

    fun Row.int(key: String) = (this[key] as? Number)?.toInt() ?: 0
    fun Row.amount() = (this["Amount"] as? Number)?.toDouble() ?: 0.0
    fun Row.date() = this["TranDate"].toString().take(10)

    /** Points earned less points redeemed, all time. */
    fun redeemable(m: Member): Int = transactions(m).sumOf {
        when { it.int("LtyBehaviourId") == 4 -> -it.int("RewardPoints"); it.int("IsNotionalId") == 1 -> it.int("RewardPoints"); else -> 0 }
    }

    /** ObjCustomerDashboard figures for the year of [accessDate] (yyyy-MM-dd), up to that day. */
    fun year(m: Member, accessDate: String): Map<String, Any?> {
        val rows = transactions(m).filter { it.date().take(4) == accessDate.take(4) && it.date() <= accessDate }
        fun sum(behaviour: Int, notional: Int? = null) = rows.filter { it.int("LtyBehaviourId") == behaviour && (notional == null || it.int("IsNotionalId") == notional) }
        fun money(v: Double) = String.format(java.util.Locale.US, "%.2f", v)
        val achieved = sum(1, 1).sumOf { it.amount() }; val due = sum(1, 2).sumOf { it.amount() }
        val missed = sum(1, 3).sumOf { it.amount() }; val damages = sum(3).sumOf { it.amount() }
        val account = m.account
        val returns = Store.table("returns").filter { it["UserId"] == account.userId && it["Date"].toString().take(10) <= accessDate }
        val scans = Store.table("scans").filter { it["UserId"] == account.userId && it["Date"].toString().take(10) <= accessDate }
        return mapOf("ActionType" to 32, "ActorId" to m.userId, "CustomerType" to m.type.toString(), "IsActive" to (m.isActive == 1),
            "MemberSince" to account["MemberSince"], "IsNotionalPoints" to sum(1, 2).sumOf { it.int("RewardPoints") },
            "RedeemablePointsBalance" to redeemable(account), "TotalRedeemed" to rows.filter { it.int("LtyBehaviourId") == 4 }.sumOf { it.int("RewardPoints") },
            "LifeTimeEarningsAchi" to money(achieved), "LifeTimeEarningsDue" to money(due), "LifeTimeEarningsMissed" to money(missed),
            "LifeTimeEarningsDamages" to money(damages), "LifeTimeEarningsOppor" to money(achieved + due + missed + damages),
            "ReturnedScannedContainersTillDate" to (returns.sumOf { (it["Qty"] as? Number)?.toInt() ?: 0 } + scans.size).toString(),
            "ReturnedContainersTillDate" to transactions(m).filter { it.int("LtyBehaviourId") == 1 && it.date() <= accessDate }.sumOf { it.int("Quantity") }.toString(),
            "DamageContainersTillDate" to transactions(m).filter { it.int("LtyBehaviourId") == 3 && it.date() <= accessDate }.sumOf { it.int("Quantity") }.toString(),
            "NotificationCount" to Store.table("notifications").count { it["UserId"] == m.userId && it["IsRead"] == 0 },
            "CustomerBonusCampaignStatus" to Store.table("campaigns").any { (it["Enrolled"] as? List<*>)?.contains(account.userId) == true },
            "IsDelete" to if (m.deleteStatus.isEmpty()) 0 else 1)
    }
}

object DashboardApi : ApiGroup {
    /** The operator as LstCustParentChildMapping(s) rows: its own id and name, the master member's ID and location. */
    fun operatorRow(op: Member): Map<String, Any?> = mapOf("ChildCustomerUserId" to op.userId, "UserID" to op.userId,
        "FirstName" to op.name, "IsActive" to op.isActive, "Mobile" to op.userName, "LoyaltyID" to op.account.loyaltyId,
        "MasterCustomerUserId" to op.parentId, "MasterCustomerUser" to op.parent?.company, "TalukName" to op.account["LocationName"])

    /** T&C documents (table "termsDocuments": TermsAndConditionsId, LanguageID, FileName); the highest id is in force. */
    fun currentTerms(): Int = Store.table("termsDocuments").maxOfOrNull { (it["TermsAndConditionsId"] as Number).toInt() } ?: 0

    fun termsFiles(): List<Row> = Store.table("termsDocuments").filter { it["TermsAndConditionsId"] == currentTerms() }

    private fun promotions(m: Member?): List<Row> = Store.table("promotions").filter { p ->
        val today = Store.now("yyyy-MM-dd")
        p["StartDate"].toString() <= today && today <= p["EndDate"].toString() && m != null && (p["CustomerTypes"] as List<*>).contains(m.type)
    }

    /** The T&C documents and member contracts the app downloads by file name. */
    private fun document(file: String): ByteArray? =
        Store.table("termsDocuments").firstOrNull { it["FileName"] == file }?.let {
            Pdf.document(it["Title"].toString(), listOf("Terms and Conditions id ${it["TermsAndConditionsId"]}, language ${it["LanguageID"]}.") + (it["Text"] as? List<*>).orEmpty().map { l -> l.toString() })
        } ?: Store.members.firstOrNull { it["ContractFileName"] == file }?.let {
            Pdf.document(it["ContractName"].toString(), listOf("Member: ${it.company} (${it.loyaltyId})", "Contract id: ${it["ContractId"]}", "Member since: ${it["MemberSince"]}"))
        }

    override fun Router.routes() {
        get("UploadFiles/TermsAndConditions/") { path, _ -> document(path.substringAfterLast('/').trim()) }
        // each promotion's image (ProImage): a placeholder file in promotions/ beside the seed
        get("UploadFiles/Promotions/") { path, _ -> java.io.File(Store.seedFile.parentFile, "promotions/" + path.substringAfterLast('/')).takeIf { it.isFile }?.readBytes() }
        post<DashboardRequest, DashboardResponse>("fetchDashBoard") { q ->
            val m = Store.member(q.o("CustomerDetails").s("CustomerId"))
            mapOf("lstCustomerFeedBackJson" to listOfNotNull(m?.let {
                mapOf("LoyaltyId" to it.loyaltyId, "FirstName" to it.name, "OwnerName" to (it["OwnerName"] ?: it.name), "Company" to it.account.company,
                    "LocationName" to it.account["LocationName"], "CustomerStatus" to it.isActive, "VerifiedStatus" to it.verified,
                    "IsDormant" to it.dormant, "IsOnHold" to it.onHold, "IsBlacklisted" to it.blacklisted, "PinStatus" to it.pinStatus)
            }))
        }
        post<DashboardCustomerRequest, DashboardCustomerResponse>("fetchDashBoardDetails") { q ->
            val m = Store.member(q.s("ActorId"))
            val date = q.s("AccessDate")?.takeIf { it.matches(Regex("\\d{4}-\\d{2}-\\d{2}.*")) }?.take(10) ?: Store.now("yyyy-MM-dd")
            if (m == null) mapOf("ReturnValue" to 0, "ObjCustomerDashboardList" to emptyList<Any>())
            else mapOf("ReturnValue" to 1, "TotalRecords" to 1, "SAP_Code" to m.account["SapCode"], "ObjCustomerDashboardList" to listOf(Figures.year(m, date)))
        }
        post<MyOperatorProfileRequest, MyOperatorProfileResponse>("getOperatorProfile") { q ->
            val rows = listOfNotNull(Store.member(q.s("ActorId"))?.takeIf { it.type == 2 }?.let(::operatorRow))
            mapOf("ReturnValue" to rows.size, "TotalRecords" to rows.size, "lstCustParentChildMapping" to rows)
        }
        post<PopupShowRequest, PopupShowResponse>("fetchPopupShow") { q ->
            val m = Store.member(q.s("ActorId"))
            mapOf("ReturnValue" to if (m == null) 0 else 1, "ObjCustomerDashboardList" to listOfNotNull(m?.let {
                mapOf("PreviousTermsAndConditionID" to it.tcAccepted, "CurrentTermsAndConditionID" to currentTerms()) }))
        }
        post<LanguageRequest, LanguageResponse>("fetchLanguage") { _ ->
            val langs = termsFiles().map { it["LanguageID"] }.toSet()
            mapOf("ActionType" to 1, "lstAttributesDetails" to Store.table("languages").filter { it["AttributeId"] in langs })
        }
        post<TermDownloadRequest, TermDownloadResponse>("fetchTermDownload") { q ->
            val doc = termsFiles().firstOrNull { it["LanguageID"].toString() == q.s("LanguageID") }
            mapOf("ReturnValue" to if (doc == null) 0 else 1, "ObjCustomerDashboardList" to listOfNotNull(doc?.let {
                mapOf("TermsAndConditionsId" to it["TermsAndConditionsId"], "TermsAndConditionsFileName" to it["FileName"]) }))
        }
        post<TermSubmitRequest, TermSubmitResponse>("fetchTermSubmit") { q ->
            val m = Store.member(q.s("ActorId"))
            val doc = termsFiles().firstOrNull { it["LanguageID"].toString() == q.s("LanguageID") }
            if (m != null && doc != null) {
                m.tcAccepted = currentTerms()
                Store.table("termsAccepted").add(Store.row("UserId" to m.userId, "TermsAndConditionsId" to m.tcAccepted, "LanguageID" to doc["LanguageID"], "Date" to Store.now()))
            }
            mapOf("ReturnValue" to if (m != null && doc != null) 1 else 0, "ReturnMessage" to if (m != null && doc != null) "1" else "0")
        }
        post<GetWhatsNewRequest, GetPromotionResponse>("getPromotionDetailsMobileApp") { q ->
            val rows = promotions(Store.member(q.s("ActorId"))).sortedByDescending { it["StartDate"].toString() }
            mapOf("ReturnValue" to rows.size, "TotalRecords" to rows.size, "LstPromotionJsonList" to rows)
        }
        post<GetPromotionDetailsRequest, GetPromotionResponse>("getCustomerPromotionDetailsByPromotionID") { q ->
            val m = Store.member(q.s("ActorId"))
            val p = promotions(m).firstOrNull { it["PromotionId"].toString() == q.s("PromotionId") }
            if (p != null) Store.table("promotionActions").add(Store.row("PromotionId" to p["PromotionId"], "UserId" to m!!.userId, "UserActionType" to "View", "Date" to Store.now()))
            mapOf("ReturnValue" to if (p == null) 0 else 1, "TotalRecords" to if (p == null) 0 else 1, "LstPromotionJsonList" to listOfNotNull(p),
                "LstPromotionUserActionDetails" to Store.table("promotionActions").filter { p != null && it["PromotionId"] == p["PromotionId"] && it["UserId"] == m?.userId })
        }
    }
}
