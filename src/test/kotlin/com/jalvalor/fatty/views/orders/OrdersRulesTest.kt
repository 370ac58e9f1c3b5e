/*
 * Checks the rules the address and order jobs depend on: dialogs closed with Close change nothing,
 * the address form needs a phone, and an accepted order cannot be cancelled. It also checks that
 * paging stops at the last page reported and that an order can be rated only after delivery and
 * only once. Where the screen alone cannot prove a rule, savedAddresses reads the backend
 * directly.
 */
package com.jalvalor.fatty.views.orders

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.repository.ManageAddressRepository
import com.jalvalor.fatty.model.vos.ManageAddress
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.LATITUDE
import com.jalvalor.fatty.views.LONGITUDE
import com.jalvalor.fatty.views.activities.base.BaseActivity.Companion.ORDERS_TAB
import com.jalvalor.fatty.views.activities.deliver_rating.DeliveryRatingActivity
import com.jalvalor.fatty.views.activities.parcel_detail.CustomerDeliverAddressUpdateMapBoxActivity
import com.jalvalor.fatty.views.count
import com.jalvalor.fatty.views.idle
import com.jalvalor.fatty.views.passMillis
import com.jalvalor.fatty.views.row
import com.jalvalor.fatty.views.streetAt
import com.jalvalor.fatty.views.text
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent.get

/** The rules the address and order jobs rest on. */
class OrdersRulesTest : OrdersTest() {

    /**
     * Blocks on the first emission of the repository's address flow for the logged-in customer and
     * returns its data. The result reflects what the backend holds, not what the list shows.
     */
    private fun savedAddresses() = runBlocking {
        get<ManageAddressRepository>(ManageAddressRepository::class.java).fetchCustomerAddressList(Preference.readUserVO().customer_id).first().data
    }

    /**
     * Both delete and make-default ask first. Dismissing each dialog with Close leaves both
     * addresses, and the first stays default on the backend and on screen.
     */
    @Test
    fun addressChangesAreAskedFirstAndCloseKeepsThem() {
        addAddress("5 Station Road, Lashio")
        addAddress("12 Market Street, Lashio")
        val screen = manageAddresses()
        val list = screen.findViewById<RecyclerView>(R.id.rvCustomerLocation)!!
        waitUntil { list.count() == 2 }
        list.row(1).findViewById<View>(R.id.btnDelete)!!.performClick()
        dialogWith(R.id.btnClose).findViewById<View>(R.id.btnClose)!!.performClick()
        list.row(1).findViewById<View>(R.id.radioDefault)!!.performClick()
        dialogWith(R.id.btnClose).findViewById<View>(R.id.btnClose)!!.performClick()
        // Gives any request a dismissed dialog might have sent time to reach the backend before it
        // is read.
        passMillis(500)
        assertEquals(listOf(true, false), savedAddresses().map { it.is_default })
        assertEquals(2, list.count())
        assertEquals(false, list.row(1).findViewById<RadioButton>(R.id.radioDefault)!!.isChecked)
    }

    @Test
    fun addressFormWantsAPhoneBeforeSaving() {
        // The form takes its starting point from the ManageAddress in Preference; only the
        // position is set, so the address text comes from the geocoded street.
        Preference.writeManageAddress(ManageAddress(latitude = LATITUDE, longitude = LONGITUDE))
        val form = start<CustomerDeliverAddressUpdateMapBoxActivity>()
        assertEquals(streetAt(LATITUDE, LONGITUDE), form.text(R.id.edt_address))
        form.findViewById<View>(R.id.btnConfirm)!!.performClick()
        passMillis(500)
        // Confirming without a phone puts this error on the phone field, and the backend gets no
        // address.
        assertEquals("Please enter your phone number", form.findViewById<EditText>(R.id.edt_phone)!!.error.toString())
        assertEquals(0, savedAddresses().size)
    }

