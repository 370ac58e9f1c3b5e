/*
 * Checks the food screens' ordering rules against the test backend: cart totals and delivery fee,
 * the question before another restaurant's food replaces the cart, closed restaurants, guests,
 * empty searches, and how list rows and hearts are redrawn. Each test starts from the Lashio login
 * that setUp writes to Preference. Screens are built with FoodTest.start, and their rows are
 * reached with row(), which creates and binds a fresh holder each time. Answers arrive
 * asynchronously, so every check waits with waitUntil or drains the main looper with idle() first.
 * The cart is kept in Preference, so assertions read it back from there rather than from the
 * screens.
 */
package com.jalvalor.fatty.views

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CustomerVO
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO
import com.jalvalor.fatty.model.vos.WishListVO
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.activities.category_detail.CategoryDetailActivity
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.login.LoginActivity
import com.jalvalor.fatty.views.activities.recommended_restaurant_detail.RecommendedRestaurantActivity
import com.jalvalor.fatty.views.activities.search.SearchFoodAndRestaurantActivity
import com.jalvalor.fatty.views.activities.test.RestaurantDetailViewActivity
import com.jalvalor.fatty.views.activities.wishlist.WishListActivity
import com.list.rados.fast_list.FastListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the food jobs rest on: cart totals, the replace-cart question, closed restaurants, guests, empty search. */
class FoodRulesTest : FoodTest() {

    /**
     * Runs before every test, so each one starts as a logged-in customer at the Lashio coordinates
     * with the kyat saved as currency, which is why every amount below ends in MMK.
     */
    @Before
    fun setUp() = logInInLashio()

    @Test
    fun cartTotalsFollowQuantitiesAndAddOnsAndTheFeeIsAskedAgain() {
        // The address is saved before the cart starts, so it is already in place when the cart
        // loads.
        addAddress()
        fillCart()
        val cart = start<CartActivity>()
        // The fee arrives in a later reply, so the test polls for it rather than reading the view
        // once.
        waitUntil { cart.text(R.id.tvDeliveryFee) == "1,000 MMK" }
        val lines = cart.findViewById<RecyclerView>(R.id.rvCart)!!
        // Row 0 is the fried rice line: two portions, large with a fried egg, totalling 10,000.
        assertEquals("Large, Fried egg" to "10,000 MMK", lines.row(0).text(R.id.foodAddOn) to lines.row(0).text(R.id.tv_total_price))
        // Two more curries take the items to 23,500, above the 20,000 from which delivery is free.
        repeat(2) { lines.row(1).findViewById<View>(R.id.imv_plus)!!.performClick() }
        // Worked: 10,000 for the rice plus three curries at 4,500 each gives 23,500, so the fee
        // drops to zero.
        waitUntil { cart.text(R.id.tvDeliveryFee) == "0 MMK" }
        // With a zero fee, the bill total equals the item total.
        assertEquals("23,500 MMK" to "23,500 MMK", cart.text(R.id.tvItemTotal) to cart.text(R.id.tvBillTotal))
        // A line taken down to nothing leaves the cart.
        repeat(2) { lines.row(0).findViewById<View>(R.id.imv_minus)!!.performClick() }
        // The rice line had quantity 2, so two minus taps remove it, leaving only food 1002 with
        // quantity 3.
        assertEquals(listOf(1002 to 3), Preference.readFoodOrderList().map { it.food_id to it.food_qty })
    }

