/*
 * Pairs a notification menu key with its nullable menu name.
 */
package com.jalvalor.fatty.model.vos

data class NotiTypeVO(
    var noti_menu_key: Int = 0,
    var menu: String? = null,
)
