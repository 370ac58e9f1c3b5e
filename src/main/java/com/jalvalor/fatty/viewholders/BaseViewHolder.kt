package com.jalvalor.fatty.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a BaseRecyclerAdapter, bound to one item of type W.
 */
abstract class BaseViewHolder<W>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindData(data: W)
}
