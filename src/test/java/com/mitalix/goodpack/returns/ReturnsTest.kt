/*
 * Robolectric tests that log in as a return-by-quantity member and cover the return form, its
 * input rules and the return report. openAsRom stores the activity in a shared field before each
 * test, and every helper then acts on it. A test opens the form, submits a SKU position and
 * quantity, and closes the result dialog. It then either reads the refreshed list or opens the
 * report, where a date range is picked through DatePickerDialog. Results are checked against the
 * "returns" table in Store, the calls recorded by ApiServer, toasts and the written PDF.
 */
package com.mitalix.goodpack.returns

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.AppTestBase
import com.mitalix.goodpack.R
import com.mitalix.goodpack.apiserver.ApiServer
import com.mitalix.goodpack.apiserver.Screen
import com.mitalix.goodpack.apiserver.Store
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.time.LocalDate

// tall enough that the list below the return form gets rows
@Config(qualifiers = "h1200dp")
class ReturnsTest : AppTestBase() {
    /**
     * Set fresh before every test, so state never carries over from one test to the next.
     */
    lateinit var a: DashboardActivity

    @Before
    fun openAsRom() {
        a = openDashboard("rommember", "Rom@2024")
        // The return-by-quantity tile being shown marks the dashboard for this role as laid out.
        waitUntil("the dashboard") { a.findViewById<View>(R.id.rom_return_by_quantity)?.isShown == true }
    }

