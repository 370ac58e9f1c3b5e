package com.jalvalor.fatty.model.vos

import java.io.Serializable

/**
 * isSelected is kept on the client only.
 */
data class ParcelAddressVO(
    var parcel_default_address_id: Int? = 0,
    var customer_id: Int? = 0,
    var phone: String? = "",
    var address: String? = "",
    var is_default: Boolean? = false,
    var parcel_block: ParcelAvailableRegionVO? = null,
    var isSelected: Boolean = false,
) : Serializable
