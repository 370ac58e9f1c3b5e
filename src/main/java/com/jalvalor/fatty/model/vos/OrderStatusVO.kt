/*
 * An order status id with its nullable name.
 */
package com.jalvalor.fatty.model.vos

data class OrderStatusVO(
    var order_status_id: Int = 0,
    var order_status_name: String? = null,
)
