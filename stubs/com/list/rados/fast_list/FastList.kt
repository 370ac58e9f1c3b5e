// Stand-in for FastList (com.list.rados.fast_list), which no registry here serves.
// Only what the app calls: RecyclerView.bind(items, layout) { ... } in both lambda shapes,
// .layoutManager(...) on its result, and RecyclerView.update(items).
package com.list.rados.fast_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.jalvalor.fatty.utils.FastListViewHolder

/**
 * Binds one item: the row view is the receiver, then the item and its position.
 */
typealias BindingClosure<T> = View.(item: T, position: Int) -> Unit

/**
 * Adapter that inflates [layout] for every item of [items] and hands each row to [bindRow].
 */
class FastListAdapter<T>(
    private var items: List<T>,
    @LayoutRes private val layout: Int,
    private val bindRow: (view: View, item: T, position: Int) -> Unit,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<FastListViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FastListViewHolder<T> =
        FastListViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false), viewType)

    override fun onBindViewHolder(holder: FastListViewHolder<T>, position: Int) =
        holder.bind(items[position], position, bindRow)

    override fun getItemCount(): Int = items.size

    /**
     * Sets the list's layout manager and returns this adapter.
     */
    fun layoutManager(manager: RecyclerView.LayoutManager): FastListAdapter<T> {
        recyclerView.layoutManager = manager
        return this
    }

    /**
     * Shows [newItems] in place of the current items.
     */
    fun update(newItems: List<T>) {
        items = newItems
        notifyDataSetChanged()
    }
}

/**
 * Shows [items] in this list, one [layout] row each, bound by [bind] with the row as receiver.
 */
fun <T> RecyclerView.bind(items: List<T>, @LayoutRes layout: Int, bind: BindingClosure<T>): FastListAdapter<T> =
    bindRows(items, layout) { view, item, position -> view.bind(item, position) }

/**
 * Shows [items] in this list, one [layout] row each, bound by [bind] with the row as first argument.
 */
fun <T> RecyclerView.bind(
    items: List<T>,
    @LayoutRes layout: Int,
    bind: RowBinder<T>
): FastListAdapter<T> = bindRows(items, layout, bind::bind)

fun interface RowBinder<T> {
    fun bind(view: View, item: T, position: Int)
}

private fun <T> RecyclerView.bindRows(
    items: List<T>,
    layout: Int,
    bindRow: (view: View, item: T, position: Int) -> Unit
): FastListAdapter<T> {
    val fastListAdapter = FastListAdapter(items, layout, bindRow, this)
    adapter = fastListAdapter
    return fastListAdapter
}

/**
 * Shows [newItems] in a list set up by [bind].
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.update(newItems: List<T>) {
    (adapter as FastListAdapter<T>).update(newItems)
}
