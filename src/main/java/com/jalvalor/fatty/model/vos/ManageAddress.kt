package com.jalvalor.fatty.model.vos

/**
 * The address being edited, kept while the user moves between the address and map screens.
 */
data class ManageAddress(
    var customer_address: CustomerAddressVO = CustomerAddressVO(),
    var status: Boolean = false,
    var isMapUpdate: Boolean = false,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
)
