// Stand-in for the backend's support endpoints: a member's tickets, help topics, a new ticket, a ticket's thread, replies.
package com.mitalix.goodpack.apiserver

import com.mitalix.goodpack.model.GetHelpTopicResponse
import com.mitalix.goodpack.model.HelpTopicRetrieveRequest
import com.mitalix.goodpack.model.PostChatStatusRequest
import com.mitalix.goodpack.model.PostChatStatusResponse
import com.mitalix.goodpack.model.QueryChatElementRequest
import com.mitalix.goodpack.model.QueryChatElementResponse
import com.mitalix.goodpack.model.QueryListingRequest
import com.mitalix.goodpack.model.QueryListingResponse
import com.mitalix.goodpack.model.SaveNewTicketQueryRequest
import com.mitalix.goodpack.model.SaveNewTicketQueryResponse
import java.util.Base64

/**
 * Tables (keys as the app's models): "helpTopics" (HelpTopicId, HelpTopicName, IsActive), "supportTickets"
 * (ObjCustomerAllQueryList + UserId), "supportMessages" (ObjQueryResponseList + CustomerTicketID),
 * "supportFiles" (FileId, Extension, Base64), served at GET support/files/<FileId>.<Extension>.
 */
object SupportApi : ApiGroup {
    /** QueryStatus codes of a reply, as the chat screen maps the ticket's status to them. */
    private val statuses = mapOf("1" to "Pending", "2" to "Re-Open", "4" to "Closed", "5" to "Resolved-Follow up")

    private fun date() = Store.now("dd/MM/yyyy HH:mm:ss")

    fun ticket(id: Any?, userId: Any?): Row? = Store.table("supportTickets")
        .firstOrNull { it["CustomerTicketID"].toString() == id?.toString() && it["UserId"].toString() == userId?.toString() }

    private fun saveFile(base64: String?, extension: String?): String? = base64?.takeIf { it.isNotEmpty() }?.let {
        val id = Store.nextId("supportFiles", "FileId")
        val ext = extension.orEmpty().trimStart('.').ifEmpty { "bin" }
        Store.table("supportFiles").add(Store.row("FileId" to id, "Extension" to ext, "Base64" to it))
        "http://127.0.0.1:${ApiServer.PORT}/support/files/$id.$ext"
    }

    /** Adds a message to [ticket] and sets the ticket's status; [userType] "Customer" for the member, else the support team. */
    fun addMessage(ticket: Row, userType: String, by: String, text: String?, imageUrl: String?, status: String) {
        ticket["TicketStatus"] = status
        Store.table("supportMessages").add(Store.row("CustomerTicketID" to ticket["CustomerTicketID"], "UserType" to userType,
            "RepliedBy" to by, "QueryResponseInfo" to text.orEmpty(), "ImageUrl" to imageUrl.orEmpty(), "QueryStatus" to status,
            "CreatedDate" to Store.now(), "JCreatedDate" to date()))
    }

    private fun newTicket(q: Q): Any {
        val m = Store.member(q.s("contactID"))
        val topic = Store.table("helpTopics").firstOrNull { it["HelpTopicId"].toString() == q.s("helpTopicID") && it["IsActive"] == true }
        val text = q.s("messageText")?.trim().orEmpty()
        if (m == null || topic == null || text.isEmpty()) return mapOf("ReturnMessage" to "0~Ticket not saved", "ReturnValue" to 0)
        val id = Store.nextId("supportTickets", "CustomerTicketID")
        val ticket = Store.row("CustomerTicketID" to id, "CustomerTicketRefNo" to "TKT%06d".format(id), "UserId" to m.userId,
            "HelpTopic" to topic["HelpTopicName"], "HelpTopicID" to topic["HelpTopicId"], "QuerySummary" to text, "JCreatedDate" to date())
        Store.table("supportTickets").add(ticket)
        addMessage(ticket, "Customer", m.name, text, saveFile(q.s("filedatalist"), q.s("fileExtension")), "Pending")
        return mapOf("ReturnMessage" to "$id~${ticket["CustomerTicketRefNo"]}", "ReturnValue" to id)
    }

    private fun reply(q: Q): Any {
        val m = Store.member(q.s("ActorId"))
        val ticket = ticket(q.s("CustomerTicketID"), q.s("ActorId"))
        val text = q.s("QueryDetails")?.trim().orEmpty()
        val file = q.s("ImageUrl").orEmpty()
        if (m == null || ticket == null || ticket["TicketStatus"] == "Closed" || (text.isEmpty() && file.isEmpty()))
            return mapOf("ReturnMessage" to "0~Reply not saved", "ReturnValue" to 0)
        addMessage(ticket, "Customer", m.name, text, saveFile(file, q.s("FileType")), statuses[q.s("QueryStatus")] ?: ticket["TicketStatus"].toString())
        return mapOf("ReturnMessage" to "1~${ticket["TicketStatus"]}", "ReturnValue" to 1)
    }

    override fun Router.routes() {
        post<QueryListingRequest, QueryListingResponse>("qetQueryListingQueryResponse") { q ->
            val rows = Store.table("supportTickets").filter { it["UserId"].toString() == q.s("ActorId") }
                .sortedByDescending { (it["CustomerTicketID"] as Number).toInt() }
            mapOf("returnValue" to 1, "totalRecords" to rows.size, "objCustomerAllQueryJsonList" to rows)
        }
        post<HelpTopicRetrieveRequest, GetHelpTopicResponse>("getHelpTopicHeadersResponse") { q ->
            val active = q.o("objHelpTopicRetrieveRequest").s("IsActive") == "true"
            val rows = Store.table("helpTopics").filter { !active || it["IsActive"] == true }
            mapOf("GetHelpTopicsResult" to mapOf("ReturnValue" to 1, "TotalRecords" to rows.size, "objHelpTopicList" to rows))
        }
        post<SaveNewTicketQueryRequest, SaveNewTicketQueryResponse>("getSaveNewTicketQueryResponse", ::newTicket)
        post<QueryChatElementRequest, QueryChatElementResponse>("getQueryChatElementResponse") { q ->
            val rows = ticket(q.s("CustomerTicketID"), q.s("ActorId"))?.let { t ->
                Store.table("supportMessages").filter { it["CustomerTicketID"] == t["CustomerTicketID"] } }.orEmpty()
            mapOf("ReturnValue" to 1, "TotalRecords" to rows.size, "objQueryResponseJsonList" to rows)
        }
        post<PostChatStatusRequest, PostChatStatusResponse>("getPostReplyHelpTopicStatus", ::reply)
        get("support/files/") { path, _ ->
            Store.table("supportFiles").firstOrNull { path.substringAfterLast('/') == "${it["FileId"]}.${it["Extension"]}" }
                ?.let { Base64.getMimeDecoder().decode(it["Base64"].toString()) }
        }
    }
}
