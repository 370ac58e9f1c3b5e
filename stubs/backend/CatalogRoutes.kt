/*
 * Stand-in for the app's backend, which can't be had here: the home feed, categories, restaurant
 * lists (by category, recommended, filtered, searched), a restaurant's menu and foods, and the
 * wish list. Restaurants are those of the zone the request names, seen from where the customer
 * is, in the currency the app asks for.
 */
package stubs.backend

import com.google.gson.JsonObject

/** An ad row follows every this many restaurants of a category. */
private const val ADS_EVERY = 3

private fun Words.matches(term: String): Boolean = term.isNotEmpty() && listOf(en, my, zh).any { it.contains(term, ignoreCase = true) }

/**
 * The customer the request is for: the customer_id field, else the customer-id header.
 */
private fun BackendRequest.customerId(): Int = if (has("customer_id")) int("customer_id") else headerInt("customer-id")

private fun BackendStore.positionOf(request: BackendRequest): Pair<Double, Double> =
    position(request.customerId(), request.optionalDouble("latitude"), request.optionalDouble("longitude"), request.headerInt("zone-id"))

/**
 * The restaurants of the zone in the zone-id header, nearest first; all of them when it names no
 * known zone.
 */
private fun BackendStore.restaurantsNear(request: BackendRequest, position: Pair<Double, Double>): List<RestaurantSeed> {
    val zone = zone(request.headerInt("zone-id"))
    return seed.restaurants.filter { zone == null || it.zone_id == zone.zone_id }.sortedBy { distanceTo(it, position) }
}

/**
 * Restaurant cards with the foods their lists show under each card.
 */
private fun BackendStore.cards(request: BackendRequest, restaurants: List<RestaurantSeed>, position: Pair<Double, Double>) =
    restaurants.map { withFoods(restaurantCard(it, request.customerId(), position, currency(request.currencyId)), it, currency(request.currencyId)) }

private fun BackendStore.withFoods(card: MutableMap<String, Any?>, restaurant: RestaurantSeed, currency: CurrencySeed) =
    card.apply { put("food", restaurant.menus.flatMap { it.foods }.map { foodShape(it, currency) }) }

private fun BackendStore.home(request: BackendRequest): Map<String, Any?> {
    val stateName = request.optionalText("state_name").trim()
    val zone = seed.zones.firstOrNull { it.state_name.equals(stateName, ignoreCase = true) } ?: zone(request.headerInt("zone-id"))
    val position = position(request.int("customer_id"), request.double("latitude"), request.double("longitude"), zone?.zone_id ?: 0)
    val restaurants = seed.restaurants.filter { zone == null || it.zone_id == zone.zone_id }.sortedBy { distanceTo(it, position) }
    return ok(
        "Home",
        "zone_id" to zone?.zone_id,
        "state_name" to zone?.state_name,
        "categories" to seed.categories.map(::categoryShape),
        "up_ads" to seed.ads.filter { it.placement == "up" }.map { adSlide(it, request) },
        "down_ads" to seed.ads.filter { it.placement == "down" }.map { adSlide(it, request) },
        "recommended_restaurants" to cards(request, restaurants.filter { it.recommended }, position),
        "nearby_restaurants" to cards(request, restaurants.filter { distanceTo(it, position) <= it.limit_distance }, position),
        "wishlist_count" to wishes[request.int("customer_id")].orEmpty().size,
    )
}

/**
 * The restaurants of a category with the category's ads between them.
 */
private fun BackendStore.categoryData(request: BackendRequest): Map<String, Any?> {
    val category = category(request.int("category_id"))
    val position = positionOf(request)
    val restaurants = restaurantsNear(request, position).filter { it.category_id == category.restaurant_category_id }
    val ads = ArrayDeque(seed.ads.filter { it.placement == "category" && it.category_id == category.restaurant_category_id })
    val rows = ArrayList<Map<String, Any?>>()
    cards(request, restaurants, position).forEachIndexed { index, card ->
        rows.add(card)
        if ((index + 1) % ADS_EVERY == 0) ads.removeFirstOrNull()?.let { rows.add(adRow(it, request)) }
    }
    ads.forEach { rows.add(adRow(it, request)) }
    return ok("Restaurants of ${category.name.en}", "data" to rows)
}

/**
 * search_type "food" answers foods, "restaurant" restaurants, none both. A restaurant matches by
 * its name or its category's, and carries its foods that match. A blank search_name matches nothing.
 */
