/*
 * Feeds an auto image slider with ad items. Each slide loads its item's image, and tapping the
 * slide calls the supplied listener with that item. addImageUrl replaces the whole list and
 * refreshes the slider. Each view holder keeps the item it last bound, so a click reports the item
 * currently shown.
 */
package com.jalvalor.fatty.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.UpAndDownVO
import com.jalvalor.fatty.utils.loadImage
import com.smarteist.autoimageslider.SliderViewAdapter

class DownAdsSlidingAdapter(val context: Context, private val listener: (UpAndDownVO) -> Unit) :
    SliderViewAdapter<DownAdsSlidingAdapter.SlidingViewHolder>() {

    var mData: List<UpAndDownVO> = mutableListOf()

    fun addImageUrl(data: List<UpAndDownVO>) {
        // Keeps the given list reference and does not copy it.
        mData = data
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup?): SlidingViewHolder {
        val inflate: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_item_images, parent, false)
        return SlidingViewHolder(inflate, context)
    }

    override fun getCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(viewHolder: SlidingViewHolder?, position: Int) {
        // The holder is nullable in this override, so a null holder is skipped without binding.
        viewHolder?.bindData(mData[position], listener)

    }


    class SlidingViewHolder(itemView: View, private val context: Context) : SliderViewAdapter.ViewHolder(
        itemView
    ) {
        var image: AppCompatImageView? = null
        private lateinit var mData: UpAndDownVO

        fun bindData(upAndDownVO: UpAndDownVO, listener: (UpAndDownVO) -> Unit) {
            mData = upAndDownVO
            // The view is looked up and the click listener is set again on every bind, replacing
            // any listener left from an earlier item.
            image = itemView.findViewById<View>(R.id.iv_auto_image_slider) as AppCompatImageView

            image?.loadImage(mData.image)

            image?.setOnClickListener {
                listener.invoke(mData)
            }
        }


    }


}
