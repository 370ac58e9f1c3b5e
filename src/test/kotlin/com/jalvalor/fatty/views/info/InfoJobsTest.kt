/*
 * Tests the inbox, the account tab's information pages, the help centre, tutorials and order
 * pushes, each reached from the main shell. Before each test, a new customer is logged in,
 * numbered from a counter in the companion, so one test's orders and news stay out of another's
 * lists. tab() starts the shell, stores it in shell and selects a tab. Screens opened from the
 * shell are then read through nextStarted(shell) and built from that intent, with launch or with
 * visit, which also closes them. chooseType and pickDays drive the inbox's type dialog and its
 * MaterialDatePicker.
 */
package com.jalvalor.fatty.views.info

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.jalvalor.fatty.R
import com.jalvalor.fatty.service.FattyPushyService
import com.jalvalor.fatty.testsupport.launch
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.FoodTest
import com.jalvalor.fatty.views.LATITUDE
import com.jalvalor.fatty.views.LONGITUDE
import com.jalvalor.fatty.views.activities.about.AboutAppActivity
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.base.BaseActivity.Companion.ORDERS_TAB
import com.jalvalor.fatty.views.activities.inbox.InboxDetailActivity
import com.jalvalor.fatty.views.activities.order_detail.OrderDetailActivity
import com.jalvalor.fatty.views.activities.order_track.TrackOrderActivity
import com.jalvalor.fatty.views.activities.webview.WebViewActivity
import com.jalvalor.fatty.views.count
import com.jalvalor.fatty.views.fragments.about.AccountFragment
import com.jalvalor.fatty.views.fragments.inbox.InboxFragment
import com.jalvalor.fatty.views.fragments.order_history.OrderHistoriesFragment
import com.jalvalor.fatty.views.idle
import com.jalvalor.fatty.views.row
import com.jalvalor.fatty.views.snackbar
import com.jalvalor.fatty.views.tabOf
import com.jalvalor.fatty.views.text
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The inbox, the information pages, tutorials and pushes (jobs 36-43), each from the main shell. */
class InfoJobsTest : FoodTest() {

    /** Each test's own customer, so that the orders and news of one don't show in another's lists. */
    @Before
    fun setUp() {
        // Runs first for the saved kyat currency; the next line then replaces its customer.
        logInInLashio()
        // customers++ adds its old value, so the first test logs in as 0930000010, the second as
        // 0930000011.
        Preference.writeUserVO(logIn("093000001" + customers++).copy(latitude = LATITUDE, longitude = LONGITUDE))
    }

    @Test
    fun inboxFiltersByTypeAndDatePagesAndOpensDetails() {
        // Nine order news plus two promotions make eleven entries, one more than the first page of
        // ten.
        val orderIds = (1..9).map { placeOrder() } // nine order news and the two promotions: two pages of all types
        val inbox = tab<InboxFragment>(2)
        val list = inbox.findViewById<RecyclerView>(R.id.rvInbox)!!
        waitUntil { list.count() == 10 }
        assertEquals("All", inbox.text(R.id.tv_filter_name))

        // Flinging to the end loads the second page, which holds the eleventh entry.
        list.fling(0, 20_000)
        waitUntil { list.count() == 11 }
        list.row(0).findViewById<View>(R.id.con_inbox)!!.performClick()
        val order = nextStarted(shell)
        assertEquals(OrderDetailActivity::class.java.name, order.component!!.className)
        // Row 0 is an order's news, so it opens that order's detail with one of the nine ids.
        assertTrue(order.getIntExtra(OrderDetailActivity.ORDER_HISTORY, 0) in orderIds)

        // Type row 3 is Promotions, which leaves the two promotions.
        chooseType(inbox, 3)
        waitUntil { list.count() == 2 }
        assertEquals("Promotions", inbox.text(R.id.tv_filter_name))
        // After layout, the holder found by position is the one on screen, whose title must sit
        // above its date.
        idle()
        val promotion = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(promotion.findViewById<View>(R.id.tv_inbox_title)!!.let { it.top >= 0 && it.bottom <= promotion.findViewById<View>(R.id.tv_date)!!.top })

        // Nothing dates from 30 to 20 days ago, so the list empties and the no-data view shows.
        pickDays(inbox, LocalDate.now().minusDays(30), LocalDate.now().minusDays(20))
        waitUntil { list.count() == 0 && inbox.findViewById<View>(R.id.linear_no_data)!!.visibility == View.VISIBLE }
        pickDays(inbox, LocalDate.now(), LocalDate.now())
        waitUntil { list.count() == 2 }

        // The two promotions may come in either order, so the title is checked against both.
        list.row(0).findViewById<View>(R.id.con_inbox)!!.performClick()
        val detail = launch(nextStarted(shell))
        assertTrue(detail is InboxDetailActivity)
        assertTrue(detail.text(R.id.tv_noti_title) in setOf("Free delivery weekend", "Noodle day"))
    }

    @Test
    fun aboutPrivacyAndTermsThatFailedOfflineLoadOnTheNextVisit() {
        val account = tab<AccountFragment>(3)
        // The active network is saved so it can be put back after each offline attempt.
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        // Each page is paired with words its loaded text must contain.
        listOf(R.id.btnAboutApp to "Order food", R.id.ll_privacy to "phone number", R.id.ll_term_conditions to "cancelled")
            .forEach { (button, words) ->
                connectivity.setActiveNetworkInfo(null)
                account.findViewById<View>(button)!!.performClick()
                // visit closes the page, so the next tap starts a new one.
                visit(nextStarted(shell)) { page -> assertEquals("Connection Issue", snackbar(page)) }
                connectivity.setActiveNetworkInfo(network)
                account.findViewById<View>(button)!!.performClick()
                // The same page, opened again with the network back, loads its text.
                visit(nextStarted(shell)) { page -> waitUntil { page.text(R.id.tv_about).contains(words) } }
            }
    }

