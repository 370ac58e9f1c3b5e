package com.jalvalor.fatty.views

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.repository.AddCurrentAddressRepository
import com.jalvalor.fatty.model.repository.CreateFoodOrderRepository
import com.jalvalor.fatty.model.vos.CurrencyVO
import com.jalvalor.fatty.testsupport.AppTest
import com.jalvalor.fatty.testsupport.launch
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.test.RestaurantDetailViewActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.fragments.restaurant_foodmenu.FoodAddOnBottomSheetFragment
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Lashio, where the backend's zone 1 restaurants deliver. */
const val LATITUDE = 22.9359
const val LONGITUDE = 97.7498

/**
 * The food screens' tests: a customer logged in as the app logs in, standing in
 * Lashio, and helpers that start screens and reach their rows.
 */
abstract class FoodTest : AppTest() {

    /** The shared login, the customer standing in Lashio and paying in kyat. */
    fun logInInLashio() {
        val customer = logIn()
        Preference.writeUserVO(customer.copy(latitude = LATITUDE, longitude = LONGITUDE))
        // The kyat, as the home tab picks the first currency at first start.
        Preference.writeCurrencyId(CurrencyVO(1, "Myanmar Kyat", "MMK", "currency_mmk.png", 0))
    }

    /** Saves a delivery address in Lashio through the app's repository, as the address form does, and returns its id. */
    fun addAddress(text: String = "5 Station Road, Lashio", phone: String = "0912345678", latitude: Double = LATITUDE): Int = runBlocking {
        get<AddCurrentAddressRepository>(AddCurrentAddressRepository::class.java).addCurrentAddress(
            Preference.readUserVO().customer_id, latitude, LONGITUDE, text, phone, "", "Home"
        ).first().data.customer_address_id
    }

    /** Places a pork curry order of Golden Rice House to a new address, as the cart does; returns its id. */
    fun placeOrder(payment: Int = 1, address: Int = addAddress()): Int = runBlocking {
        get<CreateFoodOrderRepository>(CreateFoodOrderRepository::class.java).createFoodOrder(
            Preference.readUserVO().customer_id, 1, "", """[{"food_id":1002,"food_qty":1,"sub_item":[]}]""", address,
            1000.0, 1000.0, 4500.0, 5500.0, LATITUDE, LONGITUDE, payment, "5 Station Road, Lashio", "0912345678"
        ).first().data.order_id
    }

    inline fun <reified T : Activity> start(vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), T::class.java)
        extras.forEach { (key, value) ->
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Opens the main shell and, from its home tab, the screen that [viewId] leads to. */
    fun fromHome(viewId: Int): Activity {
        val shell = start<BaseActivity>()
        homeOf(shell).findViewById<View>(viewId)!!.performClick()
        return launch(nextStarted(shell))
    }

    /**
     * Adds food number [food] of the restaurant's first menu through the add-on sheet: option
     * [required] of its first add-on group, option [optional] of its second, the note, and
     * [plus] taps on plus.
     */
    fun addFood(screen: RestaurantDetailViewActivity, food: Int, required: Int? = null, optional: Int? = null, note: String = "", plus: Int = 0) {
        val menu = screen.findViewById<RecyclerView>(R.id.rv_food_menu)!!
        waitUntil { menu.count() > 0 }
        menu.row(0).findViewById<RecyclerView>(R.id.rvActiveOrder)!!.row(food).findViewById<View>(R.id.btn_add_item)!!.performClick()
        val sheet = addOnSheet(screen)
        val groups = sheet.findViewById<RecyclerView>(R.id.rv_food_add_on)!!
        required?.let { groups.row(0).findViewById<RecyclerView>(R.id.rv_required)!!.row(it).findViewById<View>(R.id.radio)!!.performClick() }
        optional?.let { groups.row(1).findViewById<RecyclerView>(R.id.rv_non_require)!!.row(it).findViewById<View>(R.id.checkbox)!!.performClick() }
        sheet.findViewById<EditText>(R.id.edt_food_note)!!.setText(note)
        repeat(plus) { sheet.findViewById<View>(R.id.qty_plus)!!.performClick() }
        sheet.findViewById<View>(R.id.ll_addExtraItem)!!.performClick()
        idle()
    }

    /** A cart of Golden Rice House: two fried rice, large with a fried egg, and a pork curry. */
    fun fillCart() {
        val screen = start<RestaurantDetailViewActivity>("restaurant-id" to 1)
        addFood(screen, food = 0, required = 1, optional = 0, plus = 1)
        addFood(screen, food = 1)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lets [millis] pass on the main looper's clock. */
fun passMillis(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The view of the add-on sheet open on [screen]. */
fun addOnSheet(screen: FragmentActivity): View {
    waitUntil { screen.supportFragmentManager.fragments.any { it is FoodAddOnBottomSheetFragment } }
    return screen.supportFragmentManager.fragments.filterIsInstance<FoodAddOnBottomSheetFragment>().last().requireView()
}

/** Selects tab [index] of the main shell and returns the view of its fragment, an [F]. */
inline fun <reified F : Fragment> tabOf(shell: FragmentActivity, index: Int): View {
    shell.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!.selectedItemId = index
    waitUntil { shell.supportFragmentManager.fragments.any { it is F && it.isResumed && it.view != null } }
    return shell.supportFragmentManager.fragments.first { it is F }.requireView()
}

/** The text of the snackbar shown on [activity], once one shows (an earlier one gone first). */
fun snackbar(activity: Activity): String {
    idle()
    var text: String? = null
    waitUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString().also { text = it } != null }
    return text!!
}

/** The host's geocoder: each point is named by its coordinates, as a street search would name it. */
@Implements(Geocoder::class)
class StreetGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.US).also {
            it.setAddressLine(0, streetAt(latitude, longitude))
            it.latitude = latitude
            it.longitude = longitude
        })

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}

fun streetAt(latitude: Double, longitude: Double) = "Street at %.4f, %.4f".format(Locale.US, latitude, longitude)

/** The view of the home tab of the main shell. */
fun homeOf(shell: FragmentActivity): View {
    waitUntil { shell.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
    return shell.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
}

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

fun Activity.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

/** The view of row [position], bound as the list binds it. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.row(position: Int): View {
    val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
    adapter.bindViewHolder(holder, position)
    return holder.itemView
}

fun RecyclerView.count(): Int = adapter?.itemCount ?: 0
