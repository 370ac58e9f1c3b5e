package com.jalvalor.fatty.views.activities.order_track

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.list.rados.fast_list.bind
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.geometry.LatLng
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.ActiveOrderVO
import com.jalvalor.fatty.model.vos.ParcelImage
import com.jalvalor.fatty.service.FattyPushyService
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.phoneCall
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.utils.toThousandSeparator
import com.jalvalor.fatty.viewmodel.TrackParcelOrderViewModel
import com.jalvalor.fatty.views.activities.ZoomInZoomOutActivity
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.chatting.ChattingActivity
import com.jalvalor.fatty.views.activities.helpcenter.HelpCenterActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.TrackParcelOrderViewState
import kotlinx.android.synthetic.main.activity_track_parcel_order_mapbox.*
import kotlinx.android.synthetic.main.track_parcel_order_bottomsheet.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The MapBox twin of TrackParcelOrderActivity ("order-id"): the parcel's status steps, sender and
 * receiver, costs, photos (zoom), rider call and chat, help and close, refreshed every 30 seconds,
 * with the pickup, rider and drop pins on a MapBox map.
 */
class TrackParcelOrderMapBoxActivity : AppCompatActivity() {
    companion object {
        const val ORDER_ID = TrackParcelOrderActivity.ORDER_ID
    }

    private val viewModel: TrackParcelOrderViewModel by viewModel()
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    private var orderId = 0
    private var pickupMarker: Marker? = null
    private var riderMarker: Marker? = null
    private var dropMarker: Marker? = null

