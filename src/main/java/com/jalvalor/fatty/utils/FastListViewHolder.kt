/*
 * Generic RecyclerView holder that keeps its item view and a caller-chosen type tag.
 */
package com.jalvalor.fatty.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class FastListViewHolder<T>(
    override val containerView: View,
    val holderType: Int
) : RecyclerView.ViewHolder(containerView), LayoutContainer {


    /**
     * All binding logic lives in `func`; the holder only hands it the view, entry and position.
     */
    fun bind(entry: T, position: Int, func: (view: View, entry: T, position: Int) -> Unit) {
        func(containerView, entry, position)
    }

}
