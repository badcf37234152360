/*
 * Robolectric tests for return by scan: keying container codes into the scanner, the local queue
 * in ApplicationClass.repository, the upload when the scanner is left, and the scan history
 * report. Codes typed into the manual field are checked on the device and queued, and nothing
 * reaches the server until the back press starts the upload. The history tests seed the "scans"
 * table in Store directly or through ApiRepository.saveScanCodeData. They then read report rows,
 * totals and the PDF, and use DatePickerDialog to check the custom date range rules.
 */
package com.mitalix.goodpack.scanning

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.AppTestBase
import com.mitalix.goodpack.ApplicationClass
import com.mitalix.goodpack.R
import com.mitalix.goodpack.apiserver.Screen
import com.mitalix.goodpack.apiserver.Store
import com.mitalix.goodpack.model.QRCodeSaveRequest
import com.mitalix.goodpack.model.ScanRequest
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.utils.fetchData.apiCall.ApiClient
import com.mitalix.goodpack.utils.fetchData.repository.ApiRepository
import com.mitalix.goodpack.utils.dialogBox.ShowCaseDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// tall enough that the history list lays out all its rows
@Config(qualifiers = "h1200dp")
class ScanningTest : AppTestBase() {
    /**
     * A getter, so each use reads the repository from the current app instance.
     */
    private val queue get() = (app as ApplicationClass).repository

    /**
     * getAllScanCodes is a suspend call, so runBlocking waits for it and returns the codes in list
     * order.
     */
    private fun queued() = runBlocking { queue.getAllScanCodes().map { it.QRCode } }

    /**
     * orEmpty turns a missing list view into an empty list, so waits can poll before the screen is
     * open.
     */
    private fun rows(a: DashboardActivity, id: Int): List<String> = a.findViewById<RecyclerView>(id)?.let { rv ->
        (0 until rv.childCount).map { Screen.texts(rv.getChildAt(it)).joinToString(" | ") }
    }.orEmpty()

    /** Opens the scanner from the drawer, closes the walkthrough and switches to manual entry. */
    private fun openScanner(): DashboardActivity {
        val a = openDashboard("grsmember", "Grs@2024")
        click(a, R.id.nav_scanner)
        waitUntil("the walkthrough") { ShowCaseDialog.dialog != null }
        ShowCaseDialog.dialog!!.findViewById<View>(R.id.skip_btn)!!.performClick()
        click(a, R.id.toggle_switch)
        waitForText(a, "Enter barcode")
        return a
    }

    /**
     * There is no submit click: the typed code is handled on entry, and the expected message is
     * the signal that it was.
     */
    private fun key(a: DashboardActivity, code: String, message: String) {
        type(a, R.id.enter_barcode, code)
        waitForText(a, message)
    }

    @Test
    fun keyedCodesAreQueuedAndUploadedFromTheDashboard() {
        val a = openDashboard("grsmember", "Grs@2024")
        waitUntil("the dashboard") { a.findViewById<View>(R.id.scanLayout)?.isShown == true }
        click(a, R.id.scanLayout)
        waitUntil("the walkthrough") { ShowCaseDialog.dialog != null }
        ShowCaseDialog.dialog!!.findViewById<View>(R.id.skip_btn)!!.performClick()
        click(a, R.id.toggle_switch)
        // Entered one by one, each waiting for its row, so the list keeps entry order.
        for (code in listOf("123456784", "202400011", "202400028")) {
            type(a, R.id.enter_barcode, code)
            waitUntil("$code queued") { rows(a, R.id.status_recyclerView).any { code in it } }
        }
        assertTrue(texts(a).any { it.startsWith("We have registered your return by scan") })
        // Child 1 is the second row, 202400011, which is why that code is missing from the queue
        // afterwards.
        a.findViewById<RecyclerView>(R.id.status_recyclerView)!!.getChildAt(1).findViewById<View>(R.id.removeScanCode)!!.performClick()
        waitUntil("the removal") { rows(a, R.id.status_recyclerView).size == 2 }
        assertEquals(listOf("123456784", "202400028"), queued())
        // Leaving the scanner uploads the queue, and the wait ends when the queue is empty; the
        // server then holds both codes as SUCCESS under user 1001.
        a.onBackPressed()
        waitUntil("the upload") { queued().isEmpty() }
        assertEquals(listOf("123456784" to "SUCCESS", "202400028" to "SUCCESS"),
            Store.table("scans").map { it["Code"] to it["CodeStatus"] })
        assertEquals(1001, Store.table("scans")[0]["UserId"])
    }

