/*
 * Drives the address and order screens end to end against the fresh backend that OrdersTest sets
 * up for each test. Each test first seeds state with addAddress, placeOrder or fillCart. It then
 * moves the backend clock with advance to push orders through their states, and opens screens with
 * start, tab or manageAddresses. From there it moves screen to screen by clicking a view and
 * calling follow, which launches whatever the current screen started. Lists and texts fill
 * asynchronously, so every check on loaded data sits behind waitUntil before rows are indexed.
 */
package com.jalvalor.fatty.views.orders

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.LATITUDE
import com.jalvalor.fatty.views.LONGITUDE
import com.jalvalor.fatty.views.activities.address_pickup_map_view.CustomerAddressPickUpMapBoxActivity
import com.jalvalor.fatty.views.activities.base.BaseActivity.Companion.ORDERS_TAB
import com.jalvalor.fatty.views.activities.chatting.ChattingActivity
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.deliver_rating.DeliveryRatingActivity
import com.jalvalor.fatty.views.activities.helpcenter.HelpCenterActivity
import com.jalvalor.fatty.views.activities.manage_address.ManageAddressActivity
import com.jalvalor.fatty.views.activities.order_detail.OrderDetailActivity
import com.jalvalor.fatty.views.activities.order_track.TrackOrderMapBoxActivity
import com.jalvalor.fatty.views.activities.parcel_detail.CustomerDeliverAddressUpdateMapBoxActivity
import com.jalvalor.fatty.views.count
import com.jalvalor.fatty.views.idle
import com.jalvalor.fatty.views.row
import com.jalvalor.fatty.views.streetAt
import com.jalvalor.fatty.views.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** One test a job of the address and order screens (jobs 21-28), each driven through its screen. */
class OrdersJobsTest : OrdersTest() {

    /**
     * The saved-address list of a ManageAddressActivity; the !! makes a screen without it fail the
     * test at once.
     */
    private fun addresses(screen: FragmentActivity): RecyclerView = screen.findViewById(R.id.rvCustomerLocation)!!

    /**
     * Three saved addresses. The second becomes default only after its dialog is confirmed, and
     * the third is deleted behind a "Delete" confirmation. The cart then opens on the new default,
     * and a row picked from the address screen the cart opens is sent back to the cart.
     */
    @Test
    fun savedAddressesTakeANewDefaultLoseOneAskedFirstAndGiveOneToTheCart() {
        addAddress("5 Station Road, Lashio")
        addAddress("12 Market Street, Lashio", phone = "0998765432")
        addAddress("3 Hill Lane, Lashio")
        val screen = manageAddresses() as ManageAddressActivity
        val list = addresses(screen)
        // Rows load asynchronously; indexing row(1) before all three arrive would fail on a
        // shorter list.
        waitUntil { list.count() == 3 }
        // Tapping the radio only opens a confirmation; the default changes when the dialog's
        // btnRemove is pressed.
        list.row(1).findViewById<View>(R.id.radioDefault)!!.performClick()
        dialogWith(R.id.btnRemove).findViewById<View>(R.id.btnRemove)!!.performClick()
        // The list keeps the order the addresses were added in, so row 1 is "12 Market Street",
        // the address the cart later shows as default.
        waitUntil { list.row(1).findViewById<RadioButton>(R.id.radioDefault)!!.isChecked }
        // Only one address is default at a time, so the previous default in row 0 loses its check.
        assertTrue(!list.row(0).findViewById<RadioButton>(R.id.radioDefault)!!.isChecked)

        list.row(2).findViewById<View>(R.id.btnDelete)!!.performClick()
        val ask = dialogWith(R.id.btnRemove)
        // The same dialog layout serves both confirmations; only the button's text tells a delete
        // from a default change.
        assertEquals("Delete", ask.findViewById<android.widget.TextView>(R.id.btnRemove)!!.text.toString())
        ask.findViewById<View>(R.id.btnRemove)!!.performClick()
        waitUntil { list.count() == 2 }

        fillCart()
        val cart = start<CartActivity>()
        // A new cart opens on the default address, which is now the second one added.
        waitUntil { cart.text(R.id.tv_current_address) == "12 Market Street, Lashio" }
        cart.findViewById<View>(R.id.tv_edit)!!.performClick()
        val fromCart = cart.follow() as ManageAddressActivity
        waitUntil { addresses(fromCart).count() == 2 }
        // Row 0 is "5 Station Road", the first address added, which differs from the default, so
        // the check below shows the pick rather than the default.
        addresses(fromCart).row(0).findViewById<View>(R.id.ll_manage_address)!!.performClick()
        val back = fromCart.follow() as CartActivity
        waitUntil { back.text(R.id.tv_current_address) == "5 Station Road, Lashio" }
        // Both sides are compared as one pair. The address-id extra of the returned cart must
        // equal the id Preference holds as selected. The phone must be the first address's, which
        // its addAddress call left to the helper's default.
        assertEquals(Preference.readIsSelected() to "0912345678", back.intent.getIntExtra("address-id", 0) to back.text(R.id.tv_customer_address_phone))
    }

