package com.jalvalor.fatty.views.activities.order_track

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.list.rados.fast_list.bind
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.ActiveOrderVO
import com.jalvalor.fatty.model.vos.FoodVO
import com.jalvalor.fatty.service.FattyPushyService
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.phoneCall
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.utils.toDefaultFoodName
import com.jalvalor.fatty.utils.toDefaultOptionName
import com.jalvalor.fatty.utils.toThousandSeparator
import com.jalvalor.fatty.viewmodel.TrackFoodOrderViewModel
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.chatting.ChattingActivity
import com.jalvalor.fatty.views.activities.helpcenter.HelpCenterActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.TrackFoodOrderViewState
import de.hdodenhof.circleimageview.CircleImageView
import io.nlopez.smartlocation.SmartLocation
import kr.co.prnd.StepProgressBar
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The MapBox twin of TrackOrderActivity ("order_id"): the food order's status steps, rider panel
 * (call, chat), help and close, refreshed every 30 seconds, with the restaurant, customer and
 * rider pins on a MapBox map.
 */
class TrackOrderMapBoxActivity : AppCompatActivity() {

    companion object {
        const val ORDER_ID = TrackOrderActivity.ORDER_ID
    }

    private var orderId: Int = 0
    private var total: Double = 0.0
    private var billTotal: Double = 0.0
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    private var restaurantMarker: Marker? = null
    private var customerMarker: Marker? = null
    private var riderMarker: Marker? = null
    private val foodAddOnList: MutableList<String> = mutableListOf()
    private val viewModel: TrackFoodOrderViewModel by viewModel()

