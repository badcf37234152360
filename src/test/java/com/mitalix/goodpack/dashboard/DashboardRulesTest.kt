/*
 * Drives the dashboard through its status, menu, password, daily-report, terms and offline rules,
 * and checks what it shows and what reaches the test server. Each test first changes a member
 * record in Store, because the screens build what they show from the server's answers. It then
 * logs in or relaunches DashboardActivity and waits until the result appears. Where the rule is
 * about network use, it reads the recorded ApiServer.calls, and clears that list first when only
 * later calls should count.
 */
package com.mitalix.goodpack.dashboard

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mitalix.goodpack.R
import com.mitalix.goodpack.apiserver.ApiServer
import com.mitalix.goodpack.apiserver.Store
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.PasswordChangeDialogue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** The rules the dashboard jobs rest on: status branches, per-type menus, password checks, once a day, terms versions. */
class DashboardRulesTest : DashboardTestBase() {
    /**
     * Relaunches the dashboard in its normal mode without logging in again, so only the effects of
     * a second opening are added.
     */
    private fun dashboardAgain(): DashboardActivity = launch(Intent(app, DashboardActivity::class.java).putExtra("DashBoardFragment", "DashBoard"))

    /** Lets answers already asked for arrive and be shown. */
    private fun settle() = repeat(25) { waitUntil { true }; Thread.sleep(20) }

    /**
     * Traces three review states of member 1006. A regStatus of -1 shows the rejection with its
     * remarks and no buttons. A regStatus of 3 shows update-profile and support. A regStatus of 1
     * with completed and active flags forwards to the main dashboard and clears AccountPending.
     */
    @Test
    fun preDashboardBranchesOnTheReviewStatus() {
        val m = Store.member(1006)!!
        // The remarks are a field of the member's row, and the rejection screen prints them word
        // for word.
        m.regStatus = -1; m["Remarks"] = "Bank letter unreadable"
        var a = startPending(1006)
        waitForText(a, "Your account has been rejected")
        assertTrue(texts(a).any { "Bank letter unreadable" in it })
        assertFalse(shown(a, R.id.supportBtn) || shown(a, R.id.profileDataUpdateBtn))
        m.regStatus = 3
        // The status is changed on the Store record, so a new launch is needed for the screen to
        // ask the server again.
        a = launch(Intent(app, DashboardActivity::class.java).putExtra("DashBoardFragment", "PreDashBoard"))
        waitUntil("update-profile and support") { shown(a, R.id.profileDataUpdateBtn) && shown(a, R.id.supportBtn) }
        m.regStatus = 1; m.accountComStatus = 1; m.isActive = 1
        a = launch(Intent(app, DashboardActivity::class.java).putExtra("DashBoardFragment", "PreDashBoard"))
        waitUntil("the dashboard") { destination(a) == R.id.nav_dashboard }
        assertFalse(PreferenceHelper.getBooleanValue(app, "AccountPending"))
    }

    @Test
    fun eachTypeGetsItsOwnBottomBarAndDrawer() {
        // Every drawer item that any account type might show. Each type's expected drawer is the
        // subset that is visible, in this order.
        val drawer = listOf(R.id.nav_myUser, R.id.nav_support, R.id.nav_scanner, R.id.nav_about, R.id.nav_statementOfAccount,
            R.id.nav_optinSignup, R.id.nav_transactionHistory, R.id.nav_returnByScan, R.id.deleteAccount, R.id.nav_scanHistory)
        fun menus(user: String, password: String): Pair<List<Int>, List<Int>> {
            val a = openDashboard(user, password)
            waitUntil("the dashboard") { destination(a) == R.id.nav_dashboard }
            val bar = a.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.menu
            // The bar's items are read by index and hidden items are dropped, so the result keeps
            // menu order. It is paired with the visible drawer ids so that one assertEquals checks
            // both menus.
            return (0 until bar.size()).map { bar.getItem(it) }.filter { it.isVisible }.map { it.itemId } to drawer.filter { shown(a, it) }
        }
        // A GRS member gets a statement tab but no support tab, and its drawer includes statement,
        // history and account deletion. The operator gets the what's-new and support tabs and only
        // a support and scanner drawer. The return-only member gets no statement, but it gets
        // opt-in and return-by-scan in its drawer.
        assertEquals(listOf(R.id.nav_dashboard, R.id.nav_statementOfAccountFragment, R.id.nav_myProfile) to
            listOf(R.id.nav_myUser, R.id.nav_support, R.id.nav_scanner, R.id.nav_about, R.id.nav_statementOfAccount, R.id.nav_transactionHistory, R.id.deleteAccount),
            menus("grsmember", "Grs@2024"))
        assertEquals(listOf(R.id.nav_dashboard, R.id.nav_whatsNewFragment, R.id.nav_supportActivity, R.id.nav_myProfile) to
            listOf(R.id.nav_support, R.id.nav_scanner), menus("operator1", "Oper@2024"))
        assertEquals(listOf(R.id.nav_dashboard, R.id.nav_supportActivity, R.id.nav_myProfile) to
            listOf(R.id.nav_myUser, R.id.nav_support, R.id.nav_about, R.id.nav_optinSignup, R.id.nav_transactionHistory, R.id.nav_returnByScan, R.id.deleteAccount),
            menus("rommember", "Rom@2024"))
    }

