/*
 * Adapts a list of items for a spinner, where the list can be given at construction or replaced
 * through setData, which also refreshes the views. Row views come from the
 * ThemedSpinnerAdapter.Helper's inflater, so they follow any theme passed to setDropDownViewTheme.
 * Rows inflated as SpinnerViewpod are bound to their item as a LanguageVO.
 */
package com.jalvalor.fatty.adapters

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.ThemedSpinnerAdapter
import com.jalvalor.fatty.LanguageVO
import com.jalvalor.fatty.R
import com.jalvalor.fatty.utils.viewpod.SpinnerViewpod

class SpinnerAdapter<T> : BaseAdapter, ThemedSpinnerAdapter {

    protected var mData: List<T>? = null
    protected val mDropDownHelper: ThemedSpinnerAdapter.Helper

    constructor(context: Context) {
        mDropDownHelper = ThemedSpinnerAdapter.Helper(context)
    }

    constructor(context: Context, data: List<T>) {
        mData = data
        mDropDownHelper = ThemedSpinnerAdapter.Helper(context)
    }

    fun getSpinnerItems(): List<T> {
        // Falls back to a new empty list when no data has been set, so callers never receive null.
        return mData ?: ArrayList()
    }

    override fun getCount(): Int {
        return if (mData == null) 0 else mData!!.size
    }

    override fun getItem(position: Int): T {
        // Needs data to have been set, or the !! throws; a position outside the list also throws.
        return mData!![position]
    }

    override fun getItemId(position: Int): Long {
        return 0;
    }

    override fun getView(
        position: Int,
        convertView: View?,
        viewGroup: ViewGroup
    ): View {
        var view = convertView

        if (view == null) {
            // Inflate the drop down using the helper's LayoutInflater
            val inflater = mDropDownHelper.dropDownViewInflater
            // Inflates a row only when no recycled view is passed in, using the helper's inflater
            // so the row picks up the drop-down theme if one was set.
            view = inflater.inflate(R.layout.list_item_spinner, viewGroup, false)
        }

        if (view is SpinnerViewpod) {
            val data = getItem(position)
            // Assumes T is LanguageVO; any other item type makes this cast throw.
            view.bindData(data = data as LanguageVO)
        }
        return view!!
    }

    override fun setDropDownViewTheme(theme: Resources.Theme?) {
        mDropDownHelper.setDropDownViewTheme(theme)
    }

    override fun getDropDownViewTheme(): Resources.Theme? {
        return mDropDownHelper.getDropDownViewTheme()
    }

    fun getPosition(timeslot: T): Int {
        // Gives -1 when the item is not in the list (matched by equals) and throws if no data has
        // been set.
        return mData!! .indexOf(timeslot)
    }

    fun setData(data: List<T>) {
        mData = data
        notifyDataSetChanged()
    }
}
