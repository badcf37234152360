// Stand-in for the backend's report endpoints: transaction history (stored transactions, scans and returns) and monthly statements of account, each with a PDF.
package com.mitalix.goodpack.apiserver

import com.mitalix.goodpack.apiserver.Figures.int
import com.mitalix.goodpack.model.SOAMonthDetailRequest
import com.mitalix.goodpack.model.SOAMonthDetailResponse
import com.mitalix.goodpack.model.TransactionHistoryRequest
import com.mitalix.goodpack.model.TransactionHistoryResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object ReportsApi : ApiGroup {
    /** Dollars per point (a dehire of 250 points is worth $25). */
    private const val POINT_VALUE = 0.1

    private fun Row.day() = this["TranDate"].toString().take(10)
    private fun Row.month() = this["TranDate"].toString().take(7)

    /** The account's transactions, its scans (dehires awaiting inbound) and its returns by quantity, as LstRewardTransJsonDetail rows. */
    fun history(m: Member): List<Row> {
        val id = m.account.userId
        val scans = Store.table("scans").filter { it["UserId"] == id && it["CodeStatus"] == "SUCCESS" }.map {
            Store.row("TranDate" to it["Date"].toString().replace('T', ' '), "TransactionType" to "Return by Scan", "LtyBehaviourId" to 1,
                "IsNotionalId" to 2, "InvoiceNo" to it["Code"], "SkuName" to "", "SerialNumber" to "SCN${it["ScanId"]}", "Quantity" to 1, "RewardPoints" to 0)
        }
        val returns = Store.table("returns").filter { (it["AccountId"] ?: it["UserId"]) == id }.map {
            Store.row("TranDate" to (it["ReturnDate"] ?: it["Date"]).toString().replace('T', ' '), "TransactionType" to "Return by Quantity (${it["Status"]})",
                "LtyBehaviourId" to 1, "IsNotionalId" to 2, "InvoiceNo" to "", "SkuName" to it["SkuName"], "SerialNumber" to "RET${it["ReturnNo"]}",
                "Quantity" to it["Qty"], "RewardPoints" to 0, "Remarks" to it["Remarks"])
        }
        return (Figures.transactions(m) + scans + returns).sortedByDescending { it["TranDate"].toString() }
    }

    private fun transactionHistory(q: Q): Any {
        val m = Store.member(q.s("ActorId")) ?: return mapOf("ReturnValue" to 0, "TotalRecords" to 0)
        val type = q.i("TransactionType") ?: -1
        val text = q.s("InvoiceNo")?.trim().orEmpty()
        val rows = history(m).filter {
            (type == -1 || it.int("LtyBehaviourId") == type) && (it["InvoiceNo"] ?: "").toString().contains(text, true) &&
                it.day() >= q.s("JFromDate").orEmpty() && it.day() <= (q.s("JToDate") ?: "9999")
        }.map { r -> r.toMutableMap().apply { this["JTranDate"] = display(r.day()); this["LoyaltyId"] = m.account.loyaltyId } }
        val pdf = if (q.i("IsPDF") == 1 && rows.isNotEmpty()) Pdf.base64("Transaction History - ${q.s("Name") ?: m.account.company}",
            listOf("Membership ID: ${m.account.loyaltyId}", "Period: ${q.s("JFromDate").orEmpty()} to ${q.s("JToDate").orEmpty()}", "") +
                rows.map { "${it["JTranDate"]}  ${it["TransactionType"]}  ${it["InvoiceNo"]}  ${it["SkuName"]}  ${it["SerialNumber"]}  ${it.int("RewardPoints")} pts" }) else null
        return mapOf("ReturnValue" to if (rows.isEmpty()) 0 else 1, "TotalRecords" to rows.size, "TotalRewardPoints" to rows.sumOf { it.int("RewardPoints") },
            "lstRewardTransJsonDetails" to rows, "PDF" to pdf)
    }

    private fun display(day: String) = day.split('-').reversed().joinToString("/")

    private fun label(month: String): String =
        SimpleDateFormat("MMM-yyyy", Locale.US).format(SimpleDateFormat("yyyy-MM", Locale.US).parse(month)!!)

    /** Statements are generated for each month from the account's first transaction up to the last complete month, newest first. */
    private fun periods(m: Member): List<String> {
        val first = history(m).minOfOrNull { it.month() } ?: return emptyList()
        val cal = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        val fmt = SimpleDateFormat("yyyy-MM", Locale.US)
        return generateSequence(fmt.format(cal.time)) { cal.add(Calendar.MONTH, -1); fmt.format(cal.time) }.takeWhile { it >= first }.toList()
    }

    /** The figures of one month, computed from the account's rows before and in it. */
    fun statement(m: Member, month: String): Map<String, Any?> {
        val all = history(m)
        val before = all.filter { it.month() < month }
        val rows = all.filter { it.month() == month }
        fun List<Row>.of(b: Int, notional: Int? = null) = filter { it.int("LtyBehaviourId") == b && (notional == null || it.int("IsNotionalId") == notional) }
        fun List<Row>.qty() = sumOf { it.int("Quantity") }
        fun List<Row>.pts() = sumOf { it.int("RewardPoints") }
        fun regular(r: Row) = when { r.int("LtyBehaviourId") in 3..4 -> -r.int("RewardPoints"); r.int("IsNotionalId") == 1 -> r.int("RewardPoints"); else -> 0 }
        fun dehire(inbound: Row) = all.of(1).firstOrNull { it["InvoiceNo"].toString().isNotEmpty() && it["InvoiceNo"] == inbound["InvoiceNo"] && it.day() <= inbound.day() }
        val inbound = rows.of(2)
        val inPeriod = inbound.filter { dehire(it)?.month() == month }
        val beforePeriod = inbound.filter { dehire(it)?.let { d -> d.month() < month } == true }
        val without = inbound - inPeriod.toSet() - beforePeriod.toSet()
        val opening = before.sumOf(::regular)
        val openingNotional = before.of(1, 2).pts()
        val toRedeem = opening + rows.of(1, 1).pts() + inbound.pts() + rows.of(5).pts() + rows.of(6).pts() - rows.of(3).pts()
        val paid = rows.of(4).pts()
        val next = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM", Locale.US).parse(month)!!; add(Calendar.MONTH, 1) }
        return mapOf("Month" to month.substring(5).toInt(), "Year" to month.take(4).toInt(), "PoaGeneratedDate" to label(month),
            "LoyaltyId" to m.account.loyaltyId, "FirstName" to m.account.company,
            "OpeningBalanceRegular" to opening, "OpeningBalanceNotional" to openingNotional,
            "PreviousOpeningBalanceQty" to before.of(1).filter { d -> before.of(2).none { it["InvoiceNo"] == d["InvoiceNo"] } }.qty(),
            "TotalDehireQuantity" to rows.of(1).qty(), "DehireRegularQuantity" to rows.of(1, 1).qty(), "DehireRegularPoints" to rows.of(1, 1).pts(),
            "DehireNotionalQuantity" to rows.of(1, 2).qty(), "DehireNotionalPoints" to rows.of(1, 2).pts(),
            "TotalInboundQuantity" to inbound.qty(), "TotalInboundPoints" to inbound.pts(),
            "InboundWithDehireQuantity" to (inPeriod + beforePeriod).qty(), "InboundWithDehire" to (inPeriod + beforePeriod).pts(),
            "InboundWithDehireInPeriodQuantity" to inPeriod.qty(), "InboundWithDehireInPeriod" to inPeriod.pts(),
            "InboundWithDehireBeforePeriodQuantity" to beforePeriod.qty(), "InboundWithDehireBeforePeriod" to beforePeriod.pts(),
            "InboundWithoutDehireQuantity" to without.qty(), "InboundWithoutDehire" to without.pts(),
            "DamagePointsQuantity" to rows.of(3).qty(), "DamagePoints" to rows.of(3).pts(),
            "TotalRewardAdjustPoints" to rows.of(5).pts(), "BonuslRedeemable" to rows.of(6).pts(),
            "TotalPointsToRedem" to toRedeem, "PointsToPaid" to paid, "PointsToCarrryForward" to toRedeem - paid,
            "OverAllNotionalPoints" to openingNotional + rows.of(1, 2).pts(),
            "PointsForNextMonth" to SimpleDateFormat("MMM-yyyy", Locale.US).format(next.time),
            "PreviousPointsToPaid" to money(paid), "PointsToRedem" to money(toRedeem - paid))
    }

    private fun money(points: Int) = String.format(Locale.US, "%.2f", points * POINT_VALUE)

    private fun soa(q: Q): Any {
        val m = Store.member(q.s("ActorId")) ?: return mapOf("TotalRecords" to 0, "ReturnValue" to 0)
        val periods = periods(m)
        if (q.s("ActionType") == "2") return periods.map { p -> mapOf("Month" to p.substring(5).toInt(), "Year" to p.take(4).toInt(), "PoaGeneratedDate" to label(p)) }
            .let { mapOf("LstSOA" to it, "TotalRecords" to it.size, "ReturnValue" to 1) }
        val month = String.format(Locale.US, "%s-%02d", q.s("Year"), q.i("Month") ?: 0)
        if (month !in periods) return mapOf("LstSOA" to emptyList<Any>(), "TotalRecords" to 0, "ReturnValue" to 0)
        val s = statement(m, month)
        val pdf = Pdf.base64("${s["PoaGeneratedDate"]} - Statement of Account", listOf("${s["FirstName"]} (${s["LoyaltyId"]})", "") +
            s.filterKeys { it !in setOf("Month", "Year", "PoaGeneratedDate", "LoyaltyId", "FirstName") }.map { (k, v) -> "$k: $v" })
        return mapOf("LstSOA" to listOf(s), "PDFBase64String" to pdf, "TotalRecords" to 1, "ReturnValue" to 1)
    }

    override fun Router.routes() {
        post<TransactionHistoryRequest, TransactionHistoryResponse>("getTransactionHistoryResponse", ::transactionHistory)
        post<SOAMonthDetailRequest, SOAMonthDetailResponse>("getSOAResponse", ::soa)
    }
}
