/*
 * A generic RecyclerView adapter base that keeps its items in mData and passes the item at each
 * position to the holder's bindData.
 */
package com.jalvalor.fatty.adapters

import androidx.recyclerview.widget.RecyclerView
import com.jalvalor.fatty.viewholders.BaseViewHolder

abstract class BaseRecyclerAdapter<T : BaseViewHolder<W>, W> : RecyclerView.Adapter<T>() {

    var mData = ArrayList<W>()

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: T, position: Int) {
        holder.bindData(mData[position])
    }

    /**
     * Stores the caller's list itself, so later changes to that list also reach this adapter.
     */
    fun setNewData(data: ArrayList<W>) {
        this.mData = data
        notifyDataSetChanged()
    }

    /**
     * Clears the existing items first, so afterwards the list holds only the given data.
     */
    fun appendNewData(data: List<W>) {
        this.mData.clear()
        this.mData.addAll(data)
        notifyDataSetChanged()
    }
}
