/*
 * Formats numbers as US-style grouped text and picks one of three language versions of a name or
 * address from model objects. Every picker passes its three fields to inLanguage, which reads
 * Preference's stored language on each call. So Preference.init must have run first, and a change
 * of language shows on the next call. Each extension has a plain-argument twin that only calls it.
 */
package com.jalvalor.fatty.utils

import com.jalvalor.fatty.model.vos.CategoVO
import com.jalvalor.fatty.model.vos.CreateFoodOption
import com.jalvalor.fatty.model.vos.FoodVO
import com.jalvalor.fatty.model.vos.RecommendRestaurantVO
import com.jalvalor.fatty.model.vos.SearchFoodsVO
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Groups thousands with commas and keeps at most two decimals: 3000.0 gives "3,000" and 1234.5
 * gives "1,234.5".
 */
fun Number.toThousandSeparator(): String =
    DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)).format(this)

/**
 * This and the extension above would both compile to a static method taking a Number in the same
 * file class, so the distinct JvmName keeps them apart; the other twins below do the same.
 */
@JvmName("toThousandSeparatorOf")
fun toThousandSeparator(value: Number): String = value.toThousandSeparator()

/**
 * The name in the language chosen in Preference: the plain field for "my", the _en field for
 * "en", and the _ch field otherwise. The other toDefault functions pick the same way.
 */
private fun inLanguage(myanmar: String?, english: String?, chinese: String?): String? =
    when (Preference.readLanguage()) {
        "my" -> myanmar
        "en" -> english
        else -> chinese
    }

/**
 * Before any language is chosen, readLanguage gives "en", so this returns
 * restaurant_category_name_en. A null field in the chosen language gives null, with no fallback to
 * another language.
 */
fun CategoVO.toDefaultCategoryName(): String? =
    inLanguage(restaurant_category_name, restaurant_category_name_en, restaurant_category_name_ch)

@JvmName("toDefaultCategoryNameOf")
fun toDefaultCategoryName(category: CategoVO): String? = category.toDefaultCategoryName()

fun FoodVO.toDefaultFoodName(): String? = inLanguage(food_name, food_name_en, food_name_ch)

fun SearchFoodsVO.toDefaultFoodName(): String? = inLanguage(food_name, food_name_en, food_name_ch)

@JvmName("toDefaultFoodNameOf")
fun toDefaultFoodName(food: FoodVO): String? = food.toDefaultFoodName()

fun CreateFoodOption.toDefaultOptionName(): String? = inLanguage(item_name, item_name_en, item_name_ch)

@JvmName("toDefaultOptionNameOf")
fun toDefaultOptionName(option: CreateFoodOption): String? = option.toDefaultOptionName()

fun RecommendRestaurantVO.toDefaultRestaurantName(): String? =
    inLanguage(restaurant_name, restaurant_name_en, restaurant_name_ch)

@JvmName("toDefaultRestaurantNameOf")
fun toDefaultRestaurantName(restaurant: RecommendRestaurantVO): String? = restaurant.toDefaultRestaurantName()

fun RecommendRestaurantVO.toDefaultRestaurantAddress(): String? =
    inLanguage(restaurant_address, restaurant_address_en, restaurant_address_ch)

@JvmName("toDefaultRestaurantAddressOf")
fun toDefaultRestaurantAddress(restaurant: RecommendRestaurantVO): String? = restaurant.toDefaultRestaurantAddress()