    val UPDATE_INTERVAL: Long = 30000
    private val refreshHandler = Handler(Looper.getMainLooper())
    private val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            viewModel.trackParcelOrder(orderId)
            refreshHandler.postDelayed(this, UPDATE_INTERVAL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_parcel_order_mapbox)
        followLifecycle(mapBoxMap, this, savedInstanceState)
        orderId = intent.getIntExtra(ORDER_ID, 0)
        sheetBehavior = BottomSheetBehavior.from(track_parcel_order_bottom_sheet)
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> ll_header_view.visibility = View.VISIBLE
                    BottomSheetBehavior.STATE_COLLAPSED -> ll_header_view.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        tbTPBack.setOnClickListener { sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        viewModel.viewState.observe(this) { render(it) }
        viewModel.trackParcelOrderLiveData.observe(this) { bindOrderInfo(it) }
        btnAgent.setOnClickListener { startActivity<HelpCenterActivity>() }
        stopService(Intent(this, FattyPushyService::class.java))
        btnParcelClose.setOnClickListener {
            startActivity<BaseActivity>()
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackParcelOrder(orderId)
        refreshHandler.postDelayed(refreshRunnable, UPDATE_INTERVAL)
        setUpMap()
        val gps = GpsTracker(this)
        if (!gps.canGetLocation()) gps.showSettingsAlert()
    }

    override fun onPause() {
        super.onPause()
        refreshHandler.removeCallbacks(refreshRunnable)
    }

    override fun onDestroy() {
        refreshHandler.removeCallbacks(refreshRunnable)
        super.onDestroy()
    }

    /**
     * As in the Google twin, the camera frames all three points only when each is known, otherwise
     * the rider alone.
     */
    private fun setUpMap() {
        mapBoxMap.getMapAsync { map ->
            val pickup = LatLng(viewModel.customer_latlng.latitude, viewModel.customer_latlng.longitude)
            val rider = LatLng(viewModel.rider_latlng.latitude, viewModel.rider_latlng.longitude)
            val drop = LatLng(viewModel.destination_latlng.latitude, viewModel.destination_latlng.longitude)
            pickupMarker = drawMapBoxMarker(this, map, pickupMarker, pickup, R.layout.item_from_pinpoint)
            riderMarker = drawMapBoxMarker(this, map, riderMarker, rider, R.layout.item_rider_pinpoint)
            dropMarker = drawMapBoxMarker(this, map, dropMarker, drop, R.layout.item_to_pinpoint)
            val points = listOf(pickup, rider, drop)
            moveCameraToMapBoxBounds(map, if (LatLng(0.0, 0.0) in points) listOf(rider) else points)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderInfo(data: ActiveOrderVO) {
        val currency = if (data.currency_id == 1) "MMK" else "¥"
        tv_estimate_time_value.text = if (data.estimated_start_time != null && data.estimated_end_time != null) "${data.estimated_start_time} - ${data.estimated_end_time}" else "02:45PM - 03:15PM"
        tv_order_time.text = data.order_time
        tv_parcel_order_id.text = "Order ID | ${data.customer_order_id}"
        tv_order_id_value.text = data.customer_order_id
        tv_booking_id_value.text = data.customer_booking_id

        // The Google twin's steps: 13-15 and 17 tint the pickup, 14, 15 and 17 show the rider
        // progress, 15 also tints the destination.
        tv_parcel_status.text = data.order_status.order_status_name
        val statusId = data.order_status.order_status_id
        val tint = ContextCompat.getColor(this, R.color.fatty)
        if (statusId in listOf(13, 14, 15, 17)) imv_pickup_place.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
        if (statusId in listOf(14, 15, 17)) rider_progress_bar_show.visibility = View.VISIBLE
        if (statusId == 15) imv_destination.setColorFilter(tint, PorterDuff.Mode.SRC_IN)

        tv_sender_name.text = data.from_parcel_city_name
        tv_sender_phone.text = data.from_sender_phone
        tv_receiver_name.text = data.to_parcel_city_name
        tv_receiver_phone.text = data.to_recipent_phone
        tv_parcel_type_name.text = data.parcel_type?.parcel_type_name
        tv_weight.text = "${data.total_estimated_weight}"
        tv_deli_fee.text = "${toThousandSeparator(data.delivery_fee)} $currency"
        tv_total_estimated_price.text = "${toThousandSeparator(data.bill_total_price)} $currency"

        data.from_pickup_address?.let { tv_sender_address.text = it } ?: run { tv_sender_address.visibility = View.GONE }
        data.to_drop_address?.let { tv_receiver_address.text = it } ?: run { tv_receiver_address.visibility = View.GONE }
        data.from_pickup_note?.let { tv_sender_note.text = it } ?: run { tv_sender_note.visibility = View.GONE }
        data.to_drop_note?.let { tv_receiver_note.text = it } ?: run { tv_receiver_note.visibility = View.GONE }

        data.parcel_extra?.let { extra ->
            tv_extra_cover.visibility = View.VISIBLE
            tv_extra_cover_cost.text = "${toThousandSeparator(extra.parcel_extra_cover_price)} $currency"
            tv_extra_cover_price.text = "${toThousandSeparator(extra.parcel_extra_cover_price)} $currency"
            loadSlide(imv_extra_cover, "http://203.0.113.10/uploads/parcel/parcel_extra_cover/${extra.parcel_extra_cover_image}")
        } ?: run {
            tv_extra_cover.visibility = View.GONE
            tv_extra_cover_price.visibility = View.GONE
            imv_extra_cover.visibility = View.GONE
            tv_extra_cover_cost.text = "0.0 $currency"
        }

        setUpParcelPicturesRecyclerView(data)

        viewModel.customer_latlng = com.google.android.gms.maps.model.LatLng(data.from_pickup_latitude ?: 0.0, data.from_pickup_longitude ?: 0.0)
        viewModel.destination_latlng = com.google.android.gms.maps.model.LatLng(data.to_drop_latitude ?: 0.0, data.to_drop_longitude ?: 0.0)
        data.rider?.let { rider ->
            viewModel.fetchRiderLocation(rider.rider_id)
            imv_phone.setOnClickListener { phoneCall(this, rider.rider_user_phone ?: "") }
            this.rider.visibility = View.VISIBLE
            loadSlide(imv_rider_photo, "http://203.0.113.10/uploads/rider/${rider.rider_image}")
            tv_rider_name.text = rider.rider_user_name
            viewModel.rider_latlng = com.google.android.gms.maps.model.LatLng(rider.rider_latitude, rider.rider_longitude)
        }
        setUpMap()
        imv_message.setOnClickListener {
            startActivity<ChattingActivity>("rider-id" to data.rider!!.rider_id, ORDER_ID to Gson().toJson(data))
        }
    }

    private fun setUpParcelPicturesRecyclerView(data: ActiveOrderVO) {
        rvParcelPictures.bind(data.parcel_images, R.layout.layout_items_add_pictures) { parcelImage: ParcelImage, _: Int ->
            findViewById<AppCompatImageView>(R.id.ivRemove)!!.visibility = View.GONE
            loadSlide(
                findViewById<AppCompatImageView>(R.id.imv_add_pics)!!,
                "http://203.0.113.10/uploads/parcel/parcel_image/${parcelImage.parcel_image}"
            )
            findViewById<AppCompatImageView>(R.id.imv_add_pics)!!.setOnClickListener {
                startActivity<ZoomInZoomOutActivity>("image" to parcelImage.parcel_image, "is_uri" to false)
            }
        }.layoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
    }

    private fun render(state: TrackParcelOrderViewState) {
        when (state) {
            is TrackParcelOrderViewState.OnLoadingTrackParcelOrder -> {}
            is TrackParcelOrderViewState.OnSuccessTrackParcelOrder ->
                if (state.data.success) viewModel.trackParcelOrderLiveData.postValue(state.data.data)
            is TrackParcelOrderViewState.OnFailTrackParcelOrder -> renderOnFail(state.message)
            is TrackParcelOrderViewState.OnSuccessFetchRiderLocation ->
                if (state.data.success) viewModel.rider_latlng = com.google.android.gms.maps.model.LatLng(
                    state.data.data.rider_latitude, state.data.data.rider_longitude
                )
            is TrackParcelOrderViewState.OnFailFetchRiderLocation -> renderOnFail(state.message)
        }
    }

    private fun renderOnFail(message: String) {
        when (message) {
            "DENIED" -> WarningDialog.Builder(
                this,
                resources.getString(R.string.maintain_title),
                resources.getString(R.string.maintain_msg),
                "OK"
            ) {
                finishAffinity()
            }.show(supportFragmentManager, HomeFragment::class.simpleName)
            "Another Login" -> WarningDialog.Builder(
                this,
                resources.getString(R.string.already_login_title),
                resources.getString(R.string.already_login_msg),
                resources.getString(R.string.force_login)
            ) {
                Preference.clearCache()
                finish()
                startActivity<SplashActivity>()
            }.show(supportFragmentManager, HomeFragment::class.simpleName)
            "Connection Issue" -> showSnackBar(this, resources.getString(R.string.no_internet_title))
            else -> showSnackBar(this, message)
        }
    }
}
