/*
 * Drives the food screens through their views. Each test opens a screen directly or from the home
 * tab, then waits with waitUntil for network-filled views before checking text, visibility and
 * size. Screens that the tested one starts are caught with nextStarted and, where the test goes
 * on, brought up with launch. Several tests also read Preference, or a repository from Koin, to
 * check what the screen stored or sent to the backend.
 */
package com.jalvalor.fatty.views

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.repository.OrderHistoriesRepository
import com.jalvalor.fatty.testsupport.launch
import com.jalvalor.fatty.testsupport.nextStarted
import com.jalvalor.fatty.testsupport.waitUntil
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.category_detail.CategoryDetailActivity
import com.jalvalor.fatty.views.activities.category_seemore.CategorySeeMoreActivity
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.choosecurrency.ChooseCurrencyActivity
import com.jalvalor.fatty.views.activities.promotion_detail.PromotionDetailActivity
import com.jalvalor.fatty.views.activities.recommended_restaurant_detail.RecommendedRestaurantActivity
import com.jalvalor.fatty.views.activities.restaurant_more_info.RestaurantMoreInfoMapBoxActivity
import com.jalvalor.fatty.views.activities.search.SearchFoodAndRestaurantActivity
import com.jalvalor.fatty.views.activities.test.RestaurantDetailViewActivity
import com.jalvalor.fatty.views.activities.wishlist.WishListActivity
import com.jalvalor.fatty.views.fragments.home.AddressBottomSheetFragment
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** One test a job of the food screens (jobs 9-20), each driven through its screen. */
class FoodJobsTest : FoodTest() {

    @Before
    fun setUp() = logInInLashio()

