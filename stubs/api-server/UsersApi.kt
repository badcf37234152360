// Stand-in for the backend's operator endpoints: a member's operators, adding one, its password, activating / deactivating it.
package com.mitalix.goodpack.apiserver

import com.mitalix.goodpack.model.AddNewOperatorRequest
import com.mitalix.goodpack.model.AddNewOperatorResponse
import com.mitalix.goodpack.model.DeactivateOperatorRequest
import com.mitalix.goodpack.model.DeactivateOperatorResponse
import com.mitalix.goodpack.model.MyUserRequest
import com.mitalix.goodpack.model.MyUserResponse
import com.mitalix.goodpack.model.UpdateOperatorPasswordRequest
import com.mitalix.goodpack.model.UpdateOperatorPasswordResponse

object UsersApi : ApiGroup {
    /** Active operators a member may have. */
    const val MAX_ACTIVE = 5

    fun operators(parentId: String?): List<Member> = Store.members.filter { it.type == 2 && it.parentId.toString() == parentId?.trim() }

    private fun activeCount(parentId: String?) = operators(parentId).count { it.isActive == 1 }

    /** The ActorId member's operator whose user name is MobileNumber. */
    private fun operator(q: Q) = operators(q.s("ActorId")).firstOrNull { it.userName.equals(q.s("MobileNumber")?.trim(), true) }

    /** ReturnMessage "<code>~<text>": the app reads the code ("1" done, "-4" limit reached, else failed). */
    private fun answer(code: Int, text: String) = mapOf("ReturnMessage" to "$code~$text", "ReturnValue" to code, "TotalRecords" to if (code > 0) 1 else 0)

    private fun addOperator(q: Q): Any {
        val parent = Store.member(q.s("ActorId"))?.takeIf { it.type != 2 } ?: return answer(0, "Member not found")
        val userName = q.s("MobileNumber")?.trim().orEmpty()
        val password = q.s("Password")?.trim().orEmpty()
        return when {
            !userName.matches(Regex("[a-zA-Z0-9]+")) || password.isEmpty() || q.s("FirstName").isNullOrBlank() -> answer(0, "Name, user name and password are required")
            Store.memberByLogin(userName) != null -> answer(-1, "Username already exists")
            activeCount(q.s("ActorId")) >= MAX_ACTIVE -> answer(-4, "Exceeded limit of $MAX_ACTIVE active operators")
            else -> Store.newMember(mapOf("UserName" to userName, "Password" to password, "FirstName" to q.s("FirstName")!!.trim(),
                "CustomerTypeID" to 2, "ParentId" to parent.userId, "CompanyName" to parent.company, "LocationName" to parent["LocationName"],
                "MemberSince" to Store.now("yyyy-MM-dd"))).let { answer(1, "Operator ${it.userName} added") }
        }
    }

    override fun Router.routes() {
        post<MyUserRequest, MyUserResponse>("getUserList") { q ->
            val rows = operators(q.s("ActorId")).map { DashboardApi.operatorRow(it) + ("LoyaltyID" to it.userName) }
            mapOf("ReturnValue" to rows.size, "TotalRecords" to rows.size, "lstCustParentChildMapping" to rows)
        }
        post<AddNewOperatorRequest, AddNewOperatorResponse>("getSaveChildMapping", ::addOperator)
        post<UpdateOperatorPasswordRequest, UpdateOperatorPasswordResponse>("getUpdateOperatorPassword") { q ->
            val op = operator(q)
            val password = q.s("Password").orEmpty()
            if (op == null || password.length < 6) answer(0, "Password not updated")
            else { op.password = password; op.pinStatus = 0; answer(1, "Password updated") }
        }
        post<DeactivateOperatorRequest, DeactivateOperatorResponse>("getDeactivateActiveOperator") { q ->
            val op = operator(q)
            val target = q.i("IsActive")
            when {
                op == null || (target != 0 && target != 1) -> answer(0, "Operator not found")
                target == 1 && op.isActive != 1 && activeCount(q.s("ActorId")) >= MAX_ACTIVE -> answer(-4, "Exceeded limit of $MAX_ACTIVE active operators")
                else -> { op.isActive = target!!; answer(1, if (target == 1) "Operator activated" else "Operator deactivated") }
            }
        }
    }
}
