/*
 * Robolectric tests of the support screens: raising a ticket with a picture, reading and answering
 * a thread with a PDF reply, opening a thread straight from the launch intent, and the checks that
 * refuse a bad ticket or an empty reply. Each test drives the UI through the AppTestBase helpers,
 * then checks what reached the in-process server, either rows in the Store tables supportTickets,
 * supportMessages and supportFiles, or the call names in ApiServer.calls. The file picker is faked
 * in two steps. Bytes are registered for a content URI with the shadow content resolver, and the
 * activity-for-result the tap started is answered with RESULT_OK and that URI. New-ticket steps
 * need openSupport first, so the button and spinner exist.
 */
package com.mitalix.goodpack.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.AppTestBase
import com.mitalix.goodpack.R
import com.mitalix.goodpack.apiserver.ApiServer
import com.mitalix.goodpack.apiserver.Store
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.io.ByteArrayInputStream
import java.io.File

class SupportTest : AppTestBase() {
    /**
     * Before clicking, the main looper's clock moves on one second and the work that falls due
     * runs, so delayed work from the previous step has finished.
     */
    private fun tap(a: Activity, id: Int) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); click(a, id) }
    /**
     * A missing id gives false rather than throwing; isShown is also false while the view or any
     * ancestor is hidden.
     */
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id)?.isShown == true
    private fun tickets() = Store.table("supportTickets")
    /**
     * Kotlin == on Any? uses equals, so messages(1) matches an Int 1 in the row but not 1L or "1".
     */
    private fun messages(id: Any?) = Store.table("supportMessages").filter { it["CustomerTicketID"] == id }

    /** The ROM member opens support from the bottom bar; the list has loaded when it or its empty hint shows. */
    private fun openSupport(): DashboardActivity {
        val a = openDashboard("rommember", "Rom@2024")
        waitUntil("the dashboard") { shown(a, R.id.nav_supportActivity) }
        click(a, R.id.nav_supportActivity)
        waitUntil("the ticket list") { shown(a, R.id.query_list_recycler) || shown(a, R.id.query_error_hint) }
        return a
    }

    private fun openNewTicket(a: Activity): Spinner {
        tap(a, R.id.new_ticket_btn)
        val spinner = a.findViewById<Spinner>(R.id.help_topic_spinner)!!
        // Entry 0 is not a topic (submitting with it gives "Select any topic." in ticketRules), so
        // a count above 1 means at least one real topic has loaded.
        waitUntil("the help topics") { (spinner.adapter?.count ?: 0) > 1 }
        return spinner
    }

    @Test
    fun raiseTicketWithAttachment() {
        val a = openSupport()
        val spinner = openNewTicket(a)
        // Index 3 is the fourth entry, which the row check below expects to be "Returns and
        // dehire".
        spinner.setSelection(3)
        type(a, R.id.query_details, "Crate 4411 was returned but not counted.")
        val uri = Uri.parse("content://files/crate.png")
        // The three bytes 1, 2, 3 give 24 bits that Base64 writes as "AQID", the value the
        // supportFiles row must hold.
        shadowOf(a.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        tap(a, R.id.browseImg)
        // The picker intent must be the one this tap started, so it is taken from
        // nextStartedActivityForResult before anything else starts an activity.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitForText(a, "crate.png")
        tap(a, R.id.query_submit)
        waitForText(a, "Support Ticket has been submitted successfully")
        // The new ticket is taken as the table's last row, and its reference number must then
        // appear on the list.
        val t = tickets().last()
        waitForText(a, t["CustomerTicketRefNo"].toString())
        // listOf compares in order: the raising user's id, the chosen topic, and the starting
        // status.
        assertEquals(listOf(1003, "Returns and dehire", "Pending"), listOf(t["UserId"], t["HelpTopic"], t["TicketStatus"]))
        val first = messages(t["CustomerTicketID"]).single()
        assertEquals("Crate 4411 was returned but not counted.", first["QueryResponseInfo"])
        // Only the extension is checked, since the stored name may differ from "crate.png".
        assertTrue(first["ImageUrl"].toString().endsWith(".png"))
        assertEquals("AQID", Store.table("supportFiles").single()["Base64"])
        // its thread: the first message, the picture opens in the thread's own viewer and its close button hides it
        a.findViewById<RecyclerView>(R.id.query_list_recycler)!!.getChildAt(0).performClick()
        waitForText(a, "Ticket Details Crate 4411")
        waitUntil("the picture") { shown(a, R.id.chatImage) }
        a.findViewById<View>(R.id.chatImage)!!.performClick()
        waitUntil("the viewer") { shown(a, R.id.chatImges) }
        a.findViewById<View>(R.id.closeImage)!!.performClick()
        // The close button is judged by the ChatImageOpen view being hidden, not the chatImges
        // view waited for above.
        assertFalse(shown(a, R.id.ChatImageOpen))
    }

    @Test
    fun readAndAnswerTicket() {
        val a = openDashboard("grsmember", "Grs@2024")
        // Only a VISIBLE nav_support item is clicked; waiting on it guards against clicking before
        // the dashboard has shown it for this member.
        waitUntil("the dashboard") { shown(a, R.id.bottom_navigation) && a.findViewById<View>(R.id.nav_support)!!.visibility == View.VISIBLE }
        click(a, R.id.nav_support)
        waitForText(a, "TKT000001")
        val rows = a.findViewById<RecyclerView>(R.id.query_list_recycler)!!
        // The last laid-out row is the seeded ticket whose thread holds the credited-points answer
        // waited for next.
        rows.getChildAt(rows.childCount - 1).performClick()
        waitForText(a, "The points have been credited to your account.")
        assertTrue(texts(a).contains("Points for my March dehires are missing."))
        type(a, R.id.query_details_fld, "Two dehires are still missing.")
        tap(a, R.id.send_query_btn)
        // the thread reloads with the reply and the field is emptied
        waitUntil("the reply") { a.findViewById<EditText>(R.id.query_details_fld)!!.text.isEmpty() && "Two dehires are still missing." in texts(a) }
        // A reply moves the ticket to "Re-Open"; tickets().first() is taken as ticket 1, whose
        // messages are read next.
        assertEquals("Re-Open", tickets().first()["TicketStatus"])
        assertEquals("Two dehires are still missing.", messages(1).last()["QueryResponseInfo"])
        // a reply with a PDF: its name in the thread downloads the file and opens it
        val uri = Uri.parse("content://files/proof.pdf")
        shadowOf(a.contentResolver).registerInputStream(uri, ByteArrayInputStream("%PDF-1.4".toByteArray()))
        tap(a, R.id.imageAdd)
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        val rv = a.findViewById<RecyclerView>(R.id.query_chat_recycler)!!
        // The PDF label is looked up again on every call, so a rebound row is never held. It gives
        // null until the last chat row shows a name ending in ".pdf".
        fun file() = rv.getChildAt(rv.childCount - 1)?.findViewById<TextView>(R.id.row_query_pdf_other)?.takeIf { it.isShown && it.text.endsWith(".pdf") }
        waitUntil("the PDF in the thread") { file() != null }
        val name = file()!!.text.toString()
        file()!!.performClick()
        // generateSequence drains every started activity until null, so any chooser among them
        // passes, and the drained intents are used up.
        waitUntil("the PDF to open") { generateSequence { shadowOf(a).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER } }
        // The downloaded file keeps the name shown in the thread, and its text must equal the
        // bytes registered for the picked URI.
        assertEquals("%PDF-1.4", File(a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name).readText())
    }

    @Test
    fun chatPageExtraOpensTicketAndClosedTicketTakesNoReply() {
        // The DashBoardFragment extra "ChatPage" with ChatID 2 sends the dashboard straight into
        // that ticket's thread, skipping the list.
        val intent = login("grsmember", "Grs@2024").putExtra(DashboardActivity.DashBoardFragment, "ChatPage").putExtra("ChatID", 2)
        val a = launch<DashboardActivity>(intent)
        waitForText(a, "Please enter the code by hand; the label was damaged.")
        assertTrue(texts(a).contains("Ticket Details A container code will not scan."))
        // Ticket 2 is closed, so the reply bar is hidden and the closed notice is shown instead.
        assertFalse(shown(a, R.id.edittext_block_linear))
        assertTrue(shown(a, R.id.chatlist_closet_text))
    }

    @Test
    fun ticketRules() {
        val a = openSupport()
        openNewTicket(a)
        // The spinner stays at entry 0, so the first refusal is the missing topic.
        type(a, R.id.query_details, "No topic chosen.")
        tap(a, R.id.query_submit)
        waitForText(a, "Select any topic.")
        a.findViewById<Spinner>(R.id.help_topic_spinner)!!.setSelection(1)
        // With a topic now chosen, emptying the details reaches the second check, which shows its
        // error on the field itself.
        type(a, R.id.query_details, "")
        tap(a, R.id.query_submit)
        assertEquals("Enter ticket details.", a.findViewById<EditText>(R.id.query_details)!!.error)
        // Neither refused submit stored a ticket for user 1003.
        assertTrue(tickets().none { it["UserId"] == 1003 })
        // an empty reply is not sent
        val g = launch<DashboardActivity>(login("grsmember", "Grs@2024").putExtra(DashboardActivity.DashBoardFragment, "ChatPage").putExtra("ChatID", 1))
        waitForText(g, "The points have been credited to your account.")
        tap(g, R.id.send_query_btn)
        // Calls are logged by method name, so no reply request means the empty field stopped the
        // send in the app.
        assertTrue(ApiServer.calls.none { it.startsWith("getPostReplyHelpTopicStatus") })
    }
}