    @Test
    fun operatorSeesItsMembersIdAndRomItsOwnDashboard() {
        // The operator's dashboard shows the membership ID GP1001 and hides the earnings block.
        var a = openDashboard("operator1", "Oper@2024")
        waitForText(a, "GP1001")
        assertFalse(shown(a, R.id.earningLayouts))
        a = openDashboard("rommember", "Rom@2024")
        waitForText(a, "GP1003")
        assertTrue(shown(a, R.id.rom_dash_content) && !shown(a, R.id.grs_dash_content))
    }

    @Test
    fun passwordChecksComeBeforeTheServer() {
        // A pinStatus of 1 makes the dashboard open the change-password dialog as soon as it
        // loads.
        grs.pinStatus = 1
        openDashboard("grsmember", "Grs@2024")
        waitUntil("the password dialog") { dialog()?.findViewById<View>(R.id.newPWD) != null }
        val new = dialog()!!.findViewById<EditText>(R.id.newPWD)!!
        val again = dialog()!!.findViewById<EditText>(R.id.RE_newPWD)!!
        // Each round sets the new and confirm fields, submits, and reads the error on the
        // new-password field. An empty value gives "Enter new password". The five-character value
        // gives the length message. The nine-character value has no capital letter or symbol, so
        // it gives the complexity message.
        for ((pair, error) in listOf(("" to "") to "Enter new password", ("Ab1@x" to "") to "Enter minimum 8 character",
            ("abcdefgh1" to "") to "Minimum 8 characters Minimum 1 upper and 1 lower case and 1 special characters")) {
            new.setText(pair.first); again.setText(pair.second); clickInDialog(R.id.submitBtn)
            assertEquals(error, new.error?.toString())
        }
        // A valid new password with an empty confirm field moves the error onto the confirm field.
        new.setText("Newpass@2025"); clickInDialog(R.id.submitBtn)
        assertEquals("Confirm password", again.error?.toString())
        // Two valid but different passwords give a toast rather than a field error.
        again.setText("Newpass@2026"); clickInDialog(R.id.submitBtn)
        assertEquals("New password does not match with confirm password", ShadowToast.getTextOfLatestToast())
        // All of these refusals are local, so no update call was sent and the stored password is
        // still the old one.
        assertFalse(ApiServer.calls.any { "UpdateChangedPassword" in it })
        assertEquals("Grs@2024", grs.password)
        // Closes the dialog through its static helper, so no password dialog is left showing after
        // this test.
        PasswordChangeDialogue.dismissChangePasswordDialog()
    }

    @Test
    fun appOpenedIsReportedOncePerDay() {
        // The first opening stores a positive TodayDate timestamp once the report has been sent.
        openDashboard("grsmember", "Grs@2024")
        waitUntil("the first report") { PreferenceHelper.getLongValue(app, "TodayDate") > 0 }
        waitForText(dashboardAgain(), "Acme Packaging Pte Ltd")
        // Gives a late duplicate report time to arrive before the rows are counted.
        settle()
        assertEquals(1, Store.table("appOpened").size)
        // Moving TodayDate back 86,400,000 ms (one day) makes the next opening count as a new day,
        // so a second appOpened row is expected.
        PreferenceHelper.setLongValue(app, "TodayDate", System.currentTimeMillis() - 86_400_000L)
        dashboardAgain()
        waitUntil("the next day's report") { Store.table("appOpened").size == 2 }
    }

    @Test
    fun termsPopupOnlyWhenNewerTermsAndOnlyForMembers() {
        // With the accepted terms version at 2 and then at 3, the popup check is still made, but
        // the dashboard stays the current destination afterwards.
        for (accepted in listOf(2, 3)) {
            grs.tcAccepted = accepted
            val a = openDashboard("grsmember", "Grs@2024")
            waitUntil("the terms check") { ApiServer.calls.any { it.startsWith("fetchPopupShow") } }
            settle()
            assertEquals(R.id.nav_dashboard, destination(a))
            // Cleared so that the next round waits for its own fetchPopupShow call and not the one
            // already recorded.
            ApiServer.calls.clear()
        }
        // Member 1002 is set to version 0. The operator's login then makes no terms check at all.
        Store.member(1002)!!.tcAccepted = 0
        waitForText(openDashboard("operator1", "Oper@2024"), "GP1001")
        settle()
        assertFalse(ApiServer.calls.any { it.startsWith("fetchPopupShow") })
    }

    @Test
    fun offlineTheDashboardShowsTheCachedValues() {
        waitForText(openDashboard("grsmember", "Grs@2024"), "Acme Packaging Pte Ltd")
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Robolectric's connectivity shadow now reports a disconnected Wi-Fi network, so the app
        // sees no connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        // Only calls made while offline are recorded from here on.
        ApiServer.calls.clear()
        val a = dashboardAgain()
        waitForText(a, "Acme Packaging Pte Ltd")
        // Offline, the company name comes from the cached values, and the promotion area shows its
        // no-promotion view.
        assertTrue(shown(a, R.id.noPromotion))
        // Tapping What's New offline gives the no-internet message and does not navigate. No
        // dashboard fetch was attempted.
        tap(a, R.id.whatsNew)
        waitForText(a, "No internet connection !!")
        assertEquals(R.id.nav_dashboard, destination(a))
        assertTrue(ApiServer.calls.none { it.startsWith("fetchDashBoard") })
    }
}
