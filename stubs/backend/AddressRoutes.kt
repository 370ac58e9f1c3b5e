/*
 * Stand-in for the app's backend, which can't be had here: a customer's delivery addresses and
 * parcel addresses (added, updated, made default, deleted; the first one is the default, and
 * deleting the default passes it on), the parcel blocks a customer can choose from, and the
 * states and cities the parcel service covers.
 */
package stubs.backend

private fun BackendStore.addressesOf(customerId: Int): List<CustomerAddress> = addresses.values.filter { it.customer_id == customerId }

private fun BackendStore.address(id: Int): CustomerAddress = addresses[id] ?: throw BackendError(404, "No address $id")

private fun BackendStore.parcelAddress(id: Int): ParcelAddress =
    parcelAddresses[id] ?: throw BackendError(404, "No parcel address $id")

private fun BackendStore.parcelAddressesOf(customerId: Int): List<ParcelAddress> =
    parcelAddresses.values.filter { it.customer_id == customerId }

/**
 * Writes the fields the app sends for an address into it.
 */
private fun CustomerAddress.fill(request: BackendRequest) {
    latitude = request.double("address_latitude")
    longitude = request.double("address_longitude")
    current_address = request.filled("current_address")
    customer_phone = request.filled("customer_phone")
    building_system = request.optionalText("building_system")
    address_type = request.optionalText("address_type")
}

private fun BackendStore.saveAddress(request: BackendRequest, existing: Int?): Map<String, Any?> {
    val customer = customer(request.int("customer_id"))
    val address = if (existing == null) {
        CustomerAddress(nextId("address"), customer.customer_id, 0.0, 0.0, "", "", "", "")
    } else {
        address(existing).also {
            if (it.customer_id != customer.customer_id) throw BackendError(404, "No address $existing of customer ${customer.customer_id}")
        }
    }
    address.fill(request)
    if (existing == null) {
        address.is_default = addressesOf(customer.customer_id).none { it.is_default }
        addresses[address.customer_address_id] = address
    }
    return ok(if (existing == null) "Address added" else "Address updated", "data" to addressShape(address))
}

private fun BackendStore.saveParcelAddress(request: BackendRequest, existing: Int?): Map<String, Any?> {
    val customer = customer(request.int("customer_id"))
    val block = block(request.int("parcel_block_id"))
    val phone = request.filled("phone")
    val text = request.filled("address")
    if (existing == null) {
        val address = ParcelAddress(nextId("parcel address"), customer.customer_id, block, phone, text)
        address.is_default = parcelAddressesOf(customer.customer_id).none { it.is_default }
        parcelAddresses[address.parcel_default_address_id] = address
        return ok("Parcel address added", "data" to parcelAddressShape(address))
    }
    val address = parcelAddress(existing)
    if (address.customer_id != customer.customer_id) throw BackendError(404, "No parcel address $existing of customer ${customer.customer_id}")
    address.block = block
    address.phone = phone
    address.address = text
    return ok("Parcel address updated", "data" to parcelAddressShape(address))
}

internal fun Routes.addAddressRoutes(store: BackendStore) {
    post(V1 + "customers/address/create") { store.saveAddress(it, null) }

    post(V1 + "customers/address/update") { store.saveAddress(it, it.int("customer_address_id")) }

    post(V1 + "customers/address/list") { request ->
        val customerId = request.int("customer_id")
        if (customerId != 0) store.customer(customerId)
        ok("Addresses", "data" to store.addressesOf(customerId).map(::addressShape))
    }

    post(V1 + "customers/address/default") { request ->
        val chosen = store.address(request.int("customer_address_id"))
        store.addressesOf(chosen.customer_id).forEach { it.is_default = it == chosen }
        ok("Default address set", "data" to store.addressesOf(chosen.customer_id).map(::addressShape))
    }

    post(V1 + "customers/address/delete") { request ->
        val gone = store.address(request.int("customer_address_id"))
        store.addresses.remove(gone.customer_address_id)
        val left = store.addressesOf(gone.customer_id)
        if (gone.is_default) left.firstOrNull()?.is_default = true
        ok("Address deleted", "data" to left.map(::addressShape))
    }

    post(V2 + "customers/parcels/default_address/list") { request ->
        val customerId = request.int("customer_id")
        val zoneId = request.int("zone_id")
        if (customerId != 0) store.customer(customerId)
        ok("Parcel addresses", "data" to store.parcelAddressesOf(customerId)
            .filter { store.zone(zoneId) == null || it.block.zone_id == zoneId }
            .map(::parcelAddressShape))
    }

    post(V2 + "customers/parcels/default_address/store") { store.saveParcelAddress(it, null) }

    post(V2 + "customers/parcels/default_address/update") { store.saveParcelAddress(it, it.int("parcel_default_address_id")) }

    post(V2 + "customers/parcels/default_address/default/create") { request ->
        val chosen = store.parcelAddress(request.int("parcel_default_address_id"))
        store.parcelAddressesOf(chosen.customer_id).forEach { it.is_default = it == chosen }
        ok("Default parcel address set", "data" to parcelAddressShape(chosen))
    }

    post(V2 + "customers/parcels/default_address/destroy") { request ->
        val gone = store.parcelAddress(request.int("parcel_default_address_id"))
        store.parcelAddresses.remove(gone.parcel_default_address_id)
        if (gone.is_default) store.parcelAddressesOf(gone.customer_id).firstOrNull()?.is_default = true
        ok("Parcel address deleted")
    }

    // The blocks of the city and zone asked for, the blocks of the customer's latest parcels,
    // and the customer's default delivery address.
    post(V2 + "parcels/choose_address") { request ->
        val customerId = request.int("customer_id")
        val cityId = request.int("city_id")
        val zoneId = request.int("zone_id")
        val blocks = store.seed.parcel_blocks.filter { (cityId == 0 || it.city_id == cityId) && (zoneId == 0 || it.zone_id == zoneId) }
        val recent = store.orders.values.reversed().filter { it.customer_id == customerId }
            .mapNotNull { it.parcel }.flatMap { listOfNotNull(it.from_block, it.to_block) }
            .filter { it in blocks }.distinct().take(5)
        ok(
            "Parcel blocks",
            "data" to mapOf(
                "recent_blocks" to recent.map(::blockShape),
                "block_lists" to blocks.map(::blockShape),
                "default_address" to store.addressesOf(customerId).firstOrNull { it.is_default }?.let(::addressShape),
            ),
        )
    }

    post(V1 + "parcels/states") {
        ok("States", "data" to store.seed.zones.map {
            mapOf("state_name" to it.state_name, "city_id" to it.city_id, "zone_id" to it.zone_id)
        })
    }
}
