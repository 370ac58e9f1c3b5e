/*
 * Shows the details of one order whose id arrives in the launching intent. onCreate asks the view
 * model to fetch that order and observes two streams: the view state, whose success case re-posts
 * the payload into trackOrderLiveData, and that live data, which drives bindUI to fill the header,
 * payment, fee, total and item views. The data field holds the latest order, so the feedback
 * button can decide whether to show and which order id to pass on. foodAddOnList is a scratch
 * buffer shared by every item row, and each resume checks whether a location can be read.
 */
package com.jalvalor.fatty.views.activities.order_detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.list.rados.fast_list.bind
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.ActiveOrderVO
import com.jalvalor.fatty.model.vos.FoodVO
import com.jalvalor.fatty.model.vos.OrderStatusVO
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.firstBound
import com.jalvalor.fatty.utils.hide
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.show
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.utils.toDefaultFoodName
import com.jalvalor.fatty.utils.toDefaultOptionName
import com.jalvalor.fatty.utils.toDefaultRestaurantAddress
import com.jalvalor.fatty.utils.toDefaultRestaurantName
import com.jalvalor.fatty.utils.toThousandSeparator
import com.jalvalor.fatty.viewmodel.TrackFoodOrderViewModel
import com.jalvalor.fatty.views.activities.deliver_rating.DeliveryRatingActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.TrackFoodOrderViewState
import kotlinx.android.synthetic.main.activity_order_detail.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra key for the order id; a missing extra gives 0, which is still sent to
         * trackFoodOrder.
         */
        const val ORDER_HISTORY = "order_history"
    }

    /**
     * Both sums are reset and rebuilt on each bindUI; billTotal counts only items whose is_cancel
     * is 0, while total counts every item.
     */
    private var billTotal = 0.0
    private var orderId = 0
    private var total = 0.0
    private val viewModel: TrackFoodOrderViewModel by viewModel()
    /**
     * Each row fills this list with its own option names, joins them, then clears it, so one row's
     * add-ons reach the next row only if that clear is skipped.
     */
    private val foodAddOnList = mutableListOf<String>()
    /**
     * Starts as an empty order so feedbackDeliveryService can run in onCreate before any order
     * arrives; bindUI replaces it with the fetched order.
     */
    private var data = ActiveOrderVO()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)
        // The id must be read before subscribeUI, which hands it to the view model.
        orderId = intent.getIntExtra(ORDER_HISTORY, 0)
        subscribeUI()
        // Here data is still the default object, so the button shows whatever the rule gives for
        // it until bindUI runs the rule again; the click listener reads data when tapped, so it
        // uses the latest order.
        feedbackDeliveryService()
        onBackPress()
    }

    private fun subscribeUI() {
        viewModel.trackFoodOrder(orderId)
        // Both observers follow this activity's lifecycle; a success state feeds
        // trackOrderLiveData, so the second observer fires as a result of the first.
        viewModel.viewState.observe(this, Observer { render(it) })
        viewModel.trackOrderLiveData.observe(this, Observer { bindUI(it) })
    }

    private fun render(viewState: TrackFoodOrderViewState) {
        when (viewState) {
            is TrackFoodOrderViewState.OnLoadingTrackFoodOrder -> {
                renderOnLoadingTrackFoodOrder()
            }
            is TrackFoodOrderViewState.OnSuccessTrackFoodOrder -> {
                renderOnSuccessTrackFoodOrder(viewState)
            }
            is TrackFoodOrderViewState.OnFailTrackFoodOrder -> {
                renderOnFailTrackFoodOrder(viewState)
            }
            else -> {}
        }
    }

    private fun renderOnLoadingTrackFoodOrder() {

    }

    private fun renderOnSuccessTrackFoodOrder(viewState: TrackFoodOrderViewState.OnSuccessTrackFoodOrder) {
        // Only a payload flagged as a success is forwarded; otherwise the screen keeps its current
        // content and no message appears.
        if (viewState.data.success) {
            // postValue queues the update on the main thread, so bindUI runs after this observer
            // returns, not inside it.
            viewModel.trackOrderLiveData.postValue(viewState.data.data)
        }
    }

    private fun renderOnFailTrackFoodOrder(viewState: TrackFoodOrderViewState.OnFailTrackFoodOrder) {
        // The exact message text picks the reaction: three known strings lead to a snackbar or a
        // dialog, and any other message is shown to the user as it stands.
        when (viewState.message) {
            "Connection Issue" -> {
                showSnackBar(this, resources.getString(R.string.no_internet_title))
            }
            "DENIED" -> {
                val maintainDialog =
                    WarningDialog.Builder(
                        this,
                        resources.getString(R.string.maintain_title),
                        resources.getString(R.string.maintain_msg),
                        "OK"
                    ) {
                        // finishAffinity closes this activity and those below it in the same task.
                        finishAffinity()
                    }
                maintainDialog.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }
            "Another Login" -> {
                val alreadyLoginDialog =
                    WarningDialog.Builder(
                        this,
                        resources.getString(R.string.already_login_title),
                        resources.getString(R.string.already_login_msg),
                        resources.getString(R.string.force_login)
                    ) {
                        // Clears stored preferences, then replaces this screen with the splash
                        // screen.
                        Preference.clearCache()
                        finish()
                        startActivity<SplashActivity>()
                    }
                alreadyLoginDialog.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }
            else -> {
                showSnackBar(this, viewState.message)
            }
        }
    }

    private fun checkGPS() {
        val gps = GpsTracker(this)
        // The settings prompt appears only when canGetLocation returns false; running on every
        // resume repeats the check after the user returns from settings.
        if (!gps.canGetLocation()) {
            gps.showSettingsAlert()
        }
    }

    override fun onResume() {
        super.onResume()
        checkGPS()
    }

    private fun feedbackDeliveryService() {
        // The button shows only when is_review_status is not 1 and order_status_id is 7; for
        // example status 7 with review 0 shows it, while status 7 with review 1 or status 5 with
        // review 0 hides it.
        if (data.is_review_status == 1) {
            btnFeedback.visibility = View.GONE
        } else {
            if (data.order_status.order_status_id == 7) {
                btnFeedback.visibility = View.VISIBLE
            } else {
                btnFeedback.visibility = View.GONE
            }
        }
        btnFeedback.setOnClickListener {
            // Sends the order id under "order_id" and finishes this screen, so going back from the
            // rating screen does not return here.
            startActivity<DeliveryRatingActivity>("order_id" to data.order_id)
            finish()
        }
    }

    private fun bindUI(data: ActiveOrderVO) {
        // The feedback rule reads the field, so the fetched order is kept there before it runs.
        this.data = data
        feedbackDeliveryService()
        localizeOrderStatus(data.order_status)
        tv_booking_id_value.text = data.customer_order_id
        imv_restaurant.loadSlide(
            "http://203.0.113.10/uploads/restaurant/" + data.restaurant?.restaurant_image
        )
        tv_restaurant_name.text =
            data.restaurant?.let { it.toDefaultRestaurantName() }
        tv_rest_location.text =
            data.restaurant?.let { it.toDefaultRestaurantAddress() }
        tv_address_status.text = resources.getString(R.string.address)
        tv_current_address.text = data.current_address
        tv_customer_address_phone.text = data.customer_address_phone
        // A null order_description falls back to a fixed English text.
        tv_rest_note.text = data.order_description ?: "No remark"
        setUpOrderItemRecycler(data.foods, data.currency_id)
        when {
            // Payment method id 1 shows a localized label; any other id shows the name supplied
            // with the order and, below, also reveals the refund rows.
            data.payment_method.payment_method_id == 1 -> {
                tv_payment_name.text = resources.getString(R.string.payment_methods)
            }
            else -> {
                tv_payment_name.text = data.payment_method.payment_method_name
            }
        }
        if (data.payment_method.payment_method_id != 1) {
            tv_refund.show()
            tv_refund_amount.show()
            // Currency id 1 gets the MMK suffix and every other id gets ¥; the same choice repeats
            // for each amount on this screen.
            tv_refund_amount.text = "${data.refund_amount.toThousandSeparator()} ${if (data.currency_id == 1) "MMK" else "¥"}"
        } else {
            tv_refund.hide()
            tv_refund_amount.hide()
        }

        tv_deli_fee_value.text =
            "${data.delivery_fee.toThousandSeparator()} ${if (data.currency_id == 1) "MMK" else "¥"}"
        when {
            // The exchange rate line shows only when the stored zone id is not 1 and the order's
            // currency is not 2; for example zone 2 with currency 1 shows it, while zone 1 hides
            // it whatever the currency.
            Preference.readZoneId() != 1 -> {
                when {
                    data.currency_id != 2 -> {
                        tv_exchange_rate.text =
                            "*${resources.getString(R.string.exchange_rate)} - ${data.exchange_rate.toThousandSeparator()} ${Preference.readCurrencyId().currency_symbol}*"
                        tv_exchange_rate.show()
                    }
                    else -> {
                        tv_exchange_rate.hide()
                    }
                }
            }
            else -> {
                tv_exchange_rate.hide()
            }
        }

        // Reset first because bindUI runs again on every new order value, and += would otherwise
        // add to the previous sums; a null food_price counts as 0.
        total = 0.0
        billTotal = 0.0
        data.foods.forEach { fee ->
            total += fee.food_price?.toDouble() ?: 0.0
        }

        data.foods.forEach { foods ->
            if (foods.is_cancel == 0) {
                billTotal += foods.food_price?.toDouble() ?: 0.0
            }
        }

        // This line shows the bill_total_price carried by the order, while the original total
        // below shows total, the sum over all items including cancelled ones.
        tv_bill_total_value.text =
            "${data.bill_total_price.toThousandSeparator()} ${if (data.currency_id == 1) "MMK" else "¥"}"
        tv_total_original_value.text =
            "${total.toThousandSeparator()} ${if (data.currency_id == 1) "MMK" else "¥"}"
    }

    private fun setUpOrderItemRecycler(data: List<FoodVO>, currencyId: Int) {

        // The list helper inflates the row layout for each food item and hands it to bindItemData
        // along with this order's currency id.
        rvItemInfo.bind(data, R.layout.layout_item_order_info) { itemView, items, _ ->
            bindItemData(itemView, items, currencyId)
        }.layoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
    }

    private fun localizeOrderStatus(data: OrderStatusVO) {
        // Ids 1 to 9 use the name supplied with the order, 18 to 20 map to local strings, and any
        // other id leaves the previous text in place.
        when (data.order_status_id) {
            in 1..9 -> tv_delivery_status_value.text = data.order_status_name
            18 -> {
                tv_delivery_status_value.text = resources.getString(R.string.kpay_pending)
            }
            19 -> {
                tv_delivery_status_value.text = resources.getString(R.string.kpay_success)
            }
            20 -> {
                tv_delivery_status_value.text = resources.getString(R.string.kpay_fail)
            }
        }
    }

    private fun bindItemData(itemView: View, data: FoodVO, currencyId: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.tv_food_name_qty)!!.text =
            "${data.food_qty} × ${data.toDefaultFoodName()}"
        // Each bind first assigns the colours and the cancel label's visibility through
        // firstBound, keyed by view id, and only afterwards applies the cancelled-item overrides
        // below, so this order of steps matters when rows are reused.
        listOf(R.id.tv_food_name_qty, R.id.tv_amount, R.id.tv_food_addon).forEach { id ->
            itemView.findViewById<AppCompatTextView>(id)!!.let { it.setTextColor(it.firstBound(id, it.textColors)) }
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_food_cancel)!!.let { it.visibility = it.firstBound(R.id.tv_food_cancel, it.visibility) }
        // Any non-zero is_cancel sets the three text views to a fixed colour and shows the cancel
        // label.
        if (data.is_cancel != 0) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_food_name_qty)!!
                .setTextColor(Color.parseColor("#a9a9a9"))
        }
        if (data.is_cancel != 0) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_amount)!!
                .setTextColor(Color.parseColor("#a9a9a9"))
        }
        if (data.is_cancel != 0) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_food_addon)!!
                .setTextColor(Color.parseColor("#a9a9a9"))
        }
        if (data.is_cancel != 0) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_food_cancel)!!.visibility = View.VISIBLE
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_amount)!!.text =
            "${data.food_price?.toDouble()?.toThousandSeparator()} ${if (currencyId == 1) "MMK" else "¥"}"
        itemView.findViewById<AppCompatTextView>(R.id.tv_food_note)!!.text = data.food_note

        // Gathers every non-null option name across all sub-items; for example options "A" and "B"
        // in two sub-items join to "A, B" with the default separator.
        data.sub_item.forEach { subItem ->
            subItem.option.forEach {
                if (it.toDefaultOptionName() != null) {
                    foodAddOnList.add(it.toDefaultOptionName().toString())
                }
            }
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_food_addon)!!.text =
            foodAddOnList.joinToString(transform = { it })
        // Needed after every row because the list is a field shared by all rows.
        foodAddOnList.clear()
    }

    private fun onBackPress() {
        // A tap anywhere on the toolbar triggers the normal back behaviour.
        tbOrderDetail.setOnClickListener {
            onBackPressed()
        }
    }

}
