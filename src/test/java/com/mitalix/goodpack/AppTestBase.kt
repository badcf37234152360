/*
 * Base for Robolectric tests that drive the real activities against an API server running in the
 * same process. startServer runs before every test: it reseeds the server, resets static app state
 * and gives the shadow network a usable link. Tests then act through type, click and the dialog
 * helpers, and they advance the main looper with waitUntil, which nextStarted and login are built
 * on. Screen texts are read through Screen.texts.
 */
package com.mitalix.goodpack

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.mitalix.goodpack.apiserver.ApiServer
import com.mitalix.goodpack.apiserver.Screen
import com.mitalix.goodpack.model.LoginResponse
import com.mitalix.goodpack.model.UserList
import com.mitalix.goodpack.ui.SplashScreen.SplashScreenActivity
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.login.LoginActivity
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.PreferenceHelper
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Runs the app under Robolectric against the local API server, started in-process and reseeded per test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        // reset follows start, so every test begins from the seeded data whatever earlier tests
        // changed.
        ApiServer.start()
        ApiServer.reset()
        // the app's double-tap guard keeps its last tap time across tests, while each test's clock starts anew
        BlockMultipleClick::class.java.getDeclaredField("mLastClickTime").run { isAccessible = true; setLong(null, 0L) }
        // FileProvider keeps the previous test's (deleted) files dir in a static cache
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // the device's link: fast enough for the app's speed check
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Both link speeds are set to 1000 kbps on a new capabilities object, which is then
        // attached to the active network so the app reads these values.
        val link = ShadowNetworkCapabilities.newInstance()
        Shadow.extract<ShadowNetworkCapabilities>(link).apply { setLinkDownstreamBandwidthKbps(1000); setLinkUpstreamBandwidthKbps(1000) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, link)
    }

    /** Runs the main looper (and the network threads' results posted to it) until [cond] holds. */
    fun waitUntil(what: String = "the screen", timeoutMs: Long = 15_000, cond: () -> Boolean) {
        // The deadline uses wall-clock time, because idling the looper advances only Robolectric's
        // clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round advances the main looper by 50 ms and runs due tasks, then tests the
            // condition; the short real sleep gives background threads time to post results. The
            // condition is checked before the deadline, so one met on the last round still passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (cond()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The next activity the app started (consumed), waiting for it; the dashboard's location permission requests are passed over. */
    fun nextStarted(what: String = "an activity to start"): Intent {
        var intent: Intent? = null
        // Each poll consumes one started intent; permission requests are discarded and polling
        // goes on, so the first other start is returned.
        waitUntil(what) { intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity; intent != null && intent!!.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
        return intent!!
    }

    fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id)!!.setText(text)
    /**
     * Idling after the click runs whatever the click posted before the caller continues.
     */
    fun click(a: Activity, id: Int) { a.findViewById<View>(id)!!.performClick(); shadowOf(Looper.getMainLooper()).idle() }
    fun dialogTexts(): List<String> = Screen.texts(ShadowDialog.getLatestDialog().window!!.decorView)
    fun clickInDialog(id: Int) { ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick(); shadowOf(Looper.getMainLooper()).idle() }
    fun texts(a: Activity): List<String> = Screen.texts(a.window.decorView)
    fun waitForText(a: Activity, text: String) = waitUntil("\"$text\"") { texts(a).any { text in it } }

    /** Logs in on the login screen as the user would; returns the intent that starts DashboardActivity. */
    fun login(user: String, password: String): Intent {
        // setup takes the activity through create, start and resume, so its views exist before
        // typing.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.userName, user)
        type(login, R.id.password, password)
        click(login, R.id.login)
        var intent: Intent? = null
        // One intent is consumed per poll, and any start other than DashboardActivity is dropped.
        waitUntil("DashboardActivity to start") {
            intent = shadowOf(login).nextStartedActivity
            intent?.component?.className == DashboardActivity::class.java.name
        }
        return intent!!
    }

    /** Logs in and opens DashboardActivity as login starts it. */
    fun openDashboard(user: String, password: String): DashboardActivity =
        Robolectric.buildActivity(DashboardActivity::class.java, login(user, password)).setup().get()

    /**
     * The reified T takes the activity class from the call site, e.g.
     * launch<HistoryNotificationActivity>(intent).
     */
    inline fun <reified T : Activity> launch(intent: Intent): T = Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** A member still under review, as registration leaves it, starting the app: the splash opens the pre-dashboard. */
    fun startPending(userId: Int): DashboardActivity {
        // Only the user id and customer type go into the stored login; nextStarted then waits for
        // the splash's intent and launch builds the activity from it.
        PreferenceHelper.setLoginDetails(app, LoginResponse(userList = listOf(UserList(userId = userId, customerTypeID = 1))))
        PreferenceHelper.setBooleanValue(app, "IsLoggedIn", true)
        PreferenceHelper.setBooleanValue(app, "AccountPending", true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        return launch(nextStarted())
    }
}
