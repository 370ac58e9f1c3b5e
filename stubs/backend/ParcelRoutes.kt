/*
 * Stand-in for the app's backend, which can't be had here: parcel types and extra covers, the
 * cost of a parcel reckoned from its blocks (or its points and weight), the customer type and the
 * extra cover, and booking a parcel with its photos, which are kept to be served back.
 */
package stubs.backend

private fun BackendStore.cover(id: Int): ExtraCoverSeed? =
    if (id == 0) null else seed.parcel_extra_covers.firstOrNull { it.parcel_extra_cover_id == id } ?: throw BackendError(404, "No extra cover $id")

/**
 * The cost in the app's currency; the *_currency figures are the same in kyat, which the
 * exchange_rate turns one into the other.
 */
private fun BackendStore.estimate(deliveryFee: Double, cover: ExtraCoverSeed?, currency: CurrencySeed): Map<String, Any?> {
    val extra = cover?.price ?: 0.0
    return mapOf(
        "estimated_cost" to mapOf(
            "total_estimated" to money(deliveryFee + extra, currency),
            "delivery_fee" to money(deliveryFee, currency),
            "delivery_fee_currency" to deliveryFee,
            "extra_coverage" to money(extra, currency),
            "extra_coverage_currency" to extra,
            "total_estimated_currency" to deliveryFee + extra,
            "exchange_rate" to currency.rate,
            "currency_id" to currency.currency_id,
        )
    )
}

private fun BackendStore.bookParcel(request: BackendRequest): Map<String, Any?> {
    val customer = orderingCustomer(request)
    val typeId = request.int("parcel_type_id")
    val type = seed.parcel_types.firstOrNull { it.id == typeId } ?: throw BackendError(422, "No parcel type $typeId")
    val paymentMethod = paymentMethod(request.int("payment_method_id"))
    val cover = cover(request.optionalInt("parcel_extra_cover_id"))
    val fromBlock = request.optionalInt("from_parcel_city_id").takeIf { it > 0 }?.let { block(it) }
    val toBlock = request.optionalInt("to_parcel_city_id").takeIf { it > 0 }?.let { block(it) }
    val pickup = request.double("from_pickup_latitude") to request.double("from_pickup_longitude")
    val drop = request.double("to_drop_latitude") to request.double("to_drop_longitude")
    val weight = request.double("total_estimated_weight")
    val quantity = request.int("item_qty")
    if (weight <= 0) throw BackendRefusal("Please give the parcel's weight")
    if (quantity < 1) throw BackendRefusal("Please give how many items the parcel holds")
    // Priced as the estimate the app showed: from block to block, else from point to point with
    // the weight.
    val deliveryFee = if (fromBlock != null && toBlock != null) {
        parcelDeliveryFee(distance(fromBlock.latitude, fromBlock.longitude, toBlock.latitude, toBlock.longitude), 0.0, customer.customer_type_id)
    } else {
        parcelDeliveryFee(distance(pickup.first, pickup.second, drop.first, drop.second), weight, customer.customer_type_id)
    }
    val orderId = nextId("order")
    val images = request.files.filter { it.name.startsWith("parcel_image_list") }.mapIndexed { index, file ->
        "parcel_${orderId}_${index + 1}.${file.fileName.substringAfterLast('.', "jpg")}"
            .also { uploads["uploads/parcel/parcel_image/$it"] = file.bytes }
    }
    val parcel = ParcelDetails(
        sender_name = request.filled("from_sender_name"),
        sender_phone = request.filled("from_sender_phone"),
        pickup_address = request.filled("from_pickup_address"),
        pickup_latitude = pickup.first,
        pickup_longitude = pickup.second,
        pickup_note = request.optionalText("from_pickup_note"),
        recipient_name = request.filled("to_recipent_name"),
        recipient_phone = request.filled("to_recipent_phone"),
        drop_address = request.filled("to_drop_address"),
        drop_latitude = drop.first,
        drop_longitude = drop.second,
        drop_note = request.optionalText("to_drop_note"),
        type = type,
        weight = weight,
        order_note = request.optionalText("parcel_order_note"),
        cover = cover,
        item_qty = quantity,
        images = images,
        from_block = fromBlock,
        to_block = toBlock,
        extra_coverage = cover?.price ?: 0.0,
    )
    val order = Order(
        order_id = orderId,
        customer_id = customer.customer_id,
        customer_order_id = orderNumber("PC", orderId),
        customer_booking_id = orderNumber("BK", orderId),
        created_at = now(),
        status = seed.parcel_flow.first(),
        status_since = now(),
        currency = currency(request.currencyId),
        payment_method = paymentMethod,
        zone_id = request.optionalInt("zone_id").takeIf { it > 0 } ?: fromBlock?.zone_id ?: 0,
        delivery_fee = deliveryFee,
        bill_total = deliveryFee + parcel.extra_coverage,
        parcel = parcel,
    )
    orders[orderId] = order
    notify(order, order.created_at)
    return ok("Parcel booked", "data" to orderShape(order, request.language))
}

internal fun Routes.addParcelRoutes(store: BackendStore) {
    get(V1 + "customers/parcels/type/list") { request ->
        ok("Parcel types", "data" to store.seed.parcel_types.map {
            mapOf("parcel_type_id" to it.id, "parcel_type_name" to it.name.pick(request.language), "parcel_type_image" to it.image)
        })
    }

    get(V1 + "customers/parcels/extra/list") { request ->
        val zoneId = request.int("zone_id")
        if (store.zone(zoneId) == null) throw BackendError(404, "No zone $zoneId")
        val currency = store.currency(request.currencyId)
        ok("Extra covers", "data" to store.seed.parcel_extra_covers.filter { it.zone_id == zoneId }.map {
            mapOf(
                "parcel_extra_cover_id" to it.parcel_extra_cover_id,
                "parcel_extra_cover_image" to it.image,
                "parcel_extra_cover_price" to store.money(it.price, currency).toInt(),
                "currency_id" to currency.currency_id,
            )
        })
    }

    // From one block to another; the customer type may bring a discount.
    post(V2 + "customers/parcels/orders/total_estimate") { request ->
        val from = store.block(request.int("from_block_id"))
        val to = store.block(request.int("to_block_id"))
        val cover = store.cover(request.int("parcel_extra_cover_id"))
        val distance = store.distance(from.latitude, from.longitude, to.latitude, to.longitude)
        val fee = store.parcelDeliveryFee(distance, 0.0, request.int("customer_type_id"))
        ok("Estimated cost", "data" to store.estimate(fee, cover, store.currency(request.currencyId)))
    }

    // From one point to another, with the weight.
    post(V1 + "customers/parcels/orders/total_estimate") { request ->
        val distance = store.distance(
            request.double("from_pickup_latitude"), request.double("from_pickup_longitude"),
            request.double("to_drop_latitude"), request.double("to_drop_longitude"),
        )
        val customerType = store.customers[request.headerInt("customer-id")]?.customer_type_id ?: 1
        val fee = store.parcelDeliveryFee(distance, request.double("total_estimated_weight"), customerType)
        val cover = store.cover(request.int("parcel_extra_cover_id"))
        ok("Estimated cost", "data" to store.estimate(fee, cover, store.currency(request.currencyId)))
    }

    post(V1 + "customers/parcels/orders/store") { store.bookParcel(it) }
}
