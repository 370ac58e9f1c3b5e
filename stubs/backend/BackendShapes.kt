/*
 * Stand-in for the app's backend, which can't be had here: the JSON shapes of the things the
 * answers carry, under the keys the app's classes read (model.vos: CustomerVO, CustomerAddressVO,
 * RecommendRestaurantVO, FoodVO, CreateFoodSubItem, ActiveOrderVO, InboxVO and the others).
 * Names go out in the app's three forms: the plain key (Myanmar), _en and _ch.
 */
package stubs.backend

/**
 * A price as the app's String price fields hold it: "3500", or "11.67" in another currency.
 */
fun priceText(value: Double): String =
    if (value == Math.floor(value)) value.toLong().toString() else value.toString()

fun BackendStore.customerShape(customer: Customer): Map<String, Any?> = mapOf(
    "customer_id" to customer.customer_id,
    "customer_type_id" to customer.customer_type_id,
    "is_restricted" to customer.is_restricted,
    "customer_name" to customer.customer_name,
    "customer_phone" to customer.customer_phone,
    "image" to customer.image,
    "latitude" to customer.latitude,
    "longitude" to customer.longitude,
)

fun addressShape(address: CustomerAddress): Map<String, Any?> = mapOf(
    "customer_address_id" to address.customer_address_id,
    "customer_id" to address.customer_id,
    "address_latitude" to address.latitude,
    "address_longitude" to address.longitude,
    "current_address" to address.current_address,
    "customer_phone" to address.customer_phone,
    "building_system" to address.building_system,
    "address_type" to address.address_type,
    "is_default" to address.is_default,
)

fun blockShape(block: BlockSeed): Map<String, Any?> = mapOf(
    "parcel_block_id" to block.parcel_block_id,
    "block_name" to block.block_name,
    "latitude" to block.latitude,
    "longitude" to block.longitude,
)

fun parcelAddressShape(address: ParcelAddress): Map<String, Any?> = mapOf(
    "parcel_default_address_id" to address.parcel_default_address_id,
    "customer_id" to address.customer_id,
    "phone" to address.phone,
    "address" to address.address,
    "is_default" to address.is_default,
    "parcel_block" to blockShape(address.block),
)

fun categoryShape(category: CategorySeed): Map<String, Any?> = mapOf(
    "restaurant_category_id" to category.restaurant_category_id,
    "restaurant_category_name" to category.name.my,
    "restaurant_category_name_en" to category.name.en,
    "restaurant_category_name_ch" to category.name.zh,
    "restaurant_category_image" to category.image,
)

fun BackendStore.optionShape(option: OptionSeed, currency: CurrencySeed): Map<String, Any?> = mapOf(
    "food_sub_item_data_id" to option.food_sub_item_data_id,
    "item_name" to option.name.my,
    "item_name_en" to option.name.en,
    "item_name_ch" to option.name.zh,
    "food_sub_item_price" to money(option.price, currency),
)

fun BackendStore.subItemShape(group: SubItemSeed, options: List<OptionSeed>, currency: CurrencySeed): Map<String, Any?> = mapOf(
    "food_sub_item_id" to group.food_sub_item_id,
    "section_name" to group.name.my,
    "section_name_en" to group.name.en,
    "section_name_ch" to group.name.zh,
    "required_type" to group.required_type,
    "option" to options.map { optionShape(it, currency) },
)

fun BackendStore.foodShape(food: FoodSeed, currency: CurrencySeed): MutableMap<String, Any?> = mutableMapOf(
    "food_id" to food.food_id,
    "food_name" to food.name.my,
    "food_name_en" to food.name.en,
    "food_name_ch" to food.name.zh,
    "food_price" to priceText(money(food.price, currency)),
    "food_image" to food.image,
    "food_emergency_status" to food.emergency_status,
    "sub_item" to food.sub_items.map { subItemShape(it, it.options, currency) },
)

fun BackendStore.menuShape(menu: MenuSeed, currency: CurrencySeed): Map<String, Any?> = mapOf(
    "food_menu_id" to menu.food_menu_id,
    "food_menu_name" to menu.name.my,
    "food_menu_name_en" to menu.name.en,
    "food_menu_name_ch" to menu.name.zh,
    "food" to menu.foods.map { foodShape(it, currency) },
)

