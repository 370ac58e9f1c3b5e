package com.jalvalor.fatty.utils.viewpod

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The root of list_item_parcel_city_spinner.
 */
class CitySpinnerViewpod(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
