package com.mitalix.goodpack.scanning

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.AppTestBase
import com.mitalix.goodpack.ApplicationClass
import com.mitalix.goodpack.R
import com.mitalix.goodpack.apiserver.Screen
import com.mitalix.goodpack.apiserver.Store
import com.mitalix.goodpack.model.QRCodeSaveRequest
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.utils.dialogBox.ShowCaseDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ScanningTest : AppTestBase() {
    private val queue get() = (app as ApplicationClass).repository

    private fun queued() = runBlocking { queue.getAllScanCodes().map { it.QRCode } }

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
        for (code in listOf("123456784", "202400011", "202400028")) {
            type(a, R.id.enter_barcode, code)
            waitUntil("$code queued") { rows(a, R.id.status_recyclerView).any { code in it } }
        }
        assertTrue(texts(a).any { it.startsWith("We have registered your return by scan") })
        a.findViewById<RecyclerView>(R.id.status_recyclerView)!!.getChildAt(1).findViewById<View>(R.id.removeScanCode)!!.performClick()
        waitUntil("the removal") { rows(a, R.id.status_recyclerView).size == 2 }
        assertEquals(listOf("123456784", "202400028"), queued())
        a.onBackPressed()
        waitUntil("the upload") { queued().isEmpty() }
        assertEquals(listOf("123456784" to "SUCCESS", "202400028" to "SUCCESS"),
            Store.table("scans").map { it["Code"] to it["CodeStatus"] })
        assertEquals(1001, Store.table("scans")[0]["UserId"])
    }

    @Test
    fun scannerRulesEmptyCheckDigitDuplicateAndLimit() {
        val a = openScanner()
        click(a, R.id.submit_btn)
        waitForText(a, "Please enter the container code")
        key(a, "123456789", "not a valid Goodpack container")
        key(a, "123456784", "We have registered your return by scan")
        key(a, "123456784", "The container code is already scanned for return by scan")
        assertEquals(listOf("123456784"), queued())
        runBlocking { (1..99).forEach { queue.insert(QRCodeSaveRequest(null, "C$it")) } }
        key(a, "202400011", "Scan container limit exceeded, turn on internet to upload code")
        assertEquals(100, queued().size)
        assertTrue(Store.table("scans").isEmpty())
    }

    private fun pick(a: DashboardActivity, id: Int, c: Calendar) {
        click(a, id)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]); getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    private fun daysAgo(n: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -n) }

}