    /**
     * A new address comes from a map. The device fix gives a geocoded street, and a small drag
     * changes it. Done opens the form prefilled with the dragged street, where a Work label, phone
     * and building are added and saved. The saved address is then edited to Home with a new
     * building.
     */
    @Test
    fun addressIsAddedByMovingTheMapAndThenEdited() {
        // The fix is set before the picker opens so it has a last known location to start from.
        standAt(LATITUDE, LONGITUDE)
        val manage = manageAddresses() as ManageAddressActivity
        manage.findViewById<View>(R.id.btnAddAddress)!!.performClick()
        val picker = manage.follow() as CustomerAddressPickUpMapBoxActivity
        picker.findViewById<View>(R.id.iv_detect_location)!!.performClick()
        // Sent again after the tap so any location request the tap starts receives the fix.
        standAt(LATITUDE, LONGITUDE)
        idle()
        val found = picker.text(R.id.tv_address)
        drag(picker.findViewById(R.id.map_box_map)!!, -40f, 30f)
        // Done is enabled once the address for the dragged point has resolved; reading tv_address
        // earlier could still give the old street.
        waitUntil { picker.findViewById<View>(R.id.btn_done)!!.isEnabled }
        val street = picker.text(R.id.tv_address)
        assertEquals(streetAt(LATITUDE, LONGITUDE), found)
        // The street text begins with the latitude, so a different street with the same prefix
        // shows the 40/30-pixel drag moved the point only slightly. The first argument is the
        // failure message, which shows the street.
        assertTrue(street, street != found && street.startsWith("Street at 22.93"))
        picker.findViewById<View>(R.id.btn_done)!!.performClick()

        val form = picker.follow() as CustomerDeliverAddressUpdateMapBoxActivity
        assertEquals(street, form.text(R.id.edt_address))
        form.findViewById<View>(R.id.btnWork)!!.performClick()
        form.findViewById<EditText>(R.id.edt_phone)!!.setText("0955555555")
        form.findViewById<EditText>(R.id.edt_building)!!.setText("Floor 2")
        form.findViewById<View>(R.id.btnConfirm)!!.performClick()
        val list = form.follow() as ManageAddressActivity
        waitUntil { addresses(list).count() == 1 }
        val saved = addresses(list).row(0)
        // The saved row's status, address, phone and building views are read in that order and
        // compared to what was entered.
        assertEquals(listOf("Work", street, "0955555555", "Floor 2"),
            listOf(R.id.tv_status, R.id.tv_address, R.id.tv_phone, R.id.tv_building_system).map { saved.text(it) })

        // btnUpdate opens the same form, now filled with the saved values, as the phone check
        // below shows.
        saved.findViewById<View>(R.id.btnUpdate)!!.performClick()
        val edit = list.follow() as CustomerDeliverAddressUpdateMapBoxActivity
        assertEquals("0955555555", edit.findViewById<EditText>(R.id.edt_phone)!!.text.toString())
        edit.findViewById<EditText>(R.id.edt_building)!!.setText("Floor 3")
        edit.findViewById<View>(R.id.btnHome)!!.performClick()
        edit.findViewById<View>(R.id.btnConfirm)!!.performClick()
        val after = edit.follow() as ManageAddressActivity
        // Both conditions are waited for together. The list reloads after the edit, and a count
        // still at 1 shows the edit replaced the address rather than adding a second one.
        waitUntil { addresses(after).count() == 1 && addresses(after).row(0).text(R.id.tv_building_system) == "Floor 3" }
        assertEquals("Home", addresses(after).row(0).text(R.id.tv_status))
    }

