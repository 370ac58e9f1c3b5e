/*
 * Builds fixed sample lists of restaurants, food categories, menu sections and parcel types, all
 * with drawable images from R. Each function returns a new list per call. The top-level temp keeps
 * one parcel list, made once when this file's class is first initialized.
 */
@file:JvmName("FoodCategoryVOKt")

package com.jalvalor.fatty.model.vos

import com.jalvalor.fatty.R

fun getRestaurantsList(): List<RestaurantsVO>{
    val restaurantsList = mutableListOf<RestaurantsVO>()
    restaurantsList.apply {
        add(RestaurantsVO(0, "Canton Paradise", R.drawable.pezzo))
        add(RestaurantsVO(1, "Lotteria", R.drawable.lotteria))
        add(RestaurantsVO(2, "KFC", R.drawable.pizza_one))
    }
    return restaurantsList
}

/**
 * Ids match positions 0 through 7.
 */
fun getFoodCategoryList(): List<FoodCategoryVO>{
    val foodCategoryList = mutableListOf<FoodCategoryVO>()
    foodCategoryList.apply {
        add(FoodCategoryVO(0, "Asia", R.drawable.asian))
        add(FoodCategoryVO(1, "American", R.drawable.burger))
        add(FoodCategoryVO(2, "European", R.drawable.vegan))
        add(FoodCategoryVO(3, "Pizza", R.drawable.pizza))
        add(FoodCategoryVO(4, "Indian", R.drawable.indian))
        add(FoodCategoryVO(5, "Japanese", R.drawable.sushi))
        add(FoodCategoryVO(6, "Thai", R.drawable.friedrice))

        add(FoodCategoryVO(7, "Parcel", R.drawable.parcel))
    }
    return foodCategoryList
}

fun getMenuListByRestaurant(): List<MenuByRestaurantVO>{
    val menuByRestaurantList = mutableListOf<MenuByRestaurantVO>()
    menuByRestaurantList.apply {
        add(MenuByRestaurantVO(0, "Recommended"))
        add(MenuByRestaurantVO(1, "Appitizers"))
        add(MenuByRestaurantVO(2, "Main Course"))
        add(MenuByRestaurantVO(3, "Curry"))
        add(MenuByRestaurantVO(4, "Desert"))
        add(MenuByRestaurantVO(5, "Juice"))
    }
    return menuByRestaurantList
}
/**
 * Each ParcelsVO is built with false as its last argument, and ids run 0 to 3.
 */
fun getParcelList(): List<ParcelsVO> {
    val parcelList = mutableListOf<ParcelsVO>()
    parcelList.add(ParcelsVO(0, "Documents", R.drawable.ic_file_document, false))
    parcelList.add(ParcelsVO(1, "Flowers", R.drawable.ic_flower, false))
    parcelList.add(ParcelsVO(2, "Food", R.drawable.ic_food, false))
    parcelList.add(ParcelsVO(3, "Pizza", R.drawable.ic_clothes, false))


    return parcelList
}

/**
 * This value is evaluated once and then kept, unlike getParcelList, which returns a new list on
 * every call. Being a var, it can be replaced with another list.
 */
var temp: List<ParcelsVO> = getParcelList()