    /**
     * The list is shown while the order is pending. The clock then moves it to "Restaurant
     * accepted" before the cancel is confirmed, so the screen still offers Cancel but the backend
     * refuses.
     */
    @Test
    fun orderTheRestaurantHasTakenIsNotCancelledAndTellsWhy() {
        placeOrder()
        val (_, orders) = tab(ORDERS_TAB)
        waitForFoodOrders(orders, active = 1, past = 0)
        advance(1)
        foodOrders(orders, 0).row(0).findViewById<View>(R.id.btnTrackFoodOrder)!!.performClick()
        dialogWith(R.id.btnRemove).findViewById<View>(R.id.btnRemove)!!.performClick()
        var notice: android.app.Dialog? = null
        // dialogWith throws while no shown dialog holds tv_desc, because last finds no match.
        // runCatching turns that into null so waitUntil keeps polling.
        waitUntil { notice = runCatching { dialogWith(R.id.tv_desc) }.getOrNull(); notice != null }
        assertEquals("This order can't be cancelled any more: Restaurant accepted", notice!!.findViewById<android.widget.TextView>(R.id.tv_desc)!!.text.toString())
        // The lists, emptied for the cancel, are fetched again at once.
        waitForFoodOrders(orders, active = 1, past = 0)
        // Tapping the food tab again reloads it; the order is still active and now shows its new
        // status.
        orders.findViewById<View>(R.id.btnFoodOrderHistory)!!.performClick()
        waitForFoodOrders(orders, active = 1, past = 0)
        assertEquals("** Restaurant accepted **", foodOrders(orders, 0).row(0).text(R.id.tv_order_status_name))
    }

    /**
     * Twelve orders give a first page of 10 and a second of 2. After ten more, the backend has a
     * third page, but the app keeps to the last page it was told of.
     */
    @Test
    fun pagingLoadsTheNextPageAndStopsAtTheLastOne() {
        val address = addAddress("5 Station Road, Lashio")
        repeat(12) { placeOrder(address = address) }
        val (_, orders) = tab(ORDERS_TAB)
        waitForFoodOrders(orders, active = 10, past = 0)
        val list = orders.findViewById<RecyclerView>(R.id.rvFoodOrderHistory)!!
        // A large scroll reaches the end of the list, which asks for the next page.
        list.smoothScrollBy(0, 100_000)
        waitForFoodOrders(orders, active = 12, past = 0)
        // The backend now has a third page, but the app keeps to the last page it was told of.
        repeat(10) { placeOrder(address = address) }
        // Scrolling up and then down again reaches the end once more; the pause gives any extra
        // page request time to land.
        list.smoothScrollBy(0, -100_000)
        idle()
        list.smoothScrollBy(0, 100_000)
        passMillis(1000)
        assertEquals(12, foodOrders(orders, 0).count())
        assertEquals("Food ( 12 )", orders.text(R.id.btnFoodOrderHistory))
        // A date picked after paging lists that date's first page, not page 2 added to the list.
        orders.findViewById<View>(R.id.btnDateFilter)!!.performClick()
        (dialogWith(android.R.id.button1) as android.app.DatePickerDialog).getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick()
        // Choosing a date lists that date's first page of 10 and replaces the list rather than
        // adding to it.
        waitForFoodOrders(orders, active = 10, past = 0)
    }

    @Test
    fun ratingIsRefusedBeforeDeliveryAndAfterTheFirst() {
        val id = placeOrder()
        // Opens a rating screen for the order and submits five stars. It then waits for either the
        // screen finishing (expect null) or a snackbar with the expected message, and checks the
        // screen finished only when no refusal was expected.
        fun rate(expect: String?) {
            val screen = start<DeliveryRatingActivity>("order_id" to id)
            screen.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
            screen.findViewById<View>(R.id.btnSummit)!!.performClick()
            // The snackbar view may not be attached yet, hence the null-safe calls.
            waitUntil { if (expect == null) screen.isFinishing else screen.findViewById<TextView>(SNACKBAR_TEXT)?.text?.toString() == expect }
            assertEquals(expect == null, screen.isFinishing)
        }
        rate("You can rate an order once it is delivered")
        advance(6)
        rate(null)
        rate("This order is rated already")
    }
}

/**
 * The material library's id for a Snackbar's text view, used to read refusal messages from the
 * rating screen.
 */
private val SNACKBAR_TEXT = com.google.android.material.R.id.snackbar_text