    @Test
    fun scanHistoryForTodayListsTheUploadedCodesWithTotalsAndPdf() {
        // Seeding 500000012 under another user before the save makes the server answer DUPLICATE
        // for it.
        Store.table("scans").add(mutableMapOf("UserId" to 1003, "ActorId" to 1003, "Code" to "500000012", "CodeStatus" to "SUCCESS", "Date" to Store.now()))
        val a = openDashboard("grsmember", "Grs@2024")
        val codes = listOf("123456784", "500000012", "123456789").map { QRCodeSaveRequest(null, it) }
        val echoed = runBlocking { ApiRepository(ApiClient.apiInterface).saveScanCodeData(ScanRequest(loyaltyID = "grsmember", qrCodeSaveRequestList = codes)) }
        // Statuses come back in request order: a new code, the seeded duplicate, and one the
        // server treats as invalid.
        assertEquals(listOf("SUCCESS", "DUPLICATE", "IN VALID"), echoed!!.QRCodeSaveResponseList!!.map { it.Status })
        click(a, R.id.nav_reports)
        click(a, R.id.nav_returnScanHistory)
        waitUntil("today's scans") { rows(a, R.id.scanCode_rv).size == 3 }
        // Locale.US keeps the digits and separators the same whatever the device's default locale.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date())
        // Compared as a set because the row order is not part of the check; the totals are 3
        // scanned, 1 success and 0 pending.
        assertEquals(setOf("Acme Packaging Pte Ltd | 123456784 | $today | Success", "Acme Packaging Pte Ltd | 500000012 | $today | Duplicate",
            "Acme Packaging Pte Ltd | 123456789 | $today | Invalid"), rows(a, R.id.scanCode_rv).toSet())
        assertEquals(listOf("3", "1", "0"), listOf(R.id.totalScan, R.id.totalSuccess, R.id.totalPending).map { a.findViewById<TextView>(it)!!.text.toString() })
        click(a, R.id.pdf_ll)
        assertTrue(File(a.getExternalFilesDir("Download"), "Scan_History.pdf").readBytes().decodeToString().startsWith("%PDF"))
    }

    @Test
    fun scannerRulesEmptyCheckDigitDuplicateAndLimit() {
        val a = openScanner()
        click(a, R.id.submit_btn)
        waitForText(a, "Please enter the container code")
        // Appending to the text goes through the field's input rules, which keep only the digits.
        a.findViewById<EditText>(R.id.enter_barcode)!!.text.append("GP3141592") // as typed: the field takes digits only
        assertEquals("3141592", a.findViewById<EditText>(R.id.enter_barcode)!!.text.toString())
        key(a, "123456789", "not a valid Goodpack container")
        key(a, "123456784", "We have registered your return by scan")
        key(a, "123456784", "The container code is already scanned for return by scan")
        assertEquals(listOf("123456784"), queued())
        // One keyed code plus 99 inserted straight into the queue makes 100, which bypasses the
        // screen's checks for those 99.
        runBlocking { (1..99).forEach { queue.insert(QRCodeSaveRequest(null, "C$it")) } }
        key(a, "202400011", "Scan container limit exceeded, turn on internet to upload code")
        assertEquals(100, queued().size)
        // Nothing was uploaded, because the scanner was never left.
        assertTrue(Store.table("scans").isEmpty())
    }

    private fun pick(a: DashboardActivity, id: Int, c: Calendar) {
        click(a, id)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar months are already zero-based, so no offset is needed here.
            updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]); getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle() // the dialog's button message calls the date listener
    }

    /**
     * Returns a new Calendar n days before now, keeping the current time of day.
     */
    private fun daysAgo(n: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -n) }

    @Test
    fun scanHistoryRangeChecks() {
        for ((code, days) in listOf("876543212" to 3, "500000012" to 10)) Store.table("scans").add(mutableMapOf("UserId" to 1001, "ActorId" to 1001,
            "Name" to "Acme", "Code" to code, "CodeStatus" to "SUCCESS", "Date" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(daysAgo(days).time)))
        val a = openDashboard("grsmember", "Grs@2024")
        click(a, R.id.nav_reports)
        click(a, R.id.nav_returnScanHistory)
        waitUntil("today's empty answer") { a.findViewById<View>(R.id.query_error_hint)!!.isShown }
        fun codes() = rows(a, R.id.scanCode_rv).map { it.split(" | ")[1] }
        click(a, R.id.last_seven_days)
        waitUntil("the last seven days") { codes() == listOf("876543212") }
        pick(a, R.id.fromDate, daysAgo(0))
        // A to date before the from date is refused with a toast, leaving the range incomplete, so
        // the submit then shows the date range hint.
        pick(a, R.id.toDate, daysAgo(10))
        assertEquals("From date should not be after To date", ShadowToast.getTextOfLatestToast())
        click(a, R.id.submit)
        waitForText(a, "Please select date range")
        // The to date is set first, so the from date is never after it when picked; the two codes
        // then appear in this order.
        pick(a, R.id.toDate, daysAgo(0))
        pick(a, R.id.fromDate, daysAgo(10))
        click(a, R.id.submit)
        waitUntil("the chosen range") { codes() == listOf("876543212", "500000012") }
    }
}
