/*
 * Tests the My Profile and My Users screens of a member account: the profile tabs and contract
 * download, and adding operators, setting their password, deactivating and reactivating them. It
 * also checks the form rules and the cap on active operators. Each step waits on the type of the
 * nav host's primary navigation fragment or on shown text, then checks the Store's member records.
 * Logging in as the operator is the last check that new credentials work.
 */
package com.mitalix.goodpack.users

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.mitalix.goodpack.AppTestBase
import com.mitalix.goodpack.R
import com.mitalix.goodpack.apiserver.ApiServer
import com.mitalix.goodpack.apiserver.Screen
import com.mitalix.goodpack.apiserver.Store
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.ui.myUser.MyUserFragment
import com.mitalix.goodpack.ui.dashboard.ui.myUser.fragments.AddNewOperatorFragment
import com.mitalix.goodpack.ui.dashboard.ui.myUser.fragments.UpdatePasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class UsersTest : AppTestBase() {
    /**
     * The as cast throws, rather than returning null, when nav_host_fragment is missing or is not
     * a NavHostFragment.
     */
    private fun DashboardActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * reified lets T serve both as the is-check and, through its simple name, as the wait's label.
     */
    private inline fun <reified T> DashboardActivity.waitFor() = waitUntil(T::class.java.simpleName) { screen() is T }

    /** A tap the app's double-tap guard lets through. */
    private fun tap(a: DashboardActivity, id: Int) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); click(a, id) }

    /**
     * Null when the field has no error, otherwise its message as a plain string.
     */
    private fun error(a: DashboardActivity, id: Int) = a.findViewById<EditText>(id)!!.error?.toString()

    private fun myUsers(): DashboardActivity = openDashboard("grsmember", "Grs@2024").also {
        // The wait for "operator1" makes sure the list has loaded its seeded row before the test
        // goes on.
        click(it, R.id.nav_myUser); it.waitFor<MyUserFragment>(); waitForText(it, "operator1")
    }

    private fun editRow(a: DashboardActivity, userName: String) {
        val list = a.findViewById<RecyclerView>(R.id.myUserRecycler)!!
        // Only laid-out rows are searched; first throws NoSuchElementException if none shows
        // userName.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { userName in Screen.texts(it) }
        row.findViewById<View>(R.id.edit)!!.performClick()
        a.waitFor<UpdatePasswordFragment>()
    }

    @Test
    fun profileShowsTheStoredRecordInItsTabsAndDownloadsTheContract() {
        val a = openDashboard("grsmember", "Grs@2024")
        click(a, R.id.nav_myProfile)
        for (t in listOf("Acme Packaging Pte Ltd", "GP1001", "12 Harbour Road", "Alice Tan", "GRS Member Agreement", "alice@acmepack.com", "+ 65", "117439")) waitForText(a, t)
        // Item 1 is the second tab, whose fields are only checked after switching.
        a.findViewById<ViewPager>(R.id.pager)!!.currentItem = 1
        for (t in listOf("DBS Bank", "0123456789", "Marina Bay", "DBSSSGSG", "SGD", "Singapore", "Current Account")) waitForText(a, t)
        assertFalse(a.findViewById<View>(R.id.saveButton)!!.isShown)
        click(a, R.id.contractLayout)
        // File.length is 0 while the file does not exist, so this one wait covers both the file
        // not yet made and an empty file.
        waitUntil("the contract file") { File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "GRS_Member_Agreement.pdf").length() > 0 }

        // A second dashboard, now for the ROM member, checks that the profile reads that member's
        // own record.
        val rom = openDashboard("rommember", "Rom@2024")
        click(rom, R.id.nav_myProfile)
        for (t in listOf("Returnly Logistics Sdn Bhd", "GP1003", "chandra@returnly.com.my", "Port Klang", "42000", "Malaysia")) waitForText(rom, t)
    }

    @Test
    fun contractTapWithoutAFileShowsTheNoFileMessage() {
        // The contract name is dropped from member 1001's stored row before the dashboard loads,
        // so the profile has no file to fetch.
        Store.member(1001)!!.row.remove("ContractFileName")
        val a = openDashboard("grsmember", "Grs@2024")
        click(a, R.id.nav_myProfile)
        waitForText(a, "GRS Member Agreement")
        click(a, R.id.contractLayout)
        waitForText(a, "No Contract file found !!")
    }

    @Test
    fun addedOperatorIsListedAndCanLogIn() {
        val a = myUsers()
        tap(a, R.id.addBtn); a.waitFor<AddNewOperatorFragment>()
        type(a, R.id.name, "Nina Koh"); type(a, R.id.userName, "nina7"); type(a, R.id.password, "Nina@77")
        tap(a, R.id.createBtn)
        waitForText(a, "Successfully added new operator")
        a.waitFor<MyUserFragment>(); waitForText(a, "nina7")
        // The new operator hangs under 1001, the account that created it.
        assertEquals(1001, Store.memberByLogin("nina7")!!.parentId)
        login("nina7", "Nina@77")
    }

    @Test
    fun newOperatorPasswordWorksAtLogin() {
        val a = myUsers()
        editRow(a, "operator1")
        type(a, R.id.password, "Fresh123")
        tap(a, R.id.update)
        // The update reaches the Store asynchronously, so the test polls for the new password
        // before logging in with it.
        waitUntil("the new password stored") { Store.memberByLogin("operator1")!!.password == "Fresh123" }
        login("operator1", "Fresh123")
    }

    @Test
    fun deactivatedOperatorShowsDeactivatedAndCanBeActivatedAgain() {
        val a = myUsers()
        editRow(a, "operator1"); tap(a, R.id.deactivate)
        waitForText(a, "Successfully updated operator status"); a.waitFor<MyUserFragment>(); waitForText(a, "Deactivated")
        // Deactivation stores IsActive as 0, and the same button then reads "Activate User" and
        // flips it back to 1.
        assertEquals(0, Store.memberByLogin("operator1")!!.isActive)
        editRow(a, "operator1"); waitForText(a, "Activate User"); tap(a, R.id.deactivate)
        waitUntil("the operator active again") { Store.memberByLogin("operator1")!!.isActive == 1 }
    }

    @Test
    fun newOperatorFormRules() {
        val a = myUsers()
        tap(a, R.id.addBtn); a.waitFor<AddNewOperatorFragment>()
        type(a, R.id.userName, "operator1"); tap(a, R.id.createBtn)
        // A name already in use is refused on the user name field before the empty-field cases
        // run.
        waitUntil("the taken-name error") { error(a, R.id.userName) == "Already Username Exist" }
        // Each row gives the name, user name and password to type and the field and message
        // expected. For example, ("Nina", "", "Nina@77") must put "Enter username" on the user
        // name field.
        for ((fields, id, message) in listOf(
            Triple(listOf("", "nina7", "Nina@77"), R.id.name, "Enter name"),
            Triple(listOf("Nina", "", "Nina@77"), R.id.userName, "Enter username"),
            Triple(listOf("Nina", "nina 7!", "Nina@77"), R.id.userName, "Enter valid username"),
            Triple(listOf("Nina", "nina7", ""), R.id.password, "Enter password"))) {
            // Each field is typed and its old error cleared, so the wait below passes only on this
            // round's error.
            listOf(R.id.name, R.id.userName, R.id.password).zip(fields).forEach { (f, v) -> type(a, f, v); a.findViewById<EditText>(f)!!.error = null }
            tap(a, R.id.createBtn)
            waitUntil(message) { error(a, id) == message }
        }
        // after a refused Create, leaving the user name field checks the name only, it does not submit
        type(a, R.id.password, "Nina@77")
        // The trailing space makes "getEmailExist " match only that call and not longer names
        // starting the same way.
        val checks = ApiServer.calls.count { it.startsWith("getEmailExist ") }
        // Moving focus from the user name to the password field is what triggers the name check.
        a.findViewById<EditText>(R.id.userName)!!.requestFocus(); a.findViewById<EditText>(R.id.password)!!.requestFocus()
        waitUntil("the name check") { ApiServer.calls.count { it.startsWith("getEmailExist ") } > checks }
        val end = System.currentTimeMillis() + 1500
        // 1.5 s of wall time gives any stray submit time to arrive before the absence check.
        waitUntil { System.currentTimeMillis() > end }
        assertTrue(ApiServer.calls.none { it.startsWith("getSaveChildMapping") } && Store.memberByLogin("nina7") == null)
    }

    @Test
    fun passwordRulesAndTheFiveActiveLimit() {
        val a = myUsers()
        editRow(a, "operator1")
        for ((password, message) in listOf("" to "Enter Password", "abc12" to "Enter Minimum 6 Digit Password")) {
            type(a, R.id.password, password); tap(a, R.id.update)
            // Read at once, without waiting: both password errors are set during the tap itself.
            assertEquals(message, error(a, R.id.password))
        }
        assertTrue(ApiServer.calls.none { it.startsWith("getUpdateOperatorPassword") })

        ApiServer.reset()
        // One operator stored inactive plus four more, op2 to op5, under member 1001, so the
        // member sits at the active limit while "resting" waits to be activated.
        Store.newMember(mapOf("UserName" to "resting", "FirstName" to "Resting Op", "CustomerTypeID" to 2, "ParentId" to 1001, "IsActive" to 0))
        (2..5).forEach { Store.newMember(mapOf("UserName" to "op$it", "FirstName" to "Op $it", "CustomerTypeID" to 2, "ParentId" to 1001)) }
        // A fresh dashboard is opened after seeding so the list loads the new operators.
        val full = myUsers()
        waitForText(full, "resting")
        assertFalse(full.findViewById<View>(R.id.addBtn)!!.isShown)
        assertTrue(full.findViewById<View>(R.id.noteText)!!.isShown)
        // Activating "resting" is refused with the limit message and its IsActive stays 0.
        editRow(full, "resting"); tap(full, R.id.deactivate)
        waitForText(full, "Exceeded limit to activate operator")
        assertEquals(0, Store.memberByLogin("resting")!!.isActive)
    }
}
