/*
 * Shared helpers for the dashboard tests. They look up the GRS member in Store, set the framework
 * clock to real time before each test, and tap views only after the click debounce has passed.
 * They also find the dialog that is showing and read the navigation destination or a view's
 * visibility. The tap helpers run the main looper for two seconds before the click and run it
 * again afterwards, so that the click's own work is finished when they return.
 */
package com.mitalix.goodpack.dashboard

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.mitalix.goodpack.AppTestBase
import com.mitalix.goodpack.R
import com.mitalix.goodpack.apiserver.Screen
import com.mitalix.goodpack.apiserver.Store
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Helpers of the dashboard tests. */
abstract class DashboardTestBase : AppTestBase() {
    /**
     * A getter, so each use looks member 1001 up in Store again rather than holding one object.
     */
    val grs get() = Store.member(1001)!!

    /**
     * Robolectric's framework clock starts in 1970 while the app's own code reads the real time (TodayDate): align them.
     * The app's click debounce outlives a test while the clock restarts: start each test unblocked.
     */
    @Before
    fun clocks() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    /** Waits out the debounce (1 s) before a click. */
    fun tap(v: View) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); v.performClick(); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The `!!` fails the test at once if the id is not in the activity's current layout.
     */
    fun tap(a: DashboardActivity, id: Int) = tap(a.findViewById<View>(id)!!)

    /**
     * Uses the same two-second wait as tap, then clicks inside the latest dialog.
     */
    fun tapInDialog(id: Int) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); clickInDialog(id) }

    /**
     * Gives null when the latest dialog has been dismissed, so a closed dialog is never mistaken
     * for the current one.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The `== true` turns "no dialog" into false, so this is true only while a showing dialog
     * contains the text.
     */
    fun dialogShows(text: String) = dialog()?.let { d -> Screen.texts(d.window!!.decorView).any { text in it } } == true

    fun host(a: DashboardActivity) = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Null until the navigation graph has a current destination, so a comparison with an id simply
     * fails until then.
     */
    fun destination(a: DashboardActivity) = host(a).navController.currentDestination?.id

    /**
     * True only for VISIBLE. GONE and INVISIBLE both count as not shown, and only the view's own
     * flag is read, not its parents'.
     */
    fun shown(a: DashboardActivity, id: Int) = a.findViewById<View>(id)!!.visibility == View.VISIBLE
}
