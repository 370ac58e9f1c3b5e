package com.jalvalor.fatty.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.jalvalor.fatty.model.vos.CreateFoodVO
import com.jalvalor.fatty.model.vos.CurrencyVO
import com.jalvalor.fatty.model.vos.CustomerVO
import com.jalvalor.fatty.model.vos.FoodMenuByRestaurantVO
import com.jalvalor.fatty.model.vos.ManageAddress
import com.jalvalor.fatty.model.vos.ParcelAddressVO
import com.jalvalor.fatty.model.vos.ParcelInfoVO
import com.jalvalor.fatty.model.vos.ParcelSenderReceiverVO
import java.io.File

/**
 * The app's stored state, kept in one SharedPreferences file. init must run first, once, from the
 * application. Objects are stored as Gson JSON; each value is read under the key it is written
 * under. The LiveData members and the two flags live only in memory.
 */
object Preference {

    private const val PREFERENCE_NAME = "fatty_preference"
    private const val USER = "user"
    private const val LANGUAGE = "language"
    private const val DEVICE_TOKEN = "device_token"
    private const val ZONE_ID = "zone_id"
    private const val CURRENCY = "currency"
    private const val FIRST_TIME = "first_time"
    private const val FOOD_ORDER_LIST = "food_order_list"
    private const val ADD_TO_CART = "add_to_cart"
    private const val RESTAURANT = "restaurant"
    private const val MANAGE_ADDRESS = "manage_address"
    private const val FROM_CART = "from_cart"
    private const val IS_SELECTED = "is_selected"
    private const val SELECTED_ADDRESS = "selected_address"
    private const val SENDER_RECEIVER = "sender_receiver"
    private const val PARCEL_INFO = "parcel_info"
    private const val CHOOSE_PARCEL_CITY_ID = "choose_parcel_city_id"
    private const val CHOOSE_PARCEL_ZONE_ID = "choose_parcel_zone_id"

    private lateinit var sharedPreferences: SharedPreferences

    // ParcelInfoVO holds picked files. A File is kept as its path, since Gson cannot reach into
    // java.io.File on every runtime.
    private val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(File::class.java, object : TypeAdapter<File>() {
            override fun write(out: JsonWriter, value: File?) {
                out.value(value?.path)
            }

            override fun read(reader: JsonReader): File = File(reader.nextString())
        })
        .create()

    /**
     * Cleared before a screen is opened from a list or a dialog.
     */
    @set:JvmName("assignNeedToShow")
    var needToShow: Boolean = true

    var background: Boolean = false

    val wishListCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * The restaurant id whose wish state changed, and its new state.
     */
    val wishListRestaurant: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()

    val parcelAddressVO: MutableLiveData<ParcelAddressVO> = MutableLiveData()

    /**
     * Which order list to fetch again: "food" or "parcel".
     */
    val refreshOrderList: MutableLiveData<String> = MutableLiveData()

    private val gpsEnable: MutableLiveData<Boolean> = MutableLiveData()

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    fun setNeedToShow(value: Boolean) {
        needToShow = value
    }

    fun isGpsEnable(): LiveData<Boolean> = gpsEnable

    /**
     * A logged-out user reads as CustomerVO(), whose customer_id is 0.
     */
    fun readUserVO(): CustomerVO = readObject(USER) ?: CustomerVO()

    fun writeUserVO(customerVO: CustomerVO) = writeObject(USER, customerVO)

    /**
     * "my", "en" or "zh"; "en" until one is chosen.
     */
    fun readLanguage(): String = sharedPreferences.getString(LANGUAGE, "en") ?: "en"

    fun writeLanguage(language: String) = sharedPreferences.edit().putString(LANGUAGE, language).apply()

    fun readDeviceToken(): String = sharedPreferences.getString(DEVICE_TOKEN, "") ?: ""

    fun writeDeviceToken(token: String) = sharedPreferences.edit().putString(DEVICE_TOKEN, token).apply()

    fun readZoneId(): Int = sharedPreferences.getInt(ZONE_ID, 1)

    fun readCurrencyId(): CurrencyVO = readObject(CURRENCY) ?: CurrencyVO()

    fun writeCurrencyId(currencyVO: CurrencyVO) = writeObject(CURRENCY, currencyVO)