/**
 * A restaurant card as seen from where the customer is: distance, time, fees and whether the
 * customer wishes for it.
 */
fun BackendStore.restaurantCard(
    restaurant: RestaurantSeed,
    customerId: Int,
    position: Pair<Double, Double>,
    currency: CurrencySeed,
): MutableMap<String, Any?> {
    val distance = distanceTo(restaurant, position)
    return mutableMapOf(
        "restaurant_id" to restaurant.restaurant_id,
        "restaurant_name" to restaurant.name.my,
        "restaurant_name_en" to restaurant.name.en,
        "restaurant_name_ch" to restaurant.name.zh,
        "restaurant_address" to restaurant.address.my,
        "restaurant_address_en" to restaurant.address.en,
        "restaurant_address_ch" to restaurant.address.zh,
        "restaurant_image" to restaurant.image,
        "restaurant_emergency_status" to restaurant.emergency_status,
        "restaurant_latitude" to restaurant.latitude,
        "restaurant_longitude" to restaurant.longitude,
        "distance" to distance,
        "limit_distance" to restaurant.limit_distance,
        "distance_time" to minutes(distance).toString(),
        "delivery_fee" to money(restaurant.delivery_fee, currency),
        "additional_delivery_fee" to money(additionalFee(distance), currency),
        "define_amount" to money(restaurant.define_amount, currency),
        "is_wish" to (wishes[customerId]?.contains(restaurant.restaurant_id) == true),
        "listing_type" to 1,
        "category" to categoryShape(category(restaurant.category_id)),
    )
}

/**
 * An ad as a row among restaurants (listing_type 2).
 */
fun BackendStore.adRow(ad: AdSeed, request: BackendRequest): Map<String, Any?> = mapOf(
    "listing_type" to 2,
    "merchant_ads_id" to ad.merchant_ads_id,
    "image" to request.picture("ads", ad.image),
    "display_type_id" to ad.display_type_id,
    "display_type_description" to ad.description,
    "display_type_image" to request.picture("ads", ad.image),
    "restaurant_id" to ad.restaurant_id,
    "restaurant_name" to seed.restaurants.firstOrNull { it.restaurant_id == ad.restaurant_id }?.name?.my,
)

/**
 * An ad as a slide (home sliders, splash).
 */
fun adSlide(ad: AdSeed, request: BackendRequest): Map<String, Any?> = mapOf(
    "merchant_ads_id" to ad.merchant_ads_id,
    "restaurant_id" to ad.restaurant_id,
    "image" to request.picture("ads", ad.image),
    "display_type_id" to ad.display_type_id,
    "display_type_description" to ad.description,
)

fun BackendStore.riderShape(order: Order): Map<String, Any?>? = order.rider?.let { rider ->
    val position = riderPosition(order)
    mapOf(
        "rider_id" to rider.rider_id,
        "rider_user_name" to rider.name,
        "rider_user_phone" to rider.phone,
        "rider_image" to rider.image,
        "rider_latitude" to position.first,
        "rider_longitude" to position.second,
    )
}

/**
 * An order as the history, tracking and detail screens read it (ActiveOrderVO), amounts in the
 * order's currency. A food line's food_price is the line's total, add-ons and quantity included.
 */
