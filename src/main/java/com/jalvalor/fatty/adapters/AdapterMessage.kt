/*
 * Shows a chat thread in a RecyclerView, one row per message, and puts each message in the
 * customer or rider bubble by comparing its sender id with the customer id. The message list
 * passed in is shared and changed in place. addMessage appends one item and signals a single
 * insertion, while addAll replaces the contents, sorts them by send time and redraws every row.
 */
package com.jalvalor.fatty.adapters

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.FattyMessage
import com.jalvalor.fatty.utils.getInflatedLayout
import com.jalvalor.fatty.utils.hide
import com.jalvalor.fatty.utils.show

class AdapterMessage(val messages: MutableList<FattyMessage>, val customerId: String) :
    RecyclerView.Adapter<AdapterMessage.ViewHolder>() {

    fun message() = messages

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.getInflatedLayout(R.layout.layout_item_message))
    }

    /**
     * Example: with customerId "42", a sender id of "c42" goes in the customer bubble, and "42" or
     * any other value goes in the rider bubble.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // the customer's own user id is prefixed with "c"
        if (messages[position].fromUserId == "c$customerId") {
            // Each branch shows one text view and hides the other because recycled rows can keep
            // the visibility set for an earlier message.
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvCustomerMessage)!!.show()
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvCustomerMessage)!!.text =
                messages[position].messageText
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvRiderMessage)!!.hide()
        } else {
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvRiderMessage)!!.text =
                messages[position].messageText
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvRiderMessage)!!.show()
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvCustomerMessage)!!.hide()

        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    fun addMessage(message: FattyMessage) {
        messages.add(message)
        /**
         * The index is size minus one because the new item sits last, so this call must come after
         * the add.
         */
        notifyItemInserted(messages.size - 1)
    }

    fun addAll(data: List<FattyMessage>) {
        messages.clear()
        messages.addAll(data)
        // Lists with zero or one item are already in order, so sorting is skipped.
        if (messages.size > 1)
            messages.sortBy {
                it.sentAt
            }
        notifyDataSetChanged()
    }
}