    /**
     * One order is delivered after six clock steps, and a second, placed afterwards, is still
     * pending. The active and past lists each hold one. Picking yesterday in the date filter keeps
     * the active order but empties the past list.
     */
    @Test
    fun historyListsActiveAndPastFoodOrdersOfTheChosenDay() {
        placeOrder()
        advance(6)
        placeOrder()
        val (_, orders) = tab(ORDERS_TAB)
        waitForFoodOrders(orders, active = 1, past = 1)
        // A pending order's action button reads "Cancel" rather than a track label.
        assertEquals("Cancel", foodOrders(orders, 0).row(0).text(R.id.btnTrackFoodOrder))
        assertEquals("** Delivered **", foodOrders(orders, 1).row(0).text(R.id.tv_order_status_name))
        assertEquals("5,500 MMK", foodOrders(orders, 1).row(0).text(R.id.tv_price))
        // The tab label counts only active orders: one here, though two are listed.
        assertEquals("Food ( 1 )", orders.text(R.id.btnFoodOrderHistory))

        orders.findViewById<View>(R.id.btnDateFilter)!!.performClick()
        val picker = dialogWith(android.R.id.button1) as android.app.DatePickerDialog
        val yesterday = java.time.LocalDate.now().minusDays(1)
        // DatePickerDialog months are zero-based, so a LocalDate month of 3 is passed as 2.
        picker.updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth)
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick()
        // The delivered order was placed today, so the filtered day has no past orders; the active
        // one is not dropped by the filter.
        waitForFoodOrders(orders, active = 1, past = 0)
    }

    /**
     * Cancelling a still-pending order moves it to the past list as "Order canceled". Its detail
     * then shows the full 5,500 MMK as refunded and the status "Cancelled".
     */
    @Test
    fun pendingOrderIsCancelledAndItsOnlinePaymentRefunded() {
        val id = placeOrder(payment = 2)
        val (_, orders) = tab(ORDERS_TAB)
        waitForFoodOrders(orders, active = 1, past = 0)
        // On a pending order this button is "Cancel", so the tap opens the cancel confirmation.
        foodOrders(orders, 0).row(0).findViewById<View>(R.id.btnTrackFoodOrder)!!.performClick()
        dialogWith(R.id.btnRemove).findViewById<View>(R.id.btnRemove)!!.performClick()
        waitForFoodOrders(orders, active = 0, past = 1)
        assertEquals("Order canceled", foodOrders(orders, 1).row(0).text(R.id.btnTrackFoodOrder))
        // The detail is opened directly with the placed order's id, not through the list.
        val detail = start<OrderDetailActivity>("order_history" to id)
        waitUntil { detail.text(R.id.tv_refund_amount) == "5,500 MMK" }
        assertEquals("Cancelled", detail.text(R.id.tv_delivery_status_value))
    }

    /**
     * One clock step moves the order to "Restaurant accepted". Its detail shows restaurant,
     * address, item line, fee and total, with the feedback button hidden because the order is not
     * delivered yet.
     */
    @Test
    fun orderDetailShowsTheOrderAndNoFeedbackBeforeDelivery() {
        placeOrder()
        advance(1)
        val (shell, orders) = tab(ORDERS_TAB)
        waitForFoodOrders(orders, active = 1, past = 0)
        foodOrders(orders, 0).row(0).findViewById<View>(R.id.container)!!.performClick()
        val detail = shell.follow() as OrderDetailActivity
        waitUntil { detail.text(R.id.tv_delivery_status_value) == "Restaurant accepted" }
        assertEquals("Golden Rice House", detail.text(R.id.tv_restaurant_name))
        assertEquals("5 Station Road, Lashio", detail.text(R.id.tv_current_address))
        val item = detail.findViewById<RecyclerView>(R.id.rvItemInfo)!!.row(0)
        assertEquals("1 × Pork curry with rice", item.text(R.id.tv_food_name_qty))
        // The 1,000 MMK delivery fee is part of the 5,500 MMK bill total.
        assertEquals(listOf("1,000 MMK", "5,500 MMK"), listOf(R.id.tv_deli_fee_value, R.id.tv_bill_total_value).map { detail.text(it) })
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btnFeedback)!!.visibility)
    }

    /**
     * After two clock steps a rider has accepted. The track screen shows the rider, the call
     * button dials the rider's number, and the agent button starts the help center; both intents
     * are only inspected, not launched.
     */
    @Test
    fun trackingShowsTheRiderWhoCanBeCalledAndHelp() {
        placeOrder()
        advance(2)
        val (shell, orders) = tab(ORDERS_TAB)
        waitForFoodOrders(orders, active = 1, past = 0)
        foodOrders(orders, 0).row(0).findViewById<View>(R.id.btnTrackFoodOrder)!!.performClick()
        val track = shell.follow() as TrackOrderMapBoxActivity
        waitUntil { track.text(R.id.tv_food_status) == "Rider accepted" }
        assertEquals(View.VISIBLE, track.findViewById<View>(R.id.rider)!!.visibility)
        assertEquals("Aung Aung", track.text(R.id.tv_rider_name))
        track.findViewById<View>(R.id.btnPhoneCall)!!.performClick()
        // The dial intent goes to the system, so it is read from the started intents instead of
        // being followed.
        val call = nextStarted(track)
        assertEquals(Intent.ACTION_DIAL to "tel:09250000001", call.action to call.dataString)
        track.findViewById<View>(R.id.btnAgent)!!.performClick()
        assertEquals(HelpCenterActivity::class.java.name, nextStarted(track).component!!.className)
    }

    /**
     * A delivered order, after six steps, shows the feedback button, and four stars with a note
     * are submitted. A freshly opened detail then hides the button, so the order cannot be rated
     * twice.
     */
    @Test
    fun deliveredOrderIsRatedOnceWithStarsAndFeedback() {
        val id = placeOrder()
        advance(6)
        val (shell, orders) = tab(ORDERS_TAB)
        waitForFoodOrders(orders, active = 0, past = 1)
        foodOrders(orders, 1).row(0).findViewById<View>(R.id.btnTrackFoodOrder)!!.performClick()
        val detail = shell.follow() as OrderDetailActivity
        waitUntil { detail.findViewById<View>(R.id.btnFeedback)!!.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.btnFeedback)!!.performClick()
        val rating = detail.follow() as DeliveryRatingActivity
        rating.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 4f
        rating.findViewById<EditText>(R.id.etFeedback)!!.setText("Hot and on time")
        rating.findViewById<View>(R.id.btnSummit)!!.performClick()
        // The rating screen finishes only after the submit succeeds.
        waitUntil { rating.isFinishing }
        // A new detail instance loads the order again, so the hidden button reflects the stored
        // rating, not the old screen's state.
        val again = start<OrderDetailActivity>("order_history" to id)
        waitUntil { again.text(R.id.tv_delivery_status_value) == "Delivered" }
        assertEquals(View.GONE, again.findViewById<View>(R.id.btnFeedback)!!.visibility)
    }

    /**
     * Once a rider is assigned, the track screen's message button opens the chat.
     */
    @Test
    fun messageToTheRiderShowsInTheChat() {
        placeOrder()
        advance(2)
        val (shell, orders) = tab(ORDERS_TAB)
        waitForFoodOrders(orders, active = 1, past = 0)
        foodOrders(orders, 0).row(0).findViewById<View>(R.id.btnTrackFoodOrder)!!.performClick()
        val track = shell.follow() as TrackOrderMapBoxActivity
        waitUntil { track.findViewById<View>(R.id.rider)!!.visibility == View.VISIBLE }
        track.findViewById<View>(R.id.imvSendMessage)!!.performClick()
        val chat = track.follow() as ChattingActivity
        chat.findViewById<EditText>(R.id.edt_message)!!.setText("I'm at the gate")
        chat.findViewById<View>(R.id.btnSentd)!!.performClick()
        val messages = chat.findViewById<RecyclerView>(R.id.rvMessage)!!
        // There is no wait here: the sent message must be in the list straight after the click,
        // and the input must be cleared.
        assertEquals(1, messages.count())
        assertEquals("I'm at the gate", messages.row(0).text(R.id.tvCustomerMessage))
        assertEquals("", chat.findViewById<EditText>(R.id.edt_message)!!.text.toString())
    }
}
