/*
 * Checks the catalog answers the stub backend gives through the app's repositories: the home feed
 * by state and location, category listings, search and filter, restaurant menus with add-ons and
 * currency conversion, and the wish-list toggle. Each test gets a fresh BackendApp that is stopped
 * afterwards, and only the wish-list test logs a customer in.
 */
package stubs.backend

import android.app.Application
import com.google.gson.Gson
import com.jalvalor.fatty.model.repository.CategoryByCategoryIdRepository
import com.jalvalor.fatty.model.repository.FoodMenuByRestaurantRepository
import com.jalvalor.fatty.model.repository.HomeRepository
import com.jalvalor.fatty.model.repository.RestaurantFoodTypeByMenuIdRepository
import com.jalvalor.fatty.model.repository.SearchRepository
import com.jalvalor.fatty.model.repository.WishListRepository
import com.jalvalor.fatty.model.vos.CurrencyVO
import com.jalvalor.fatty.model.vos.FilterDishVO
import com.jalvalor.fatty.utils.Preference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home feed, categories, search and filter, menus and the wish list, through the app's repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogBackendTest {
    private val app = BackendApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theHomeFeedShowsTheStatesRestaurantsNearestFirst() {
        // Both calls ask for page 0 with a point inside each state; each nearby list holds only
        // that state's restaurants.
        val lashio = answer { repository<HomeRepository>().fetchHome(0, "Lashio", 22.936, 97.75) }
        val muse = answer { repository<HomeRepository>().fetchHome(0, "Muse", 23.999, 97.905) }

        assertEquals(listOf(1, 2, 4), lashio.recommended_restaurants.map { it.restaurant_id })
        // Restaurant 3 is nearby but not recommended, and the nearby list is ordered nearest
        // first.
        assertEquals(listOf(1, 2, 4, 3), lashio.nearby_restaurants.map { it.restaurant_id })
        assertEquals(listOf(5), muse.nearby_restaurants.map { it.restaurant_id })
    }

    @Test
    fun aCategoryListsItsRestaurantsWithItsAdsBetween() {
        val noodles = answer { repository<CategoryByCategoryIdRepository>().fetchCategoryByCategoryId(2) }

        // Compared as restaurant id and listing_type pairs: the same restaurant appears twice,
        // once with each listing type.
        assertEquals(listOf(2 to 1, 2 to 2), noodles.data.map { it.restaurant_id to it.listing_type })
        // An unknown category id fails with the generic message.
        assertEquals("Something Wrong", failure { repository<CategoryByCategoryIdRepository>().fetchCategoryByCategoryId(99) })
    }

    @Test
    fun searchFindsFoodsAndRestaurantsABlankTermNoneAndTheFilterKeepsTheChosenCategories() {
        val found = answer { repository<SearchRepository>().searchFoodAndRestaurants("noodle") }
        // A term made only of spaces finds nothing in either list.
        val blank = answer { repository<SearchRepository>().searchFoodAndRestaurants("   ") }
        val filtered = answer {
            // The filter takes the chosen categories as a JSON array of FilterDishVO; the result
            // comes back in id order 1, 4, not in the order sent.
            repository<SearchRepository>().filterRestaurants(Gson().toJson(listOf(FilterDishVO(4), FilterDishVO(1))))
        }

        assertEquals(listOf(2001, 2002), found.data.food.map { it.food_id })
        assertEquals(listOf(2), found.data.restaurant.map { it.restaurant_id })
        assertEquals(0 to 0, blank.data.food.size to blank.data.restaurant.size)
        assertEquals(listOf(1, 4), filtered.data.map { it.restaurant_id })
    }

    @Test
    fun aRestaurantsMenuCarriesItsFoodsAndAddOns() {
        val menu = answer { repository<FoodMenuByRestaurantRepository>().fetchFoodMenuByRestaurant(1, 0) }.data.menu
        // Currency 2 is stored only after the menu call, so only the drinks call's prices are
        // converted.
        Preference.writeCurrencyId(CurrencyVO(currency_id = 2))
        val drinksInYuan = answer { repository<RestaurantFoodTypeByMenuIdRepository>().restaurantFoodTypeByMenuId(102) }

        // Menu sections are compared by their food ids.
        assertEquals(listOf(listOf(1001, 1002), listOf(1003)), menu.map { section -> section.food.map { it.food_id } })
        assertEquals(listOf("Regular", "Large"), menu[0].food[0].sub_item[0].option.map { it.item_name_en })
        // Prices come back as strings.
        assertEquals("3500", menu[0].food[0].food_price)
        // 1500 kyat at 300 kyat a yuan
        assertEquals(listOf("5"), drinksInYuan.data.map { it.food_price })
    }

    @Test
    fun theWishListTogglesARestaurantForTheCustomer() {
        val customerId = app.logIn("09250000999").data.customer.customer_id
        val wishList = repository<WishListRepository>()

        // operateWishList toggles: called twice for the same restaurant, it adds the restaurant
        // and then removes it.
        val added = answer { wishList.operateWishList(customerId, 2) }
        val listed = answer { wishList.fetchWishList(customerId) }
        val removed = answer { wishList.operateWishList(customerId, 2) }

        assertEquals("successfull customer wishlist create", added.message)
        assertTrue(added.data.is_wish)
        assertEquals(listOf(2), listed.data.map { it.restaurant?.restaurant_id })
        // After the removal the count falls back to 0.
        assertEquals(0 to false, removed.data.wishlist_count to removed.data.is_wish)
    }
}
