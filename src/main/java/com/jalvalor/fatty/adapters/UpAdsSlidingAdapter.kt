/*
 * Supplies pages to an auto image slider from a list of UpAndDownVO items that addImageUrl
 * replaces before refreshing. onCreateViewHolder inflates one image layout for each page.
 * onBindViewHolder passes the item at that position and the click callback to SlidingViewHolder,
 * which loads the item's image and sends taps on it to the callback.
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

class UpAdsSlidingAdapter(val context: Context, private val listener: (UpAndDownVO) -> Unit) : SliderViewAdapter<UpAdsSlidingAdapter.SlidingViewHolder>()   {

    var mData: List<UpAndDownVO> = arrayListOf()
    fun addImageUrl(data: List<UpAndDownVO>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup?): SlidingViewHolder {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.layout_item_images, parent, false)
        return SlidingViewHolder(inflate, context)
    }

    override fun getCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(viewHolder: SlidingViewHolder?, position: Int) {
        // Skips binding when the holder is null; the position must be below mData.size.
        viewHolder?.bindData(mData[position], listener)
    }


    class SlidingViewHolder: SliderViewAdapter.ViewHolder {

        private val context: Context
        private lateinit var mData: UpAndDownVO
        constructor(itemView: View, context: Context) : super(itemView) {
            this.context = context
        }

        var image: AppCompatImageView? = null

        fun bindData(data: UpAndDownVO, listener: (UpAndDownVO) -> Unit) {
            // Kept in a field so that a tap reports the item most recently bound to this reused
            // holder.
            mData = data
            image = itemView.findViewById<View>(R.id.iv_auto_image_slider) as AppCompatImageView
            image?.loadImage(mData.image)
            image?.setOnClickListener {
                listener.invoke(mData)
            }
        }
    }
}
