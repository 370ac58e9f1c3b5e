package com.jalvalor.fatty.model.vos

import java.io.Serializable

/**
 * One notification. noti_menu_id 2 marks a promotion; order_id names the order of the others.
 */
data class InboxVO(
    var status_title: String? = null,
    var date: String? = null,
    var time: String? = null,
    var restaurant_name: String? = null,
    var customer_order_id: String? = null,
    var noti_menu_id: Int = 0,
    var noti_menu: String? = null,
    var order_id: Int = 0,
    var notification_title: String? = null,
    var notification_body: String? = null,
    var notification_image: String? = null,
) : Serializable
