// Stand-in for the backend's scan endpoints: uploaded container codes checked and stored with their status; scan history
// by member and date range with its totals and a PDF of the same rows.
package com.mitalix.goodpack.apiserver

import com.mitalix.goodpack.model.GetScanCodeHistoryDetailsRequest
import com.mitalix.goodpack.model.GetScanCodeHistoryDetailsResponse
import com.mitalix.goodpack.model.ScanRequest
import com.mitalix.goodpack.model.ScanResponse

/** Table "scans": one row per uploaded code (UserId = the GRS/ROM account, ActorId = who uploaded, Date, Code, CodeStatus). */
object ScanApi : ApiGroup {
    /** CodeStatus words as the history shows them, and their numbers in QRCodeSaveResponse. */
    private val statuses = mapOf("SUCCESS" to 1, "DUPLICATE" to 2, "IN VALID" to 3)

    /** Nine digits, the last = (10 - (3 x digits 2, 4, 6, 8 + digits 1, 3, 5, 7) mod 10) mod 10. */
    fun valid(code: String): Boolean {
        if (!code.matches(Regex("\\d{9}"))) return false
        val d = code.map { it - '0' }
        return (10 - (0 until 8).sumOf { if (it % 2 == 1) 3 * d[it] else d[it] } % 10) % 10 == d[8]
    }

    @Suppress("UNCHECKED_CAST")
    private fun save(q: Q): Any {
        val m = Store.memberByLogin(q.s("LoyaltyID")) ?: return mapOf("QRCodeSaveResponseList" to emptyList<Any>())
        val scans = Store.table("scans")
        return mapOf("QRCodeSaveResponseList" to (q.m["QRCodeSaveRequestList"] as? List<Map<String, Any?>>).orEmpty().map { Q(it).s("QRCode") }.map { code ->
            val status = when {
                code == null || !valid(code) -> "IN VALID"
                scans.any { it["Code"] == code && it["CodeStatus"] == "SUCCESS" } -> "DUPLICATE"
                else -> "SUCCESS"
            }
            scans.add(mutableMapOf("ScanId" to Store.nextId("scans", "ScanId"), "UserId" to m.account.userId, "ActorId" to m.userId,
                "LoyaltyId" to m.loyaltyId, "Name" to m.name, "Code" to code, "CodeStatus" to status, "Date" to Store.now(),
                "Latitude" to q.s("Latitude"), "Longitude" to q.s("Longitude")))
            mapOf("QRCode" to code, "Status" to status, "CodeStatus" to statuses[status], "ActorId" to m.userId, "LoyaltyID" to m.loyaltyId,
                "Latitude" to q.s("Latitude"), "Longitude" to q.s("Longitude"), "SourceType" to q.i("SourceType"), "IsActive" to true)
        })
    }

    /** A member's scans (a GRS/ROM account's include its operators') from FromDate to ToDate (yyyy-MM-dd), newest first. */
    private fun history(q: Q): Any {
        val m = Store.member(q.s("ActorId"))
        val from = q.s("FromDate").orEmpty(); val to = q.s("ToDate").orEmpty()
        val rows = Store.table("scans").filter { s ->
            val day = s["Date"].toString().take(10)
            m != null && (s["ActorId"] == m.userId || s["UserId"] == m.userId) && day >= from && (to.isEmpty() || day <= to)
        }.sortedByDescending { it["Date"].toString() }
        if (m == null || rows.isEmpty()) return mapOf("ReturnValue" to 0, "ReturnMessage" to "No records found", "TotalRecords" to 0)
        val totals = mapOf("TotalCount" to rows.size, "SuccessCount" to rows.count { it["CodeStatus"] == "SUCCESS" },
            "PendingCount" to rows.count { it["CodeStatus"] == "PENDING" }, "TotalRowCount" to rows.size)
        fun date(s: Row) = s["Date"].toString().let { "${it.substring(5, 7)}/${it.substring(8, 10)}/${it.take(4)}" }
        val pdf = Pdf.base64("Scan history: ${m.name} (${m.loyaltyId})", listOf("From ${from.ifEmpty { "-" }} to ${to.ifEmpty { "-" }}",
            "Total ${totals["TotalCount"]}   Success ${totals["SuccessCount"]}   Pending ${totals["PendingCount"]}", "") +
            rows.map { "${it["Date"].toString().take(10)}   ${it["Code"]}   ${it["CodeStatus"]}   ${it["Name"]}" })
        return mapOf("ReturnValue" to 1, "ReturnMessage" to "Success", "TotalRecords" to rows.size, "PDF" to pdf,
            "lstScanCodeHistory" to rows.map { mapOf("AccessedDate" to date(it), "Code" to it["Code"], "CodeStatus" to it["CodeStatus"],
                "LoyaltyId" to it["LoyaltyId"], "Name" to it["Name"]) + totals })
    }

    override fun Router.routes() {
        post<ScanRequest, ScanResponse>("saveScanCodeResponse") { save(it) }
        post<GetScanCodeHistoryDetailsRequest, GetScanCodeHistoryDetailsResponse>("getScanCodeHistory") { history(it) }
    }
}
