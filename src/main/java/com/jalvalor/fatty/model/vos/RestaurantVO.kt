/*
 * Holds one order's parcel id, restaurant name and location, order date, price and cover.
 */
package com.jalvalor.fatty.model.vos

data class RestaurantVO(
    var parcelId: Int,
    var restaurantName: String,
    var restaurantLocation: String,
    var orderDate: String,
    var orderPrice: Int,
    var restaurantCover: Int
)
