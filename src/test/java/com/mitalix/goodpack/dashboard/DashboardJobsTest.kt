/*
 * Robolectric tests, one per dashboard job, each starting from a login against the test server and
 * checking both the screen and what the server or preferences hold afterwards. Flags on the grs
 * record are set before the dashboard opens, which triggers the forced password, new terms,
 * deletion and deactivation paths; afterwards the record is read to confirm that each change
 * reached the server.
 */
package com.mitalix.goodpack.dashboard

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.ApplicationClass
import com.mitalix.goodpack.R
import com.mitalix.goodpack.apiserver.ApiServer
import com.mitalix.goodpack.apiserver.Figures
import com.mitalix.goodpack.apiserver.Screen
import com.mitalix.goodpack.apiserver.Store
import com.mitalix.goodpack.model.QRCodeSaveRequest
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.ui.dashboard.NewTCDialogFragment
import com.mitalix.goodpack.ui.history_notifiation.HistoryNotificationActivity
import com.mitalix.goodpack.ui.login.LoginActivity
import com.mitalix.goodpack.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** One test per dashboard job, from DashboardActivity as login (the splash, for the pre-dashboard) starts it. */
class DashboardJobsTest : DashboardTestBase() {

    @Test
    fun preDashboardShowsTheReviewStatusReachesSupportAndLogsOut() {
        // Only the id is stored locally, so the name, company and Pending status shown must come
        // from the server's record for user 1006.
        val a = startPending(1006)
        waitForText(a, "Farah Aziz")
        assertTrue(texts(a).containsAll(listOf("Your account is under review!", "New Crates Pte Ltd", "Pending")))
        assertTrue(PreferenceHelper.getBooleanValue(app, "AccountPending"))
        assertTrue(shown(a, R.id.supportBtn) && !shown(a, R.id.profileDataUpdateBtn))
        // A pending member can log out but gets no notification bell.
        assertTrue(a.logoutMenu.isVisible && !a.notification.isVisible)
        tap(a, R.id.supportBtn)
        assertEquals(R.id.nav_supportActivity, destination(a))
        // Logging out must both start the login screen and clear the stored login.
        shadowOf(a).clickMenuItem(R.id.logout)
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        assertNull(PreferenceHelper.getLoginDetails(app))
    }

    @Test
    fun dashboardShowsTheServersFiguresForTheChosenYear() {
        val a = openDashboard("grsmember", "Grs@2024")
        // Figures computes the expected values from today's date, so the test holds in any year.
        val year = Figures.year(grs, SimpleDateFormat("yyyy-MM-dd").format(Date()))
        waitForText(a, "$ " + year["LifeTimeEarningsOppor"])
        assertTrue(texts(a).containsAll(listOf("Acme Packaging Pte Ltd", "GP1001", year["RedeemablePointsBalance"].toString(),
            "$ " + year["LifeTimeEarningsAchi"], "Double points on dehire scans", "Return on time, win a voucher")))
        // Figures as of 31 December last year; the inequality check below makes sure switching
        // years visibly changes the earnings.
        val last = Figures.year(grs, "${Calendar.getInstance().get(Calendar.YEAR) - 1}-12-31")
        assertNotEquals(year["LifeTimeEarningsAchi"], last["LifeTimeEarningsAchi"])
        // radio2 is the previous year, shown by waiting for last year's earnings.
        tap(a, R.id.radio2)
        waitForText(a, "$ " + last["LifeTimeEarningsAchi"])
        assertTrue("Earnings" in texts(a) && texts(a).none { "this year" in it }) // the label names no year
        tap(a, R.id.transactionHistory)
        assertEquals(R.id.nav_transaction_history, destination(a))
    }

