package com.jalvalor.fatty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvalor.fatty.model.vos.CreateFoodOption
import com.jalvalor.fatty.model.vos.CreateFoodSubItem
import com.jalvalor.fatty.model.vos.CreateFoodVO
import com.jalvalor.fatty.model.vos.FoodVO

/**
 * Holds the choices of the food add-on sheet: one option for each required add-on group
 * (required_type 1), any options of the other groups, the quantity and the note.
 */
class FoodAddOnViewModel : ViewModel() {

    var qty = MutableLiveData(1)

    var note = ""

    /** The chosen option of each required group, by food_sub_item_id. */
    var requireOptionList = mutableMapOf<Int, CreateFoodOption>()

    /** The chosen options of the optional groups, by food_sub_item_id. */
    var nonRequireOptionList = mutableMapOf<Int, MutableList<CreateFoodOption>>()

    fun plus() {
        qty.value = (qty.value ?: 1) + 1
    }

    /** The quantity never goes below 1. */
    fun minus() {
        if ((qty.value ?: 1) > 1) qty.value = (qty.value ?: 1) - 1
    }

    fun chooseRequire(subItem: CreateFoodSubItem, option: CreateFoodOption) {
        requireOptionList[subItem.food_sub_item_id] = option
    }

    fun toggleNonRequire(subItem: CreateFoodSubItem, option: CreateFoodOption, isChecked: Boolean) {
        val options = nonRequireOptionList.getOrPut(subItem.food_sub_item_id) { mutableListOf() }
        if (isChecked) options.add(option) else options.remove(option)
    }

    /** True once every required group has an option. */
    fun isRequireChosen(subItems: List<CreateFoodSubItem>) = subItems
        .filter { it.required_type == 1 }
        .all { requireOptionList.containsKey(it.food_sub_item_id) }

    /** One food with its chosen options, before the quantity. */
    fun unitPrice(foodPrice: Double) = foodPrice +
        requireOptionList.values.sumOf { it.food_sub_item_price } +
        nonRequireOptionList.values.flatten().sumOf { it.food_sub_item_price }

    fun total(foodPrice: Double) = unitPrice(foodPrice) * (qty.value ?: 1)

    /**
     * The cart line, named in the app's language: each group keeps only its chosen options, and a
     * group with none is left out.
     */
    fun createFood(foodVO: FoodVO, foodName: String?, subItems: List<CreateFoodSubItem>) = CreateFoodVO(
        food_id = foodVO.food_id,
        food_name = foodName,
        food_price = foodVO.food_price?.toDoubleOrNull() ?: 0.0,
        food_qty = qty.value ?: 1,
        food_note = note,
        sub_item = subItems.mapNotNull { subItem ->
            val chosen = requireOptionList[subItem.food_sub_item_id]?.let { listOf(it) }
                ?: nonRequireOptionList[subItem.food_sub_item_id].orEmpty()
            if (chosen.isEmpty()) null else subItem.copy(option = chosen)
        }
    )
}