    @Test
    fun homeShowsAdsAndRecommendedRestaurantsAndCountsWishes() {
        val shell = start<BaseActivity>()
        val home = homeOf(shell)
        val recommended = home.findViewById<RecyclerView>(R.id.rv_restaurant)!!
        val nearby = home.findViewById<RecyclerView>(R.id.rv_nearby_restaurant)!!
        // The two lists fill independently, so the wait covers both counts: three recommended and
        // four nearby.
        waitUntil { recommended.count() == 3 && nearby.count() == 4 }
        // Compared as a set, so the order of the recommended rows does not matter.
        assertEquals(
            setOf("Golden Rice House", "Shan Noodle Corner", "Lashio Bakery"),
            (0..2).map { recommended.row(it).text(R.id.tv_nearby_restaurant_name) }.toSet()
        )
        // The first nearby row holds the name, and also the time and distance joined in one string
        // with a literal separator.
        assertEquals("Golden Rice House" to "17mins ・ 0.4km", nearby.row(0).let { it.text(R.id.tv_nearby_restaurant_name) to it.text(R.id.tvEstimateTimeLocation) })
        passMillis(100)
        // Each view must be shown and have a nonzero size, not merely be VISIBLE, so layout has to
        // have run first.
        for (id in listOf(R.id.category_slider, R.id.rv_restaurant, R.id.rv_nearby_restaurant)) home.findViewById<View>(id)!!.let {
            // The resource entry name is the failure message, so a failing check names its view.
            assertTrue(it.resources.getResourceEntryName(id), it.isShown && it.width > 0 && it.height > 0)
        }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.card_ads_one)!!.visibility)
        nearby.row(0).findViewById<View>(R.id.card_search_rest)!!.performClick()
        // Tapping a nearby row makes the shell start a screen with restaurant-id 1. A result of 0
        // would mean the extra is missing.
        assertEquals(1, nextStarted(shell).getIntExtra("restaurant-id", 0))
        recommended.row(0).findViewById<View>(R.id.imvNearbyFavourite)!!.performClick()
        // Favouriting the first recommended restaurant must raise the top badge to "1".
        waitUntil { home.text(R.id.top_badge) == "1" }
    }

    @Test
    fun confirmedDeliveryLocationIsSentAndKept() {
        val application = RuntimeEnvironment.getApplication()
        // The permission, an enabled GPS provider and a last known fix are all in place before the
        // shell starts, so the home screen has coordinates to offer.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.94; longitude = 97.75; time = 1
        })
        val shell = start<BaseActivity>()
        val home = homeOf(shell)
        val address = home.findViewById<View>(R.id.ll_address)!!
        passMillis(100)
        assertTrue(address.isShown && address.height > 0)
        // Before any confirmation, the address line shows its prompt text.
        assertEquals("Deliver to", home.text(R.id.tv_user_address))
        address.performClick()
        // The sheet lives in HomeFragment's child fragment manager, not the activity's, so it is
        // looked up there.
        val homeFragments = shell.supportFragmentManager.fragments.first { it is HomeFragment }.childFragmentManager
        waitUntil { homeFragments.fragments.any { it is AddressBottomSheetFragment } }
        val sheet = homeFragments.fragments.first { it is AddressBottomSheetFragment }
        // With no geocoder answer the coordinates stand for the address.
        assertEquals("22.94, 97.75", sheet.requireView().text(R.id.tv_address))
        sheet.requireView().findViewById<View>(R.id.btn_confirm_address)!!.performClick()
        // Confirming writes the location into the stored user; waiting on latitude 22.94 shows
        // that the write has landed.
        waitUntil { Preference.readUserVO().latitude == 22.94 }
        // Home then shows the same coordinate text that the sheet did.
        assertEquals("22.94, 97.75", home.text(R.id.tv_user_address))
    }

    @Test
    fun seeAllCategoriesOpensOne() {
        val screen = fromHome(R.id.tv_category_see_more) as CategorySeeMoreActivity
        val list = screen.findViewById<RecyclerView>(R.id.rvFoodCategorySeeMore)!!
        // Five categories. Row 1 is the second one, so the started screen must carry id 2 and its
        // name.
        waitUntil { list.count() == 5 }
        list.row(1).findViewById<View>(R.id.card_category)!!.performClick()
        val next = nextStarted(screen)
        assertEquals(CategoryDetailActivity::class.java.name, next.component!!.className)
        assertEquals(2 to "Noodles", next.getIntExtra("category-id", 0) to next.getStringExtra("category-name"))
    }

    @Test
    fun categoryListsItsRestaurantsBetweenAds() {
        val screen = start<CategoryDetailActivity>("category-id" to 1, "category-name" to "Rice")
        val list = screen.findViewById<RecyclerView>(R.id.rvCategoryDetail)!!
        // Two rows, while the count label says one: one restaurant, then an ad row after it.
        waitUntil { list.count() == 2 }
        assertEquals("Rice", screen.findViewById<TextView>(R.id.tv_title_lb)!!.text)
        assertEquals("( 1 )", screen.findViewById<TextView>(R.id.tv_category_count)!!.text)
        assertEquals("Golden Rice House", list.row(0).text(R.id.tv_restaurant_name))
        assertEquals(View.VISIBLE, list.row(1).findViewById<View>(R.id.ads_view)!!.visibility)
    }

    @Test
    fun recommendedListCountsItsRestaurants() {
        val screen = fromHome(R.id.tv_restaurant_see_more) as RecommendedRestaurantActivity
        val list = screen.findViewById<RecyclerView>(R.id.rvRecommendedRestaurant)!!
        waitUntil { list.count() == 3 }
        // The label counts the three restaurants, in the same bracket format as the category
        // screen.
        assertEquals("( 3 )", screen.findViewById<TextView>(R.id.tv_category_count)!!.text)
        list.row(0).findViewById<View>(R.id.card_con)!!.performClick()
        assertEquals(RestaurantDetailViewActivity::class.java.name, nextStarted(screen).component!!.className)
    }

    @Test
    fun searchFindsFoodsAndRestaurantsByNameAndFiltersByCategory() {
        val screen = fromHome(R.id.ll_search) as SearchFoodAndRestaurantActivity
        screen.findViewById<AppCompatEditText>(R.id.edtSearch)!!.setText("noodle")
        passMillis(500)
        val foods = screen.findViewById<RecyclerView>(R.id.rvSearchFood)!!
        val restaurants = screen.findViewById<RecyclerView>(R.id.rvSearchRestaurants)!!
        waitUntil { foods.count() == 2 }
        assertEquals("Shan noodles", foods.row(0).text(R.id.tv_food_name))
        // The restaurant chip's text is the number of restaurants found, here 1.
        assertEquals("1", screen.findViewById<Chip>(R.id.chipRestaurant)!!.text)
        assertEquals("Shan Noodle Corner", restaurants.row(0).text(R.id.tv_restaurant_name))

        screen.findViewById<View>(R.id.btnFilter)!!.performClick()
        val chips = screen.findViewById<ChipGroup>(R.id.chipGroup)!!
        waitUntil { chips.childCount == 5 }
        (chips.getChildAt(3) as Chip).isChecked = true
        screen.findViewById<View>(R.id.btnApply)!!.performClick()
        waitUntil { restaurants.count() == 1 && restaurants.row(0).text(R.id.tv_restaurant_name) == "Lashio Bakery" }
    }

    @Test
    fun restaurantShowsItsMenuInTabs() {
        val screen = start<RestaurantDetailViewActivity>("restaurant-id" to 1)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_food_menu)!!
        // Two tabs means the menu has arrived; the tab texts follow the menu order.
        waitUntil { tabs.tabCount == 2 }
        assertEquals("Golden Rice House", screen.findViewById<TextView>(R.id.rest_name)!!.text)
        assertEquals(listOf("Rice dishes", "Drinks"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        val firstMenu = screen.findViewById<RecyclerView>(R.id.rv_food_menu)!!.row(0)
        // Each menu row holds its own nested list of foods.
        assertEquals("Chicken fried rice", firstMenu.findViewById<RecyclerView>(R.id.rvActiveOrder)!!.row(0).text(R.id.tv_food_name))
    }

    @Test
    fun moreInfoShowsEachRestaurantsNameAddressAndPinAndBackReturnsToItsMenu() {
        val recommended = fromHome(R.id.tv_restaurant_see_more)
        val list = recommended.findViewById<RecyclerView>(R.id.rvRecommendedRestaurant)!!
        waitUntil { list.count() == 3 }
        // Repeated for two rows, so each info screen must show its own restaurant rather than one
        // left over from before.
        val shown = (0..1).map { row ->
            list.row(row).findViewById<View>(R.id.card_con)!!.performClick()
            val menu = launch(nextStarted(recommended))
            menu.findViewById<View>(R.id.btn_more_info)!!.performClick()
            val info = launch(nextStarted(menu)) as RestaurantMoreInfoMapBoxActivity
            // The marker's position is read only after it has been set.
            waitUntil { info.restaurantMarker != null }
            info.findViewById<View>(R.id.imgBack)!!.performClick()
            // Back closes only the info screen; the menu under it stays open.
            assertTrue(info.isFinishing && !menu.isFinishing)
            listOf(info.text(R.id.tvRestaurantName), info.text(R.id.tvLocation), info.restaurantMarker!!.position.latitude)
        }
        // Per row: name, address and marker latitude.
        assertEquals(listOf(listOf("Golden Rice House", "12 Theinni Road, Lashio", 22.938), listOf("Shan Noodle Corner", "5 Market Street, Lashio", 22.932)), shown)
    }

    @Test
    fun moreInfoOfflineSaysSo() {
        val menu = start<RestaurantDetailViewActivity>("restaurant-id" to 1)
        // The network is dropped only after the menu has loaded, so the info screen is the one
        // that finds no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        menu.findViewById<View>(R.id.btn_more_info)!!.performClick()
        // The launched info screen must say so in a snackbar.
        assertEquals("No internet connection", snackbar(launch(nextStarted(menu))))
    }

    @Test
    fun foodsWithAddOnsAndANoteGoToTheCart() {
        val screen = start<RestaurantDetailViewActivity>("restaurant-id" to 1)
        // The first food gets add-on choices, a note and one extra plus, which makes quantity 2.
        // The second food is added once.
        addFood(screen, food = 0, required = 1, optional = 0, note = "No onion", plus = 1)
        addFood(screen, food = 1)
        val cart = Preference.readFoodOrderList()
        assertEquals(listOf(1001 to 2, 1002 to 1), cart.map { it.food_id to it.food_qty })
        assertEquals("No onion", cart[0].food_note)
        // Chosen option ids are kept per group: 2 in the first group, 3 in the second.
        assertEquals(listOf(listOf(2), listOf(3)), cart[0].sub_item.map { group -> group.option.map { it.food_sub_item_data_id } })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_viewCart)!!.visibility)
        // Three items: two of food 1001 and one of food 1002.
        assertEquals("3", screen.findViewById<TextView>(R.id.tv_item_count)!!.text)
        // The total is formatted with a thousands separator and the currency code.
        assertEquals("14,500 MMK", screen.findViewById<TextView>(R.id.tv_item_total_amount)!!.text)
    }

    @Test
    fun cartPlacesTheOrderWithTheBackendsFeeAndTotals() {
        val empty = start<CartActivity>().findViewById<View>(R.id.emptyViewPod)!!
        passMillis(100)
        // With an empty cart, the empty view is laid out and carries a non-empty message.
        assertTrue(empty.isShown && empty.width > 0 && empty.text(R.id.emptyMessage).isNotEmpty())
        addAddress()
        fillCart()
        // The cart screen is started again after the address and the items exist.
        val cart = start<CartActivity>()
        // The fee comes from the backend, so waiting on it means the totals are final.
        waitUntil { cart.text(R.id.tvDeliveryFee) == "1,000 MMK" }
        // Bill total 15,500 is the item total 14,500 plus the 1,000 fee.
        assertEquals("14,500 MMK" to "15,500 MMK", cart.text(R.id.tvItemTotal) to cart.text(R.id.tvBillTotal))
        cart.findViewById<View>(R.id.btn_place_order)!!.performClick()
        val placed = launch(nextStarted(cart))
        // The order is fetched through the repository from Koin. single() fails unless exactly one
        // active order exists.
        val order = runBlocking {
            get<OrderHistoriesRepository>(OrderHistoriesRepository::class.java)
                .fetchOrderHistories(Preference.readUserVO().customer_id, "food", "", 1).first()
        }.active_order.single()
        // The confirmation screen shows the order id after a "#".
        assertEquals("#" + order.customer_order_id, placed.text(R.id.tv_order_id))
        assertEquals(15500.0, order.bill_total_price, 0.0)
        // Placing the order empties the stored cart.
        assertTrue(Preference.readFoodOrderList().isEmpty())
    }

    @Test
    fun wishedRestaurantIsOnTheWishList() {
        val restaurant = start<RestaurantDetailViewActivity>("restaurant-id" to 2)
        waitUntil { restaurant.text(R.id.rest_name) == "Shan Noodle Corner" }
        restaurant.findViewById<View>(R.id.imv_favourite)!!.performClick()
        // The wish count in Preference must reach 1 after the favourite tap, before the wish list
        // is opened.
        waitUntil { Preference.wishListCount.value == 1 }
        val wishList = fromHome(R.id.btn_wish_list) as WishListActivity
        val list = wishList.findViewById<RecyclerView>(R.id.rvWishList)!!
        waitUntil { list.count() == 1 }
        assertEquals("Shan Noodle Corner", list.row(0).text(R.id.tv_restaurant_name))
        assertEquals("( 1 )", wishList.text(R.id.tv_wishlist_count))
    }

    @Test
    fun categoryAdIsCountedAndOpensThePromotion() {
        val screen = start<CategoryDetailActivity>("category-id" to 1, "category-name" to "Rice")
        val list = screen.findViewById<RecyclerView>(R.id.rvCategoryDetail)!!
        waitUntil { list.count() == 2 }
        // Row 1 is the ad row. Tapping it must start the promotion with its view type and HTML
        // description as extras.
        list.row(1).findViewById<View>(R.id.ads_view)!!.performClick()
        val next = nextStarted(screen)
        assertEquals(PromotionDetailActivity::class.java.name, next.component!!.className)
        assertEquals("other" to "<p>Rice week: large size for the regular price.</p>", next.getStringExtra("vt") to next.getStringExtra("desc"))
        val promotion = launch(next)
        promotion.findViewById<View>(R.id.tbBack)!!.performClick()
        // The promotion's back control finishes that screen.
        assertTrue(promotion.isFinishing)
    }

    @Test
    fun chosenCurrencyIsKeptAndEmptiesTheCart() {
        // The cart is filled first, so the test can show that changing the currency empties it.
        fillCart()
        val screen = start<ChooseCurrencyActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.rvCurrency)!!
        waitUntil { list.count() == 2 }
        // Row 1 is the second currency, with symbol ¥ and position 1; confirming stores it.
        list.row(1).findViewById<View>(R.id.linear)!!.performClick()
        screen.findViewById<View>(R.id.btnConfirm)!!.performClick()
        assertEquals("¥" to 1, Preference.readCurrencyId().currency_symbol to Preference.readCurrencyId().position)
        assertTrue(Preference.readFoodOrderList().isEmpty())
    }
}
