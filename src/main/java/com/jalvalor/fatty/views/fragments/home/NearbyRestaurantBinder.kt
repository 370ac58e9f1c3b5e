package com.jalvalor.fatty.views.fragments.home

import android.view.View
import com.jalvalor.fatty.model.vos.NearByRestaurantVO

object NearbyRestaurantBinder : (View, NearByRestaurantVO,Int) -> Unit  {
    override fun invoke(view: View, nearRestaurantVO: NearByRestaurantVO,idx : Int) {

    }

}
