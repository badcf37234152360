// Stand-in for the backend's returns endpoints: the member's SKUs, return requests (submit, earlier requests)
// and return reports for a date range with their PDF. Table "returns": UserId = the account, ActorId = who sent it.
package com.mitalix.goodpack.apiserver

import com.mitalix.goodpack.model.ReturnDetailsListRequest
import com.mitalix.goodpack.model.ReturnDetailsListResponse
import com.mitalix.goodpack.model.ReturnReportRequest
import com.mitalix.goodpack.model.ReturnReportResponse
import com.mitalix.goodpack.model.ReturnSubmitRequest
import com.mitalix.goodpack.model.ReturnSubmitResponse
import com.mitalix.goodpack.model.SkuListRequest
import com.mitalix.goodpack.model.SkuListResponse

object ReturnsApi : ApiGroup {
    /** SKUs the member's account may return (seed "skus": each lists the account ids in "Members"). */
    private fun skus(m: Member) = Store.table("skus").filter { (it["Members"] as List<*>).contains(m.account.userId) }

    /** The requests of the actor's account (its own and its operators'), newest first, as ObjVendorReturnDetails rows. */
    private fun requests(q: Q): List<Row> = Store.member(q.s("ActorId"))?.let { m ->
        Store.table("returns").filter { it["UserId"] == m.account.userId }.sortedByDescending { it["ReturnNo"] as Int }
            .map { HashMap(it).apply { this["ReturnDate"] = remove("Date") } }
    }.orEmpty()

    private fun submit(q: Q): Any {
        val m = Store.member(q.s("ActorId"))
        val sku = m?.let { skus(it) }?.firstOrNull { it["VendorId"].toString() == q.s("SkuId") }
        val qty = q.s("Qty")?.toIntOrNull()?.takeIf { it > 0 }
        if (m == null || sku == null || qty == null) return mapOf("ReturnMessage" to "Invalid return request", "ReturnValue" to 0)
        val no = Store.nextId("returns", "ReturnNo")
        Store.table("returns").add(mutableMapOf<String, Any?>("ReturnNo" to no, "UserId" to m.account.userId, "ActorId" to m.userId,
            "FirstName" to m.name, "VendorId" to sku["VendorId"], "SkuName" to sku["VendorName"], "Qty" to qty,
            "Remarks" to q.s("Remark").orEmpty(), "SapCode" to q.s("SapCode"), "LoyaltyId" to q.s("LoyltyID"),
            "SourceMode" to q.s("SourceMode"), "Status" to "Pending", "Date" to Store.now("yyyy-MM-dd'T'HH:mm:ss.SSS")))
        return mapOf("ReturnMessage" to "", "ReturnValue" to 1, "DehireNumber" to no)
    }

    /** Rows whose day lies in [ReturnFromDate, ReturnTodate] (yyyy-MM-dd; a missing end is open), dated dd/MM/yyyy. */
    private fun report(q: Q): Any {
        val from = q.s("ReturnFromDate").orEmpty(); val to = q.s("ReturnTodate") ?: "9999"
        val rows = requests(q).filter { (it["ReturnDate"] as String).take(10).let { d -> d >= from && d <= to } }
            .onEach { it["ReturnDate"] = (it["ReturnDate"] as String).take(10).split('-').reversed().joinToString("/") }
        val pdf = if (rows.isEmpty()) null else Pdf.base64("Return report ${from.ifEmpty { "-" }} to ${q.s("ReturnTodate") ?: "-"}",
            listOf("Date | SKU | Quantity | Dehire No. | Status | Remarks | User") + rows.map { r ->
                listOf("ReturnDate", "SkuName", "Qty", "ReturnNo", "Status", "Remarks", "FirstName").joinToString(" | ") { r[it]?.toString().orEmpty() } })
        return mapOf("objVendorList" to rows, "PDF" to pdf, "ReturnValue" to 1, "TotalRecords" to rows.size)
    }

    override fun Router.routes() {
        post<SkuListRequest, SkuListResponse>("fetchSkuList") { q ->
            val list = Store.member(q.s("ActorId"))?.let { skus(it) }.orEmpty()
            mapOf("objVendorList" to list, "ReturnValue" to 1, "TotalRecords" to list.size)
        }
        post<ReturnSubmitRequest, ReturnSubmitResponse>("fetchReturnSubmit", ::submit)
        post<ReturnDetailsListRequest, ReturnDetailsListResponse>("fetchReturnDetailsList") { q ->
            val list = requests(q)
            mapOf("objVendorList" to list, "ReturnValue" to 1, "TotalRecords" to list.size)
        }
        post<ReturnReportRequest, ReturnReportResponse>("fetchReturnReportList", ::report)
    }
}
