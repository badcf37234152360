// Stand-in for the backend's session endpoints: login, password, account deletion, app opened, notifications, update check.
package com.mitalix.goodpack.apiserver

import com.mitalix.goodpack.model.AppOpenedRequest
import com.mitalix.goodpack.model.AppOpenedResponse
import com.mitalix.goodpack.model.CancelRequest
import com.mitalix.goodpack.model.CancelResponse
import com.mitalix.goodpack.model.DeactivateRequest
import com.mitalix.goodpack.model.DeactivateResponse
import com.mitalix.goodpack.model.DeleteAccountRequest
import com.mitalix.goodpack.model.DeleteAccountResponse
import com.mitalix.goodpack.model.EmailCheckRequest
import com.mitalix.goodpack.model.EmailCheckResponse
import com.mitalix.goodpack.model.ForgotPasswordRequest
import com.mitalix.goodpack.model.ForgotPasswordResponse
import com.mitalix.goodpack.model.HistoryNotificationDetailsRequest
import com.mitalix.goodpack.model.HistoryNotificationRequest
import com.mitalix.goodpack.model.HistoryNotificationResponse
import com.mitalix.goodpack.model.LoginRequest
import com.mitalix.goodpack.model.LoginResponse

object SessionApi : ApiGroup {
    /** Login answer codes the app reads from UserList[0].Result. */
    const val OK = 1; const val WRONG_PASSWORD = -1; const val UNKNOWN_USER = 6; const val FAILED = 0

    fun userList(m: Member, result: Int = OK) = mapOf(
        "UserId" to m.userId, "UserName" to m.userName, "Name" to m.name, "Email" to m.email, "Mobile" to m.mobile,
        "CustomerTypeID" to m.type, "CustomerName" to m.account.company, "MembershipID" to m.loyaltyId,
        "MemberType" to m.memberType, "LoyalityId" to m.loyaltyId, "Result" to result, "IsUserActive" to m.isActive,
        "VerifiedStatus" to m.verified, "IsDormant" to m.dormant, "IsOnHold" to m.onHold, "IsBlacklisted" to m.blacklisted,
        "IsDelete" to if (m.deleteStatus.isEmpty()) 0 else 1, "AccountStatus" to m.deleteStatus.ifEmpty { null },
        "DeletedDate" to m.deletedDate.ifEmpty { null }, "RedeemablePointBalance" to Figures.redeemable(m.account))

    private fun login(q: Q): Any {
        val m = Store.memberByLogin(q.s("UserName")) ?: return mapOf("UserList" to listOf(mapOf("Result" to UNKNOWN_USER)))
        val result = when (q.s("UserActionType")) {
            "GetPasswordDetails" -> if (m.password == q.s("Password")) OK.also {
                m["PushID"] = q.s("PushID"); m["LastLogin"] = Store.now() } else WRONG_PASSWORD
            "UpdateChangedPassword" -> if (q.s("Password").isNullOrEmpty()) FAILED else OK.also {
                m.password = q.s("Password")!!; m.pinStatus = 0 }
            else -> FAILED
        }
        return mapOf("UserId" to m.userId, "UserList" to listOf(if (result == OK) userList(m) else mapOf("Result" to result)))
    }

    private fun forgotPassword(q: Q): Any {
        val m = Store.memberByLogin(q.s("UserName"))?.takeIf { it.deleteStatus.isEmpty() || it.deleteStatus == "0" }
            ?: return mapOf("forgotPasswordMobileAppResult" to false)
        val to = m.email.ifEmpty { m.parent?.email.orEmpty() }
        m.password = "Gp" + (100000..999999).random() + "@"
        m.pinStatus = 1
        Store.outbox.add(Store.row("To" to to, "Subject" to "Password reset", "Body" to "Your temporary password is ${m.password}", "Password" to m.password))
        return mapOf("forgotPasswordMobileAppResult" to true)
    }

    private fun returnMessage(ok: Boolean) = mapOf("ReturnMessage" to if (ok) "1" else "0", "ReturnValue" to if (ok) 1 else 0)

    private fun notifications(q: Q, ids: Set<String>?): Any {
        val rows = Store.table("notifications").filter { it["UserId"].toString() == q.s("ActorId") && (ids == null || it["PushHistoryId"].toString() in ids) }
        if (ids != null) rows.forEach { it["IsRead"] = 1 }
        return mapOf("ReturnValue" to 1, "TotalRecords" to rows.size,
            "lstPushHistoryJson" to rows.sortedByDescending { (it["PushHistoryId"] as Number).toInt() })
    }

    override fun Router.routes() {
        post<LoginRequest, LoginResponse>("fetchLoginData", ::login)
        post<EmailCheckRequest, EmailCheckResponse>("getEmailExist") { q ->
            mapOf("CheckUserNameExistsResult" to mapOf("ReturnValue" to if (Store.memberByLogin(q.o("Location").s("UserName")) != null) 1 else 0))
        }
        post<ForgotPasswordRequest, ForgotPasswordResponse>("getForgotPasswordResponse", ::forgotPassword)
        post<CancelRequest, CancelResponse>("cancelAccountDeletion") { q ->
            val m = Store.member(q.s("userid")) ?: Store.memberByLogin(q.s("UserName"))
            val ok = m != null && m.deleteStatus == "0" && q.s("ActionType") == "6"
            if (ok) { m!!.deleteStatus = ""; m.deletedDate = "" }
            returnMessage(ok)
        }
        post<DeleteAccountRequest, DeleteAccountResponse>("requestAccountDeletion") { q ->
            val m = Store.member(q.s("userid"))?.takeIf { it.userName == q.s("UserName") || q.s("UserName") == null }
            val ok = m != null && m.deleteStatus.isEmpty()
            if (ok) { m!!.deleteStatus = "0"; m.deletedDate = Store.now("dd/MM/yyyy HH:mm:ss") }
            returnMessage(ok)
        }
        post<DeactivateRequest, DeactivateResponse>("fetchDeactivateAccount") { q ->
            val m = Store.memberByLogin(q.s("LoyaltyId"))?.takeIf { it.type.toString() == q.s("CustomerTypeId") && it.isActive == 1 }
            m?.isActive = 0
            mapOf("ReturnValue" to if (m != null) 1 else 0, "ReturnMessage" to if (m != null) "1" else "0")
        }
        post<AppOpenedRequest, AppOpenedResponse>("setAppOpenedApi") { q ->
            val m = Store.memberByLogin(q.s("UserName"))
            m?.let { Store.table("appOpened").add(Store.row("UserId" to it.userId, "PushID" to q.s("PushID"), "Date" to Store.now())) }
            mapOf("UserId" to m?.userId, "UserList" to listOf(mapOf("Result" to if (m != null) OK else UNKNOWN_USER, "UserId" to m?.userId)))
        }
        post<HistoryNotificationRequest, HistoryNotificationResponse>("getHistoryNotifiation") { q -> notifications(q, null) }
        post<HistoryNotificationDetailsRequest, HistoryNotificationResponse>("getHistoryNotifiationDetailByID") { q ->
            notifications(q, q.s("PushHistoryIds").orEmpty().split(',').map { it.trim() }.toSet())
        }
        get("updates/serviceget") { _, _ ->
            mapOf("Status" to "true", "Result" to mapOf("version_number" to Store.setting("version_number").toString(),
                "is_maintenance" to Store.setting("is_maintenance").toString()))
        }
    }
}
