/*
 * A saved customer address with coordinates, phone and default flag; Serializable, so it can be
 * put whole into a Bundle or an Intent extra.
 */
package com.jalvalor.fatty.model.vos

import java.io.Serializable

data class CustomerAddressVO(
    var customer_address_id: Int = 0,
    var customer_id: Int = 0,
    var address_latitude: Double = 0.0,
    var address_longitude: Double = 0.0,
    var current_address: String = "",
    var customer_phone: String = "",
    var building_system: String = "",
    var address_type: String = "",
    var is_default: Boolean = false,
) : Serializable
