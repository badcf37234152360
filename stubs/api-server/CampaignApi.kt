// Stand-in for the backend's bonus campaign endpoint: the member's campaigns with their progress computed from the
// stored returns (table "returns": UserId, Date, Qty), searchable by name, and a campaign's monthly rows.
package com.mitalix.goodpack.apiserver

import com.mitalix.goodpack.model.CampaignRequest
import com.mitalix.goodpack.model.CampaignResponse
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Seed "campaigns": StartDate/EndDate (yyyy-MM-dd), Target (containers a month), BonusPoints (a month on target), Enrolled (account ids), EnrolledDate. */
object CampaignApi : ApiGroup {
    private fun date(v: Any?): LocalDate = LocalDate.parse(v.toString().take(10))
    private fun format(d: LocalDate, pattern: String): String = d.format(DateTimeFormatter.ofPattern(pattern, Locale.US))

    /** A row per month from the start to this month (or the end): containers returned within the campaign's days, a past month's shortfall, the bonus on target. */
    fun months(c: Row, m: Member): List<Map<String, Any?>> {
        val start = date(c["StartDate"]); val end = date(c["EndDate"]); val now = YearMonth.now()
        val target = (c["Target"] as Number).toInt()
        val returns = Store.table("returns").filter { it["UserId"] == m.account.userId }
            .map { date(it["Date"]) to ((it["Qty"] as? Number)?.toInt() ?: 0) }.filter { it.first in start..end }
        return generateSequence(YearMonth.from(start)) { it.plusMonths(1) }.takeWhile { it <= minOf(YearMonth.from(end), now) }.map { ym ->
            val returned = returns.filter { YearMonth.from(it.first) == ym }.sumOf { it.second }
            mapOf("CampaignId" to c["CampaignId"], "MonthYear" to format(ym.atDay(1), "MMM yyyy"), "MonthlyTarget" to target,
                "ContainersReturned" to returned, "MissedReturned" to if (ym < now) maxOf(0, target - returned) else 0,
                "TotalBonusPointsEarned" to if (returned >= target) c["BonusPoints"] else 0)
        }.toList()
    }

    private fun card(c: Row, m: Member): Map<String, Any?> {
        val rows = months(c, m); val today = LocalDate.now()
        fun sum(key: String) = rows.sumOf { (it[key] as Number).toInt() }
        return mapOf("CampaignId" to c["CampaignId"], "CampaignName" to c["CampaignName"], "EnrolledDate" to format(date(c["EnrolledDate"]), "dd/MM/yyyy"),
            "CampaignStartDate" to format(date(c["StartDate"]), "MM/dd/yyyy 00:00:00"), "CampaignEndDate" to format(date(c["EndDate"]), "MM/dd/yyyy 00:00:00"),
            "CampaignTarget" to c["Target"], "CampaignStatus" to when { today < date(c["StartDate"]) -> "Upcoming"; today > date(c["EndDate"]) -> "Completed"; else -> "Active" },
            "ContainersReturned" to sum("ContainersReturned"), "MissedReturned" to sum("MissedReturned"), "TotalBonusPointsEarned" to sum("TotalBonusPointsEarned"))
    }

    override fun Router.routes() {
        post<CampaignRequest, CampaignResponse>("getBonusCampaignDetails") { q ->
            val m = Store.member(q.s("ActorId"))
            val mine = if (m == null) emptyList() else Store.table("campaigns").filter { (it["Enrolled"] as List<*>).contains(m.account.userId) }
            val rows = if (q.s("ActionType") == "2") mine.filter { it["CampaignId"].toString() == q.s("CampaignId") }.flatMap { months(it, m!!) }
                else mine.filter { it["CampaignName"].toString().contains(q.s("SearchText").orEmpty().trim(), true) }.map { card(it, m!!) }
            mapOf("ReturnValue" to rows.size, "TotalRecords" to rows.size, "lstCampaignReportDetails" to rows.map { it + ("TotalRows" to rows.size) })
        }
    }
}