    @Test
    fun anotherRestaurantsFoodReplacesTheCartOnlyWhenTheUserSaysSo() {
        // The cart now holds foods 1001 and 1002 of restaurant 1.
        fillCart()
        val noodles = start<CategoryDetailActivity>("category-id" to 2, "category-name" to "Noodles")
        val list = noodles.findViewById<RecyclerView>(R.id.rvCategoryDetail)!!
        // The category list fills from a reply, so its row count is polled before rows are read.
        waitUntil { list.count() > 0 }
        // This restaurant has no threshold amount, so its label carries no amount.
        assertEquals("Deli Free", list.row(0).text(R.id.tv_delivery_fee))
        // Taps add on the second food of the first noodle restaurant, confirms the add-on sheet,
        // and returns the question it raises; it is called twice so that each answer gets its own
        // dialog.
        fun addSalad(): AlertDialog {
            list.row(0).findViewById<RecyclerView>(R.id.rvFoodByRestaurant)!!.row(1)
                .findViewById<View>(R.id.btnAddFood)!!.performClick()
            val add = addOnSheet(noodles).findViewById<ViewGroup>(R.id.ll_addExtraItem)!!
            // Child 1 of the sheet's add button is its label.
            assertEquals("Add to cart", (add.getChildAt(1) as TextView).text.toString())
            add.performClick()
            // Drains the looper so the dialog is showing before it is fetched.
            idle()
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        val question = addSalad()
        assertEquals("Replace cart?", question.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // Closing the question leaves the cart as it was.
        question.findViewById<View>(R.id.btnClose)!!.performClick()
        assertEquals(listOf(1001, 1002), Preference.readFoodOrderList().map { it.food_id })
        // Saying yes replaces the whole cart with the new food and switches the cart's restaurant
        // to 2.
        addSalad().findViewById<View>(R.id.btnRemove)!!.performClick()
        assertEquals(listOf(2002), Preference.readFoodOrderList().map { it.food_id })
        assertEquals(2, Preference.readRestaurant().restaurant_id)
        // After the replacement, the next screen started from the noodle list is the cart.
        assertEquals(CartActivity::class.java.name, nextStarted(noodles).component!!.className)
    }

    @Test
    fun aClosedRestaurantReadsAsSuchAndItsFoodIsRefused() {
        // The first restaurant of category 3 is the closed one.
        val drinks = start<CategoryDetailActivity>("category-id" to 3, "category-name" to "Drinks")
        val list = drinks.findViewById<RecyclerView>(R.id.rvCategoryDetail)!!
        waitUntil { list.count() > 0 }
        val row = list.row(0)
        assertEquals(View.VISIBLE to "This restaurant is unavailable now", row.findViewById<View>(R.id.rest_unavailable)!!.visibility to row.text(R.id.tv_unavailable))
        val search = start<SearchFoodAndRestaurantActivity>()
        search.findViewById<AppCompatEditText>(R.id.edtSearch)!!.setText("samosa")
        // Lets half a second pass on the main looper's clock, so a search held back until typing
        // pauses can run.
        passMillis(500)
        val foods = search.findViewById<RecyclerView>(R.id.rvSearchFood)!!
        waitUntil { foods.count() > 0 }
        // The first samosa found belongs to the closed restaurant, so adding it is refused with a
        // snackbar.
        foods.row(0).findViewById<View>(R.id.btnAddSearchFood)!!.performClick()
        assertEquals("This food is unavailable now", snackbar(search))
    }

    @Test
    fun aGuestWhoTapsAddOrWishIsSentToLogIn() {
        // An empty CustomerVO replaces the logged-in customer, making the user a guest.
        Preference.writeUserVO(CustomerVO())
        val category = start<CategoryDetailActivity>("category-id" to 1, "category-name" to "Rice")
        val list = category.findViewById<RecyclerView>(R.id.rvCategoryDetail)!!
        waitUntil { list.count() > 0 }
        list.row(0).findViewById<RecyclerView>(R.id.rvFoodByRestaurant)!!.row(0).findViewById<View>(R.id.btnAddFood)!!.performClick()
        // The add tap asks the guest to log in; the positive button accepts.
        confirmLatestDialog()
        assertEquals(LoginActivity::class.java.name, nextStarted(category).component!!.className)

        // The second path is the favourite heart on a restaurant's own page; the test waits for
        // its name so the page has loaded.
        val restaurant = start<RestaurantDetailViewActivity>("restaurant-id" to 1)
        waitUntil { restaurant.text(R.id.rest_name) == "Golden Rice House" }
        restaurant.findViewById<View>(R.id.imv_favourite)!!.performClick()
        confirmLatestDialog()
        assertEquals(LoginActivity::class.java.name, nextStarted(restaurant).component!!.className)
    }

    @Test
    fun anEmptySearchShowsTheEmptyStateWithNoCounts() {
        val screen = start<SearchFoodAndRestaurantActivity>()
        val search = screen.findViewById<AppCompatEditText>(R.id.edtSearch)!!
        search.setText("rice")
        passMillis(500)
        // The food chip shows how many foods were found: two for "rice".
        waitUntil { screen.findViewById<Chip>(R.id.chipFood)!!.text == "2" }
        // A term of spaces finds nothing, as the backend answers it, and the customer stays logged in.
        search.setText("   ")
        passMillis(500)
        waitUntil { screen.findViewById<Chip>(R.id.chipFood)!!.text == "0" }
        // takeIf keeps a dismissed earlier dialog from counting; null means no dialog is on
        // screen.
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        // No poll follows the empty term, so both counts must already be zero after the half
        // second.
        search.setText("")
        passMillis(500)
        assertEquals("0" to "0", screen.findViewById<Chip>(R.id.chipFood)!!.text to screen.findViewById<Chip>(R.id.chipRestaurant)!!.text)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyViewPod)!!.visibility)
        assertEquals(View.GONE to View.GONE, screen.findViewById<View>(R.id.rvSearchFood)!!.visibility to screen.findViewById<View>(R.id.rvSearchRestaurants)!!.visibility)
    }

