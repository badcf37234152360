// The app's start under Robolectric (the README's start command): the local API server, then SplashScreenActivity,
// following each screen the app starts, then a print of the screen the user reaches. Not a test of anything.
package com.mitalix.goodpack.apiserver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.mitalix.goodpack.ui.SplashScreen.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

object Screen {
    /** The texts of the shown TextViews (buttons and fields included; a field shows its hint when empty). */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOfNotNull((v.text?.takeIf { it.isNotEmpty() } ?: v.hint)?.toString())
        else -> emptyList()
    }

    fun describe(a: Activity): String {
        val fragments = (a as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filter { it.isVisible }.map { it.javaClass.simpleName }
        return "activity: ${a.javaClass.simpleName}\nfragments: $fragments\ntexts:\n" + texts(a.window.decorView).joinToString("\n") { "  $it" }
    }
}

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        ApiServer.start()
        val looper = shadowOf(Looper.getMainLooper())
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        while (true) {
            var next: Intent? = null
            val end = System.currentTimeMillis() + 5_000
            while (next == null && System.currentTimeMillis() < end) {
                looper.idleFor(Duration.ofMillis(100))
                next = shadowOf(activity).nextStartedActivity
                Thread.sleep(20)
            }
            val cls = next?.component?.className?.let { Class.forName(it) } ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(cls as Class<Activity>, next).setup().get()
        }
        looper.idle()
        println("\n=== screen reached ===\n" + Screen.describe(activity))
        ApiServer.stop()
    }
}
