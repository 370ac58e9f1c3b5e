/*
 * Shows the details of one parcel order that arrives as a JSON string in the intent extra keyed by
 * PARCEL_HISTORY. onCreate parses that string into the shared `data` field, and every later step
 * reads `data`: bindUI fills the text views, setUpParcelPicturesRecyclerView builds a horizontal
 * strip of parcel photos, and feedbackDeliveryService decides whether the rating button is shown.
 * The copy icon puts a plain-text summary of the order on the clipboard. Each time the screen
 * resumes, it checks whether location can be read and shows a settings prompt if it cannot.
 */
package com.jalvalor.fatty.views.activities.parcel_detail

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.list.rados.fast_list.bind
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.ActiveOrderVO
import com.jalvalor.fatty.model.vos.ParcelImage
import com.jalvalor.fatty.utils.dateFromServerDateString
import com.jalvalor.fatty.utils.loadParcelImage
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.toDateTimeStandard
import com.jalvalor.fatty.utils.toThousandSeparator
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.views.activities.ZoomInZoomOutActivity
import com.jalvalor.fatty.views.activities.deliver_rating.DeliveryRatingActivity
import kotlinx.android.synthetic.main.activity_parcel_detail.*
import kotlinx.android.synthetic.main.layout_items_add_pictures.view.*
import org.jetbrains.anko.internals.AnkoInternals

class ParcelDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key that callers use to pass the order JSON to this screen.
         */
        const val PARCEL_HISTORY = "parcel_history"
    }
    private var parcelHistoryVO = ""
    /**
     * Holds an empty placeholder until onCreate replaces it with the parsed order, so the helper
     * methods must run after that parsing.
     */
    private var data = ActiveOrderVO()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set first, because the synthetic view references used by the
        // helpers below only resolve once it is inflated.
        setContentView(R.layout.activity_parcel_detail)
        parcelHistoryVO = intent.getStringExtra(PARCEL_HISTORY).toString()
        val gson = Gson()
        // TypeToken gives Gson the full runtime type to deserialize into.
        val type = object : TypeToken<ActiveOrderVO>() {}.type
        data = gson.fromJson<ActiveOrderVO>(parcelHistoryVO, type)
        // Order matters: all four calls read `data` or views, so they follow the parse and
        // setContentView.
        bindUI()
        setUpParcelPicturesRecyclerView(data)
        feedbackDeliveryService()
        onBackPress()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than only in onCreate, so the check repeats when the user
        // comes back from the location settings.
        checkGps()
    }

    /**
     * Builds a multi-line summary with order id, sender block, receiver block and price/remark,
     * each block separated by a dashed rule. The last line has no trailing newline.
     */
    private fun copyTextToClipboard(data: ActiveOrderVO) {
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java) as ClipboardManager
        val sb = StringBuilder()
        sb.append("Order ID").append(" | ").append(data.customer_order_id).appendLine()
        sb.appendLine("------------")
        sb.append("From:").append(" ").append(data.from_parcel_city_name).appendLine()
        sb.append("Phone").append(": ").append(data.from_sender_phone).appendLine()
        sb.append("Address").append(": ").append(data.from_pickup_address).appendLine()
        sb.append("Note").append(": ").append(data.from_pickup_note).appendLine()
        sb.appendLine("------------")
        sb.append("To:").append(" ").append(data.to_parcel_city_name).appendLine()
        sb.append("Phone").append(": ").append(data.to_recipent_phone).appendLine()
        sb.append("Address").append(": ").append(data.to_drop_address).appendLine()
        sb.append("Note").append(": ").append(data.to_drop_note).appendLine()
        sb.appendLine("------------")
        sb.append("Price").append(": ").append(data.bill_total_price).appendLine()
        sb.append("Remark").append(": ").append(data.parcel_order_note)
        val clip = ClipData.newPlainText("text", sb.toString())
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, resources.getString(R.string.copy), Toast.LENGTH_SHORT).show()
    }

    private fun checkGps() {
        val gps = GpsTracker(this)
        if (!gps.canGetLocation()) {
            gps.showSettingsAlert()
        }

    }

    /**
     * The listener is attached even when the button is hidden, so it only fires while the button
     * is visible.
     */
    private fun feedbackDeliveryService() {
        // Feedback is offered only for completed orders that have not been reviewed yet
        if (data.is_review_status != 1 && data.order_status.order_status_id == 15) {
            btnFeedback.visibility = View.VISIBLE
        } else {
            btnFeedback.visibility = View.GONE
        }
        btnFeedback.setOnClickListener {
            Pair("order_id", data.order_id).let {
                // Passes the order id under the key "order_id", then finishes this screen so back
                // navigation from the rating screen does not return here.
                AnkoInternals.internalStartActivity(this, DeliveryRatingActivity::class.java, arrayOf(it))
                finish()
            }
        }
    }

    private fun bindUI() {
        imv_copy.setOnClickListener {
            copyTextToClipboard(data)
        }
        tv_parcel_order_date_time.text =
            "${data.created_at.dateFromServerDateString().toDateTimeStandard()} | ${data.order_time}"
        tv_parcel_order_id.text = "Order ID | ${data.customer_order_id}"
        tv_sender_name.text = data.from_parcel_city_name
        tv_sender_phone.text = data.from_sender_phone
        tv_receiver_name.text = data.to_parcel_city_name
        tv_receiver_phone.text = data.to_recipent_phone
        // Optional text fields use the same pattern: the value is shown when present, and the view
        // is hidden when it is null. The run branch only executes for null, because the let block
        // returns Unit rather than null.
        data.from_pickup_address?.let {
            tv_sender_address.text = it
        } ?: run {
            tv_sender_address.visibility = View.GONE
        }
        data.to_drop_address?.let {
            tv_receiver_address.text = it
        } ?: run {
            tv_receiver_address.visibility = View.GONE
        }

        data.from_pickup_note?.let {
            tv_sender_note.text = it
        } ?: run {
            tv_sender_note.visibility = View.GONE
        }
        data.to_drop_note?.let {
            tv_receiver_note.text = it
        } ?: run {
            tv_receiver_note.visibility = View.GONE
        }
        tv_parcel_note.text = data.parcel_order_note
        tv_parcel_type_name.text = data.parcel_type?.parcel_type_name
        tv_weight.text = data.total_estimated_weight.toString()
        // A currency_id of 1 gives the suffix "MMK", and any other id gives "¥". For example,
        // currency_id 2 appends "¥" after the formatted fee.
        tv_deli_fee.text = "${data.delivery_fee.toThousandSeparator()} ${
            if (data.currency_id == 1) {
                "MMK"
            } else {
                "¥"
            }
        }"
        if (data.parcel_extra != null) {
            tv_extra_cover.visibility = View.VISIBLE
            // The cost and price labels both show the same extra-cover price.
            tv_extra_cover_cost.text = "${
                data.parcel_extra?.parcel_extra_cover_price?.toThousandSeparator()
            } ${

                if (data.currency_id == 1) {
                    "MMK"
                } else {
                    "¥"
                }
            }"
            tv_extra_cover_price.text = "${
                data.parcel_extra?.parcel_extra_cover_price?.toThousandSeparator()
            } ${

                if (data.currency_id == 1) {
                    "MMK"
                } else {
                    "¥"
                }
            }"
            loadSlide(
                imv_extra_cover,
                "http://203.0.113.10/uploads/parcel/parcel_extra_cover/${data.parcel_extra?.parcel_extra_cover_image}"
            )
        } else {
            tv_extra_cover.visibility = View.GONE
            tv_extra_cover_price.visibility = View.GONE
            imv_extra_cover.visibility = View.GONE
            // With no extra cover, the title, price and image are hidden, but the cost label stays
            // visible and reads "0.0" plus the currency suffix.
            tv_extra_cover_cost.text = "0.0 ${

                if (data.currency_id == 1) {
                    "MMK"
                } else {
                    "¥"
                }
            }"
        }
        tv_total_estimated_price.text = "${data.bill_total_price.toThousandSeparator()} ${
            if (data.currency_id == 1) {
                "MMK"
            } else {
                "¥"
            }
        }"
        tv_payment_name.text = data.payment_method.payment_method_name
    }

    private fun setUpParcelPicturesRecyclerView(data: ActiveOrderVO) {
        // Each ParcelImage inflates layout_items_add_pictures. Inside the lambda, ivRemove and
        // imv_add_pics refer to that item's views through the view-scoped synthetic import.
        rvParcelPictures.bind(data.parcel_images, R.layout.layout_items_add_pictures)
        { parcelImage: ParcelImage, _: Int ->
            ivRemove.visibility = View.GONE
            imv_add_pics.loadParcelImage("http://203.0.113.10/uploads/parcel/parcel_image/${parcelImage.parcel_image}")
            imv_add_pics.setOnClickListener {
                Pair("image", parcelImage.parcel_image).let {
                    // Opens the zoom screen with the image file name and is_uri set to false.
                    AnkoInternals.internalStartActivity(this@ParcelDetailActivity, ZoomInZoomOutActivity::class.java, arrayOf(it, kotlin.Pair("is_uri", false)))
                }
            }
        }.layoutManager(
            LinearLayoutManager(
                this@ParcelDetailActivity,
                RecyclerView.HORIZONTAL,
                false
            )
        )
    }

    private fun onBackPress() {
        imv_back.setOnClickListener {
            // Makes the toolbar back icon behave the same as the system back action.
            onBackPressed()
        }
    }
}
