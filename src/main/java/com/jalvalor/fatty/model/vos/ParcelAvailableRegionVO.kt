/*
 * One parcel block with nullable coordinates; Serializable, so it can be passed in a Bundle.
 */
package com.jalvalor.fatty.model.vos

import java.io.Serializable

data class ParcelAvailableRegionVO(
    var parcel_block_id: Int = 0,
    var block_name: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
) : Serializable
