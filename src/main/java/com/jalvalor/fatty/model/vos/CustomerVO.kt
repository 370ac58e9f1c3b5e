package com.jalvalor.fatty.model.vos

import java.io.Serializable

/**
 * The signed-in customer; customer_id 0 means a guest, is_restricted 1 a restricted account.
 */
data class CustomerVO(
    var customer_id: Int = 0,
    var customer_type_id: Int = 0,
    var is_restricted: Int = 0,
    var customer_name: String? = null,
    var customer_phone: String? = null,
    var image: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
) : Serializable
