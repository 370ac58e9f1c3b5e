/*
 * Stand-in for the app's backend, which can't be had here: the state the server keeps while it
 * runs (customers, OTPs, addresses, wish lists, orders, notifications, ads shown and tapped) over the
 * seed, and the reckoning the answers share: distances, fees, currencies and the course of an
 * order, which the restaurant and the rider move on one status each order_step_seconds.
 */
package stubs.backend

import java.time.Clock
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlin.math.asin
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

class Customer(
    val customer_id: Int,
    val customer_phone: String,
    var customer_name: String? = null,
    var image: String? = null,
    var customer_type_id: Int = 1,
    var is_restricted: Int = 0,
    var latitude: Double? = null,
    var longitude: Double? = null,
    /** The device token of the latest login; a request from another device gets 406. */
    var device: String = "",
)

class IssuedOtp(val code: Int, val issuedAt: Long, var wrongTries: Int = 0)

class CustomerAddress(
    val customer_address_id: Int,
    val customer_id: Int,
    var latitude: Double,
    var longitude: Double,
    var current_address: String,
    var customer_phone: String,
    var building_system: String,
    var address_type: String,
    var is_default: Boolean = false,
)

class ParcelAddress(
    val parcel_default_address_id: Int,
    val customer_id: Int,
    var block: BlockSeed,
    var phone: String,
    var address: String,
    var is_default: Boolean = false,
)

/**
 * One food of an order with the add-ons chosen per group; price is the line's total in kyat.
 */
class OrderLine(
    val food: FoodSeed,
    val quantity: Int,
    val note: String,
    val choices: List<Pair<SubItemSeed, List<OptionSeed>>>,
    val price: Double,
)

class ParcelDetails(
    val sender_name: String,
    val sender_phone: String,
    val pickup_address: String,
    val pickup_latitude: Double,
    val pickup_longitude: Double,
    val pickup_note: String,
    val recipient_name: String,
    val recipient_phone: String,
    val drop_address: String,
    val drop_latitude: Double,
    val drop_longitude: Double,
    val drop_note: String,
    val type: NamedSeed,
    val weight: Double,
    val order_note: String,
    val cover: ExtraCoverSeed?,
    val item_qty: Int,
    val images: List<String>,
    val from_block: BlockSeed?,
    val to_block: BlockSeed?,
    val extra_coverage: Double,
)

/**
 * A food order (restaurant and lines set) or a parcel order (parcel set). Amounts are in kyat;
 * the answers show them in the currency the order was placed in.
 */
class Order(
    val order_id: Int,
    val customer_id: Int,
    val customer_order_id: String,
    val customer_booking_id: String,
    val created_at: Long,
    var status: Int,
    var status_since: Long,
    val currency: CurrencySeed,
    val payment_method: NamedSeed,
    val zone_id: Int,
    val delivery_fee: Double,
    val bill_total: Double,
    val restaurant: RestaurantSeed? = null,
    val lines: List<OrderLine> = emptyList(),
    val item_total: Double = 0.0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val current_address: String = "",
    val phone: String = "",
    val description: String = "",
    val parcel: ParcelDetails? = null,
) {
    val isFood: Boolean get() = parcel == null
    var rider: RiderSeed? = null
    var rating: Int = 0
    var review: String = ""
    var refund: Double = 0.0
}

/**
 * An inbox entry: an order's news (status_id) for one customer, or a promotion (customer 0, for
 * everyone).
 */
class Notification(
    val customer_id: Int,
    val noti_menu_id: Int,
    val at: Long,
    val order: Order? = null,
    val status_id: Int = 0,
    val promotion: PromotionSeed? = null,
)

class BackendStore(val seed: Seed, val clock: Clock) {

    val customers = LinkedHashMap<Int, Customer>()
    val otps = HashMap<String, IssuedOtp>()
    /** Phones whose OTP was checked in this run; only they may log in without one. */
    val verifiedPhones = HashSet<String>()
    val addresses = LinkedHashMap<Int, CustomerAddress>()
    val parcelAddresses = LinkedHashMap<Int, ParcelAddress>()
    val wishes = HashMap<Int, LinkedHashSet<Int>>()
    val orders = LinkedHashMap<Int, Order>()
    val notifications = ArrayList<Notification>()
    val engagements = HashMap<Int, Int>()
    val adShows = HashMap<Int, Int>()
    /** The photos the app uploaded, by their path ("uploads/parcel/parcel_image/<name>"). */
    val uploads = HashMap<String, ByteArray>()
    private val lastIds = HashMap<String, Int>()

