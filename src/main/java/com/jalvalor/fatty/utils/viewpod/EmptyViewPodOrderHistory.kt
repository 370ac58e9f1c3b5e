package com.jalvalor.fatty.utils.viewpod

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The root of layout_empty_view_order, the picture and message of an empty order history.
 */
class EmptyViewPodOrderHistory(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