    @Test
    fun aReusedRestaurantRowShowsItsOwnDeliveryLabel() {
        // Only the first row has a threshold; the second keeps the default, so its label names no
        // amount.
        val threshold = RecommendRestaurantVO(restaurant_id = 1, define_amount = 20000.0)
        val free = RecommendRestaurantVO(restaurant_id = 2)
        val lists = listOf(
            start<RecommendedRestaurantActivity>().findViewById<RecyclerView>(R.id.rvRecommendedRestaurant)!! to listOf(threshold, free),
            start<CategoryDetailActivity>("category-id" to 2, "category-name" to "Noodles").findViewById<RecyclerView>(R.id.rvCategoryDetail)!! to listOf(threshold, free),
            start<SearchFoodAndRestaurantActivity>().findViewById<RecyclerView>(R.id.rvSearchRestaurants)!! to listOf(threshold, free),
            start<WishListActivity>().findViewById<RecyclerView>(R.id.rvWishList)!! to listOf(WishListVO(threshold), WishListVO(free)),
        )
        // Each of the four screens' lists is driven with the same two restaurants; the wish list
        // wraps them in WishListVO.
        for ((list, rows) in lists) {
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as FastListAdapter<Any>
            adapter.update(rows)
            // One holder is bound to position 0 and then to 1, so the second label must replace
            // the first one's "above 20,000 MMK" rather than keep it.
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, 0)
            assertEquals("Deli Free (above 20,000 MMK)", holder.itemView.text(R.id.tv_delivery_fee))
            adapter.bindViewHolder(holder, 1)
            assertEquals("Deli Free", holder.itemView.text(R.id.tv_delivery_fee))
        }
    }

    @Test
    fun aSecondWishTapBeforeTheReplyTurnsTheHeartBack() {
        val lists = listOf(
            start<RecommendedRestaurantActivity>().findViewById<RecyclerView>(R.id.rvRecommendedRestaurant)!!,
            start<CategoryDetailActivity>("category-id" to 1, "category-name" to "Rice").findViewById<RecyclerView>(R.id.rvCategoryDetail)!!,
        )
        for (list in lists) {
            waitUntil { list.count() > 0 }
            val heart = list.row(0).findViewById<ImageView>(R.id.imvFavourite)!!
            // The resource id the heart's drawable was made from tells which icon is showing.
            fun shown() = shadowOf(heart.drawable).createdFromResId
            val before = shown()
            heart.performClick()
            // The first tap swaps the icon at once, before any reply.
            assertNotEquals(before, shown())
            heart.performClick()
            // No idle runs between the taps, so the second tap comes before the first reply and
            // must restore the original icon.
            assertEquals(before, shown())
            // Drains the pending replies before the next list is tried.
            idle()
        }
    }

    /**
     * Idles so the dialog is showing, presses its positive button, then idles again so the screen
     * the press starts is recorded.
     */
    private fun confirmLatestDialog() {
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }
}