    init {
        val day = 24L * 60 * 60 * 1000
        seed.promotions.forEach {
            notifications.add(Notification(0, PROMOTION_MENU, clock.millis() - it.days_ago * day, promotion = it))
        }
    }

    fun nextId(kind: String): Int = (lastIds[kind] ?: 0).plus(1).also { lastIds[kind] = it }

    fun now(): Long = clock.millis()

    fun format(millis: Long, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(millis).atZone(clock.zone))

    // ---- lookups: an unknown id is a 404, which the app shows as "Something Wrong" ----

    fun customer(id: Int): Customer = customers[id] ?: throw BackendError(404, "No customer $id")

    fun restaurant(id: Int): RestaurantSeed =
        seed.restaurants.firstOrNull { it.restaurant_id == id } ?: throw BackendError(404, "No restaurant $id")

    fun category(id: Int): CategorySeed =
        seed.categories.firstOrNull { it.restaurant_category_id == id } ?: throw BackendError(404, "No category $id")

    fun block(id: Int): BlockSeed =
        seed.parcel_blocks.firstOrNull { it.parcel_block_id == id } ?: throw BackendError(404, "No parcel block $id")

    fun zone(id: Int): ZoneSeed? = seed.zones.firstOrNull { it.zone_id == id }

    fun order(id: Int): Order = orders[id] ?: throw BackendError(404, "No order $id")

    fun paymentMethod(id: Int): NamedSeed =
        seed.payment_methods.firstOrNull { it.id == id } ?: throw BackendError(422, "No payment method $id")

    fun status(id: Int, language: String): String =
        seed.order_statuses.firstOrNull { it.id == id }?.name?.pick(language).orEmpty()

    fun notificationMenu(id: Int, language: String): String =
        seed.notification_types.firstOrNull { it.id == id }?.name?.pick(language).orEmpty()

    /**
     * The currency the app's currency-id header names; kyat when it names none.
     */
    fun currency(id: Int): CurrencySeed = seed.currencies.firstOrNull { it.currency_id == id } ?: seed.currencies.first()

    fun money(kyat: Double, currency: CurrencySeed): Double = round(kyat / currency.rate, 2)

    // ---- places and fees ----

