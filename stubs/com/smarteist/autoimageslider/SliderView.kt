// Stand-in for AutoImageSlider (com.smarteist.autoimageslider), which no registry here serves.
// A slider that shows its adapter's pages, one at a time, swiped sideways.
package com.smarteist.autoimageslider

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class SliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val pager = ViewPager2(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the pages of [adapter], the first one first. */
    fun <VH : SliderViewAdapter.ViewHolder> setSliderAdapter(adapter: SliderViewAdapter<VH>) {
        val pages = PagesAdapter(adapter)
        adapter.onDataSetChanged = { pages.notifyDataSetChanged() }
        pager.adapter = pages
    }

    /** Each page is a full-size frame that holds the view of one slider holder. */
    private class PagesAdapter<VH : SliderViewAdapter.ViewHolder>(
        private val sliderAdapter: SliderViewAdapter<VH>
    ) : RecyclerView.Adapter<PagesAdapter.PageHolder<VH>>() {

        class PageHolder<VH>(frame: FrameLayout, val sliderHolder: VH) : RecyclerView.ViewHolder(frame)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder<VH> {
            val frame = FrameLayout(parent.context)
            frame.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
            )
            val sliderHolder = sliderAdapter.onCreateViewHolder(frame)
            frame.addView(sliderHolder.itemView)
            return PageHolder(frame, sliderHolder)
        }

        override fun onBindViewHolder(holder: PageHolder<VH>, position: Int) =
            sliderAdapter.onBindViewHolder(holder.sliderHolder, position)

        override fun getItemCount(): Int = sliderAdapter.getCount()
    }
}