    /**
     * True until a login writes false; a logout writes true again.
     */
    fun readFirstTimeUserVO(): Boolean = sharedPreferences.getBoolean(FIRST_TIME, true)

    fun writeFirstTime(value: Boolean) = sharedPreferences.edit().putBoolean(FIRST_TIME, value).apply()

    fun readFoodOrderList(): List<CreateFoodVO> =
        readObject(FOOD_ORDER_LIST, object : TypeToken<List<CreateFoodVO>>() {}) ?: emptyList()

    fun writeFoodOrderList(foodList: List<CreateFoodVO>) = writeObject(FOOD_ORDER_LIST, foodList)

    fun readAddToCart(): Boolean = sharedPreferences.getBoolean(ADD_TO_CART, false)

    fun writeAddToCart(value: Boolean) = sharedPreferences.edit().putBoolean(ADD_TO_CART, value).apply()

    /**
     * The restaurant the cart's foods come from.
     */
    fun readRestaurant(): FoodMenuByRestaurantVO = readObject(RESTAURANT) ?: FoodMenuByRestaurantVO()

    fun writeRestaurant(restaurantAdvance: FoodMenuByRestaurantVO) = writeObject(RESTAURANT, restaurantAdvance)

    fun readManageAddress(): ManageAddress = readObject(MANAGE_ADDRESS) ?: ManageAddress()

    fun writeManageAddress(manageAddress: ManageAddress) = writeObject(MANAGE_ADDRESS, manageAddress)

    fun readFromCart(): Boolean = sharedPreferences.getBoolean(FROM_CART, false)

    fun writeFromCart(fromCart: Boolean) = sharedPreferences.edit().putBoolean(FROM_CART, fromCart).apply()

    /**
     * The customer_address_id of the address chosen for the cart; 0 when none is.
     */
    fun readIsSelected(): Int = sharedPreferences.getInt(IS_SELECTED, 0)

    fun writeIsSelected(customerAddressId: Int) =
        sharedPreferences.edit().putInt(IS_SELECTED, customerAddressId).apply()

    fun writeSelectedAddress(latLng: LatLng) = writeObject(SELECTED_ADDRESS, latLng)

    fun readSenderReceiver(): ParcelSenderReceiverVO = readObject(SENDER_RECEIVER) ?: ParcelSenderReceiverVO()

    fun writeSenderReceiver(parcelSenderReceiverVO: ParcelSenderReceiverVO) =
        writeObject(SENDER_RECEIVER, parcelSenderReceiverVO)

    fun writeParcelInfo(parcelInfoVO: ParcelInfoVO) = writeObject(PARCEL_INFO, parcelInfoVO)

    /**
     * The parcel region chosen last: its city id first, its zone id second; (0, 0) before any.
     */
    fun readChooseParcelAddress(): Pair<Int, Int> =
        Pair(sharedPreferences.getInt(CHOOSE_PARCEL_CITY_ID, 0), sharedPreferences.getInt(CHOOSE_PARCEL_ZONE_ID, 0))

    fun writeChooseParcelAddress(pair: Pair<Int, Int>) = sharedPreferences.edit()
        .putInt(CHOOSE_PARCEL_CITY_ID, pair.first)
        .putInt(CHOOSE_PARCEL_ZONE_ID, pair.second)
        .apply()

    /**
     * Forgets every stored value, so the next start is that of a new install.
     */
    fun clearCache() = sharedPreferences.edit().clear().apply()

    /**
     * Empties the cart: its foods, its restaurant and the added-to-cart flag.
     */
    fun clearCartData() = sharedPreferences.edit()
        .remove(FOOD_ORDER_LIST)
        .remove(RESTAURANT)
        .remove(ADD_TO_CART)
        .apply()

    private inline fun <reified T> readObject(key: String): T? = readObject(key, object : TypeToken<T>() {})

    private fun <T> readObject(key: String, typeToken: TypeToken<T>): T? =
        sharedPreferences.getString(key, null)?.let { gson.fromJson(it, typeToken.type) }

    private fun writeObject(key: String, value: Any) =
        sharedPreferences.edit().putString(key, gson.toJson(value)).apply()
}
