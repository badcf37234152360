/*
 * Robolectric tests of the campaign list and its month-by-month details, and of promotions opened
 * from the dashboard carousel and the grid, all fed by the test server's Store. Each test logs in
 * through AppTestBase, navigates by clicking and reads the visible rows as text joined with " | ".
 * The details test first replaces the stored returns so that every monthly figure can be worked
 * out by hand from five rows.
 */
package com.mitalix.goodpack.campaigns

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mitalix.goodpack.AppTestBase
import com.mitalix.goodpack.R
import com.mitalix.goodpack.apiserver.Screen
import com.mitalix.goodpack.apiserver.Store
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.ui.campaign.CampaignDetailsFragment
import com.mitalix.goodpack.ui.whatsnew.WhatsNewDetailFragment
import com.mitalix.goodpack.ui.whatsnew.WhatsNewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

class CampaignsTest : AppTestBase() {
    /**
     * Last year; the seeded campaign runs from 1 July of this year to 31 December of the next, so
     * the current month always falls inside it.
     */
    private val y1 = YearMonth.now().year - 1

    /**
     * The fragment currently shown in the navigation host, or null before one is attached.
     */
    private fun DashboardActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : View> DashboardActivity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * -1 stands for no fragment, list or adapter yet, so waits on a count of 0 or 2 keep polling
     * until the list exists.
     */
    private fun DashboardActivity.count(id: Int): Int = current()?.view?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: -1

    /**
     * Only children laid out now are read, so rows off-screen are absent until scrolled in.
     */
    private fun rows(rv: RecyclerView): List<String> = (0 until rv.childCount).map { Screen.texts(rv.getChildAt(it)).joinToString(" | ") }

    private fun openCampaigns(): Pair<DashboardActivity, RecyclerView> {
        val a = openDashboard("grsmember", "Grs@2024")
        waitUntil("the campaign card") { a.v<View>(R.id.campaignCardLayout).isShown }
        click(a, R.id.campaignCard)
        // The wait needs both campaigns listed, so a later search can be seen narrowing the list.
        waitUntil("the campaigns") { a.count(R.id.campaignListView) == 2 }
        return a to a.v(R.id.campaignListView)
    }

    private fun search(a: DashboardActivity, text: String) {
        type(a, R.id.campaignSearch, text)
        // Advancing the looper a full second runs any delayed work the text change posted before
        // the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun searchNarrowsTheCampaignList() {
        val (a, rv) = openCampaigns()
        search(a, "DRIVE")
        waitUntil("one campaign") { rv.adapter?.itemCount == 1 }
        // The search matches despite the different case: "DRIVE" finds the campaign whose title
        // has "drive" in lower case.
        assertTrue(rows(rv)[0], rows(rv)[0].startsWith("Year-round dehire drive | Active | Enrolled on | 15/06/$y1 | Start date | 01/07/$y1 | End date | 31/12/${y1 + 1} | Monthly target | 4 Containers"))
        search(a, "nothing like it")
        waitUntil("no campaign") { rv.adapter?.itemCount == 0 }
    }