fun BackendStore.orderShape(order: Order, language: String): Map<String, Any?> {
    val currency = order.currency
    val minutes = order.restaurant?.let { minutes(distanceTo(it, order.latitude to order.longitude)) }
        ?: order.parcel?.let { minutes(distance(it.pickup_latitude, it.pickup_longitude, it.drop_latitude, it.drop_longitude)) }
        ?: 0
    val shape = mutableMapOf<String, Any?>(
        "order_id" to order.order_id,
        "customer_order_id" to order.customer_order_id,
        "customer_booking_id" to order.customer_booking_id,
        "created_at" to format(order.created_at, "yyyy-MM-dd HH:mm:ss"),
        "order_time" to format(order.created_at, "hh:mm a"),
        "estimated_start_time" to format(order.created_at + (minutes - 10) * 60_000L, "hh:mm a"),
        "estimated_end_time" to format(order.created_at + (minutes + 10) * 60_000L, "hh:mm a"),
        "order_status" to mapOf("order_status_id" to order.status, "order_status_name" to status(order.status, language)),
        "bill_total_price" to money(order.bill_total, currency),
        "delivery_fee" to money(order.delivery_fee, currency),
        "refund_amount" to money(order.refund, currency),
        "exchange_rate" to currency.rate,
        "currency_id" to currency.currency_id,
        "payment_method" to mapOf(
            "payment_method_id" to order.payment_method.id,
            "payment_method_name" to order.payment_method.name.pick(language),
        ),
        "rider" to riderShape(order),
        "is_review_status" to if (order.rating > 0) 1 else 0,
    )
    order.restaurant?.let { restaurant ->
        shape += mapOf(
            "restaurant" to restaurantCard(restaurant, order.customer_id, order.latitude to order.longitude, currency),
            "foods" to order.lines.map { line ->
                foodShape(line.food, currency).apply {
                    put("food_price", priceText(money(line.price, currency)))
                    put("food_qty", line.quantity)
                    put("food_note", line.note)
                    put("is_cancel", 0)
                    put("sub_item", line.choices.map { (group, options) -> subItemShape(group, options, currency) })
                }
            },
            "customer_address_phone" to order.phone,
            "customer_address_latitude" to order.latitude,
            "customer_address_longitude" to order.longitude,
            "current_address" to order.current_address,
            "order_description" to order.description,
        )
    }
    order.parcel?.let { parcel ->
        shape += mapOf(
            "item_qty" to parcel.item_qty,
            "parcel_type" to mapOf(
                "parcel_type_id" to parcel.type.id,
                "parcel_type_name" to parcel.type.name.pick(language),
                "parcel_type_image" to parcel.type.image,
            ),
            "parcel_extra" to parcel.cover?.let {
                mapOf(
                    "parcel_extra_cover_id" to it.parcel_extra_cover_id,
                    "parcel_extra_cover_image" to it.image,
                    "parcel_extra_cover_price" to money(parcel.extra_coverage, currency).toInt(),
                    "currency_id" to currency.currency_id,
                )
            },
            "parcel_images" to parcel.images.map { mapOf("parcel_image" to it) },
            "from_sender_name" to parcel.sender_name,
            "from_sender_phone" to parcel.sender_phone,
            "from_pickup_address" to parcel.pickup_address,
            "from_pickup_note" to parcel.pickup_note,
            "from_pickup_latitude" to parcel.pickup_latitude,
            "from_pickup_longitude" to parcel.pickup_longitude,
            "from_parcel_city_name" to parcel.from_block?.block_name,
            "to_recipent_name" to parcel.recipient_name,
            "to_recipent_phone" to parcel.recipient_phone,
            "to_drop_address" to parcel.drop_address,
            "to_drop_note" to parcel.drop_note,
            "to_drop_latitude" to parcel.drop_latitude,
            "to_drop_longitude" to parcel.drop_longitude,
            "to_parcel_city_name" to parcel.to_block?.block_name,
            "total_estimated_weight" to parcel.weight,
            "parcel_order_note" to parcel.order_note,
        )
    }
    return shape
}

/**
 * An inbox entry (InboxVO): an order's status news or a promotion.
 */
fun BackendStore.notificationShape(notification: Notification, language: String): Map<String, Any?> {
    val order = notification.order
    val promotion = notification.promotion
    val title = promotion?.title?.pick(language) ?: status(notification.status_id, language)
    return mapOf(
        "status_title" to title,
        "date" to format(notification.at, "dd-MM-yyyy"),
        "time" to format(notification.at, "hh:mm a"),
        "restaurant_name" to (order?.restaurant?.name?.pick(language) ?: order?.parcel?.recipient_name),
        "customer_order_id" to order?.customer_order_id,
        "noti_menu_id" to notification.noti_menu_id,
        "noti_menu" to notificationMenu(notification.noti_menu_id, language),
        "order_id" to (order?.order_id ?: 0),
        "notification_title" to title,
        "notification_body" to (promotion?.body?.pick(language) ?: order?.customer_order_id?.let { "$it: $title" }),
        "notification_image" to promotion?.image,
    )
}