private fun BackendStore.search(request: BackendRequest): Map<String, Any?> {
    val term = request.text("search_name").trim()
    val position = positionOf(request)
    val currency = currency(request.currencyId)
    val restaurants = restaurantsNear(request, position)
    val foods = restaurants.flatMap { restaurant ->
        restaurant.menus.flatMap { it.foods }.filter { it.name.matches(term) }.map { food ->
            foodShape(food, currency).apply { put("restaurant", restaurantCard(restaurant, request.customerId(), position, currency)) }
        }
    }
    val found = restaurants.filter { it.name.matches(term) || category(it.category_id).name.matches(term) }.map { restaurant ->
        restaurantCard(restaurant, request.customerId(), position, currency).apply {
            put("food", restaurant.menus.flatMap { it.foods }.filter { it.name.matches(term) }.map { foodShape(it, currency) })
        }
    }
    return when (request.optionalText("search_type")) {
        "food" -> ok("${foods.size} foods found", "data" to foods)
        "restaurant" -> ok("${found.size} restaurants found", "data" to found)
        else -> ok("${foods.size} foods and ${found.size} restaurants found", "data" to mapOf("food" to foods, "restaurant" to found))
    }
}

/**
 * category_list is the app's list of FilterDishVO as JSON: [{"category_id": 1}, ...]; an empty
 * list filters nothing out.
 */
private fun BackendStore.filter(request: BackendRequest): Map<String, Any?> {
    val chosen = request.jsonList("category_list").map {
        (it as? JsonObject)?.get("category_id")?.asInt ?: throw BackendError(422, "Each category needs its category_id")
    }.toSet()
    val position = positionOf(request)
    val restaurants = restaurantsNear(request, position).filter { chosen.isEmpty() || it.category_id in chosen }
    return ok("${restaurants.size} restaurants", "data" to cards(request, restaurants, position))
}

/**
 * Adds the restaurant to the customer's wish list, or takes it off when it is on. The app tells
 * the two apart by the message.
 */
private fun BackendStore.toggleWish(request: BackendRequest): Map<String, Any?> {
    val customerId = request.int("customer_id")
    val restaurant = restaurant(request.int("restaurant_id"))
    if (customerId == 0) return refuse("Please log in to keep a wish list")
    customer(customerId)
    val wished = wishes.getOrPut(customerId) { LinkedHashSet() }
    val added = wished.add(restaurant.restaurant_id)
    if (!added) wished.remove(restaurant.restaurant_id)
    return ok(
        if (added) "successfull customer wishlist create" else "successfull customer wishlist delete",
        "data" to mapOf("wishlist_count" to wished.size, "restaurant_id" to restaurant.restaurant_id, "is_wish" to added),
    )
}

internal fun Routes.addCatalogRoutes(store: BackendStore) {
    post(CUSTOMER_V2 + "home_page") { store.home(it) }

    post(V1 + "category/list") { ok("Categories", "data" to store.seed.categories.map(::categoryShape)) }

    post(CUSTOMER_V2 + "category_data") { store.categoryData(it) }

    post(CUSTOMER_V2 + "recommend_list") { request ->
        val position = store.positionOf(request)
        ok("Recommended restaurants", "data" to store.cards(request, store.restaurantsNear(request, position).filter { it.recommended }, position))
    }

    post(V1 + "click/restaurant/data") { request ->
        val restaurant = store.restaurant(request.int("restaurant_id"))
        val currency = store.currency(request.currencyId)
        ok(
            "Restaurant",
            "data" to store.restaurantCard(restaurant, request.customerId(), store.positionOf(request), currency),
            "menu" to restaurant.menus.map { store.menuShape(it, currency) },
        )
    }

    // One path serves two calls: with food_menu_id the foods of that menu, else the restaurant
    // with its whole menu.
    post(V1 + "click/menu/data") { request ->
        val currency = store.currency(request.currencyId)
        if (request.has("food_menu_id")) {
            val id = request.int("food_menu_id")
            val menu = store.seed.restaurants.flatMap { it.menus }.firstOrNull { it.food_menu_id == id }
                ?: throw BackendError(404, "No menu $id")
            ok("Foods of ${menu.name.en}", "data" to menu.foods.map { store.foodShape(it, currency) })
        } else {
            val restaurant = store.restaurant(request.int("restaurant_id"))
            val card = store.restaurantCard(restaurant, request.customerId(), store.positionOf(request), currency)
            card["menu"] = restaurant.menus.map { store.menuShape(it, currency) }
            ok("Menu of ${restaurant.name.en}", "data" to card)
        }
    }

    post(V1 + "customers/search") { store.search(it) }

    post(V1 + "customers/filter") { store.filter(it) }

    post(V1 + "customers/wishlists") { store.toggleWish(it) }

    post(V1 + "customers/wishlists/list") { request ->
        val customerId = request.int("customer_id")
        if (customerId != 0) store.customer(customerId)
        val position = store.positionOf(request)
        val currency = store.currency(request.currencyId)
        val wished = store.wishes[customerId].orEmpty().map { store.restaurant(it) }
        ok("${wished.size} restaurants", "data" to wished.map {
            mapOf("restaurant" to store.withFoods(store.restaurantCard(it, customerId, position, currency), it, currency))
        })
    }
}
