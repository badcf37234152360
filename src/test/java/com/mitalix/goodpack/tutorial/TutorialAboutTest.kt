/*
 * Tests the tutorial video flow and the About page. The first test follows each step's started
 * intent: it checks the intent's target and extras, then launches it itself, from the dashboard
 * card through the title list and player to the landscape player. The player's WebView never
 * reaches the video site, so the test calls the page's JavaScript bridge ready callbacks by hand
 * and checks the cue call sent back into the WebView. The About tests find the page through the
 * nav host's primary navigation fragment, then check the asset URL loaded and how its
 * WebViewClient splits outside links from the app's own page.
 */
package com.mitalix.goodpack.tutorial

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mitalix.goodpack.AppTestBase
import com.mitalix.goodpack.R
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.ui.aboutProgram.AboutFragment
import com.mitalix.goodpack.ui.tutorial.TutorialActivity
import com.mitalix.goodpack.ui.tutorial.TutorialTitleActivity
import com.mitalix.goodpack.ui.tutorial.YoutubeLandscapActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.R as YtR
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class TutorialAboutTest : AppTestBase() {
    /**
     * This gives null until the nav host and its child fragment manager exist, which lets
     * waitUntil poll it safely.
     */
    private fun DashboardActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Depth-first, the view itself first and then each child in order. The first WebView found
     * wins, and null means none exists in the tree.
     */
    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    private fun aboutPage(a: DashboardActivity): WebView {
        // requireView would throw for a fragment without a view, so the wait for AboutFragment
        // comes first.
        waitUntil("the about page") { a.current() is AboutFragment }
        return a.current()!!.requireView().findViewById(R.id.aboutWebView)!!
    }

    @Test
    fun aTutorialPlaysFromTheDashboardCardAndGoesFullScreen() {
        val a = openDashboard("grsmember", "Grs@2024")
        waitUntil("the tutorial card") { a.findViewById<View>(R.id.tutorial_card)!!.isShown }
        click(a, R.id.tutorial_card)
        val titles = launch<TutorialTitleActivity>(nextStarted().also { assertEquals(TutorialTitleActivity::class.java.name, it.component!!.className) })
        click(titles, R.id.accessingDashboardAndReport)
        val open = nextStarted()
        // The title button must pass the video id and the title, which the player screen then
        // shows.
        assertEquals(listOf(TutorialActivity::class.java.name, "KGUbgzOH-kI", "Accessing Dashboard and Reports"),
            listOf(open.component!!.className, open.getStringExtra("YoutubeID"), open.getStringExtra("title")))
        val player = launch<TutorialActivity>(open)
        assertEquals("Accessing Dashboard and Reports", player.findViewById<TextView>(R.id.tutorialTitle)!!.text.toString())
        // the device's connectivity broadcast starts the player; the video site can't be had: its page reports ready through the bridge
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)); shadowOf(Looper.getMainLooper()).idle()
        val web = player.findViewById<YouTubePlayerView>(R.id.youtubePlayer)!!.webView()!!
        (shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).run { sendYouTubeIFrameAPIReady(); sendReady() }
        // The bridge's callbacks are posted, so the looper must idle before the loaded URL is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The last JavaScript sent to the page must carry cueVideo with the tutorial's id.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("cueVideo('KGUbgzOH-kI'"))
        click(player, YtR.id.fullscreen_button)
        val full = nextStarted()
        assertEquals(YoutubeLandscapActivity::class.java.name to "KGUbgzOH-kI", full.component!!.className to full.getStringExtra("YoutubeID"))
        val landscape = launch<YoutubeLandscapActivity>(full)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.requestedOrientation)
        // The landscape player starts in full screen, and toggling it out must finish the
        // activity.
        landscape.findViewById<YouTubePlayerView>(R.id.youtubePlayerLandScap)!!.apply { assertTrue(isFullScreen()); toggleFullScreen() }
        assertTrue("leaving full screen closes the landscape player", landscape.isFinishing)
    }

    @Test
    fun aboutShowsThePageFromTheDrawerAndItsLinksLeaveTheApp() {
        val a = openDashboard("grsmember", "Grs@2024")
        click(a, R.id.nav_about)
        val web = aboutPage(a)
        assertEquals("file:///android_asset/about_gp.html", shadowOf(web).lastLoadedUrl)
        val page = a.assets.open("about_gp.html").reader().readText()
        assertTrue(page.contains("About the Program"))
        // The regex takes the first href starting with "http", so an https link matches too.
        val link = Regex("href=\"(http[^\"]+)\"").find(page)!!.groupValues[1]
        // Returning true keeps the WebView from loading the link, which must leave through an
        // ACTION_VIEW intent instead.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        val out = nextStarted()
        assertEquals(Intent.ACTION_VIEW to Uri.parse(link), out.action to out.data)
        // The page's own asset URL returns false, so it stays inside the WebView.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "file:///android_asset/about_gp.html"))
    }

    @Test
    fun aboutIsReachedFromTheReturnOnlyDashboardAndTheOptInDialog() {
        val a = openDashboard("rommember", "Rom@2024")
        waitUntil("learn more") { a.findViewById<View>(R.id.rom_learn_more)!!.isShown }
        click(a, R.id.rom_learn_more)
        aboutPage(a)
        // Back pressed leaves the About page, so the drawer item below starts from the dashboard
        // again.
        a.onBackPressed()
        click(a, R.id.nav_optinSignup)
        // getShownDialogs lists every dialog shown during the test; only those holding more_info
        // are kept, and the newest is tapped.
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<View>(R.id.more_info) }.last().performClick()
        aboutPage(a)
    }
}
