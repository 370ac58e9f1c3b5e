package com.jalvalor.fatty.views.activities.order_track

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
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
import com.jalvalor.fatty.model.vos.AddPicturesVO
import com.jalvalor.fatty.model.vos.ParcelImage
import com.jalvalor.fatty.model.vos.addPicList
import com.jalvalor.fatty.service.FattyPushyService
import com.jalvalor.fatty.utils.FattyMap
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
import kotlinx.android.synthetic.main.activity_track_parcel_order.*
import kotlinx.android.synthetic.main.track_parcel_order_bottomsheet.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.app.AppCompatActivity

/**
 * Screen that tracks one parcel order: it asks the view model for the order, renders the resulting
 * view states, fills the bottom sheet with order details and draws pickup, rider and drop markers
 * on the map. The view model's coordinate fields are shared state: bindOrderInfo and
 * renderOnSuccessRiderLocation write them, and setUpMap reads them.
 */
class TrackParcelOrderActivity : AppCompatActivity() {
    companion object {
        const val ORDER_ID = "order-id"
        const val IS_UPDATE_RIDER = "is-update-rider"
    }

    /**
     * Injected through Koin. Besides the requests, it holds customer_latlng, rider_latlng and
     * destination_latlng, which setUpMap reads. This activity writes them whenever order or
     * rider-location data arrives.
     */
    private val viewModel: TrackParcelOrderViewModel by viewModel()

    /**
     * Assigned only inside the getMapAsync callback, and replaced with a new FattyMap on every
     * setUpMap call. Code that runs before the first map callback must not touch it.
     */
    private lateinit var fattyMap: FattyMap

    /**
     * Must be created in onCreate before setUpBottomSheet runs. Reading it earlier throws, because
     * it is lateinit.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<*>
    lateinit var bottom_sheet: ConstraintLayout

    /**
     * update rider location about 30 sec
     */
    private val refreshHandler = Handler()
    /**
     * (1 * 30) * 1000 = 30000 ms, so the rider refresh fires every 30 seconds.
     */
    val UPDATE_INTERVAL:Long = (1 * 30) * 1000
    /**
     * The runnable reposts itself after each run, so once onResume posts it, it keeps calling
     * subscribeUI every UPDATE_INTERVAL until onPause removes it.
     */
    private val refreshRunnable: Runnable by lazy { Runnable {
        subscribeUI()
        refreshHandler.postDelayed(this.refreshRunnable, UPDATE_INTERVAL)
    } }

    /**
     * Stays 0 when the intent has no ORDER_ID extra, and 0 is then sent to trackParcelOrder as is.
     */
    private var orderId = 0
    /**
     * Filled from the order's rider in bindOrderInfo and passed to fetchRiderLocation. It keeps
     * its last value if a later order response has no rider.
     */
    private var riderId = 0

    /**
     * subscribeUI runs from onCreate, from onResume and from every refresh tick. This flag lets
     * only the first call register the two observers, so later calls only send a new request and
     * never add duplicate callbacks.
     */
    private var isObserving: Boolean = false

