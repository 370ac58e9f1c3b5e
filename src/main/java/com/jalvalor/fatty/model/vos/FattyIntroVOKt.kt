/*
 * Supplies fixed sample data for the app's lists: pictures, food orders, dish filters, parcel
 * orders, searched foods and restaurant categories. Each function fills a fresh mutable list and
 * returns it as a read-only List, so every call builds a new instance and callers share no state.
 * getCategorylist nests getFoodListByRestaurant under each restaurant. Images are drawable ids
 * from R.
 */
@file:JvmName("FattyIntroVOKt")

package com.jalvalor.fatty.model.vos

import com.jalvalor.fatty.R

fun getAddPicList(): List<AddPicturesVO> {
    val addPicList = mutableListOf<AddPicturesVO>()
    addPicList.apply {
        add(AddPicturesVO(0, R.drawable.cloth))
        add(AddPicturesVO(1, R.drawable.watches))
        add(AddPicturesVO(2, R.drawable.shoe))
        add(AddPicturesVO(3, R.drawable.cloth))
    }
    return addPicList
}

/**
 * The getter rebuilds the list on every read. Without the JvmName, the getter's JVM name would be
 * getAddPicList, which clashes with the function above.
 */
val addPicList: List<AddPicturesVO> @JvmName("addPicList") get() = getAddPicList()

fun getFoodOrderList(): List<RestaurantVO>{
    val foodOrderList = mutableListOf<RestaurantVO>()
    foodOrderList.apply {
        add(RestaurantVO(0, "Asia", "Yankin",
            "Sept 20,2021 | 2:45 PM", 9500, R.drawable.lotteria))
        add(RestaurantVO(0, "American", "Tarmwe",
            "Sept 20,2021 | 2:45 PM", 20900, R.drawable.pizza_one))
    }
    return foodOrderList
}
/**
 * Each dish_id equals its position, running 0 to 13, so filterList[i].dish_id is i.
 */
fun getDishFilterList(): List<FilterVO>{
    val filterList = mutableListOf<FilterVO>()
    filterList.apply {
        add(FilterVO(0, "Italian"))
        add(FilterVO(1, "Hotpot"))
        add(FilterVO(2, "Pizza"))
        add(FilterVO(3, "Japanese"))
        add(FilterVO(4, "Mala"))
        add(FilterVO(5, "Malaysian"))
        add(FilterVO(6, "Noodles"))
        add(FilterVO(7, "SeaFood"))
        add(FilterVO(8, "Snack"))
        add(FilterVO(9, "Sushi"))
        add(FilterVO(10, "Vietnamese"))
        add(FilterVO(11, "Western"))
        add(FilterVO(12, "Korean"))
        add(FilterVO(13, "Chicken"))
    }
    return filterList
}

fun getParcelOrderList(): List<ParcelVO>{
    val foodOrderList = mutableListOf<ParcelVO>()
    foodOrderList.apply {
        add(ParcelVO(0, "Asia", "Yankin",
            "Sept 20,2021 | 2:45 PM", "#FDP-009", R.drawable.lotteria))
        add(ParcelVO(0, "American", "Tarmwe",
            "Sept 20,2021 | 2:45 PM", "FDP-007", R.drawable.pizza_one))
    }
    return foodOrderList
}

fun getSearchFoodList(): List<SearchFoodVO>{
    val searchedFoodList = mutableListOf<SearchFoodVO>()
    searchedFoodList.apply {
        add(SearchFoodVO("Tomyum Noodle Soup",7500,
        "Shwe Lar ", "Yankin", R.drawable.asian))
        add(SearchFoodVO("Hotpot", 4500,
            "Blah Blah", "Thamine", R.drawable.vegan))
    }
    return searchedFoodList
}

/**
 * This is the same list as getSearchFoodList, plus a third item.
 */
fun getFoodListByRestaurant(): List<SearchFoodVO>{
    val searchedFoodList = mutableListOf<SearchFoodVO>()
    searchedFoodList.apply {
        add(SearchFoodVO("Tomyum Noodle Soup",7500,
            "Shwe Lar ", "Yankin", R.drawable.asian))
        add(SearchFoodVO("Hotpot", 4500,
            "Blah Blah", "Thamine", R.drawable.vegan))
        add(SearchFoodVO("Blah Blah", 4000,
            "Blah", "Yankin", R.drawable.pizza))
    }
    return searchedFoodList
}
fun getCategorylist(): List<CategoryVO>{
    val categoryList = mutableListOf<CategoryVO>()
    categoryList.apply {
        // Each CategoryVO calls getFoodListByRestaurant separately, so the two restaurants get
        // equal but distinct lists, and changing one list leaves the other unchanged.
        add(CategoryVO(
        RestaurantVO(0, "Caton Paradise", "Yangon",
            "Sept 20,2021 | 2:45 PM", 2000, R.drawable.lotteria),
    getFoodListByRestaurant(),
        ))
        add(CategoryVO(
            RestaurantVO(1, "Pa Pa", "Yangon",
                "Sept 20,2021 | 2:45 PM", 2000, R.drawable.pizza_one),
            getFoodListByRestaurant(),
        ))
    }
    return categoryList
}
