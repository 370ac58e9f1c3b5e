/*
 * Places food orders through the app's repositories on a BackendApp made per test, and checks the
 * server's pricing, status timeline, rating, cancellation and history paging. The test moves
 * MovableClock forward so an order passes through its statuses without waiting. place sends 1 for
 * each cart total and the foods as JSON, so the totals asserted are the ones the server works out
 * itself. history formats a day as dd-MM-yyyy.
 */
package stubs.backend

import android.app.Application
import com.google.gson.Gson
import com.jalvalor.fatty.model.repository.CreateFoodOrderRepository
import com.jalvalor.fatty.model.repository.DeliveryRatingRepository
import com.jalvalor.fatty.model.repository.OrderHistoriesRepository
import com.jalvalor.fatty.model.repository.TrackOrderRepository
import com.jalvalor.fatty.model.vos.CreateFoodOption
import com.jalvalor.fatty.model.vos.CreateFoodSubItem
import com.jalvalor.fatty.model.vos.CreateFoodVO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Food orders placed, moved on, tracked, rated, cancelled and listed, through the app's repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodOrderBackendTest {
    private val app = BackendApp()
    /**
     * Logged in while the instance is built, after app's initialiser has started Koin.
     */
    private val customerId = app.logIn("09250000999").data.customer.customer_id
    private val curry = CreateFoodVO(food_id = 1002, food_qty = 1)

    @After
    fun tearDown() = app.stop()

    /** Two chicken fried rice with the options chosen per add-on group. */
    private fun friedRice(vararg options: Pair<Int, Int>) = CreateFoodVO(
        food_id = 1001, food_qty = 2,
        sub_item = options.groupBy({ it.first }, { it.second }).map { (group, chosen) ->
            CreateFoodSubItem(food_sub_item_id = group, option = chosen.map { CreateFoodOption(food_sub_item_data_id = it) })
        },
    )

    /** The cart's own totals are sent as 1, since the server reckons them itself. */
    private fun place(vararg foods: CreateFoodVO, paymentMethod: Int = 1, latitude: Double = 22.936) = answer {
        // Latitude is the only delivery coordinate a test changes; longitude stays 97.75.
        repository<CreateFoodOrderRepository>().createFoodOrder(
            customerId, 1, "", Gson().toJson(foods.toList()), 0, 1.0, 1.0, 1.0, 1.0, latitude, 97.75, paymentMethod, "Home", "0925"
        )
    }

    private fun history(day: Long, page: Int = 1) = answer {
        // The day is given in epoch milliseconds and formatted in the JVM's default zone, so
        // orders are matched by that calendar date.
        repository<OrderHistoriesRepository>().fetchOrderHistories(
            customerId, "food", SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date(day)), page
        )
    }

    @Test
    fun theTotalIsReckonedFromTheMenuAndTheDistance() {
        // A subtotal of 14500 pays 1000 for delivery, while 20000 is delivered free.
        val fee = answer { repository<CreateFoodOrderRepository>().foodDeliveryFee(22.936, 97.75, 1, 14500.0) }
        val freeFee = answer { repository<CreateFoodOrderRepository>().foodDeliveryFee(22.936, 97.75, 1, 20000.0) }

        val order = place(friedRice(1 to 2, 2 to 3), curry).data
        // Without the size group the order is refused with a message naming the missing group.
        val noSize = place(friedRice(2 to 3))
        // Moving the delivery point to latitude 23.2 makes the order fail.
        val tooFar = place(curry, latitude = 23.2)

        assertEquals(1000.0 to 0.0, fee.delivery_fee to freeFee.delivery_fee)
        // 2 x (3500 + 1000 large + 500 egg), 4500 curry, 1000 delivery below the 20000 of free delivery
        assertEquals(listOf("10000", "4500"), order.foods.map { it.food_price })
        // The bill total includes delivery: 10000 + 4500 + 1000 = 15500.
        assertEquals(15500.0 to 1000.0, order.bill_total_price to order.delivery_fee)
        assertEquals("Please choose one Size for Chicken fried rice", noSize.message)
        assertFalse(tooFar.success)
    }

    @Test
    fun anOrderGoesItsCourseAndIsTrackedRatedAndListed() {
        // Read before placing the order, so the history lookup uses the day the order was placed.
        val placedAt = app.clock.millis
        val orderId = place(curry).data.order_id
        val rating = repository<DeliveryRatingRepository>()
        // At 2.5 minutes in, the order is expected at status 4 with a rider assigned.
        app.clock.passMinutes(2.5)

        val onItsWay = answer { repository<TrackOrderRepository>().trackFoodOrder(orderId) }.data
        val rider = answer { repository<TrackOrderRepository>().fetchRiderLocation(onItsWay.rider!!.rider_id) }.data
        // While the order is on its way it can no longer be cancelled, and it cannot be rated
        // before delivery.
        val lateCancel = answer { repository<OrderHistoriesRepository>().foodOrderCancel(orderId) }
        val earlyRating = answer { rating.deliveryRating(orderId, 5, "") }
        val active = history(placedAt).active_order
        // Three more minutes, 5.5 in all, bring the order to status 7.
        app.clock.passMinutes(3.0)
        val delivered = answer { repository<TrackOrderRepository>().trackFoodOrder(orderId) }.data

        assertEquals(4, onItsWay.order_status.order_status_id)
        // halfway from the rider's base to the restaurant
        assertTrue(rider.rider_latitude > 22.9359 && rider.rider_latitude < 22.938)
        assertFalse(lateCancel.success)
        assertFalse(earlyRating.success)
        assertEquals(listOf(orderId), active.map { it.order_id })
        assertEquals(7, delivered.order_status.order_status_id)
        // Only the first rating of a delivered order is accepted.
        assertTrue(answer { rating.deliveryRating(orderId, 5, "Warm and fast") }.success)
        assertFalse(answer { rating.deliveryRating(orderId, 4, "") }.success)
        assertEquals(listOf(orderId), history(placedAt).past_order.map { it.order_id })
    }

    @Test
    fun aCancelledOrderRefundsWhatWasPaidOnlineAndIsListedByDayAndPage() {
        val paidOnline = place(curry, paymentMethod = 2).data.order_id
        // Method 2 is refunded on cancel; the 4500 curry plus 1000 delivery gives the 5500 checked
        // below.
        val refund = answer { repository<OrderHistoriesRepository>().foodOrderCancel(paidOnline) }.data.response
        val cash = (1..10).map { place(curry).data.order_id }
        // Cancelled cash orders carry no refund response.
        val cashRefunds = cash.map { answer { repository<OrderHistoriesRepository>().foodOrderCancel(it) }.data.response }

        assertEquals("SUCCESS" to "5500", refund?.result to refund?.refund_amount)
        assertTrue(cashRefunds.all { it == null })
        // Eleven cancelled orders on the same day fill a first page of 10, and the history reports
        // 2 pages.
        assertEquals(10 to 2, history(app.clock.millis).past_order.size to history(app.clock.millis).last_page)
        // The online order, placed first, is alone on page 2.
        assertEquals(listOf(paidOnline), history(app.clock.millis, page = 2).past_order.map { it.order_id })
        // The day before lists nothing, so history is filtered by the date sent.
        assertTrue(history(app.clock.millis - 24 * 60 * 60 * 1000L).past_order.isEmpty())
    }
}
