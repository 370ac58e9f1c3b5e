/*
 * Recent and full lists of parcel blocks, plus an optional default customer address.
 */
package com.jalvalor.fatty.model.vos

data class ParcelAvailableRegionDataVO(
    var recent_blocks: List<ParcelAvailableRegionVO> = emptyList(),
    var block_lists: List<ParcelAvailableRegionVO> = emptyList(),
    var default_address: CustomerAddressVO? = null,
)