    @Test
    fun helpCenterCallsTheChosenLine() {
        tab<AccountFragment>(3).findViewById<View>(R.id.btnHelpCenter)!!.performClick()
        val help = launch(nextStarted(shell))
        val lines = help.findViewById<RecyclerView>(R.id.rvHelpCenter)!!
        // The backend lists three help lines.
        waitUntil { lines.count() == 3 }

        lines.row(1).findViewById<View>(R.id.btnCall)!!.performClick()
        val call = nextStarted(help)
        // The second line's button opens the dialler with its number, without placing the call.
        assertEquals(Intent.ACTION_DIAL to "tel:09250000200", call.action to call.dataString)
    }

    @Test
    fun aTutorialOpensItsPageInTheWebView() {
        tab<AccountFragment>(3).findViewById<View>(R.id.btnTutorial)!!.performClick()
        val tutorials = launch(nextStarted(shell))
        val rows = tutorials.findViewById<RecyclerView>(R.id.rvTutorial)!!
        waitUntil { rows.count() == 3 }
        assertEquals("How to send a parcel", rows.row(1).text(R.id.tv_tutorial_name))

        rows.row(1).performClick()
        val page = launch(nextStarted(tutorials))
        assertTrue(page is WebViewActivity)
        val url = shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // removeSuffix keeps the joined URL from getting a double slash.
        assertEquals(backend.server.baseUrl.removeSuffix("/") + "/tutorials/2", url)
        // The host's WebView draws no page; the page it was given is the tutorial's.
        assertTrue(URL(url).readText().contains("<h1>How to send a parcel</h1><p>Choose where the parcel"))
    }

    @Test
    fun aPushForAnOrderNotifiesRingsAndRefreshesTheOrderHistory() {
        val history = tab<OrderHistoriesFragment>(ORDERS_TAB).findViewById<RecyclerView>(R.id.rvFoodOrderHistory)!!
        // The history shows two rows before anything is placed.
        waitUntil { history.count() == 2 }
        val orderId = placeOrder()
        // Placing the order alone doesn't add it to the active list on screen.
        assertEquals(0, history.row(0).findViewById<RecyclerView>(R.id.rvFoodActiveOrder)!!.count())

        val app = RuntimeEnvironment.getApplication()
        // A broadcast with the push's extras; the order id travels as a string.
        app.sendBroadcast(Intent("pushy.me").putExtra("type", "food").putExtra("order_id", orderId.toString()).putExtra("message", "Accepted"))
        waitUntil { history.row(0).findViewById<RecyclerView>(R.id.rvFoodActiveOrder)!!.count() == 1 }

        // Exactly one notification must exist; single() fails on none or several.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(TrackOrderActivity::class.java.name to orderId, open.component!!.className to open.getIntExtra(TrackOrderActivity.ORDER_ID, 0))
        // The push also starts FattyPushyService, the ringing.
        assertEquals(FattyPushyService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        launch(open) // the tapped notification opens the order's tracking, which stops the ringing
        assertEquals(FattyPushyService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    companion object {
        /**
         * Kept in the companion so the count carries across test instances; JUnit makes a new
         * instance for each test.
         */
        private var customers = 0
    }

    /**
     * Set by tab(); helpers that read it before a tab is opened fail.
     */
    private lateinit var shell: BaseActivity

    /** Opens the main shell on tab [index] and returns that tab's view. */
    private inline fun <reified F : Fragment> tab(index: Int): View {
        shell = start()
        return tabOf<F>(shell, index)
    }

    /** Starts the screen that [intent] names, runs [check] on it, then leaves it with back. */
    private fun visit(intent: Intent, check: (Activity) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        check(controller.get())
        // Back, then pause, stop and destroy, so the page is torn down before the next one starts.
        controller.get().onBackPressed()
        controller.pause().stop().destroy()
    }

    /** Chooses the notification type in row [position] of the inbox's type dialog. */
    private fun chooseType(inbox: View, position: Int) {
        inbox.findViewById<View>(R.id.imv_filter)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvNotitype)!!.row(position)
            .findViewById<View>(R.id.container_noti_type)!!.performClick()
    }

    /** Picks the days [from] to [to] in the inbox's range picker and confirms them. */
    private fun pickDays(inbox: View, from: LocalDate, to: LocalDate) {
        inbox.findViewById<View>(R.id.imv_calendar)!!.performClick()
        // The picker lives in the inbox fragment's child fragment manager under this tag.
        val fragments = shell.supportFragmentManager.fragments.first { it is InboxFragment }.childFragmentManager
        waitUntil { fragments.findFragmentByTag("range_date_picker")?.view != null }
        val picker = fragments.findFragmentByTag("range_date_picker") as MaterialDatePicker<*>
        @Suppress("UNCHECKED_CAST")
        val days = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<*>
        // Each day goes in as its UTC midnight in epoch millis: first the start, then the end.
        listOf(from, to).forEach { days.select(it.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) }
        // Confirming applies the range; idle lets the refiltered list load.
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        idle()
    }
}
