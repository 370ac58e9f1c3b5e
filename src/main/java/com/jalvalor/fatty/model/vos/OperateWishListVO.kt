/*
 * Holds a restaurant id, its wish flag and a wish-list count.
 */
package com.jalvalor.fatty.model.vos

data class OperateWishListVO(
    var wishlist_count: Int = 0,
    var restaurant_id: Int = 0,
    var is_wish: Boolean = false,
)
