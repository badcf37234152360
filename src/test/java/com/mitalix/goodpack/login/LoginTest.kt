/*
 * Tests the way in: the splash hand-off, the update and maintenance dialogs, and logging in with
 * its field checks and server answers. They also cover the progress dialog of a login answered in
 * the background, the forgotten-password mail and cancelling a pending deletion at login. Each
 * test builds a real activity with Robolectric and fills its fields through the inherited helpers.
 * It then checks the started intents, dialogs, toasts, stored preferences, recorded server calls
 * or Store rows.
 */
package com.mitalix.goodpack.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.mitalix.goodpack.AppTestBase
import com.mitalix.goodpack.R
import com.mitalix.goodpack.apiserver.ApiServer
import com.mitalix.goodpack.apiserver.Store
import com.mitalix.goodpack.ui.SplashScreen.SplashScreenActivity
import com.mitalix.goodpack.ui.login.LoginActivity
import com.mitalix.goodpack.ui.login.forgotPassword.ForgotPasswordFragment
import com.mitalix.goodpack.ui.login.login.LoginViewModel
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class LoginTest : AppTestBase() {
    /**
     * setup() takes the activity through create, start and resume, so its fields can be typed into
     * straight away.
     */
    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Fills both fields and presses login. Empty fields are caught on the screen before any
     * request is made.
     */
    private fun tryLogin(a: LoginActivity, user: String, password: String) {
        type(a, R.id.userName, user); type(a, R.id.password, password); click(a, R.id.login)
    }

    @Test
    fun startReachesLoginScreen() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // With default settings, the splash's only action is to start LoginActivity.
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun updateCheckShowsUpdateThenMaintenanceDialog() {
        // A server version number of 2 makes the splash offer an update instead of moving on.
        Store.settings["version_number"] = 2
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        waitUntil("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().any { "update" in it.lowercase() })
        clickInDialog(R.id.update_app_btn)
        // The update button opens a view intent, not another app screen.
        assertEquals(Intent.ACTION_VIEW, nextStarted().action)

        // Resetting the server and the dialog shadow makes the next wait see only the dialog from
        // the second splash.
        ApiServer.reset(); ShadowDialog.reset()
        Store.settings["is_maintenance"] = 1
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        waitUntil("the maintenance dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Three seconds of looper time pass, but behind the maintenance dialog the splash must
        // start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull("the splash stays behind the maintenance dialog", shadowOf(app as android.app.Application).nextStartedActivity)
    }

    @Test
    fun loginStartsDashboardAndStoresTheLogin() {
        val intent = login("grsmember", "Grs@2024")
        assertEquals("DashBoard", intent.getStringExtra("DashBoardFragment"))
        assertTrue(PreferenceHelper.getBooleanValue(app, "IsLoggedIn"))
        // The stored login details hold the logged-in member's user id, 1001.
        assertEquals(1001, PreferenceHelper.getLoginDetails(app)!!.userList!![0].userId)
    }

    @Test
    fun loginResultsAndEmptyFields() {
        val a = loginScreen()
        // An empty username sets a field error. An empty password does the same on its own field,
        // and neither sends a request.
        tryLogin(a, "", "x")
        assertEquals("Enter Membership ID / Username", a.findViewById<EditText>(R.id.userName)!!.error)
        tryLogin(a, "grsmember", "")
        assertEquals("Enter Password", a.findViewById<EditText>(R.id.password)!!.error)
        assertTrue(ApiServer.calls.isEmpty())
        // Each of these is refused by the server, and the screen shows the server's message for
        // that case.
        for ((user, password, message) in listOf(
            Triple("grsmember", "wrong", "Invalid password"),
            Triple("nobody", "x", "Invalid membership ID / username"),
            Triple("inactive", "Inactive@2024", "User InActive"))) {
            tryLogin(a, user, password)
            waitForText(a, message)
        }
        // None of the failed attempts marked the app as logged in.
        assertTrue(!PreferenceHelper.getBooleanValue(app, "IsLoggedIn"))
    }

    /** A login answered while the app is in the background leaves no progress dialog behind. */
    @Test
    fun aLoginAnsweredInTheBackgroundClosesItsProgress() {
        ProgressDialogue.dismissDialog() // the shared progress dialog holder may keep one from an earlier test
        val c = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val a = c.get()
        // The LoginViewModel is scoped to the first fragment inside the nav host, so this reads
        // the same LiveData the login screen observes.
        val login = ViewModelProvider((a.supportFragmentManager.fragments.first() as NavHostFragment).childFragmentManager.fragments.first())[LoginViewModel::class.java].loginLiveData
        type(a, R.id.userName, "grsmember"); type(a, R.id.password, "wrong")
        // Clicked directly, so the activity can be paused and stopped before the answer is
        // handled.
        a.findViewById<View>(R.id.login)!!.performClick()
        c.pause().stop()
        waitUntil("the answer") { login.value != null }
        // While the activity is stopped, the answer has arrived but the progress dialog is still
        // up.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        c.start().resume()
        // Coming back to the foreground closes it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun forgotPasswordMailsANewPassword() {
        val a = loginScreen()
        click(a, R.id.forgotPassword)
        val host = a.supportFragmentManager.fragments.first() as NavHostFragment
        // The forgot-password link swaps the nav host's child to ForgotPasswordFragment, and the
        // same userName id is reused there.
        waitUntil { host.childFragmentManager.fragments.firstOrNull() is ForgotPasswordFragment }
        type(a, R.id.userName, "nobody"); click(a, R.id.submit)
        // An unknown user is refused with a toast, in the exact wording checked here.
        waitUntil("the unknown-user toast") { ShadowToast.getTextOfLatestToast() == "invalid Membership ID/Username" }
        type(a, R.id.userName, "grsmember"); click(a, R.id.submit)
        waitUntil("the success text") { Store.outbox.isNotEmpty() && a.findViewById<android.view.View>(R.id.successMsg)!!.isShown }
        // The new password is mailed to the address stored for the member, not to the username
        // that was typed.
        assertEquals("alice@acmepack.com", Store.outbox.last()["To"])
    }

    @Test
    fun pendingDeletionIsCancelledAtLogin() {
        val a = loginScreen()
        // This member has a pending deletion, so login first shows an info dialog with a cancel
        // button.
        tryLogin(a, "leaving", "Leave@2024")
        waitUntil("the deletion info dialog") { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.cancelBtn)?.isShown == true }
        // Cancel, then confirm with yes. A success dialog with a back button follows.
        clickInDialog(R.id.cancelBtn)
        clickInDialog(R.id.yesBtn)
        waitUntil("the cancel success dialog") { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.backBtn)?.isShown == true }
        // Cancelling clears the member's deleteStatus to an empty string.
        assertEquals("", Store.memberByLogin("leaving")!!.deleteStatus)
    }
}
