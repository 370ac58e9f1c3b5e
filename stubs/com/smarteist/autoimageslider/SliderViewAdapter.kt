// Stand-in for AutoImageSlider (com.smarteist.autoimageslider), which no registry here serves.
// Only what the app uses: the pages' count, holder creation and binding, and notifyDataSetChanged.
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup

/**
 * Supplies the pages of a [SliderView]: [getCount] pages, each a [VH] made by
 * [onCreateViewHolder] and filled by [onBindViewHolder].
 */
abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {

    /** Called by the slider showing this adapter when its pages change. */
    internal var onDataSetChanged: (() -> Unit)? = null

    abstract fun getCount(): Int

    abstract fun onCreateViewHolder(parent: ViewGroup?): VH

    abstract fun onBindViewHolder(viewHolder: VH?, position: Int)

    /** Redraws every page of the slider. */
    fun notifyDataSetChanged() {
        onDataSetChanged?.invoke()
    }

    /** Holds the view of one page. */
    abstract class ViewHolder(val itemView: View)
}
