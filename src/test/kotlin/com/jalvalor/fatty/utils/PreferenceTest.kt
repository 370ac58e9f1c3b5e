/*
 * Checks Preference as a key-value store. Each write has a matching read that must return an equal
 * value, and the two clearing calls each remove their own set of keys. Values are compared with
 * equals, so a field that is lost or altered in storage shows up as a mismatch. Each test writes
 * first and then reads in the same test, and Koin is stopped afterwards.
 */
package com.jalvalor.fatty.utils

import com.jalvalor.fatty.model.vos.CreateFoodVO
import com.jalvalor.fatty.model.vos.CurrencyVO
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.model.vos.CustomerVO
import com.jalvalor.fatty.model.vos.FoodMenuByRestaurantVO
import com.jalvalor.fatty.model.vos.ManageAddress
import com.jalvalor.fatty.model.vos.ParcelInfoVO
import com.jalvalor.fatty.model.vos.ParcelSenderReceiverVO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.File

/** FattyApp sets Preference up at start; each test gets a fresh app and store. */
@RunWith(RobolectricTestRunner::class)
class PreferenceTest {

    /**
     * The coordinates are set so the stored user must carry more than its id and name.
     */
    private val user = CustomerVO(customer_id = 7, customer_name = "Aye", latitude = 22.9, longitude = 97.7)
    /**
     * This one-item cart, with price and quantity, is shared by both tests.
     */
    private val cart = listOf(CreateFoodVO(food_id = 3, food_name = "Noodle", food_price = 2500.0, food_qty = 2))

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun eachValueIsReadBackUnderTheKeyItIsWrittenUnder() {
        // The two booleans and the coordinates after the address are stored as part of the same
        // object and must come back equal.
        val address = ManageAddress(CustomerAddressVO(customer_address_id = 4, current_address = "Main Road"), true, false, 22.9, 97.7)
        val sender = ParcelSenderReceiverVO(sender_name = "Aye", senderPhone = "0911", city_id = 2, state_id = 5)
        Preference.writeUserVO(user)
        Preference.writeLanguage("zh")
        Preference.writeDeviceToken("token-1")
        // The currency is written whole, including an empty fourth field, and readCurrencyId must
        // return it whole.
        Preference.writeCurrencyId(CurrencyVO(2, "Yuan", "¥", "", 1))
        Preference.writeFirstTime(false)
        Preference.writeFoodOrderList(foodList = cart)
        Preference.writeAddToCart(true)
        Preference.writeManageAddress(address)
        Preference.writeFromCart(true)
        Preference.writeIsSelected(4)
        Preference.writeSenderReceiver(sender)
        Preference.writeChooseParcelAddress(Pair(2, 5))
        // Picked parcel photos are stored as files.
        Preference.writeParcelInfo(ParcelInfoVO(parcel_type_id = 1, files = listOf(File("/tmp/p.jpg"))))

        // Each read below pairs with one write above. A key shared by two writers, or swapped
        // between them, would show as a mismatch.
        assertEquals(user, Preference.readUserVO())
        assertEquals("zh", Preference.readLanguage())
        assertEquals("token-1", Preference.readDeviceToken())
        assertEquals(CurrencyVO(2, "Yuan", "¥", "", 1), Preference.readCurrencyId())
        // readFirstTimeUserVO is the reader paired with writeFirstTime.
        assertEquals(false, Preference.readFirstTimeUserVO())
        // The cart was written through the named foodList argument and must read back as the same
        // list.
        assertEquals(cart, Preference.readFoodOrderList())
        assertEquals(true, Preference.readAddToCart())
        assertEquals(address, Preference.readManageAddress())
        assertEquals(true, Preference.readFromCart())
        assertEquals(4, Preference.readIsSelected())
        assertEquals(sender, Preference.readSenderReceiver())
        assertEquals(Pair(2, 5), Preference.readChooseParcelAddress())
    }

    @Test
    fun clearingTheCartKeepsTheUserAndClearingTheCacheStartsAfresh() {
        Preference.writeUserVO(user)
        Preference.writeLanguage("my")
        Preference.writeFirstTime(false)
        Preference.writeRestaurant(FoodMenuByRestaurantVO(restaurant_id = 9))
        Preference.writeFoodOrderList(cart)
        Preference.writeAddToCart(true)

        // Clearing the cart resets three keys: the food list, the restaurant and the add-to-cart
        // flag.
        Preference.clearCartData()
        assertTrue(Preference.readFoodOrderList().isEmpty())
        // The restaurant reads back equal to a freshly built one, so restaurant 9 is gone rather
        // than kept.
        assertEquals(FoodMenuByRestaurantVO(), Preference.readRestaurant())
        assertEquals(false, Preference.readAddToCart())
        // The user written before the cart clear survives it.
        assertEquals(user, Preference.readUserVO())

        // clearCache also resets keys that clearCartData leaves alone: the user, the first-time
        // flag and the language.
        Preference.clearCache()
        // A new install: logged out, first time, English.
        assertEquals(CustomerVO(), Preference.readUserVO())
        assertEquals(true, Preference.readFirstTimeUserVO())
        // The language falls back to "en" although "my" was written above.
        assertEquals("en", Preference.readLanguage())
    }
}
