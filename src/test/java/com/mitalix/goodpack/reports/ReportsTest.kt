/*
 * Robolectric tests that drive the dashboard's transaction history and statement of account
 * screens by clicks, date pickers and spinner selections, then compare what the screens show with
 * the rows behind ApiServer. Helpers open a screen and wait for its first answer, set dates
 * through the latest DatePickerDialog, and select spinner entries by their model value. They also
 * flatten each RecyclerView row into one " | " joined string, so a whole row compares as a single
 * value. Each test logs in, navigates, filters, submits and then checks rows, hints, figures and
 * the PDF written to the app's Download folder.
 */
package com.mitalix.goodpack.reports

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.AppTestBase
import com.mitalix.goodpack.R
import com.mitalix.goodpack.apiserver.ApiServer
import com.mitalix.goodpack.apiserver.Screen
import com.mitalix.goodpack.model.LstAttributesDetail
import com.mitalix.goodpack.model.LstSOA
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.utils.dialogBox.ShowCaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

class ReportsTest : AppTestBase() {
    /**
     * Fails at once with a NullPointerException when the current layout lacks the id, instead of
     * passing null on to the assertion.
     */
    private fun <T : View> DashboardActivity.v(id: Int): T = findViewById<T>(id)!!
    /**
     * All picked ranges and expected dates are written against this year, so they move forward
     * together when the calendar year changes.
     */
    private val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1

    /**
     * Both halves of the wait are needed: the spinner adapter means the transaction types arrived,
     * and the hint or at least one row means the default query has been answered.
     */
    private fun openHistory(): DashboardActivity {
        val a = openDashboard("grsmember", "Grs@2024")
        ShowCaseDialog.dismissShowCaseDialog()
        click(a, R.id.nav_transactionHistory)
        waitUntil("the transaction types and today's answer") {
            a.findViewById<Spinner>(R.id.filterSpinner)?.adapter != null && (a.v<View>(R.id.query_error_hint).isShown || rows(a).isNotEmpty())
        }
        return a
    }

