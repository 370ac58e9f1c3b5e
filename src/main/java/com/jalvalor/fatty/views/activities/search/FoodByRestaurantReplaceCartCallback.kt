package com.jalvalor.fatty.views.activities.search

import com.jalvalor.fatty.model.vos.CreateFoodVO

/**
 * Forwards the selected foods unchanged to the activity's replace-cart dialog.
 */
internal class FoodByRestaurantReplaceCartCallback(private val activity: SearchFoodAndRestaurantActivity) :
    (List<CreateFoodVO>) -> Unit {
    override fun invoke(selectedFoodList: List<CreateFoodVO>) {
        activity.showReplaceCartDialog(selectedFoodList)
    }
}
