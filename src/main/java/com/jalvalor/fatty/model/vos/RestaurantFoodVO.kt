package com.jalvalor.fatty.model.vos

/**
 * A food of a restaurant menu has the same shape as any other food.
 */
typealias RestaurantFoodVO = FoodVO
