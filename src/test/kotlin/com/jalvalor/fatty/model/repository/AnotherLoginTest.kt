/*
 * Checks that several repositories turn an HTTP 404 into the message Something Wrong and only a
 * 406 into Another Login. Each call runs against a LocalServer started with five Koin modules. The
 * first value of each flow is awaited, so the error surfaces as a thrown exception.
 */
package com.jalvalor.fatty.model.repository

import android.app.Application
import com.jalvalor.fatty.network.LocalServer
import com.jalvalor.fatty.network.startApp
import com.jalvalor.fatty.network.stopApp
import com.jalvalor.fatty.views.modules.foodMenuByRestaurantModule
import com.jalvalor.fatty.views.modules.parcelInfoModule
import com.jalvalor.fatty.views.modules.searchModule
import com.jalvalor.fatty.views.modules.trackFoodOrderModule
import com.jalvalor.fatty.views.modules.wishListModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** "Another Login" makes a screen log the customer out, so only the server's 406 may give it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnotherLoginTest {
    /**
     * The server matches full paths, so a call sent anywhere else gets the server's own 404 and
     * fails only in the 406 case.
     */
    private val admin = "api/v1/fatty/202221/lashio/main/admin/"
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = startApp(wishListModule, foodMenuByRestaurantModule, searchModule, parcelInfoModule, trackFoodOrderModule)
    }

    @After
    fun tearDown() = stopApp(server)

    @Test
    fun aPlainHttpErrorIsSomethingWrongAndOnlyA406IsAnotherLogin() {
        // Each entry pairs the path to answer on with a call whose flow should fail; three
        // repositories share the wish-list path.
        val calls = listOf<Pair<String, suspend () -> Flow<*>>>(
            "customers/wishlists" to { WishListRepository().operateWishList(7, 3) },
            "customers/wishlists" to { FoodMenuByRestaurantRepository().operateWishList(7, 3) },
            "customers/wishlists" to { SearchRepository().operateWishList(7, 3) },
            "customers/search" to { SearchRepository().searchFoods("food", "noodle") },
            "customers/parcels/type/list" to { ParcelRepository().fetchParcelType() },
            "rider/location" to { TrackOrderRepository().fetchRiderLocation(5) },
        )
        for ((path, call) in calls) {
            for ((code, message) in listOf(404 to "Something Wrong", 406 to "Another Login")) {
                // The answer is replaced before each call, so the same path serves 404 and then
                // 406.
                server.answer(admin + path, "{}", code)
                // runCatching turns the thrown error into a value; a call that succeeds gives null
                // and fails the assertion.
                val error = runCatching { runBlocking { call().first() } }.exceptionOrNull()
                assertEquals("$path answered $code", message, error?.message)
            }
        }
    }
}