    @Test
    fun appOpenedIsReportedOnceWithThePushToken() {
        openDashboard("grsmember", "Grs@2024")
        // TodayDate is read as the sign that the report has been handled; single() then also fails
        // if the report was sent twice.
        waitUntil("the app-opened report") { PreferenceHelper.getLongValue(app, "TodayDate") > 0 }
        val opened = Store.table("appOpened").single()
        assertEquals(1001, opened["UserId"])
        assertEquals(PreferenceHelper.getStringValue(app, "PUSH_TOKEN"), opened["PushID"])
        assertTrue(opened["PushID"].toString().isNotEmpty())
    }

    @Test
    fun forcedPasswordChangeSetsTheNewPassword() {
        // A pinStatus of 1 makes the dashboard demand a new password; after the change the server
        // sets it back to 0.
        grs.pinStatus = 1
        val a = openDashboard("grsmember", "Grs@2024")
        waitUntil("the password dialog") { dialog()?.findViewById<View>(R.id.newPWD) != null }
        dialog()!!.findViewById<EditText>(R.id.newPWD)!!.setText("Newpass@2025")
        dialog()!!.findViewById<EditText>(R.id.RE_newPWD)!!.setText("Newpass@2025")
        clickInDialog(R.id.submitBtn)
        waitForText(a, "Your password has been successfully updated.")
        assertNull(dialog())
        assertEquals("Newpass@2025", grs.password)
        assertEquals(0, grs.pinStatus)
    }

    @Test
    fun newTermsAreDownloadedAcceptedAndStored() {
        // A tcAccepted value below the server's current version makes the dashboard show the terms
        // dialog; accepting raises it to 2.
        grs.tcAccepted = 1
        val a = openDashboard("grsmember", "Grs@2024")
        fun tc() = host(a).childFragmentManager.fragments.filterIsInstance<NewTCDialogFragment>().firstOrNull()?.view
        fun <T : View> v(id: Int) = tc()!!.findViewById<T>(id)!!
        // Three entries mean the language list has loaded from the server.
        waitUntil("the terms dialog") { tc()?.findViewById<Spinner>(R.id.languageSpinner)?.count == 3 }
        // Submitting before any download is refused with a prompt.
        tap(v(R.id.submit_term))
        waitForText(a, "Please download the Terms & Conditions to proceed further.")
        // Spinner position 1 selects the Chinese file, as the requested path shows, and is stored
        // as LanguageID 2.
        v<Spinner>(R.id.languageSpinner).setSelection(1)
        tap(v(R.id.download_term))
        waitUntil("the terms PDF") { ApiServer.calls.any { it.startsWith("UploadFiles/TermsAndConditions/TC_v2_Chinese.pdf") } }
        v<View>(R.id.tc_btn).performClick()
        tap(v(R.id.submit_term))
        // The dialog closing leaves the dashboard as the destination.
        waitUntil("the terms dialog to close") { destination(a) == R.id.nav_dashboard }
        assertEquals(2, grs.tcAccepted)
        assertEquals(2, Store.table("termsAccepted").single()["LanguageID"])
    }

