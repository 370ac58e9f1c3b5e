/*
 * Supplies spinner rows for a list of items and inflates each row through a ThemedSpinnerAdapter
 * helper, so the drop-down theme set on the helper applies when rows are inflated. Data comes
 * either from the constructor or from setData, which also refreshes the spinner; until data is
 * set, the adapter reports zero items.
 */
package com.jalvalor.fatty.adapters

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.ThemedSpinnerAdapter

import com.jalvalor.fatty.ParcelWeightVO
import com.jalvalor.fatty.R
import com.jalvalor.fatty.utils.viewpod.ParcelWeightSpinnerViewpod

import java.util.ArrayList

class ParcelWeightSpinnerAdapter<T> : BaseAdapter, ThemedSpinnerAdapter {

    protected val mDropDownHelper: ThemedSpinnerAdapter.Helper
    protected var mData: List<T?>? = null

    /**
     * Never null: when no data has been set, this returns a new empty list.
     */
    val spinnerItems:List<T?>
        get() =  mData?:ArrayList()


    constructor(context: Context) {
        mDropDownHelper = ThemedSpinnerAdapter.Helper(context)
    }

    constructor(context: Context, data: List<T>) : super() {
        mData = data
        mDropDownHelper = ThemedSpinnerAdapter.Helper(context)
    }

    override fun getCount(): Int {
        return mData?.size?:0
    }

    override fun getItem(position: Int): T? {
        // Callers must stay within getCount; if no data has been set, the !! throws.
        return mData!![position]
    }

    /**
     * Every row reports id 0, so ids don't tell items apart.
     */
    override fun getItemId(id: Int): Long = 0

    override fun getView(position: Int, convertView: View?, container: ViewGroup): View {
        // A recycled row is reused when one is given; otherwise the helper's inflater creates the
        // row with the drop-down theme applied.
        val view = convertView ?: mDropDownHelper.dropDownViewInflater.inflate(R.layout.list_item_parcel_weight_spinner, container, false)
        if (view is ParcelWeightSpinnerViewpod) {
            // Binding assumes the item is a ParcelWeightVO whenever the row root is the viewpod;
            // any other item type fails this cast.
            view.bindData(getItem(position) as ParcelWeightVO)
        }

        return view
    }

    override fun setDropDownViewTheme(theme: Resources.Theme?) {
        mDropDownHelper.dropDownViewTheme = theme
    }

    override fun getDropDownViewTheme(): Resources.Theme? {
        return mDropDownHelper.dropDownViewTheme
    }


    /**
     * Returns -1 when the item is absent, as List.indexOf does, and requires data to have been
     * set.
     */
    fun getPosition(timeslot: T): Int = mData!!.indexOf(timeslot)

    fun setData(data: List<T>) {
        this.mData = data
        notifyDataSetChanged()
    }

}