    /**
     * m is one-based, and updateDate takes a zero-based month, so pick(a, id, y, 6, 30) sets 30
     * June; idling the looper lets the posted button click reach the screen's date listener.
     */
    private fun pick(a: DashboardActivity, id: Int, y: Int, m: Int, d: Int) {
        click(a, id)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(y, m - 1, d); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * first throws NoSuchElementException when no LstAttributesDetail carries that attributeValue,
     * which fails the test at the filter step.
     */
    private fun filter(a: DashboardActivity, type: String) {
        val spinner = a.v<Spinner>(R.id.filterSpinner)
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as LstAttributesDetail).attributeValue == type })
    }

    /**
     * Only attached children count, so this reads the rows laid out on screen, not every adapter
     * item.
     */
    private fun rows(a: DashboardActivity): List<String> = a.v<RecyclerView>(R.id.transactionHistory_rv).let { rv ->
        (0 until rv.childCount).map { Screen.texts(rv.getChildAt(it)).joinToString(" | ") }
    }

    private fun submitAndWait(a: DashboardActivity) {
        click(a, R.id.submit)
        // The progress dialog is captured right after the click, because any later dialog would
        // replace the latest one and the wait would watch the wrong dialog.
        val progress = ShadowDialog.getLatestDialog()
        waitUntil("the history answer") { !progress.isShowing }
    }

    /**
     * Type, search text and range together must narrow the answer to exactly one row, whose fields
     * are date, type, code, SKU and reference.
     */
    @Test
    fun transactionHistoryShowsTheServersMatchingRows() {
        val a = openHistory()
        val walkthrough = ShowCaseDialog.dialog!!
        assertTrue(walkthrough.findViewById<TextView>(R.id.textNote)!!.text.startsWith("Here you can review your transaction history"))
        walkthrough.findViewById<View>(R.id.skip_btn)!!.performClick()
        assertTrue(!walkthrough.isShowing)
        filter(a, "Dehire")
        type(a, R.id.searchText, "GP2")
        pick(a, R.id.fromDate, lastYear, 1, 1)
        pick(a, R.id.toDate, lastYear, 6, 30)
        submitAndWait(a)
        assertEquals(listOf("07/04/$lastYear | Dehire (scan pending) | GP2345678 | MB5 Foldable Bulk Container | REF00005"), rows(a))
        click(a, R.id.pdf_ll)
        // The file must start with the PDF header bytes, not merely exist.
        assertTrue(File(a.getExternalFilesDir("Download"), "TransactionHistory_PDF.pdf").readBytes().decodeToString().startsWith("%PDF"))
    }

    @Test
    fun historyRulesEmptyRangeTypeFilterAndNoRows() {
        val a = openHistory()
        // A to date picked before any from date leaves the to-date text empty.
        pick(a, R.id.toDate, lastYear, 1, 1)
        assertEquals("", a.v<TextView>(R.id.toDate_tv).text.toString())
        // The call count before and after the submit must match, which proves an incomplete range
        // is rejected without any request.
        val calls = ApiServer.calls.size
        click(a, R.id.submit)
        waitForText(a, "Please select date range")
        assertEquals(calls, ApiServer.calls.size)
        filter(a, "Inbound")
        pick(a, R.id.fromDate, lastYear, 1, 1)
        pick(a, R.id.toDate, lastYear, 12, 31)
        submitAndWait(a)
        // Each row is split back into fields: field 1 must be Inbound for every row, and field 2
        // gives the codes in this order.
        assertEquals(listOf("GP2345678", "GP1234567"), rows(a).map { it.split(" | ").also { r -> assertEquals("Inbound", r[1]) }[2] })
        val first = a.v<RecyclerView>(R.id.transactionHistory_rv).getChildAt(0).findViewById<TextView>(R.id.sku)!!
        // The Long literal needs toInt because currentTextColor is an Int holding the signed ARGB
        // value.
        assertEquals(0xFF20AC4A.toInt(), first.currentTextColor)
        // A range with no rows shows only the hint, with both the PDF button and the list hidden.
        pick(a, R.id.fromDate, lastYear - 1, 1, 1)
        pick(a, R.id.toDate, lastYear - 1, 12, 31)
        submitAndWait(a)
        assertTrue(a.v<View>(R.id.query_error_hint).isShown && !a.v<View>(R.id.pdf_ll).isShown && !a.v<View>(R.id.transactionHistory_rv).isShown)
    }

    /**
     * The " - " in the title marks the newest month as loaded, and only then is the wanted month
     * selected by poaGeneratedDate; its title replaces the hyphen with a space.
     */
    private fun openStatement(month: String): DashboardActivity {
        val a = openDashboard("grsmember", "Grs@2024")
        click(a, R.id.nav_statementOfAccountFragment)
        waitUntil("the newest month") { a.findViewById<TextView>(R.id.soa)?.text?.contains(" - ") == true }
        val spinner = a.v<Spinner>(R.id.periodAssessment)
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as LstSOA).poaGeneratedDate == month })
        waitForText(a, month.replace('-', ' ') + " - Statement of Account")
        return a
    }

    /**
     * Returns the texts in the same order as the ids passed.
     */
    private fun DashboardActivity.text(vararg ids: Int) = ids.map { v<TextView>(it).text.toString() }

    @Test
    fun statementShowsTheMonthsFiguresComputedByTheServer() {
        val a = openStatement("Sep-$lastYear")
        // The figures agree with one another: 550 + 250 + 50 + 100 = 950 points to redeem, and
        // 95.00 is a tenth of 950.
        assertEquals(listOf("550", "250", "50", "100", "950", "$ 95.00", "Points carry forwarded to Oct-$lastYear"),
            a.text(R.id.openingBalanceReddemPoints, R.id.containerRedeemablePoint, R.id.manualAdjustmentRedeemPoints, R.id.BonuslRedeemable,
                R.id.pointsToRedem, R.id.earningToBeReceive, R.id.points_to_be_carried))
        assertTrue(a.text(R.id.totalEarnedNominal, R.id.PointsToBeCarriedContainerQty).all { it.isEmpty() }) // no code sets them: no made-up figure
        click(a, R.id.pdf_ll)
        assertTrue(File(a.getExternalFilesDir("Download"), "SOA_PDF.pdf").exists())
    }

    @Test
    fun statementOfAMonthWithoutTransactionsCarriesTheBalance() {
        val a = openStatement("Aug-$lastYear")
        // With no transactions the 550 opening balance passes through unchanged as redeemable and
        // carried points, and 55.00 is a tenth of it.
        assertEquals(listOf("550", "0", "0", "0", "550", "550", "$ 55.00"),
            a.text(R.id.openingBalanceReddemPoints, R.id.containerScannedQty, R.id.containerRedeemablePoint, R.id.manualAdjustmentRedeemPoints,
                R.id.pointsToRedem, R.id.pointsToBeCarryForwrd, R.id.earningToBeReceive))
    }
}
