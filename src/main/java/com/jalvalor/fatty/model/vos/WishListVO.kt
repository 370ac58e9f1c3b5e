/*
 * One wish list entry, which wraps a restaurant card that may be null.
 */
package com.jalvalor.fatty.model.vos

data class WishListVO(
    var restaurant: RecommendRestaurantVO? = null,
)
