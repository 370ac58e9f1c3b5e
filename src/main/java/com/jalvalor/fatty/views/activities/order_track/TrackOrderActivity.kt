/*
 * Shows the live status of one food order: a map with restaurant, customer and rider pins, a
 * bottom sheet with order details and line items, and call, chat and help actions. On resume the
 * screen asks the view model for the order, and every 30 seconds after that it asks again. A
 * successful view state is pushed into trackOrderLiveData, which drives bindOrderInfo.
 * bindOrderInfo fills the views, stores coordinates on the view model and, when a rider is
 * assigned, requests the rider's location. A successful location result moves the rider pin by
 * redrawing the map, so the view model's coordinate fields are the state shared between binding
 * and drawing.
 */
package com.jalvalor.fatty.views.activities.order_track

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.list.rados.fast_list.bind
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.ActiveOrderVO
import com.jalvalor.fatty.model.vos.FoodVO
import com.jalvalor.fatty.model.vos.RiderVO
import com.jalvalor.fatty.service.FattyPushyService
import com.jalvalor.fatty.utils.FattyMap
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.firstBound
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
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TrackOrderActivity : AppCompatActivity() {


    companion object {
        /**
         * Intent extra key for the order to track; when it is absent, orderId stays 0.
         */
        const val ORDER_ID = "order_id"
        /**
         * Intent extra key read in onCreate into isUpdateRider.
         */
        const val IS_UPDATE_RIDER = "is-update-rider"
    }


    /**
     * Sum of every food_price on the order, cancelled items included; it is reset and rebuilt on
     * each bind.
     */
    private var total: Double = 0.0
    private var orderId: Int = 0
    private var isUpdateRider: Boolean = false
    private var riderId: Int = 0

    private lateinit var bottom_sheet: ConstraintLayout
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    /**
     * Sum of food_price for items whose is_cancel is 0, rebuilt on each bind alongside total.
     */
    private var billTotal: Double = 0.0
    private lateinit var fattyMap: FattyMap


    /**
     * Refresh period in milliseconds, because it is passed straight to Handler.postDelayed: 30000
     * means a re-fetch every 30 seconds.
     */
    val UPDATE_INTERVAL: Long = 30000

    /**
     * The runnable is lazy because its body posts itself again, so one post from onResume keeps a
     * fetch running every UPDATE_INTERVAL until onPause or onDestroy removes it.
     */
    private val refreshRunnable: Runnable by lazy { Runnable {
        subscribeUI()
        refreshHandler.postDelayed(
            refreshRunnable, UPDATE_INTERVAL
        )
    } }

    var location : Location = Location("")


    /**
     * Created during construction on the main thread, so posted refreshes run on the UI thread and
     * may touch views.
     */
    private val refreshHandler = Handler()

    /**
     * Scratch buffer shared by every row bind: bindItemData fills it with one food's option names,
     * joins them and clears it before the next row, so it must be empty again when each bind
     * returns.
     */
    private var foodAddOnList: MutableList<String> = mutableListOf()

    /**
     * Guards subscribeUI so the LiveData observers are attached once per activity, even though
     * subscribeUI runs on every resume and every refresh tick.
     */
    private var isObserving: Boolean = false

    /**
     *
     * Initial ViewModel
     *
     */
    private val viewModel: TrackFoodOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {

        // Lazy with no locking, because it is only reached from lifecycle callbacks, view
        // listeners and handler posts, all of which run on the main thread.
        getViewModel<TrackFoodOrderViewModel>()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_order)

        // Must run before any binding, because the sheet's views and its back button listener are
        // wired here.
        setUpBottomSheet()

        intent.let {
            if (it.hasExtra(ORDER_ID)) {
                orderId = it.getIntExtra(ORDER_ID, 0)
            }
        }
        // Defaults to false when the caller does not pass the flag.
        isUpdateRider = intent.getBooleanExtra(IS_UPDATE_RIDER, false)
        contactToCallCenter()
        // Stops the push service while this screen is open; it is not restarted in this class.
        stopService()

        onBackPress()


    }

    private fun stopService() {
        stopService(Intent(this, FattyPushyService::class.java))
    }


    private fun setUpBottomSheet() {
        bottom_sheet = findViewById(R.id.track_order_bottom_sheet)!!
        sheetBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.track_order_bottom_sheet)!!)


        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            // Only the fully expanded and collapsed states change the header; dragging, settling
            // and hidden states leave its visibility as it was.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> { //expand
                        findViewById<LinearLayout>(R.id.ll_header_view)!!.visibility = VISIBLE

                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {//collapsed
                        findViewById<LinearLayout>(R.id.ll_header_view)!!.visibility = GONE

                    }
                }
            }
        })
        findViewById<View>(R.id.tbTPBack)!!.setOnClickListener {
            // The toolbar back button collapses the sheet rather than leaving the screen, and the
            // collapse callback above then hides the header.
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED


        }


    }


    /**
     * Installs a new click listener each time the order is rebound, replacing the previous one, so
     * the button always dials the latest phone number; an empty string is passed when the rider
     * has no phone.
     */
    private fun callToRider(phone: String) {
        findViewById<AppCompatImageView>(R.id.btnPhoneCall)!!.setOnClickListener {
            phoneCall(this, phone)
        }
    }


    private fun contactToCallCenter() {
        findViewById<AppCompatImageView>(R.id.btnAgent)!!.setOnClickListener {


            val activityIntent = Intent(this, HelpCenterActivity::class.java)
            startActivity(activityIntent)
        }
    }


    /**
     * Reads whatever coordinates the view model currently holds, so it is called again from
     * bindOrderInfo and after each rider location update to redraw the pins with fresh positions.
     */
    private fun setUpMap() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.track_food_order_map) as SupportMapFragment

        // The map arrives asynchronously, so fattyMap is assigned only inside this callback and is
        // rebuilt on every call.
        mapFragment.getMapAsync { map ->
            fattyMap = FattyMap(this, map)

            fattyMap.drawMarker(
                LatLng(
                    viewModel.restaurant_latlng.latitude, viewModel.restaurant_latlng.longitude
                ), R.layout.item_restaurant_pinpoint
            )

            fattyMap.drawMarker(
                LatLng(
                    viewModel.customer_latlng.latitude, viewModel.customer_latlng.longitude
                ), R.layout.item_customer_pinpoint
            )


            fattyMap.drawMarker(
                LatLng(
                    viewModel.rider_latlng.latitude, viewModel.rider_latlng.longitude
                ), R.layout.item_rider_pinpoint
            )


            // A rider position of exactly (0.0, 0.0) is treated as no known position, so the
            // camera then fits only the restaurant and the customer; any other value adds the
            // rider to the bounds.
            if (viewModel.rider_latlng != LatLng(0.0, 0.0)) {
                fattyMap.setMapViewBond(
                    listOf(
                        LatLng(
                            viewModel.restaurant_latlng.latitude,
                            viewModel.restaurant_latlng.longitude
                        ),
                        LatLng(
                            viewModel.customer_latlng.latitude,
                            viewModel.customer_latlng.longitude
                        ),
                        LatLng(
                            viewModel.rider_latlng.latitude, viewModel.rider_latlng.longitude
                        )
                    )
                )
            } else {
                fattyMap.setMapViewBond(
                    listOf(
                        LatLng(
                            viewModel.restaurant_latlng.latitude,
                            viewModel.restaurant_latlng.longitude
                        ),
                        LatLng(
                            viewModel.customer_latlng.latitude,
                            viewModel.customer_latlng.longitude
                        )
                    )
                )
            }
        }
    }

    private fun checkGPS() {
        val gps = GpsTracker(this)
        if (!gps.canGetLocation()) {
            gps.showSettingsAlert()
        }
    }

    override fun onResume() {
        super.onResume()

        // Starts the first fetch at once; the delayed post then repeats it every UPDATE_INTERVAL.
        subscribeUI()
        refreshHandler.postDelayed(
            refreshRunnable, UPDATE_INTERVAL
        )
        // Draws with the coordinates the view model already holds; the pins are redrawn after the
        // order arrives.
        setUpMap()
        checkGPS()
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderInfo(data: ActiveOrderVO) {

        /*
         * Data binding for UI in track order activity or bottom sheet behavior
         * */
        findViewById<AppCompatTextView>(R.id.tv_order_time)!!.text = data.order_time
        findViewById<AppCompatTextView>(R.id.tv_estimate_time_value)!!.text =
            if (data.estimated_start_time != null && data.estimated_end_time != null) data.estimated_start_time + " - " + data.estimated_end_time else "02:45PM - 03:15PM"

        findViewById<AppCompatTextView>(R.id.tv_order_id)!!.text =
            resources.getString(R.string.order_id_label) + " | " + data.customer_order_id
        findViewById<AppCompatTextView>(R.id.tv_order_id_sheet_value)!!.text =
            data.customer_order_id

        findViewById<AppCompatTextView>(R.id.tv_booking_id_sheet_value)!!.text =
            data.customer_booking_id

        findViewById<AppCompatTextView>(R.id.tv_customer_address_phone)!!.text =
            data.customer_address_phone

        val orderStatus = data.order_status

        /*
         * Data binding for UI in delivery state part
         * */
        when (orderStatus.order_status_id) {
            1 -> {
                findViewById<AppCompatTextView>(R.id.tv_food_status)!!.text =
                    orderStatus.order_status_name
            }
            3 -> {
                findViewById<AppCompatTextView>(R.id.tv_food_status)!!.text =
                    orderStatus.order_status_name
            }
            4 -> {
                findViewById<AppCompatImageView>(R.id.imv_motor)!!.setColorFilter(
                    ContextCompat.getColor(
                        this, R.color.fatty
                    ), PorterDuff.Mode.SRC_IN
                )
                findViewById<AppCompatTextView>(R.id.tv_food_status)!!.text =
                    orderStatus.order_status_name
            }

            10, 5, 6 -> {
                findViewById<AppCompatImageView>(R.id.imv_motor)!!.setColorFilter(
                    ContextCompat.getColor(
                        this, R.color.fatty
                    ), PorterDuff.Mode.SRC_IN
                )
                findViewById<StepProgressBar>(R.id.progress_rider_show)!!.visibility = VISIBLE

                findViewById<AppCompatTextView>(R.id.tv_food_status)!!.text =
                    orderStatus.order_status_name
            }
            7 -> {
                findViewById<AppCompatImageView>(R.id.imv_user)!!.setColorFilter(
                    ContextCompat.getColor(
                        this, R.color.fatty
                    ), PorterDuff.Mode.SRC_IN
                )
                findViewById<AppCompatImageView>(R.id.imv_motor)!!.setColorFilter(
                    ContextCompat.getColor(
                        this, R.color.fatty
                    ), PorterDuff.Mode.SRC_IN
                )
                findViewById<StepProgressBar>(R.id.progress_rider_show)!!.visibility = VISIBLE

                findViewById<AppCompatTextView>(R.id.tv_food_status)!!.text =
                    orderStatus.order_status_name
            }
        }


        // A missing customer coordinate becomes 0.0, so the reverse lookup then runs for (0.0,
        // 0.0).
        geoCodeLocationToAddress(
            data.customer_address_latitude ?: 0.0, data.customer_address_longitude ?: 0.0
        )


        /*
         * Data binding for UI in order info part
         * */
        setUpOrderItemRecycler(data.foods, data.currency_id)
        // Amounts are labelled MMK only when currency_id is 1; every other currency id is shown
        // with ¥.
        findViewById<AppCompatTextView>(R.id.tv_payment_name)!!.text =
            data.payment_method.payment_method_name
        findViewById<AppCompatTextView>(R.id.tv_delivery_fee)!!.text = "${
            toThousandSeparator(data.delivery_fee)
        } ${if (data.currency_id == 1) "MMK" else "¥"}"

        // Both sums are reset first because this method runs again on every refresh; without the
        // reset they would grow with each response.
        total = 0.0
        billTotal = 0.0
        data.foods.forEach {
            total += it.food_price?.toDouble() ?: 0.0
        }


        data.foods.forEach {
            if (it.is_cancel == 0) {
                billTotal += it.food_price?.toDouble() ?: 0.0
            }
        }

        if (data.rider != null) {

            // The rider id is kept in a field, and the rider location request below feeds
            // renderOnSuccessRiderLocation, which moves the rider pin.
            riderId = data.rider!!.rider_id

            viewModel.fetchRiderLocation(riderId)
            findViewById<LinearLayout>(R.id.rider)!!.visibility = VISIBLE


            callToRider(data.rider?.rider_user_phone ?: "")

            findViewById<CircleImageView>(R.id.imv_rider_photo)!!.loadSlide(
                "http://203.0.113.10/uploads/rider/${
                    data.rider?.rider_image
                }"
            )
            findViewById<AppCompatTextView>(R.id.tv_rider_name)!!.text = data.rider?.rider_user_name

            // The rider's position from the order response is used until a location fetch succeeds
            // and replaces it.
            viewModel.rider_latlng =
                LatLng(data.rider!!.rider_latitude, data.rider!!.rider_longitude)

        }

        // The struck total is computed on the client as delivery fee plus the sum of all food
        // prices, cancelled ones included: foods of 3000 and 2000 (the second cancelled) with a
        // 500 fee show 5500. The payable total below is the server's bill_total_price.
        findViewById<TextView>(R.id.tv_total_original_value)!!.text =
            "${toThousandSeparator(data.delivery_fee + total)} ${if (data.currency_id == 1) "MMK" else "¥"}"
        findViewById<AppCompatTextView>(R.id.tv_total_price)!!.text =
            "${toThousandSeparator(data.bill_total_price)} ${if (data.currency_id == 1) "MMK" else "¥"}"


        /*
         * Data binding for UI in map part
         * */

        viewModel.customer_latlng =
            LatLng(data.customer_address_latitude ?: 0.0, data.customer_address_longitude ?: 0.0)
        // A restaurant that is null or has no coordinates gives (0.0, 0.0).
        viewModel.restaurant_latlng =
            LatLng(data.restaurant?.restaurant_latitude ?: 0.0,
                data.restaurant?.restaurant_longitude ?: 0.0)

        // The map is redrawn after the coordinates above are stored, so the pins match this
        // response.
        setUpMap()

        findViewById<AppCompatImageView>(R.id.imvSendMessage)!!.setOnClickListener {
            // Without an assigned rider the chat button does nothing; otherwise the rider id and
            // the whole order, serialized to JSON under the key order-id, are passed to the chat
            // screen.
            val rider: RiderVO = data.rider ?: return@setOnClickListener
            startActivity<ChattingActivity>(
                "rider-id" to rider.rider_id,
                "order-id" to Gson().toJson(data)
            )
        }

    }

    /**
     * Reverse geocodes the coordinates with SmartLocation and shows the first address line of the
     * first result; no result or a null line leaves the current address text unchanged.
     */
    private fun geoCodeLocationToAddress(lat: Double, lng: Double) {
        val location = Location("")
        location.latitude = lat
        location.longitude = lng
        SmartLocation.with(this).geocoding().reverse(
            location
        ) { _, results ->
            results?.firstOrNull()?.getAddressLine(0)?.let {
                showAddress(
                    it
                )
            }
        }
    }


    private fun showAddress(address: String) {
        // Any exception while setting the text is caught and ignored, leaving the previous address
        // on screen.
        try {
            findViewById<AppCompatTextView>(R.id.tv_current_address)!!.text = address
        } catch (e: Exception) {
        }
    }

    private fun setUpOrderItemRecycler(data: MutableList<FoodVO>, currencyId: Int) {
        // Binds the order's foods to the list with a fixed row layout; each row is filled by
        // bindItemData using the order's currency.
        findViewById<RecyclerView>(R.id.rvItem)!!

            .bind(data, R.layout.layout_item_order_info) { item, _ ->
                this@TrackOrderActivity.bindItemData(
                    this, item, currencyId
                )

            }.layoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
    }

    /**
     * Fills one order row: quantity and name, price with currency suffix, note and a comma-joined
     * list of option names, and marks cancelled items.
     */
    private fun bindItemData(view: View, data: FoodVO, currencyId: Int) {

        view.findViewById<AppCompatTextView>(R.id.tv_food_name_qty)!!.text =
            "${data.food_qty} × ${toDefaultFoodName(data)}"
        // A null price appears as the text null before the currency suffix.
        view.findViewById<AppCompatTextView>(R.id.tv_amount)!!.text = "${
            data.food_price?.let { toThousandSeparator(it.toDouble()) }
        } ${if (currencyId == 1) "MMK" else "¥"}"

        /*
         * Detect the food cancel or not, It turns the food name, food addon and amount into other color
         * */
        listOf(R.id.tv_food_name_qty, R.id.tv_amount, R.id.tv_food_addon).forEach { id ->
            view.findViewById<AppCompatTextView>(id)!!.let { it.setTextColor(it.firstBound(id, it.textColors)) }
        }
        view.findViewById<AppCompatTextView>(R.id.tv_food_cancel)!!.let { it.visibility = it.firstBound(R.id.tv_food_cancel, it.visibility) }


        // Any non-zero is_cancel counts as cancelled: the three texts are recolored and the cancel
        // label is shown.
        if (data.is_cancel != 0) {
            view.findViewById<AppCompatTextView>(R.id.tv_food_name_qty)!!.setTextColor(Color.parseColor(
                "#a9a9a9"))
        }

        if (data.is_cancel != 0) {
            view.findViewById<AppCompatTextView>(R.id.tv_amount)!!.setTextColor(Color.parseColor(
                "#a9a9a9"))
        }

        if (data.is_cancel != 0) {
            view.findViewById<AppCompatTextView>(R.id.tv_food_addon)!!.setTextColor(Color.parseColor(
                "#a9a9a9"))
        }

        if (data.is_cancel != 0) {
            view.findViewById<AppCompatTextView>(R.id.tv_food_cancel)!!.visibility =
                VISIBLE
        }


        view.findViewById<AppCompatTextView>(R.id.tv_food_note)!!.text = data.food_note



        // Collects the option names of every sub item in order; an option whose default name is
        // null is skipped, and the remaining options are still added.
        data.sub_item.forEach { subItemVO ->
            val optionVOList = subItemVO.option

            optionVOList.forEach { optionVO ->
                foodAddOnList.add(toDefaultOptionName(optionVO) ?: return@forEach)
            }


        }

        view.findViewById<AppCompatTextView>(R.id.tv_food_addon)!!.text =
            foodAddOnList.joinToString { it }
        // Cleared at once because the same list is reused for the next row.
        foodAddOnList.clear()


    }

    /**
     * Always asks the view model to fetch the order; the observers are attached only on the first
     * call.
     */
    private fun subscribeUI() {
        viewModel.trackFoodOrder(orderId)
        /*
         * Data Binding
         * */
        if (isObserving) return
        isObserving = true
        // Every view state goes through render; the forced non-null assumes the view model never
        // emits null.
        viewModel.viewState.observe(this, Observer { render(it!!) })


        // The parsed order reaches the UI only through this LiveData, which
        // renderOnSuccessTrackFoodOrder fills.
        viewModel.trackOrderLiveData.observe(this,
            Observer { this@TrackOrderActivity.bindOrderInfo(it) })


    }


    /**
     * Sends each view state to its handler: order loading, order success or failure, and rider
     * location success or failure.
     */
    private fun render(state: TrackFoodOrderViewState) {

        when (state) {
            is TrackFoodOrderViewState.OnLoadingTrackFoodOrder -> renderOnLoadingTrackFoodOrder()
            is TrackFoodOrderViewState.OnSuccessTrackFoodOrder -> renderOnSuccessTrackFoodOrder(
                state)
            is TrackFoodOrderViewState.OnFailTrackFoodOrder -> renderOnFailTrackFoodOrder(state)
            is TrackFoodOrderViewState.OnSuccessFetchRiderLocation -> renderOnSuccessRiderLocation(
                state)
            is TrackFoodOrderViewState.OnFailFetchRiderLocationTrackFoodOrder -> renderOnFailRiderLocation(
                state)
        }
    }

    private fun renderOnLoadingTrackFoodOrder() {


    }

    override fun onPause() {
        super.onPause()
        // Stops the periodic refresh while the screen is not in the foreground; onResume posts it
        // again.
        refreshHandler.removeCallbacks(refreshRunnable)
    }

    override fun onDestroy() {
        // Removes the refresh again so no post runs after the activity is gone, including when
        // onPause did not run first.
        refreshHandler.removeCallbacks(refreshRunnable)
        super.onDestroy()
    }


    /**
     * Only a response whose success flag is true is forwarded; postValue delivers it to
     * bindOrderInfo through the observer.
     */
    private fun renderOnSuccessTrackFoodOrder(state: TrackFoodOrderViewState.OnSuccessTrackFoodOrder) {
        if (state.data.success) {
            viewModel.trackOrderLiveData.postValue(state.data.data)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderOnFailTrackFoodOrder(state: TrackFoodOrderViewState.OnFailTrackFoodOrder) {
        // Failures are told apart by exact message text: Connection Issue shows the no internet
        // snackbar, DENIED shows the maintenance dialog, Another Login shows the force login
        // dialog, and any other message is shown as it is.
        if (state.message == "Connection Issue") {
            showSnackBar(
                this, resources.getString(
                    R.string.no_internet_title
                )
            )
        } else if (state.message == "DENIED") {
            WarningDialog.Builder(
                this,
                resources.getString(R.string.maintain_title),
                resources.getString(R.string.maintain_msg),
                "OK") {
                // Closing the maintenance dialog finishes this activity and all activities below
                // it in the same task.
                finishAffinity()
            }.show(
                supportFragmentManager, HomeFragment::class.simpleName
            )
        } else if (state.message == "Another Login") {
            WarningDialog.Builder(
                this,
                resources.getString(R.string.already_login_title),
                resources.getString(R.string.already_login_msg),
                resources.getString(R.string.force_login)) {
                // The stored cache is cleared before the app restarts at the splash screen.
                Preference.clearCache()
                finish()
                startActivity<SplashActivity>()

            }.show(
                supportFragmentManager, HomeFragment::class.simpleName
            )
        } else {
            showSnackBar(
                this, state.message
            )

        }
    }


    /**
     * The position changes, and the map is redrawn, only when the response reports success.
     */
    private fun renderOnSuccessRiderLocation(state: TrackFoodOrderViewState.OnSuccessFetchRiderLocation) {
        // A response with success false is ignored, so the rider pin stays at its last position.
        if (state.data.success) {
            viewModel.rider_latlng = LatLng(
                state.data.data.rider_latitude, state.data.data.rider_longitude
            )
            setUpMap()
        }
    }

    /**
     * Handles a failed rider location fetch with the same message rules and dialogs as a failed
     * order fetch.
     */
    private fun renderOnFailRiderLocation(state: TrackFoodOrderViewState.OnFailFetchRiderLocationTrackFoodOrder) {
        if (state.message == "Connection Issue") {
            showSnackBar(
                this, resources.getString(
                    R.string.no_internet_title
                )
            )
        } else if (state.message == "DENIED") {
            WarningDialog.Builder(
                this,
                resources.getString(R.string.maintain_title),
                resources.getString(R.string.maintain_msg),
                "OK") {
                finishAffinity()
            }.show(
                supportFragmentManager, HomeFragment::class.simpleName
            )
        } else if (state.message == "Another Login") {
            WarningDialog.Builder(
                this,
                resources.getString(R.string.already_login_title),
                resources.getString(R.string.already_login_msg),
                resources.getString(R.string.force_login)) {
                Preference.clearCache()
                finish()
                startActivity<SplashActivity>()

            }.show(
                supportFragmentManager, HomeFragment::class.simpleName
            )
        } else {
            showSnackBar(
                this, state.message
            )

        }
    }

    private fun onBackPress() {
        // The close button opens BaseActivity and finishes this screen rather than returning to
        // the previous one.
        findViewById<AppCompatImageView>(R.id.btnClose)!!.setOnClickListener {
            startActivity<BaseActivity>()
            finish()
        }
    }
}