    val UPDATE_INTERVAL: Long = 30000
    private val refreshHandler = Handler(Looper.getMainLooper())
    private val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            viewModel.trackFoodOrder(orderId)
            refreshHandler.postDelayed(this, UPDATE_INTERVAL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_order_mapbox)
        followLifecycle(findViewById(R.id.mapBoxMap)!!, this, savedInstanceState)
        orderId = intent.getIntExtra(ORDER_ID, 0)
        setUpBottomSheet()
        viewModel.viewState.observe(this) { render(it) }
        viewModel.trackOrderLiveData.observe(this) { bindOrderInfo(it) }
        findViewById<View>(R.id.btnAgent)!!.setOnClickListener { startActivity<HelpCenterActivity>() }
        stopService(Intent(this, FattyPushyService::class.java))
        findViewById<View>(R.id.btnClose)!!.setOnClickListener {
            startActivity<BaseActivity>()
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackFoodOrder(orderId)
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

    private fun setUpBottomSheet() {
        sheetBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.track_order_bottom_sheet)!!)
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> findViewById<LinearLayout>(R.id.ll_header_view)!!.visibility = View.VISIBLE
                    BottomSheetBehavior.STATE_COLLAPSED -> findViewById<LinearLayout>(R.id.ll_header_view)!!.visibility = View.GONE
                }
            }
        })
        findViewById<View>(R.id.tbTPBack)!!.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Redraws the three pins from the view model's positions; as in the Google twin, a rider at
     * (0, 0) is left out of the camera bounds.
     */
    private fun setUpMap() {
        findViewById<MapView>(R.id.mapBoxMap)!!.getMapAsync { map ->
            val restaurant = LatLng(viewModel.restaurant_latlng.latitude, viewModel.restaurant_latlng.longitude)
            val customer = LatLng(viewModel.customer_latlng.latitude, viewModel.customer_latlng.longitude)
            val rider = LatLng(viewModel.rider_latlng.latitude, viewModel.rider_latlng.longitude)
            restaurantMarker = drawMapBoxMarker(this, map, restaurantMarker, restaurant, R.layout.item_restaurant_pinpoint)
            customerMarker = drawMapBoxMarker(this, map, customerMarker, customer, R.layout.item_customer_pinpoint)
            riderMarker = drawMapBoxMarker(this, map, riderMarker, rider, R.layout.item_rider_pinpoint)
            val points = if (rider != LatLng(0.0, 0.0)) listOf(restaurant, customer, rider) else listOf(restaurant, customer)
            moveCameraToMapBoxBounds(map, points)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderInfo(data: ActiveOrderVO) {
        val currency = if (data.currency_id == 1) "MMK" else "¥"
        findViewById<AppCompatTextView>(R.id.tv_order_time)!!.text = data.order_time
        findViewById<AppCompatTextView>(R.id.tv_estimate_time_value)!!.text =
            if (data.estimated_start_time != null && data.estimated_end_time != null) data.estimated_start_time + " - " + data.estimated_end_time else "02:45PM - 03:15PM"
        findViewById<AppCompatTextView>(R.id.tv_order_id)!!.text =
            resources.getString(R.string.order_id_label) + " | " + data.customer_order_id
        findViewById<AppCompatTextView>(R.id.tv_order_id_sheet_value)!!.text = data.customer_order_id
        findViewById<AppCompatTextView>(R.id.tv_booking_id_sheet_value)!!.text = data.customer_booking_id
        findViewById<AppCompatTextView>(R.id.tv_customer_address_phone)!!.text = data.customer_address_phone

        // The Google twin's status steps: 4 and later tint the motor, 5/6/10 and 7 show the rider
        // progress, 7 also tints the customer.
        val statusId = data.order_status.order_status_id
        if (statusId in listOf(4, 5, 6, 7, 10))
            findViewById<AppCompatImageView>(R.id.imv_motor)!!.setColorFilter(ContextCompat.getColor(this, R.color.fatty), PorterDuff.Mode.SRC_IN)
        if (statusId in listOf(5, 6, 7, 10))
            findViewById<StepProgressBar>(R.id.progress_rider_show)!!.visibility = View.VISIBLE
        if (statusId == 7)
            findViewById<AppCompatImageView>(R.id.imv_user)!!.setColorFilter(ContextCompat.getColor(this, R.color.fatty), PorterDuff.Mode.SRC_IN)
        if (statusId in listOf(1, 3, 4, 5, 6, 7, 10))
            findViewById<AppCompatTextView>(R.id.tv_food_status)!!.text = data.order_status.order_status_name

        geoCodeLocationToAddress(data.customer_address_latitude ?: 0.0, data.customer_address_longitude ?: 0.0)

        setUpOrderItemRecycler(data.foods, data.currency_id)
        findViewById<AppCompatTextView>(R.id.tv_payment_name)!!.text = data.payment_method.payment_method_name
        findViewById<AppCompatTextView>(R.id.tv_delivery_fee)!!.text = "${toThousandSeparator(data.delivery_fee)} $currency"

        total = 0.0
        billTotal = 0.0
        data.foods.forEach { total += it.food_price?.toDouble() ?: 0.0 }
        data.foods.forEach { if (it.is_cancel == 0) billTotal += it.food_price?.toDouble() ?: 0.0 }

        data.rider?.let { rider ->
            viewModel.fetchRiderLocation(rider.rider_id)
            findViewById<LinearLayout>(R.id.rider)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.btnPhoneCall)!!.setOnClickListener { phoneCall(this, rider.rider_user_phone ?: "") }
            findViewById<CircleImageView>(R.id.imv_rider_photo)!!.loadSlide("http://203.0.113.10/uploads/rider/${rider.rider_image}")
            findViewById<AppCompatTextView>(R.id.tv_rider_name)!!.text = rider.rider_user_name
            viewModel.rider_latlng = com.google.android.gms.maps.model.LatLng(rider.rider_latitude, rider.rider_longitude)
        }

        findViewById<TextView>(R.id.tv_total_original_value)!!.text = "${toThousandSeparator(data.delivery_fee + total)} $currency"
        findViewById<AppCompatTextView>(R.id.tv_total_price)!!.text = "${toThousandSeparator(data.bill_total_price)} $currency"

        viewModel.customer_latlng = com.google.android.gms.maps.model.LatLng(
            data.customer_address_latitude ?: 0.0, data.customer_address_longitude ?: 0.0
        )
        viewModel.restaurant_latlng = com.google.android.gms.maps.model.LatLng(
            data.restaurant?.restaurant_latitude ?: 0.0, data.restaurant?.restaurant_longitude ?: 0.0
        )
        setUpMap()

        findViewById<View>(R.id.imvSendMessage)!!.setOnClickListener {
            startActivity<ChattingActivity>(
                "rider-id" to data.rider!!.rider_id,
                "order-id" to Gson().toJson(data)
            )
        }
    }

    private fun geoCodeLocationToAddress(lat: Double, lng: Double) {
        val location = Location("")
        location.latitude = lat
        location.longitude = lng
        SmartLocation.with(this).geocoding().reverse(location) { _, results ->
            results?.firstOrNull()?.getAddressLine(0)?.let {
                findViewById<AppCompatTextView>(R.id.tv_current_address)?.text = it
            }
        }
    }

    private fun setUpOrderItemRecycler(data: MutableList<FoodVO>, currencyId: Int) {
        findViewById<RecyclerView>(R.id.rvItem)!!.bind(data, R.layout.layout_item_order_info) { item, _ ->
            bindItemData(this, item, currencyId)
        }.layoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
    }

    private fun bindItemData(view: View, data: FoodVO, currencyId: Int) {
        view.findViewById<AppCompatTextView>(R.id.tv_food_name_qty)!!.text = "${data.food_qty} × ${toDefaultFoodName(data)}"
        view.findViewById<AppCompatTextView>(R.id.tv_amount)!!.text =
            "${data.food_price?.let { toThousandSeparator(it.toDouble()) }} ${if (currencyId == 1) "MMK" else "¥"}"
        if (data.is_cancel != 0) {
            view.findViewById<AppCompatTextView>(R.id.tv_food_name_qty)!!.setTextColor(Color.parseColor("#a9a9a9"))
            view.findViewById<AppCompatTextView>(R.id.tv_amount)!!.setTextColor(Color.parseColor("#a9a9a9"))
            view.findViewById<AppCompatTextView>(R.id.tv_food_addon)!!.setTextColor(Color.parseColor("#a9a9a9"))
            view.findViewById<AppCompatTextView>(R.id.tv_food_cancel)!!.visibility = View.VISIBLE
        }
        view.findViewById<AppCompatTextView>(R.id.tv_food_note)!!.text = data.food_note
        data.sub_item.forEach { subItem ->
            subItem.option.forEach { option -> foodAddOnList.add(toDefaultOptionName(option) ?: return@forEach) }
        }
        view.findViewById<AppCompatTextView>(R.id.tv_food_addon)!!.text = foodAddOnList.joinToString { it }
        foodAddOnList.clear()
    }

    private fun render(state: TrackFoodOrderViewState) {
        when (state) {
            is TrackFoodOrderViewState.OnLoadingTrackFoodOrder -> {}
            is TrackFoodOrderViewState.OnSuccessTrackFoodOrder ->
                if (state.data.success) viewModel.trackOrderLiveData.postValue(state.data.data)
            is TrackFoodOrderViewState.OnFailTrackFoodOrder -> renderOnFail(state.message)
            is TrackFoodOrderViewState.OnSuccessFetchRiderLocation ->
                if (state.data.success) {
                    viewModel.rider_latlng = com.google.android.gms.maps.model.LatLng(
                        state.data.data.rider_latitude, state.data.data.rider_longitude
                    )
                    setUpMap()
                }
            is TrackFoodOrderViewState.OnFailFetchRiderLocationTrackFoodOrder -> renderOnFail(state.message)
        }
    }

    private fun renderOnFail(message: String) {
        when (message) {
            "Connection Issue" -> showSnackBar(this, resources.getString(R.string.no_internet_title))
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
            else -> showSnackBar(this, message)
        }
    }
}