    /**
     * Order matters here. sheetBehavior is created from the bottom sheet view before
     * setUpBottomSheet adds its callback. The picture list is bound to addPicList first so it has
     * content before any order data arrives, and bindOrderInfo binds it again with the order's
     * images.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_parcel_order)
        // Without the extra, orderId keeps its default of 0.
        if (intent.hasExtra(ORDER_ID)) {
            orderId = intent.getIntExtra(ORDER_ID, 0)
        }
        bottom_sheet = track_parcel_order_bottom_sheet
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet)

        setUpParcelPicturesRecyclerView()
        // On a fresh launch the order is requested here and again in onResume, so two requests go
        // out at start.
        subscribeUI()
        setUpBottomSheet()
        contactToCallCenter()
        // Stops FattyPushyService while this screen is being created. Calling stopService when the
        // service isn't running has no effect.
        stopService()
        onBackPress()
    }

    private fun stopService() {
        this.stopService(Intent(this, FattyPushyService::class.java))
    }

    /**
     * The header bar is shown only when the sheet is fully expanded and hidden when it is
     * collapsed. Other states (dragging, settling, hidden, half-expanded) leave the header as it
     * was.
     */
    private fun setUpBottomSheet() {
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        ll_header_view.visibility = View.VISIBLE

                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        ll_header_view.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // The toolbar back button collapses the sheet, which in turn hides the header through the
        // callback above. It does not leave the screen.
        tbTPBack.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Call to rider
     */
    private fun callToRider(phone: String) {
        // Each order update replaces this click listener, so the phone icon always dials the most
        // recently bound number. If the rider's phone is null, an empty string is passed.
        imv_phone.setOnClickListener {
            phoneCall(this,phone)
        }
    }

    private fun contactToCallCenter() {
        btnAgent.setOnClickListener {
            startActivity<HelpCenterActivity>()
        }
    }

    /**
     * Called from onResume and at the end of every bindOrderInfo. Each call builds a new FattyMap
     * and draws all three markers from whatever coordinates the view model holds at that moment.
     */
    private fun setUpMap() {
        val mapFragment: SupportMapFragment =
            supportFragmentManager.findFragmentById(R.id.track_parcel_map) as SupportMapFragment
        mapFragment.getMapAsync { map ->
            fattyMap = FattyMap(this@TrackParcelOrderActivity, map)
            //Generating Marker for customer pinpoint
            fattyMap.drawMarker(
                LatLng(
                    viewModel.customer_latlng.latitude,
                    viewModel.customer_latlng.longitude
                ), R.layout.item_from_pinpoint
            )
            fattyMap.drawMarker(
                LatLng(
                    viewModel.rider_latlng.latitude,
                    viewModel.rider_latlng.longitude
                ),
                R.layout.item_rider_pinpoint
            )

            //Generating Marker for destination pinpoint
            fattyMap.drawMarker(
                LatLng(
                    viewModel.destination_latlng.latitude,
                    viewModel.destination_latlng.longitude
                ), R.layout.item_to_pinpoint
            )

            // LatLng equality compares latitude and longitude. For example, an order with null
            // drop coordinates yields destination (0.0, 0.0), so the else branch runs and the
            // bounds cover only the rider's point instead of all three points.
            if( viewModel.rider_latlng != LatLng(0.0, 0.0) && viewModel.customer_latlng != LatLng(0.0, 0.0) && viewModel.destination_latlng != LatLng(0.0, 0.0) ) {
                fattyMap.setMapViewBondParcel(
                    listOf(
                        LatLng(
                            viewModel.customer_latlng.latitude,
                            viewModel.customer_latlng.longitude
                        ),
                        LatLng(
                            viewModel.rider_latlng.latitude,
                            viewModel.rider_latlng.longitude
                        ),
                        LatLng(
                            viewModel.destination_latlng.latitude,
                            viewModel.destination_latlng.longitude
                        )
                    )
                )
            } else {
                fattyMap.setMapViewBondParcel(listOf(LatLng(viewModel.rider_latlng.latitude, viewModel.rider_latlng.longitude)))
            }
        }
    }

    /**
     * Every call sends a new order request, including the 30-second ticks. Only the first call
     * gets past the guard and registers observers, which are tied to this activity's lifecycle.
     */
    private fun subscribeUI() {
        viewModel.trackParcelOrder(orderId)
        if (isObserving) return
        isObserving = true
        // The !! makes a null view state throw instead of being ignored.
        viewModel.viewState.observe(this, Observer { render(it!!) })
        viewModel.trackParcelOrderLiveData.observe(this, Observer {
            bindOrderInfo(it)
        })
    }

    /**
     * Check GPS status
     */
    private fun checkGPS() {
        val gpsTrack = GpsTracker(this)
        // Only prompts the user. If location is off, the settings alert from GpsTracker is shown,
        // and tracking continues either way.
        if (!gpsTrack.canGetLocation()) {
            gpsTrack.showSettingsAlert()
        }
    }

    override fun onResume() {
        super.onResume()
        subscribeUI()
        // subscribeUI has just fetched, so the first timed refresh waits a full interval. The
        // runnable then reposts itself.
        refreshHandler.postDelayed(this.refreshRunnable, UPDATE_INTERVAL)
        // Redraws the map on each resume using the coordinates already stored in the view model.
        setUpMap()
        checkGPS()
    }

    override fun onPause() {
        // Removing the pending runnable stops polling while the screen is paused. onResume posts
        // it again.
        refreshHandler.removeCallbacks(this.refreshRunnable)
        super.onPause()
    }

    /**
     * Dispatches on the view state's subtype. Any other subtype falls through every branch and is
     * ignored.
     */
    private fun render(viewState: TrackParcelOrderViewState) {
        if (viewState is TrackParcelOrderViewState.OnLoadingTrackParcelOrder) {
            renderOnLoadingTrackParcelOrder()
        } else if (viewState is TrackParcelOrderViewState.OnSuccessTrackParcelOrder) {
            renderOnSuccessTrackParcelOrder(viewState)
        } else if (viewState is TrackParcelOrderViewState.OnFailTrackParcelOrder) {
            renderOnFailTrackParcelOrder(viewState)
        } else if (viewState is TrackParcelOrderViewState.OnSuccessFetchRiderLocation) {
            renderOnSuccessRiderLocation(viewState)
        } else if (viewState is TrackParcelOrderViewState.OnFailFetchRiderLocation) {
            renderOnFailRiderLocation(viewState)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderInfo(data: ActiveOrderVO) {
        // If either bound of the estimate is null, a fixed time-range text is shown instead of the
        // order's own times.
        tv_estimate_time_value.text = if (data.estimated_start_time != null && data.estimated_end_time != null) "${data.estimated_start_time} - ${data.estimated_end_time}" else "02:45PM - 03:15PM"
        tv_order_time.text = data.order_time
        tv_parcel_order_id.text = "Order ID | ${data.customer_order_id}"
        tv_order_id_value.text = data.customer_order_id
        tv_booking_id_value.text = data.customer_booking_id

        /**
         * change status step from serve order status
         */
        tv_parcel_status.text = data.order_status.order_status_name
        when (data.order_status.order_status_id) {
            11 -> {
                tv_parcel_status.text = data.order_status.order_status_name
            }
            12 -> {
                tv_parcel_status.text = data.order_status.order_status_name
            }
            13 -> {
                imv_pickup_place.setColorFilter(ContextCompat.getColor(this, R.color.fatty), PorterDuff.Mode.SRC_IN)
                tv_parcel_status.text = data.order_status.order_status_name
            }
            14 -> {
                imv_pickup_place.setColorFilter(ContextCompat.getColor(this, R.color.fatty), PorterDuff.Mode.SRC_IN)
                rider_progress_bar_show.visibility = View.VISIBLE
                tv_parcel_status.text = data.order_status.order_status_name
            }
            15 -> {
                imv_destination.setColorFilter(ContextCompat.getColor(this, R.color.fatty), PorterDuff.Mode.SRC_IN)
                imv_pickup_place.setColorFilter(ContextCompat.getColor(this, R.color.fatty), PorterDuff.Mode.SRC_IN)
                rider_progress_bar_show.visibility = View.VISIBLE
                tv_parcel_status.text = data.order_status.order_status_name
            }
            17 -> {
                imv_pickup_place.setColorFilter(ContextCompat.getColor(this, R.color.fatty), PorterDuff.Mode.SRC_IN)
                rider_progress_bar_show.visibility = View.VISIBLE
                tv_parcel_status.text = data.order_status.order_status_name
            }
        }

        // The sender and receiver name fields are filled with the city names of the two ends, not
        // with person names.
        tv_sender_name.text = data.from_parcel_city_name
        tv_sender_phone.text = data.from_sender_phone
        tv_receiver_name.text = data.to_parcel_city_name
        tv_receiver_phone.text = data.to_recipent_phone
        tv_parcel_type_name.text = data.parcel_type?.parcel_type_name
        tv_weight.text = "${data.total_estimated_weight}"

        // A currency_id of 1 is labelled MMK, and every other id, including null, is labelled with
        // the yen sign. The same rule is used for every price on this sheet.
        tv_deli_fee.text = "${toThousandSeparator(data.delivery_fee)} ${if (data.currency_id == 1) "MMK" else "¥"}"
        tv_total_estimated_price.text = "${toThousandSeparator(data.bill_total_price)} ${if (data.currency_id == 1) "MMK" else "¥"}"

        // A null address hides its view. A non-null address only sets the text and never makes a
        // hidden view visible again. The note fields below work the same way.
        data.from_pickup_address?.let {
            tv_sender_address.text = data.from_pickup_address
        } ?: kotlin.run {
            tv_sender_address.visibility = View.GONE
        }
        data.to_drop_address?.let {
            tv_receiver_address.text = data.to_drop_address
        } ?: kotlin.run {
            tv_receiver_address.visibility = View.GONE
        }
        data.from_pickup_note?.let {
            tv_sender_note.text = data.from_pickup_note
        } ?: kotlin.run {
            tv_sender_note.visibility = View.GONE
        }

        data.to_drop_note?.let {
            tv_receiver_note.text = data.to_drop_note
        } ?: kotlin.run {
            tv_receiver_note.visibility = View.GONE
        }

        // With an extra cover, its label is shown, both price fields get the cover price, and the
        // image is loaded from the server path ending in the cover image file name. Without one,
        // the label, price and image are hidden, and the cost field stays visible showing 0.0 with
        // the currency label.
        data.parcel_extra?.let {
            tv_extra_cover.visibility = View.VISIBLE
            tv_extra_cover_cost.text = "${data.parcel_extra?.let { extra -> toThousandSeparator(extra.parcel_extra_cover_price) }} ${if (data.currency_id == 1) "MMK" else "¥"}"
            tv_extra_cover_price.text = "${data.parcel_extra?.let { extra -> toThousandSeparator(extra.parcel_extra_cover_price) }} ${if (data.currency_id == 1) "MMK" else "¥"}"

            loadSlide(
                imv_extra_cover,
                "http://203.0.113.10/uploads/parcel/parcel_extra_cover/${data.parcel_extra?.parcel_extra_cover_image}"
            )
        } ?: kotlin.run {
            tv_extra_cover.visibility = View.GONE
            tv_extra_cover_price.visibility = View.GONE
            imv_extra_cover.visibility = View.GONE
            tv_extra_cover_cost.text = "0.0 ${if (data.currency_id == 1) "MMK" else "¥"}"
        }

        // The picture list is rebound with the order's images on every order update, which means
        // every 30 seconds while polling.
        setUpParcelPicturesRecyclerView(data)

        /**
         * bind data point for re draw map about state changes
         */
        viewModel.customer_latlng = LatLng(data.from_pickup_latitude ?: 0.0, data.from_pickup_longitude ?: 0.0)
        viewModel.destination_latlng = LatLng(data.to_drop_latitude ?: 0.0, data.to_drop_longitude ?: 0.0)
        // This block runs only when a rider is assigned. It starts a rider-location request and
        // also writes rider_latlng from the order itself. The location response writes
        // rider_latlng again in renderOnSuccessRiderLocation, so whichever write comes last is
        // kept.
        data.rider?.let {
            riderId = data.rider!!.rider_id
            viewModel.fetchRiderLocation(riderId)
            var rider_phone = data.rider?.rider_user_phone ?: ""
            callToRider(rider_phone)
            rider.visibility = View.VISIBLE
            loadSlide(
                imv_rider_photo,
                "http://203.0.113.10/uploads/rider/${data.rider?.rider_image}"
            )
            tv_rider_name.text = data.rider?.rider_user_name
            viewModel.rider_latlng = LatLng(data.rider!!.rider_latitude,data.rider!!.rider_longitude)
        }
        // Redraws the map right after the coordinates above are stored, so the markers match this
        // order update.
        setUpMap()
        // Opens the chat with the rider id and the whole order serialised to JSON with Gson under
        // the ORDER_ID key. Tapping this when the order has no rider throws because of the !!.
        imv_message.setOnClickListener {
             startActivity<ChattingActivity>(
                "rider-id" to data.rider!!.rider_id,
                ORDER_ID to Gson().toJson(data)
            )
        }
    }

    /**
     * set parcel uploaded images to recycler view
     */
    private fun setUpParcelPicturesRecyclerView(data: ActiveOrderVO) {

        // Each item hides its remove icon, loads the parcel image from the server path, and on tap
        // opens ZoomInZoomOutActivity with the image file name and is_uri set to false.
        rvParcelPictures.bind(data.parcel_images, R.layout.layout_items_add_pictures) { parcelImage: ParcelImage, i: Int ->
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

    /**
     * Nothing is shown while the order is loading.
     */
    private fun renderOnLoadingTrackParcelOrder() {

    }

    private fun renderOnSuccessTrackParcelOrder(
        trackParcelOrderViewState:
        TrackParcelOrderViewState.OnSuccessTrackParcelOrder
    ) {
        // When success is false the response is dropped silently. Otherwise the payload is posted
        // to trackParcelOrderLiveData, whose observer from subscribeUI calls bindOrderInfo.
        // postValue delivers it on the main thread.
        if (trackParcelOrderViewState.data.success) {
            viewModel.trackParcelOrderLiveData.postValue(trackParcelOrderViewState.data.data)
        }
    }

    private fun renderOnFailTrackParcelOrder(
        trackParcelOrderViewState:
        TrackParcelOrderViewState.OnFailTrackParcelOrder
    ) {
        // Matches exact message strings. "DENIED" shows a maintenance dialog whose OK button
        // closes every activity in the task through finishAffinity. "Another Login" clears the
        // Preference cache, finishes this screen and restarts from the splash screen. "Connection
        // Issue" shows the no-internet snackbar. Any other message is shown as it is.
        when (trackParcelOrderViewState.message) {
            "DENIED" -> {
                WarningDialog.Builder(
                    this@TrackParcelOrderActivity,
                    resources.getString(R.string.maintain_title),
                    resources.getString(
                        R.string.maintain_msg
                    ),
                    "OK",
                    onTap = {
                        finishAffinity()
                    }
                ).show(
                    supportFragmentManager,
                    HomeFragment::class.simpleName
                )
            }

            "Another Login" -> {
                WarningDialog.Builder(
                    this@TrackParcelOrderActivity,
                    resources.getString(R.string.already_login_title),
                    resources.getString(
                        R.string.already_login_msg
                    ),
                    resources.getString(R.string.force_login),
                    onTap = {
                        Preference.clearCache()
                        this@TrackParcelOrderActivity.finish()
                        startActivity<SplashActivity>()
                    }
                ).show(
                    supportFragmentManager,
                    HomeFragment::class.simpleName
                )
            }
            "Connection Issue" -> {
                showSnackBar(
                    this@TrackParcelOrderActivity,
                    resources.getString(R.string.no_internet_title)
                )
            }
            else -> {
                showSnackBar(
                    this@TrackParcelOrderActivity,
                    trackParcelOrderViewState.message
                )
            }
        }
    }

    private fun renderOnSuccessRiderLocation(state: TrackParcelOrderViewState.OnSuccessFetchRiderLocation) {
        // Only stores the new position. The marker moves the next time setUpMap runs, that is on
        // the next order update or the next resume.
        if(state.data.success) {
            viewModel.rider_latlng = LatLng(state.data.data.rider_latitude, state.data.data.rider_longitude)
        }
    }

    private fun renderOnFailRiderLocation(state: TrackParcelOrderViewState.OnFailFetchRiderLocation) {
        // Uses the same message mapping as the order failure handler, so a failed rider-location
        // poll can also close the task or force a fresh login.
        when (state.message) {
            "DENIED" -> {
                WarningDialog.Builder(
                    this@TrackParcelOrderActivity,
                    resources.getString(R.string.maintain_title),
                    resources.getString(
                        R.string.maintain_msg
                    ),
                    "OK",
                    onTap = {
                        finishAffinity()
                    }
                ).show(
                    supportFragmentManager,
                    HomeFragment::class.simpleName
                )
            }

            "Another Login" -> {
                WarningDialog.Builder(
                    this@TrackParcelOrderActivity,
                    resources.getString(R.string.already_login_title),
                    resources.getString(
                        R.string.already_login_msg
                    ),
                    resources.getString(R.string.force_login),
                    onTap = {
                        Preference.clearCache()
                        this@TrackParcelOrderActivity.finish()
                        startActivity<SplashActivity>()
                    }
                ).show(
                    supportFragmentManager,
                    HomeFragment::class.simpleName
                )
            }
            "Connection Issue" -> {
                showSnackBar(
                    this@TrackParcelOrderActivity,
                    resources.getString(R.string.no_internet_title)
                )
            }
            else -> {
                showSnackBar(
                    this@TrackParcelOrderActivity,
                    state.message
                )
            }
        }
    }

    private fun setUpParcelPicturesRecyclerView() {
        // Binds the shared addPicList, showing each item's drawable cover image, until order data
        // replaces the list.
        rvParcelPictures.bind(addPicList, R.layout.layout_items_add_pictures) { addPicturesVO: AddPicturesVO, i: Int ->
            findViewById<AppCompatImageView>(R.id.imv_add_pics)!!
                .setImageResource(addPicturesVO.picCover)
        }.layoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
    }

    private fun onBackPress() {
        // The close button opens BaseActivity and finishes this screen. The system back button is
        // not changed here.
        btnParcelClose.setOnClickListener {
            startActivity<BaseActivity>()
            finish()
        }
    }
}