    /**
     * Advancing the main looper two seconds first lets delayed messages posted within that time
     * run before the click.
     */
    private fun tap(id: Int) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); click(a, id) }
    /**
     * Rows stay as separate text lists rather than joined strings, so tests check them with
     * contains and containsAll.
     */
    private fun rows(id: Int) = a.findViewById<RecyclerView>(id)!!.let { rv -> (0 until rv.childCount).map { Screen.texts(rv.getChildAt(it)) } }

    /**
     * Position 0 acts as no SKU: submitting with it gives "Please select SKU", and a successful
     * submit resets the spinner to it.
     */
    private fun openReturnForm(): Spinner {
        click(a, R.id.rom_return_by_quantity)
        val sku = a.findViewById<Spinner>(R.id.sku_spinner)!!
        waitUntil("the SKU list") { (sku.adapter?.count ?: 0) == 4 && a.findViewById<View>(R.id.returnQuantity_rv)!!.isShown }
        return sku
    }

    private fun submit(sku: Spinner, position: Int, qty: String) {
        // Idling after the selection lets the spinner's selection listener run before the quantity
        // is typed.
        sku.setSelection(position); shadowOf(Looper.getMainLooper()).idle()
        type(a, R.id.return_quantity_edt, qty)
        tap(R.id.return_submitBtn)
    }

    private fun resultDialog(): Dialog {
        // Requiring ok_btn skips dialogs without that button, such as a progress dialog, which
        // would otherwise count as the latest one.
        waitUntil("the result dialog") { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.ok_btn) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun returnByQuantityShowsDehireNumberAndListsTheRequestFirst() {
        val sku = openReturnForm()
        type(a, R.id.remark_edt, "Dock 3")
        submit(sku, 3, "7")
        val dialog = resultDialog()
        // The last row of the "returns" table is the one this submit created, checked field by
        // field in the order of the names listed.
        val stored = Store.table("returns").last()
        assertEquals(listOf(7100003, 1003, "Foldable Tank 20K", 7, "Dock 3", "Pending"),
            listOf("ReturnNo", "ActorId", "SkuName", "Qty", "Remarks", "Status").map { stored[it] })
        assertTrue(dialog.findViewById<TextView>(R.id.result_hints1)!!.text.contains("reference no 7100003"))
        dialog.findViewById<View>(R.id.ok_btn)!!.performClick()
        waitUntil("the new request on top") { rows(R.id.returnQuantity_rv).firstOrNull()?.contains("7100003") == true }
        assertTrue(rows(R.id.returnQuantity_rv)[0].containsAll(listOf("Foldable Tank 20K", "7", "Dock 3", "Pending")))
        // After the OK click the form resets: SKU back to position 0 and an empty quantity.
        assertEquals(0, sku.selectedItemPosition)
        assertEquals("", a.findViewById<EditText>(R.id.return_quantity_edt)!!.text.toString())
    }

    @Test
    fun quantityRulesStopTheSubmit() {
        val sku = openReturnForm()
        tap(R.id.return_submitBtn)
        assertEquals("Please select SKU", ShadowToast.getTextOfLatestToast())
        val qty = a.findViewById<EditText>(R.id.return_quantity_edt)!!
        // The typed text is passed as the assertion message, so a failure names its input; "05" is
        // rejected for its leading zero.
        for ((typed, error) in listOf("" to "Please enter quantity", "05" to "Please enter valid quantity")) {
            submit(sku, 1, typed)
            assertEquals(typed, error, qty.error?.toString())
        }
        // Typing "0" clears the field and shows a message instead of a field error, and no
        // fetchReturnSubmit call is ever recorded.
        qty.setText("0"); shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", qty.text.toString())
        waitForText(a, "Quantity should be grater than 0")
        assertTrue(ApiServer.calls.none { it.startsWith("fetchReturnSubmit") })
    }

    private fun openReports() {
        tap(R.id.nav_reports); tap(R.id.nav_returnQuantityHistory)
        // Waiting for a recorded fetchReturnReportList call ensures the default query has gone out
        // before the test reads rows.
        waitUntil("the return report") { a.findViewById<View>(R.id.submitBtn)?.isShown == true && ApiServer.calls.any { it.startsWith("fetchReturnReportList") } }
    }

    @Test
    fun reportForTodayListsTheReturnAndWritesItsPdf() {
        submit(openReturnForm(), 1, "12")
        resultDialog().findViewById<View>(R.id.ok_btn)!!.performClick()
        openReports()
        waitUntil("today's rows") { rows(R.id.returnRequest_rv).size == 1 }
        // Zero-padded day/month/year, so day 5 of month 3 gives "05/03/" followed by the year.
        val today = LocalDate.now().let { "%02d/%02d/%d".format(it.dayOfMonth, it.monthValue, it.year) }
        assertTrue(rows(R.id.returnRequest_rv)[0].containsAll(listOf(today, "IBC-1000 Steel Bin", "12", "7100003", "Pending")))
        tap(R.id.pdf_ll)
        val pdf = File(a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ReturnReports_PDF.pdf")
        assertTrue(pdf.readBytes().decodeToString().startsWith("%PDF"))
    }

    private fun pick(id: Int, date: LocalDate) {
        tap(id)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // monthValue is one-based, while updateDate wants a zero-based month.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dateRangeIsCheckedAndFiltersTheReport() {
        openReports()
        val from = a.findViewById<TextView>(R.id.fromDate_tv)!!
        // A from date after today is refused with a toast and leaves the from-date text empty, so
        // the submit that follows lacks a range.
        pick(R.id.fromDate, LocalDate.now().plusDays(1))
        assertEquals("From date should not be after To date", ShadowToast.getTextOfLatestToast())
        assertEquals("", from.text.toString())
        tap(R.id.submitBtn)
        waitForText(a, "Please select date range")
        val lastYear = LocalDate.now().year - 1
        pick(R.id.fromDate, LocalDate.of(lastYear, 11, 1))
        pick(R.id.toDate, LocalDate.of(lastYear, 11, 30))
        tap(R.id.submitBtn)
        waitUntil("the seeded return") { rows(R.id.returnRequest_rv).any { "7100001" in it } }
        // Of the seeded returns, only 7100001 falls in November of last year.
        assertEquals(1, rows(R.id.returnRequest_rv).size)
    }
}
