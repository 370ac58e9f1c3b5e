/*
 * Stand-in for the app's backend, which can't be had here: food orders (the delivery fee, placing
 * an order with its totals reckoned from the menu, not from the cart), the order history of food
 * and parcel orders with paging and a date filter, cancelling with a refund of online payments,
 * reviews, tracking and the rider's position.
 */
package stubs.backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlin.math.ceil
import kotlin.math.max

private const val PAGE_SIZE = 10
private const val CASH_ON_DELIVERY = 1
private val DAY_FORMATS = listOf("dd-MM-yyyy", "d-M-yyyy", "yyyy-MM-dd").map { DateTimeFormatter.ofPattern(it) }

/**
 * A day the app sends as "dd-MM-yyyy" (or "yyyy-MM-dd"); empty means no day.
 */
fun BackendRequest.day(name: String): LocalDate? {
    val text = optionalText(name).trim()
    if (text.isEmpty()) return null
    DAY_FORMATS.forEach { format ->
        try {
            return LocalDate.parse(text, format)
        } catch (error: DateTimeParseException) {
            // tries the next format
        }
    }
    throw BackendError(422, "The field $name must be a date like 31-12-2024")
}

fun BackendStore.dayOf(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(clock.zone).toLocalDate()

/**
 * The customer an order is for; a guest can't order.
 */
fun BackendStore.orderingCustomer(request: BackendRequest): Customer {
    val id = request.int("customer_id")
    if (id == 0) throw BackendRefusal("Please log in to order")
    return customer(id)
}

fun BackendStore.orderNumber(prefix: String, orderId: Int): String = prefix + format(now(), "yyMMdd") + "%04d".format(orderId)

/**
 * Reads the cart the app sends in food_list (its CreateFoodVO list as JSON). Each food must be on
 * the restaurant's menu and not sold out; each chosen add-on must be the food's own; a group with
 * required_type 1 takes exactly one option. Prices are the menu's.
 */
private fun BackendStore.readCart(request: BackendRequest, restaurant: RestaurantSeed): List<OrderLine> =
    request.jsonList("food_list").map { element ->
        val item = element as? JsonObject ?: throw BackendError(422, "Each food of food_list must be an object")
        val foodId = item.get("food_id")?.asInt ?: 0
        val food = restaurant.menus.flatMap { it.foods }.firstOrNull { it.food_id == foodId }
            ?: throw BackendRefusal("Food $foodId is not on the menu of ${restaurant.name.en}")
        val quantity = item.get("food_qty")?.asInt ?: 0
        if (quantity < 1) throw BackendRefusal("Please choose how many ${food.name.en} you want")
        if (food.emergency_status == 1) throw BackendRefusal("${food.name.en} is sold out")
        val chosen = LinkedHashMap<SubItemSeed, MutableList<OptionSeed>>()
        item.getAsJsonArray("sub_item")?.forEach { sent ->
            val groupId = sent.asJsonObject.get("food_sub_item_id")?.asInt ?: 0
            val group = food.sub_items.firstOrNull { it.food_sub_item_id == groupId }
                ?: throw BackendRefusal("${food.name.en} has no add-on group $groupId")
            sent.asJsonObject.getAsJsonArray("option")?.forEach { option ->
                val optionId = option.asJsonObject.get("food_sub_item_data_id")?.asInt ?: 0
                chosen.getOrPut(group) { ArrayList() }.add(
                    group.options.firstOrNull { it.food_sub_item_data_id == optionId }
                        ?: throw BackendRefusal("${group.name.en} of ${food.name.en} has no option $optionId")
                )
            }
        }
        food.sub_items.firstOrNull { it.required_type == 1 && chosen[it]?.size != 1 }?.let {
            throw BackendRefusal("Please choose one ${it.name.en} for ${food.name.en}")
        }
        val unitPrice = food.price + chosen.values.flatten().sumOf { it.price }
        OrderLine(food, quantity, item.get("food_note")?.takeUnless { it.isJsonNull }?.asString.orEmpty(), chosen.toList(), unitPrice * quantity)
    }

private fun BackendStore.createFoodOrder(request: BackendRequest): Map<String, Any?> {
    val customer = orderingCustomer(request)
    val restaurant = restaurant(request.int("restaurant_id"))
    val paymentMethod = paymentMethod(request.int("payment_method_id"))
    val addressId = request.int("customer_address_id")
    val saved = addresses[addressId]
    if (addressId != 0 && saved?.customer_id != customer.customer_id) throw BackendError(404, "No address $addressId of customer ${customer.customer_id}")
    if (restaurant.emergency_status == 1) throw BackendRefusal("${restaurant.name.en} is closed for now")
    val lines = readCart(request, restaurant)
    if (lines.isEmpty()) throw BackendRefusal("Your cart is empty")
    val latitude = request.double("customer_address_latitude")
    val longitude = request.double("customer_address_longitude")
    val distance = distanceTo(restaurant, latitude to longitude)
    if (distance > restaurant.limit_distance) {
        throw BackendRefusal("This address is $distance km away, out of ${restaurant.name.en}'s delivery area")
    }
    val itemTotal = lines.sumOf { it.price }
    val deliveryFee = foodDeliveryFee(restaurant, distance, itemTotal)
    val orderId = nextId("order")
    val order = Order(
        order_id = orderId,
        customer_id = customer.customer_id,
        customer_order_id = orderNumber("FD", orderId),
        customer_booking_id = orderNumber("BK", orderId),
        created_at = now(),
        status = seed.food_flow.first(),
        status_since = now(),
        currency = currency(request.currencyId),
        payment_method = paymentMethod,
        zone_id = restaurant.zone_id,
        delivery_fee = deliveryFee,
        bill_total = itemTotal + deliveryFee,
        restaurant = restaurant,
        lines = lines,
        item_total = itemTotal,
        latitude = latitude,
        longitude = longitude,
        current_address = request.optionalText("current_address").ifEmpty { saved?.current_address.orEmpty() },
        phone = request.optionalText("customer_address_phone").ifEmpty { saved?.customer_phone ?: customer.customer_phone },
        description = request.optionalText("order_description"),
    )
    orders[orderId] = order
    notify(order, order.created_at)
    return ok("Order placed", "data" to orderShape(order, request.language))
}

/**
 * The customer's orders of one type: all active ones, and the past ones of the day asked for
 * (of any day when none is), newest first, PAGE_SIZE of each a page.
 */
private fun BackendStore.history(request: BackendRequest): Map<String, Any?> {
    val customerId = request.int("customer_id")
    val food = when (request.filled("order_type")) {
        "food" -> true
        "parcel" -> false
        else -> throw BackendError(422, "The field order_type must be food or parcel")
    }
    val day = request.day("date")
    val page = max(1, request.int("page"))
    val mine = orders.values.filter { it.customer_id == customerId && it.isFood == food }.sortedByDescending { it.order_id }
    val active = mine.filter { isActive(it) }
    val past = mine.filter { !isActive(it) && (day == null || dayOf(it.created_at) == day) }
    val lastPage = max(1, ceil(max(active.size, past.size) / PAGE_SIZE.toDouble()).toInt())
    fun List<Order>.page() = drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { orderShape(it, request.language) }
    return ok(
        if (food) "this is customer's of food order" else "this is customer's of parcel order",
        "active_order" to active.page(),
        "past_order" to past.page(),
        "current_page" to page,
        "last_page" to lastPage,
    )
}

/**
 * Only an order the restaurant or rider has not taken yet can be cancelled; what was paid online
 * is refunded.
 */
private fun BackendStore.cancel(request: BackendRequest): Map<String, Any?> {
    val order = order(request.int("order_id"))
    val flow = if (order.isFood) seed.food_flow else seed.parcel_flow
    if (order.status != flow.first()) {
        throw BackendRefusal("This order can't be cancelled any more: ${status(order.status, request.language)}")
    }
    order.status = if (order.isFood) seed.food_cancel_status else seed.parcel_cancel_status
    order.status_since = now()
    val refund = if (order.payment_method.id != CASH_ON_DELIVERY) {
        order.refund = order.bill_total
        mapOf("result" to "SUCCESS", "refund_amount" to priceText(money(order.refund, order.currency)))
    } else {
        null
    }
    notify(order, now())
    return ok("Order cancelled", "data" to mapOf("response" to refund))
}

private fun BackendStore.review(request: BackendRequest): Map<String, Any?> {
    val order = order(request.int("order_id"))
    val rating = request.int("rating")
    val flow = if (order.isFood) seed.food_flow else seed.parcel_flow
    return when {
        rating !in 1..5 -> refuse("Please give one to five stars")
        order.status != flow.last() -> refuse("You can rate an order once it is delivered")
        order.rating > 0 -> refuse("This order is rated already")
        else -> {
            order.rating = rating
            order.review = request.optionalText("description")
            ok("Thank you for your feedback", "data" to orderShape(order, request.language))
        }
    }
}

internal fun Routes.addOrderRoutes(store: BackendStore) {
    get(V1 + "order/payment/lists") { request ->
        ok("Payment methods", "data" to store.seed.payment_methods.map {
            mapOf("payment_method_id" to it.id, "payment_method_name" to it.name.pick(request.language))
        })
    }

    // item_total_price comes in the app's currency; delivery_fee goes back in it too, and
    // delivery_fee_origin in kyat.
    post(V1 + "customers/orders/delivery_fee") { request ->
        val restaurant = store.restaurant(request.int("restaurant_id"))
        val currency = store.currency(request.currencyId)
        val distance = store.distanceTo(restaurant, request.double("latitude") to request.double("longitude"))
        if (distance > restaurant.limit_distance) {
            refuse("This address is $distance km away, out of ${restaurant.name.en}'s delivery area")
        } else {
            val fee = store.foodDeliveryFee(restaurant, distance, request.double("item_total_price") * currency.rate)
            ok("Delivery fee", "delivery_fee" to store.money(fee, currency), "delivery_fee_origin" to fee, "distance" to distance)
        }
    }

    post(V1 + "customers/orders/store") { store.createFoodOrder(it) }

    post(V2 + "customers/orders/all_lists") { store.history(it) }

    post(V1 + "customers/orders/cancel") { store.cancel(it) }

    post(V1 + "customers/orders/reviews") { store.review(it) }

    post(V2 + "customer/orders/click") { request ->
        ok("Order", "data" to store.orderShape(store.order(request.int("order_id")), request.language))
    }

    post(V1 + "rider/location") { request ->
        val id = request.int("rider_id")
        val rider = store.seed.riders.firstOrNull { it.rider_id == id } ?: throw BackendError(404, "No rider $id")
        val order = store.orders.values.firstOrNull { it.rider == rider && store.isActive(it) }
        val position = order?.let { store.riderPosition(it) } ?: (rider.latitude to rider.longitude)
        ok("Rider location", "data" to mapOf(
            "rider_id" to rider.rider_id,
            "rider_user_name" to rider.name,
            "rider_user_phone" to rider.phone,
            "rider_image" to rider.image,
            "rider_latitude" to position.first,
            "rider_longitude" to position.second,
        ))
    }
}
