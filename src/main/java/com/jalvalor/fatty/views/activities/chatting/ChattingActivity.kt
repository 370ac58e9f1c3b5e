package com.jalvalor.fatty.views.activities.chatting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jalvalor.fatty.R
import com.jalvalor.fatty.adapters.AdapterMessage
import com.jalvalor.fatty.model.vos.ActiveOrderVO
import com.jalvalor.fatty.model.vos.FattyMessage
import com.jalvalor.fatty.utils.Preference
import kotlinx.android.synthetic.main.activity_chatting.*

/**
 * Chat with the rider of one order. TrackOrderActivity and TrackParcelOrderActivity pass the
 * rider's id under "rider-id" and the whole order as JSON under "order-id". The app has no message
 * transport, so a sent message is only added to this screen's list.
 */
class ChattingActivity : AppCompatActivity() {

    companion object {
        const val RIDER_ID = "rider-id"
        const val ORDER_ID = "order-id"
    }

    private lateinit var adapterMessage: AdapterMessage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chatting)
        val riderId = intent.getIntExtra(RIDER_ID, 0)
        val order = Gson().fromJson(intent.getStringExtra(ORDER_ID), ActiveOrderVO::class.java) ?: ActiveOrderVO()
        val customerId = Preference.readUserVO().customer_id.toString()

        adapterMessage = AdapterMessage(mutableListOf(), customerId)
        rvMessage.layoutManager = LinearLayoutManager(this)
        rvMessage.adapter = adapterMessage

        btnSentd.setOnClickListener {
            val text = edt_message.text.toString().trim()
            if (text.isNotEmpty()) {
                // The customer's own messages carry "c" before the id; AdapterMessage shows those
                // on the customer's side.
                adapterMessage.addMessage(
                    FattyMessage(text, "c$customerId", riderId.toString(), order.order_id.toString())
                )
                rvMessage.scrollToPosition(adapterMessage.itemCount - 1)
                edt_message.text.clear()
            }
        }
        tbMessageBack.setOnClickListener { onBackPressed() }
    }
}
