/*
 * Stand-in for the app's backend, which can't be had here: the shape of seed.json, the small data
 * set the server starts from (zones, restaurants with their menus, foods and add-ons, ads,
 * currencies, parcel data, riders and the information pages). Amounts are in kyat (currency 1).
 */
package stubs.backend

import com.google.gson.Gson
import java.io.File

/**
 * One text in the app's three languages; the app's language header picks one.
 */
class Words(val en: String = "", val my: String = "", val zh: String = "") {
    fun pick(language: String): String = when (language) {
        "my" -> my
        "zh" -> zh
        else -> en
    }.ifEmpty { en }
}

class ZoneSeed(
    val zone_id: Int = 0,
    val city_id: Int = 0,
    val state_name: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)

class CategorySeed(val restaurant_category_id: Int = 0, val name: Words = Words(), val image: String = "")

class OptionSeed(val food_sub_item_data_id: Int = 0, val name: Words = Words(), val price: Double = 0.0)

/**
 * An add-on group; required_type 1 means exactly one of its options must be chosen.
 */
class SubItemSeed(
    val food_sub_item_id: Int = 0,
    val name: Words = Words(),
    val required_type: Int = 0,
    val options: List<OptionSeed> = emptyList(),
)

class FoodSeed(
    val food_id: Int = 0,
    val name: Words = Words(),
    val price: Double = 0.0,
    val image: String = "",
    val emergency_status: Int = 0,
    val sub_items: List<SubItemSeed> = emptyList(),
)

class MenuSeed(val food_menu_id: Int = 0, val name: Words = Words(), val foods: List<FoodSeed> = emptyList())

/**
 * delivery_fee is the restaurant's own fee; define_amount, when above 0, is the item total from
 * which delivery is free; limit_distance is how far (km) it delivers.
 */
class RestaurantSeed(
    val restaurant_id: Int = 0,
    val zone_id: Int = 0,
    val category_id: Int = 0,
    val name: Words = Words(),
    val address: Words = Words(),
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val image: String = "",
    val emergency_status: Int = 0,
    val delivery_fee: Double = 0.0,
    val define_amount: Double = 0.0,
    val limit_distance: Double = 0.0,
    val recommended: Boolean = false,
    val menus: List<MenuSeed> = emptyList(),
)

/**
 * placement is where the ad shows: "splash", "up", "down" (home sliders) or "category" (between
 * the restaurants of category_id). display_type_id 1 opens restaurant_id, 2 a promotion, 3 the
 * link in description.
 */
class AdSeed(
    val merchant_ads_id: Int = 0,
    val placement: String = "",
    val category_id: Int = 0,
    val display_type_id: Int = 0,
    val restaurant_id: Int = 0,
    val image: String = "",
    val description: String = "",
)

/**
 * rate is how many kyat one unit of the currency buys.
 */
class CurrencySeed(
    val currency_id: Int = 0,
    val currency_name: String = "",
    val currency_symbol: String = "",
    val image: String = "",
    val rate: Double = 1.0,
)

class NamedSeed(val id: Int = 0, val name: Words = Words(), val image: String = "")

class TutorialSeed(val id: Int = 0, val name: Words = Words(), val image: String = "", val text: Words = Words())

class RiderSeed(
    val rider_id: Int = 0,
    val name: String = "",
    val phone: String = "",
    val image: String = "",
    val zone_id: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)

class ExtraCoverSeed(
    val parcel_extra_cover_id: Int = 0,
    val zone_id: Int = 0,
    val price: Double = 0.0,
    val image: String = "",
)

class BlockSeed(
    val parcel_block_id: Int = 0,
    val zone_id: Int = 0,
    val city_id: Int = 0,
    val block_name: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)

class CustomerTypeSeed(val customer_type_id: Int = 0, val discount_percent: Double = 0.0)

class PromotionSeed(val title: Words = Words(), val body: Words = Words(), val image: String = "", val days_ago: Int = 0)

class HelpSeed(val type: Words = Words(), val phone: String = "")

class VersionSeed(val latest_version_code: Int = 0, val minimum_version_code: Int = 0, val link: String = "")

/**
 * Food delivery: the restaurant's fee plus food_fee_per_km for each started km past
 * food_base_radius_km. Parcels: parcel_base_fee plus parcel_fee_per_km for each started km, plus
 * parcel_fee_per_kg for each started kg past parcel_base_weight_kg. Times: prep_minutes plus
 * minutes_per_km.
 */
class FeeSeed(
    val food_base_radius_km: Double = 0.0,
    val food_fee_per_km: Double = 0.0,
    val parcel_base_fee: Double = 0.0,
    val parcel_fee_per_km: Double = 0.0,
    val parcel_base_weight_kg: Double = 0.0,
    val parcel_fee_per_kg: Double = 0.0,
    val prep_minutes: Int = 0,
    val minutes_per_km: Double = 0.0,
)

/**
 * order_step_seconds is how long an order stays in each status before the restaurant or the rider
 * moves it on. food_flow and parcel_flow are the statuses an order passes through; the
 * *_cancel_status is what a customer's cancel sets.
 */
class Seed(
    val version: VersionSeed = VersionSeed(),
    val fees: FeeSeed = FeeSeed(),
    val order_step_seconds: Long = 60,
    val food_flow: List<Int> = emptyList(),
    val parcel_flow: List<Int> = emptyList(),
    val food_cancel_status: Int = 0,
    val parcel_cancel_status: Int = 0,
    val food_rider_status: Int = 0,
    val parcel_rider_status: Int = 0,
    val currencies: List<CurrencySeed> = emptyList(),
    val zones: List<ZoneSeed> = emptyList(),
    val categories: List<CategorySeed> = emptyList(),
    val restaurants: List<RestaurantSeed> = emptyList(),
    val ads: List<AdSeed> = emptyList(),
    val payment_methods: List<NamedSeed> = emptyList(),
    val order_statuses: List<NamedSeed> = emptyList(),
    val notification_types: List<NamedSeed> = emptyList(),
    val riders: List<RiderSeed> = emptyList(),
    val parcel_types: List<NamedSeed> = emptyList(),
    val parcel_extra_covers: List<ExtraCoverSeed> = emptyList(),
    val parcel_blocks: List<BlockSeed> = emptyList(),
    val customer_types: List<CustomerTypeSeed> = emptyList(),
    val promotions: List<PromotionSeed> = emptyList(),
    val help_centers: List<HelpSeed> = emptyList(),
    val tutorials: List<TutorialSeed> = emptyList(),
    val about: Words = Words(),
    val privacy: Words = Words(),
    val terms: Words = Words(),
) {
    companion object {
        fun load(file: File): Seed = Gson().fromJson(file.readText(), Seed::class.java)
    }
}
