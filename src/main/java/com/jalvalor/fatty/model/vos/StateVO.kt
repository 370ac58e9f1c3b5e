/*
 * A state name with its city and zone ids, zero by default.
 */
package com.jalvalor.fatty.model.vos

data class StateVO(
    var state_name: String? = null,
    var city_id: Int = 0,
    var zone_id: Int = 0,
)