    fun distance(fromLatitude: Double, fromLongitude: Double, toLatitude: Double, toLongitude: Double): Double {
        val radians = Math.PI / 180
        val a = sin((toLatitude - fromLatitude) * radians / 2).pow(2) +
            cos(fromLatitude * radians) * cos(toLatitude * radians) * sin((toLongitude - fromLongitude) * radians / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    /**
     * Where the customer is: the coordinates sent, else the location last stored for them, else
     * the middle of the zone.
     */
    fun position(customerId: Int, latitude: Double, longitude: Double, zoneId: Int): Pair<Double, Double> {
        if (latitude != 0.0 || longitude != 0.0) return latitude to longitude
        val customer = customers[customerId]
        if (customer?.latitude != null && customer.longitude != null) return customer.latitude!! to customer.longitude!!
        val zone = zone(zoneId) ?: seed.zones.first()
        return zone.latitude to zone.longitude
    }

    fun distanceTo(restaurant: RestaurantSeed, position: Pair<Double, Double>): Double =
        round(distance(restaurant.latitude, restaurant.longitude, position.first, position.second), 1)

    /**
     * The fee for the distance past the base radius, each started km counted whole.
     */
    fun additionalFee(distance: Double): Double =
        ceil(max(0.0, distance - seed.fees.food_base_radius_km)) * seed.fees.food_fee_per_km

    fun minutes(distance: Double): Int = seed.fees.prep_minutes + ceil(distance * seed.fees.minutes_per_km).toInt()

    /**
     * The delivery fee of a food order in kyat: nothing from the restaurant's define_amount up,
     * else its own fee plus the distance fee.
     */
    fun foodDeliveryFee(restaurant: RestaurantSeed, distance: Double, itemTotal: Double): Double =
        if (restaurant.define_amount > 0 && itemTotal >= restaurant.define_amount) 0.0
        else restaurant.delivery_fee + additionalFee(distance)

    /**
     * A parcel's delivery fee in kyat from the distance and weight, less the customer type's
     * discount.
     */
    fun parcelDeliveryFee(distance: Double, weight: Double, customerTypeId: Int): Double {
        val fees = seed.fees
        val fee = fees.parcel_base_fee + ceil(distance) * fees.parcel_fee_per_km +
            ceil(max(0.0, weight - fees.parcel_base_weight_kg)) * fees.parcel_fee_per_kg
        val discount = seed.customer_types.firstOrNull { it.customer_type_id == customerTypeId }?.discount_percent ?: 0.0
        return round(fee * (100 - discount) / 100, 0)
    }

    // ---- the course of orders ----

    private fun flow(order: Order): List<Int> = if (order.isFood) seed.food_flow else seed.parcel_flow

    private fun riderStatus(order: Order): Int = if (order.isFood) seed.food_rider_status else seed.parcel_rider_status

    fun isActive(order: Order): Boolean = flow(order).let { it.contains(order.status) && order.status != it.last() }

    /**
     * Moves every active order on by the statuses whose time has passed, as the restaurant and
     * the rider would, assigning a rider when one is due and noting each change in the inbox.
     */
    fun advance() {
        val step = seed.order_step_seconds * 1000
        val now = now()
        orders.values.forEach { order ->
            while (isActive(order) && now >= order.status_since + step) {
                val statuses = flow(order)
                order.status = statuses[statuses.indexOf(order.status) + 1]
                order.status_since += step
                if (order.status == riderStatus(order)) order.rider = freeRider(order)
                notify(order, order.status_since)
            }
        }
    }

    fun notify(order: Order, at: Long) {
        notifications.add(Notification(order.customer_id, if (order.isFood) FOOD_MENU else PARCEL_MENU, at, order, order.status))
    }

    /**
     * The rider of the order's zone with the fewest active orders.
     */
    private fun freeRider(order: Order): RiderSeed? {
        val inZone = seed.riders.filter { it.zone_id == order.zone_id }.ifEmpty { seed.riders }
        return inZone.minByOrNull { rider -> orders.values.count { it.rider == rider && isActive(it) } }
    }

    private fun pickup(order: Order): Pair<Double, Double> =
        order.restaurant?.let { it.latitude to it.longitude }
            ?: order.parcel!!.let { it.pickup_latitude to it.pickup_longitude }

    private fun drop(order: Order): Pair<Double, Double> =
        order.parcel?.let { it.drop_latitude to it.drop_longitude } ?: (order.latitude to order.longitude)

    /**
     * Where the order's rider is: riding to the pickup, waiting there, riding to the drop, then
     * at the drop, moving evenly through each step.
     */
    fun riderPosition(order: Order): Pair<Double, Double> {
        val rider = order.rider ?: return 0.0 to 0.0
        val statuses = flow(order)
        val leg = statuses.indexOf(order.status) - statuses.indexOf(riderStatus(order))
        val share = ((now() - order.status_since).toDouble() / (seed.order_step_seconds * 1000)).coerceIn(0.0, 1.0)
        val base = rider.latitude to rider.longitude
        return when {
            leg <= 0 -> between(base, pickup(order), share)
            leg == 1 -> pickup(order)
            leg == 2 && isActive(order) -> between(pickup(order), drop(order), share)
            else -> drop(order)
        }
    }

    private fun between(from: Pair<Double, Double>, to: Pair<Double, Double>, share: Double): Pair<Double, Double> =
        round(from.first + (to.first - from.first) * share, 6) to round(from.second + (to.second - from.second) * share, 6)

    companion object {
        const val FOOD_MENU = 1
        const val PROMOTION_MENU = 2
        const val PARCEL_MENU = 3

        fun round(value: Double, places: Int): Double {
            val scale = 10.0.pow(places)
            return (value * scale).roundToLong() / scale
        }
    }
}