    /** Opening each unread notification shows it and marks it read: the list's marks and the next dashboard's badge follow. */
    @Test
    fun bellShowsTheUnreadCountAndOpensNotifications() {
        var a = openDashboard("grsmember", "Grs@2024")
        // The badge drawable's count is private, so it is read through reflection and compared as
        // text.
        fun badge() = (a.notification.icon as LayerDrawable).findDrawableByLayerId(R.id.ic_badge).let { b ->
            b.javaClass.getDeclaredMethod("getCount").apply { isAccessible = true }.invoke(b) }
        waitUntil("the badge") { badge() == "2" }
        shadowOf(a).clickMenuItem(R.id.notification)
        val list = launch<HistoryNotificationActivity>(nextStarted())
        val rv = list.findViewById<RecyclerView>(R.id.notificationRv)!!
        fun rows() = (0 until rv.childCount).map { rv.getChildAt(it) }
        fun row(title: String) = rows().firstOrNull { title in Screen.texts(it) }
        for ((title, text) in listOf("Statement ready" to "Your statement of account for last month is ready.",
                "Bonus campaign" to "Return 50 containers this quarter and earn bonus points.")) {
            // dialog() == null makes sure the previous dialog is gone, and the unread mark must
            // show before the row is opened.
            waitUntil("the list") { dialog() == null && row(title)?.findViewById<View>(R.id.NReadOrNot)?.isShown == true }
            row(title)!!.performClick()
            waitUntil(title) { dialogShows(text) }
            // The dialog shows only the opened notification, not the third one that is already
            // read.
            assertTrue(dialogShows(title) && !dialogShows("Welcome"))
            dialog()!!.dismiss()
        }
        // Three rows and no marks: both opened notifications are now read.
        waitUntil("the unread marks gone") { dialog() == null && rows().size == 3 && rows().none { it.findViewById<View>(R.id.NReadOrNot)!!.isShown } }
        // A new dashboard fetches the unread count again, which must now be 0.
        a = launch(Intent(app, DashboardActivity::class.java).putExtra("DashBoardFragment", "DashBoard"))
        waitUntil("the badge") { badge() == "0" }
    }

    @Test
    fun deletingTheAccountSendsTheRequestLogsOutAndLoginShowsItPending() {
        val a = openDashboard("grsmember", "Grs@2024")
        // The company name showing means the dashboard's data has loaded.
        waitForText(a, "Acme Packaging Pte Ltd")
        tap(a, R.id.deleteAccount)
        tapInDialog(R.id.dialogPositiveBtn)
        // The server's deleteStatus becomes "0" once the request arrives.
        waitUntil("the confirmation") { grs.deleteStatus == "0" && dialogShows("sent to the admin") }
        tapInDialog(R.id.dialogPositiveBtn)
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        assertNull(PreferenceHelper.getLoginDetails(app))
        assertTrue(a.isFinishing)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.userName, "grsmember"); type(login, R.id.password, "Grs@2024"); click(login, R.id.login)
        // Logging in again, the pending deletion is reported in a dialog with a cancel button.
        waitUntil("the pending-deletion dialog") { dialog()?.findViewById<View>(R.id.cancelBtn)?.isShown == true }
    }

    @Test
    fun serverFlagsShowTheDeletionPendingAndDeactivationDialogsThenLogOut() {
        // The flag is set after login so login itself succeeds and only the dashboard reacts to
        // it.
        val intent = login("grsmember", "Grs@2024")
        grs.deleteStatus = "0"
        launch<DashboardActivity>(intent)
        waitUntil("the deletion-pending dialog") { dialogShows("delete your account within 30 days") }
        tapInDialog(R.id.dialogPositiveBtn)
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        // Cleared so the second login gets past the deletion check and the deactivation path can
        // be tested alone.
        grs.deleteStatus = ""
        val again = login("grsmember", "Grs@2024")
        // isActive 0 makes the dashboard show the inactive dialog.
        grs.isActive = 0
        launch<DashboardActivity>(again)
        waitUntil("the deactivation dialog") { dialogShows("User InActive") }
        tapInDialog(R.id.close_dialge)
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        assertNull(PreferenceHelper.getLoginDetails(app))
    }

    @Test
    fun logoutClearsTheScanQueueAndPreferences() {
        val a = openDashboard("grsmember", "Grs@2024")
        waitForText(a, "Acme Packaging Pte Ltd")
        // The application's repository is the GRS scan queue; one code is queued so the logout can
        // be seen emptying it.
        val queue = (a.application as ApplicationClass).repository
        runBlocking { queue.insert(QRCodeSaveRequest(null, "123456784")) }
        tap(a, R.id.nav_logout)
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        assertTrue(a.isFinishing)
        assertNull(PreferenceHelper.getLoginDetails(app))
        // The count being 0 shows the whole queue was cleared, not just the preferences.
        assertEquals(0, runBlocking { queue.codeCount() })
    }
}
