package com.jalvalor.fatty.views.orders

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.testsupport.launch
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.views.FoodTest
import com.jalvalor.fatty.views.StreetGeocoder
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.base.BaseActivity.Companion.ORDERS_TAB
import com.jalvalor.fatty.views.count
import com.jalvalor.fatty.views.idle
import com.jalvalor.fatty.views.row
import com.jalvalor.fatty.views.tabOf
import com.jalvalor.fatty.views.fragments.about.AccountFragment
import com.jalvalor.fatty.views.fragments.order_history.OrderHistoriesFragment
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.MovableClock

/**
 * The order and address screens' tests: each test has a fresh backend whose clock stands at noon
 * today and moves only when the test says, with the customer logged in and standing in Lashio.
 */
@Config(shadows = [StreetGeocoder::class])
abstract class OrdersTest : FoodTest() {
    val clock = MovableClock().apply { millis = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }

    @Before
    fun freshBackend() {
        backend.replace(BackendServer(clock).start(0))
        logInInLashio()
    }

    /** Lets [steps] order steps (a minute each) pass: a pending order is accepted after one, delivered after five. */
    fun advance(steps: Int) = clock.passMinutes(steps.toDouble())

    /** Opens the main shell on tab [tab] (orders or account) and returns the shell with the tab's view. */
    fun tab(tab: Int): Pair<BaseActivity, View> {
        val shell = start<BaseActivity>()
        return shell to if (tab == ORDERS_TAB) tabOf<OrderHistoriesFragment>(shell, ORDERS_TAB) else tabOf<AccountFragment>(shell, tab)
    }

    /** Opens the saved addresses from the account tab. */
    fun manageAddresses(): Activity {
        val (shell, account) = tab(3)
        account.findViewById<View>(R.id.ll_manage_address)!!.performClick()
        return launch(nextStarted(shell))
    }

    /** The rows of the active (0) or past (1) food orders on the orders tab. */
    fun foodOrders(orders: View, part: Int): RecyclerView =
        orders.findViewById<RecyclerView>(R.id.rvFoodOrderHistory)!!.row(part).findViewById(R.id.rvFoodActiveOrder)!!

    /** Waits until the food tab lists [active] active and [past] past orders. */
    fun waitForFoodOrders(orders: View, active: Int, past: Int) = waitUntil {
        val list = orders.findViewById<RecyclerView>(R.id.rvFoodOrderHistory)!!
        list.count() == 2 && foodOrders(orders, 0).count() == active && foodOrders(orders, 1).count() == past
    }

    /** The dialog on screen that holds the view [id]. */
    fun dialogWith(id: Int): Dialog {
        idle()
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    /** Lets the device know where it is, by GPS. */
    fun standAt(latitude: Double, longitude: Double) {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val here = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() }
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        shadowOf(manager).simulateLocation(here)
        shadowOf(manager).simulateLocation(Location(here).apply { provider = LocationManager.NETWORK_PROVIDER })
    }
}

/** Drags [map] by [dx], [dy] pixels with a finger, as a user moves a map. */
fun drag(map: View, dx: Float, dy: Float) {
    val time = SystemClock.uptimeMillis()
    val x = map.width / 2f
    val y = map.height / 2f
    map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    for (step in 1..4) {
        map.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 4, y + dy * step / 4, 0))
    }
    map.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
    idle()
}

/** Follows the screen this one starts, as the host would. */
fun FragmentActivity.follow(): Activity = launch(nextStarted(this))