    /** Months from the start to this one; returns count in their month within the campaign's days and for the member only;
     *  a past month below target is missed; a month on target earns the bonus. */
    @Test
    fun campaignDetailsShowItsMonthsFromTheStoredReturns() {
        // Dates get a fixed morning time so each return falls clearly inside its day.
        fun ret(user: Int, date: String, qty: Int) = Store.table("returns").add(Store.row("UserId" to user, "Date" to "${date}T10:00:00.000", "Qty" to qty))
        Store.table("returns").clear()
        // The June return falls before the 1 July start and user 1003 is another member, so only
        // 3+2 in July and 1 in August count, 6 in all.
        ret(1001, "$y1-06-30", 9); ret(1001, "$y1-07-03", 3); ret(1001, "$y1-07-20", 2); ret(1001, "$y1-08-11", 1); ret(1003, "$y1-08-12", 9)
        val (a, rv) = openCampaigns()
        search(a, "drive")
        waitUntil("one campaign") { rv.adapter?.itemCount == 1 }
        // Months before the current one each owe 4: July's 5 misses 0, August's 1 misses 3, later
        // months miss 4, so with n months 0+3+4(n-3) = 4(n-1)-5, e.g. n=10 gives 31.
        assertTrue(rows(rv)[0], rows(rv)[0].contains("Bonus points | 100 | Returned | 6 | Missed | ${4 * (monthsSince() - 1) - 5} |"))
        rv.getChildAt(0).findViewById<View>(R.id.campaignCardMoreDetails)!!.performClick()
        waitUntil("the months") { a.current() is CampaignDetailsFragment && a.count(R.id.campaignListView) == monthsSince() }
        val months = a.current()!!.requireView().findViewById<RecyclerView>(R.id.campaignListView)!!
        // Columns are month, returned, missed and bonus: July beats the target of 4 and earns 100,
        // while August returns 1 of 4 and misses 3.
        assertEquals(listOf("Jul $y1 | 5 | 0 | 100", "Aug $y1 | 1 | 3 | 0"), rows(months).take(2))
        // The list shows one row per month, so scrolling to the last position brings the current
        // month, still empty and not yet missed, into view.
        months.scrollToPosition(monthsSince() - 1)
        val now = YearMonth.now().format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US))
        waitUntil("this month") { rows(months).last() == "$now | 0 | 0 | 0" }
        assertTrue(Screen.texts(a.current()!!.requireView()).containsAll(listOf("Year-round dehire drive", "01/07/$y1", "4 Containers", "Active")))
    }

    /**
     * Counts the months from July of last year through the current one inclusive, e.g. in March
     * this gives 6+3 = 9.
     */
    private fun monthsSince() = generateSequence(YearMonth.of(y1, 7)) { it.plusMonths(1) }.takeWhile { it <= YearMonth.now() }.count()

    /** A promotion's own image (wide, or cropped to its view) in place of the square logo. */
    private fun ownImage(v: ImageView) = v.drawable?.let { it.intrinsicWidth != it.intrinsicHeight } == true

    @Test
    fun aPromotionOpensFromTheCarouselAndFromTheGrid() {
        val a = openDashboard("grsmember", "Grs@2024")
        // A ViewPager2's first child is its internal RecyclerView, so a child count above 0 means
        // the carousel pages are laid out.
        waitUntil("the carousel") { (a.v<ViewPager2>(R.id.promotionViewpager).getChildAt(0) as RecyclerView).childCount > 0 }
        // findViewById returns the first voucherLl among the laid-out pages, the carousel's first
        // promotion.
        a.v<ViewPager2>(R.id.promotionViewpager).findViewById<View>(R.id.voucherLl)!!.performClick()
        waitForText(a, "Members returning all containers on time enter a monthly draw.")
        assertTrue(a.current() is WhatsNewDetailFragment)
        waitUntil("the promotion's own image") { ownImage(a.v(R.id.promo_img)) }
        a.onBackPressed()
        waitUntil("the dashboard") { a.findViewById<View>(R.id.whatsNew)?.isShown == true }
        click(a, R.id.whatsNew)
        waitUntil("the grid") { a.count(R.id.promo_rv) == 2 }
        assertEquals(listOf("Return on time, win a voucher", "Double points on dehire scans"), rows(a.v(R.id.promo_rv)).map { it.substringBefore(" | ") })
        waitUntil("the grid's images") { a.v<RecyclerView>(R.id.promo_rv).let { rv -> (0..1).all { ownImage(rv.getChildAt(it).findViewById<ImageView>(R.id.offers_img)!!) } } }
        a.v<RecyclerView>(R.id.promo_rv).getChildAt(1).performClick()
        waitForText(a, "Scan every dehire this quarter and earn double points.")
        // The server records one action per promotion opened, in order: the carousel's promotion
        // first, then the grid's second row.
        assertEquals(listOf(2, 1), Store.table("promotionActions").map { it["PromotionId"] })
    }

    /** Promotions ended or not for the member's type are left out; with none, the grid gives way to the empty state. */
    @Test
    fun whatsNewShowsOnlyCurrentPromotionsOfTheMembersType() {
        // This member's type sees only one of the two seeded promotions.
        val a = openDashboard("rommember", "Rom@2024")
        click(a, R.id.nav_whatsNew)
        waitUntil("the grid") { a.count(R.id.promo_rv) == 1 }
        assertEquals(listOf("Return on time, win a voucher"), rows(a.v(R.id.promo_rv)).map { it.substringBefore(" | ") })
        // Clearing the store before reopening forces the fragment's next fetch to return nothing.
        Store.table("promotions").clear()
        a.onBackPressed()
        click(a, R.id.nav_whatsNew)
        waitUntil("the empty state") { (a.current() as? WhatsNewFragment)?.view?.findViewById<View>(R.id.noPromotion)?.isShown == true }
        // The grid is hidden as well as empty, not just left with no rows.
        assertFalse(a.v<View>(R.id.promo_rv).isShown)
    }
}
