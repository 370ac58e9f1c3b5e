package com.jalvalor.fatty.utils.viewpod

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.jalvalor.fatty.ParcelWeightVO
import com.jalvalor.fatty.R

/**
 * The root of list_item_parcel_weight_spinner: one weight of the parcel weight spinner.
 */
class ParcelWeightSpinnerViewpod(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun bindData(weight: ParcelWeightVO) {
        findViewById<AppCompatTextView>(R.id.tv_weight)!!.text = "${weight.parcelWeight} kg"
    }
}
