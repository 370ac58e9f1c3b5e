/*
 * Lists a customer's food and parcel orders in two RecyclerViews on one screen, showing one at a
 * time, while all list data, paging and the tab type live in OrderHistoriesViewModel. Tab
 * switches, refresh signals from Preference.refreshOrderList and cancellations set currentPage to
 * 1, clear that tab's lists and call fetchOrderHistories. The view-state LiveData then reaches
 * render, whose success handler rebuilds a two-entry outer list (index 0 holds active orders,
 * index 1 past orders) and rebinds it. Reaching the bottom of a list requests the next page until
 * lastPage, gated by viewModel.loading. Row buttons open a cancel confirmation, a tracking screen
 * chosen by Google Play services availability, or a detail screen.
 */
package com.jalvalor.fatty.views.fragments.order_history

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.list.rados.fast_list.bind
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.ActiveOrderVO
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.dateFromServerDateString
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.showDatePickerDialog
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.utils.toDateTimeStandard
import com.jalvalor.fatty.utils.toDefaultRestaurantAddress
import com.jalvalor.fatty.utils.toDefaultRestaurantName
import com.jalvalor.fatty.utils.toThousandSeparator
import com.list.rados.fast_list.update
import com.jalvalor.fatty.viewmodel.OrderHistoriesViewModel
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.order_detail.OrderDetailActivity
import com.jalvalor.fatty.views.activities.order_track.TrackOrderActivity
import com.jalvalor.fatty.views.activities.order_track.TrackOrderMapBoxActivity
import com.jalvalor.fatty.views.activities.order_track.TrackParcelOrderActivity
import com.jalvalor.fatty.views.activities.order_track.TrackParcelOrderMapBoxActivity
import com.jalvalor.fatty.views.activities.parcel_detail.ParcelDetailActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.OrderHistoriesViewState
import com.jalvalor.fatty.views.viewstates.OrderHistoriesViewState.OnFailOrderCancel
import com.jalvalor.fatty.views.viewstates.OrderHistoriesViewState.OnFailOrderHistories
import com.jalvalor.fatty.views.viewstates.OrderHistoriesViewState.OnLoadingOrderHistories
import com.jalvalor.fatty.views.viewstates.OrderHistoriesViewState.OnSuccessOrderCancel
import com.jalvalor.fatty.views.viewstates.OrderHistoriesViewState.OnSuccessOrderHistories

import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Keeps no order data in its own fields. Food and parcel share one currentPage, one lastPage and
 * one loading flag in viewModel, so those values always describe whichever tab was fetched last.
 */
class OrderHistoriesFragment : Fragment() {

    companion object {
        const val GOOGLE_PLAY_STORE_PACKAGE: String = "com.android.vending"
    }

    /**
     * Both showRestaurantCancelDialog and showConfirmDialog overwrite this, so it holds the view
     * of whichever dialog was inflated most recently.
     */
    private var dialogView: View? = null
    /**
     * Both dialog builders assign this after calling show, so it points at the latest dialog of
     * either kind.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Koin's viewModel delegate resolves this lazily on first access, which happens inside
     * onViewCreated.
     */
    internal val viewModel by viewModel<OrderHistoriesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_order_histories, container, false)
    }

    /**
     * setUpOrderHistoryView opens the parcel tab when BaseActivity.isParcel says so; otherwise the
     * food tab. subscribeUI and the tab each start a fetch, so opening the screen requests
     * histories more than once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before everything else so a parcel start shows the parcel list at once. When
        // BaseActivity.isParcel is false it does nothing, and the food tab is chosen further down.
        setUpOrderHistoryView()
        // Sets page 1 and empties all six lists whichever tab is showing. The lists belong to the
        // view model, which outlives this view, so rows from an earlier view of this fragment are
        // dropped here.
        clearList()
        // The observers are tied to viewLifecycleOwner, so they stop when this view is destroyed
        // and are added again on the next onViewCreated.
        subscribeUI()
        // Only the food case is handled here, because the parcel case was already opened by
        // setUpOrderHistoryView.
        if (!BaseActivity.isParcel) showFood()
        // Only installs click listeners; nothing is fetched until a button is tapped.
        filterOrderByDate()
        clickFoodAndParcelBtn()

        // Pages the food list. The check runs on every scroll-state change, not on every scrolled
        // pixel, so the bottom test below is made each time a drag or fling starts or settles.
        requireView().findViewById<RecyclerView>(R.id.rvFoodOrderHistory)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list is at its bottom. Example:
                // currentPage 1, lastPage 3 and loading false gives a fetch of page 2, then page
                // 3, and nothing more after that. While a fetch is in flight, loading stays true
                // and blocks repeats.
                if (!recyclerView.canScrollVertically(1) && viewModel.currentPage < viewModel.lastPage && !viewModel.loading) {
                    // The flag is raised before the fetch so a second state change during the same
                    // request cannot ask for the same page again.
                    viewModel.loading = true
                    viewModel.currentPage++
                    viewModel.fetchOrderHistories()
                }
            }
        })

        // Works the same way for the parcel list. The fetch uses viewModel.type, not the list that
        // scrolled. The hidden list is GONE, so only the visible tab's list can reach this branch.
        requireView().findViewById<RecyclerView>(R.id.rvParcelOrderHistory)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1) && viewModel.currentPage < viewModel.lastPage && !viewModel.loading) {
                    viewModel.loading = true
                    viewModel.currentPage++
                    viewModel.fetchOrderHistories()
                }
            }
        })
    }

    /**
     * Each button clears only its own tab's lists and page before switching. showFood and
     * showParcel then clear those lists again and start the fetch.
     */
    private fun clickFoodAndParcelBtn() {
        // Tapping the tab that is already shown still clears it and fetches page 1 again, so this
        // also works as a manual refresh.
        requireView().findViewById<AppCompatButton>(R.id.btnFoodOrderHistory)!!.setOnClickListener {
            viewModel.currentPage = 1
            viewModel.foodOrderList.clear()
            viewModel.orderHistoriesList.clear()
            viewModel.pastOrderHistoriesList.clear()
            showFood()
        }
        // Mirrors the food button for the three parcel lists.
        requireView().findViewById<AppCompatButton>(R.id.btnParcelOrderHistory)!!.setOnClickListener {
            viewModel.currentPage = 1
            viewModel.parcelOrderList.clear()
            viewModel.parcelOrderHistoriesList.clear()
            viewModel.parcelPastOrderHistoriesList.clear()
            showParcel()
        }
    }

    /**
     * Resets paging and empties both tabs' lists. It starts no fetch of its own.
     */
    private fun clearList(){
        viewModel.currentPage = 1
        viewModel.foodOrderList.clear()
        viewModel.orderHistoriesList.clear()
        viewModel.pastOrderHistoriesList.clear()
        viewModel.parcelOrderList.clear()
        viewModel.parcelOrderHistoriesList.clear()
        viewModel.parcelPastOrderHistoriesList.clear()
    }

    /**
     * Rebuilds the food adapter from scratch on every successful food response. Each outer item is
     * itself a list of orders, and the lambda receives the row view, that row's list and its
     * position.
     */
    private fun setUpFoodOrderList() {
        // The lambda's foodOrderList parameter shadows the view model field. It holds only the
        // orders for this one row, either active or past.
        requireView().findViewById<RecyclerView>(R.id.rvFoodOrderHistory)!!.bind(viewModel.foodOrderList, R.layout.layout_item_food_order_history) { foodOderView, foodOrderList, i ->
            if (i == 0) {
                // Row 0 is always the active row because render adds the active list at index 0.
                foodOderView.findViewById<AppCompatTextView>(R.id.tv_active)!!.text =
                    foodOderView.resources.getString(R.string.active_label)
                // Binds the row's orders into the nested list using the same item layout for
                // active and past orders. Only the labels and button actions differ.
                foodOderView.findViewById<RecyclerView>(R.id.rvFoodActiveOrder)!!.bind(foodOrderList, R.layout.layout_item_food_order) { view, active, _ ->
                    //Active
                    //Date and Time
                    view.findViewById<AppCompatTextView>(R.id.tv_order_date_time)!!.text =
                        active.created_at.dateFromServerDateString().toDateTimeStandard() + " | " + active.order_time
                    //active status
                    view.findViewById<AppCompatTextView>(R.id.tv_order_status_name)!!.text =
                        "** ${active.order_status.order_status_name} **"
                    //order id
                    view.findViewById<AppCompatTextView>(R.id.tv_orderid)!!.text = foodOderView.resources.getString(R.string.order_id_label) + " | " + active.customer_order_id
                    //food item size
                    view.findViewById<AppCompatTextView>(R.id.tv_items)!!.text =
                        active.foods.size.toString() + " " + foodOderView.resources.getString(R.string.item)
                    //cal total
                    viewModel.total = 0.00
                    // viewModel.total is reset and summed for every bound row, with a null
                    // food_price counting as 0. Example: prices "1500", null and "2000" give
                    // 3500.0. The price shown next comes from bill_total_price, not from this sum.
                    active.foods.forEach {
                        viewModel.total += it.food_price?.toDouble() ?: 0.0
                    }
                    //price
                    view.findViewById<AppCompatTextView>(R.id.tv_price)!!.text =
                        "${active.bill_total_price.toThousandSeparator()} ${if (active.currency_id == 1) "MMK" else "¥"}"
                    //img
                    view.findViewById<AppCompatImageView>(R.id.imv_restaurant_food)!!.loadSlide("http://203.0.113.10/uploads/restaurant/" + active.restaurant?.restaurant_image)
                    //Title and Address
                    view.findViewById<AppCompatTextView>(R.id.tv_restaurant_name)!!.text =
                        active.restaurant?.toDefaultRestaurantName()
                    view.findViewById<AppCompatTextView>(R.id.tv_rest_location)!!.text =
                        active.restaurant?.toDefaultRestaurantAddress()

                    // Status ids 1 and 19 get the cancel label and every other id gets track. The
                    // click listener below tests the same two ids, so the label and the action
                    // stay in step.
                    if (active.order_status.order_status_id == 1 || active.order_status.order_status_id == 19)
                        view.findViewById<MaterialButton>(R.id.btnTrackFoodOrder)!!.text =
                            foodOderView.resources.getString(R.string.cancel) else view.findViewById<MaterialButton>(
                        R.id.btnTrackFoodOrder
                    )!!.text =
                        foodOderView.resources.getString(R.string.track_btn_title)

                    // Both branches clear Preference.background before acting.
                    view.findViewById<MaterialButton>(R.id.btnTrackFoodOrder)!!.setOnClickListener {
                        Preference.background = false
                        if (active.order_status.order_status_id == 1 || active.order_status.order_status_id == 19) {
                            // Cancelling never starts directly. It goes through a confirmation,
                            // and only the confirm button calls the view model.
                            showConfirmDialog(
                                foodOderView.resources.getString(R.string.are_you_sure_to_delete_this_order),
                                foodOderView.resources.getString(R.string.sure_to_cancel),
                                active
                            )
                        } else {
                            Preference.needToShow = false
                            // Passes true so checkService opens a food tracking screen and clears
                            // the food lists.
                            checkService(active.order_id, true)
                        }
                    }
                    //direct order detail
                    view.findViewById<ConstraintLayout>(R.id.container)!!.setOnClickListener {
                        // Tapping the card opens the detail screen whatever the status. The food
                        // lists and page are reset first, so the next food fetch starts at page 1
                        // with no leftover rows.
                        Preference.needToShow = false
                        Preference.background = false
                        viewModel.currentPage = 1
                        viewModel.foodOrderList.clear()
                        viewModel.orderHistoriesList.clear()
                        viewModel.pastOrderHistoriesList.clear()
                        // The food detail screen receives only order_id, under the "order_history"
                        // key.
                        view.context?.startActivity<OrderDetailActivity>("order_history" to active.order_id)
                    }
                }.layoutManager(LinearLayoutManager(foodOderView.context, LinearLayoutManager.VERTICAL, false))
                // Forces the nested list to redraw. The same nested RecyclerView is rebound each
                // time the outer row is recycled.
                foodOderView.findViewById<RecyclerView>(R.id.rvFoodActiveOrder)!!.adapter?.notifyDataSetChanged()
            } else {
                // Any row other than 0 is labelled past. Render builds exactly two rows, so this
                // is always row 1.
                foodOderView.findViewById<AppCompatTextView>(R.id.tv_active)!!.text =
                    foodOderView.resources.getString(R.string.past_label)
                // Past orders use the same item layout and field mapping as active ones.
                foodOderView.findViewById<RecyclerView>(R.id.rvFoodActiveOrder)!!.bind(foodOrderList, R.layout.layout_item_food_order) { view, pastOrder, _ ->
                    //Date and Time
                    view.findViewById<AppCompatTextView>(R.id.tv_order_date_time)!!.text =
                        pastOrder.created_at.dateFromServerDateString().toDateTimeStandard() + " | " + pastOrder.order_time
                    //past status
                    view.findViewById<AppCompatTextView>(R.id.tv_order_status_name)!!.text =
                        "** ${pastOrder.order_status.order_status_name} **"
                    //order id
                    view.findViewById<AppCompatTextView>(R.id.tv_orderid)!!.text = foodOderView.resources.getString(R.string.order_id_label) + " | " + pastOrder.customer_order_id
                    //food item size
                    view.findViewById<AppCompatTextView>(R.id.tv_items)!!.text =
                        pastOrder.foods.size.toString() + " " + foodOderView.resources.getString(R.string.item)
                    //cal total
                    viewModel.total = 0.000
                    // Recomputes viewModel.total the same way as the active branch, overwriting
                    // the value left by the last row bound.
                    pastOrder.foods.forEach {
                        viewModel.total += it.food_price?.toDouble() ?: 0.0
                    }
                    //price
                    view.findViewById<AppCompatTextView>(R.id.tv_price)!!.text =
                        "${pastOrder.bill_total_price.toThousandSeparator()} ${if (pastOrder.currency_id == 1) "MMK" else "¥"}"
                    //img
                    view.findViewById<AppCompatImageView>(R.id.imv_restaurant_food)!!.loadSlide("http://203.0.113.10/uploads/restaurant/" + pastOrder.restaurant?.restaurant_image)
                    //Title and Address
                    view.findViewById<AppCompatTextView>(R.id.tv_restaurant_name)!!.text =
                        pastOrder.restaurant?.toDefaultRestaurantName()
                    view.findViewById<AppCompatTextView>(R.id.tv_rest_location)!!.text =
                        pastOrder.restaurant?.toDefaultRestaurantAddress()

                    // Status ids 2 and 9 get the cancelled label and any other past status gets
                    // view. The click action that follows is the same either way.
                    if (pastOrder.order_status.order_status_id == 2 || pastOrder.order_status.order_status_id == 9) {
                        view.findViewById<MaterialButton>(R.id.btnTrackFoodOrder)!!.text =
                            foodOderView.resources.getString(R.string.order_canceled)
                    } else {
                        view.findViewById<MaterialButton>(R.id.btnTrackFoodOrder)!!.text =
                            foodOderView.resources.getString(R.string.view_btn_title)
                    }

                    // For past orders the button and the card both open the detail screen. Neither
                    // offers cancel or tracking.
                    view.findViewById<MaterialButton>(R.id.btnTrackFoodOrder)!!.setOnClickListener {
                        Preference.background = false
                        Preference.needToShow = false
                        viewModel.currentPage = 1
                        viewModel.foodOrderList.clear()
                        viewModel.orderHistoriesList.clear()
                        viewModel.pastOrderHistoriesList.clear()
                        view.context?.startActivity<OrderDetailActivity>("order_history" to pastOrder.order_id)
                    }
                    //direct order detail
                    view.findViewById<ConstraintLayout>(R.id.container)!!.setOnClickListener {
                        Preference.background = false
                        Preference.needToShow = false
                        viewModel.currentPage = 1
                        viewModel.foodOrderList.clear()
                        viewModel.orderHistoriesList.clear()
                        viewModel.pastOrderHistoriesList.clear()
                        view.context?.startActivity<OrderDetailActivity>("order_history" to pastOrder.order_id)
                    }
                }.layoutManager(LinearLayoutManager(foodOderView.context, LinearLayoutManager.VERTICAL, false))
                // Same redraw as the active row, needed for the same reason.
                foodOderView.findViewById<RecyclerView>(R.id.rvFoodActiveOrder)!!.adapter?.notifyDataSetChanged()
            }

        }.layoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * Parcel counterpart of setUpFoodOrderList. It has the same two-row structure and the same
     * rebinding on every parcel success, but different fields, status ids and detail screen.
     */
    private fun setUpParcelOrderList() {
        requireView().findViewById<RecyclerView>(R.id.rvParcelOrderHistory)!!.bind(viewModel.parcelOrderList, R.layout.layout_item_parcel_order_history) { parcelView, parcelOrderList, i ->
            if (i == 0) {
                //active
                parcelView.findViewById<AppCompatTextView>(R.id.tv_parcel_active)!!.text =
                    parcelView.resources.getString(R.string.active_label)
                // Active parcel rows show the item quantity and parcel type image instead of a
                // food count and restaurant image.
                parcelView.findViewById<RecyclerView>(R.id.rvParcelActiveOrder)!!.bind(parcelOrderList, R.layout.layout_item_parcel_order) { view, active, _ ->
                    //order id
                    view.findViewById<AppCompatTextView>(R.id.tv_parcel_orderid)!!.text = parcelView.resources.getString(R.string.order_id_label) + " | " + active.customer_order_id
                    //order status
                    view.findViewById<AppCompatTextView>(R.id.tv_parcel_order_status_name)!!.text =
                        "** ${active.order_status.order_status_name} **"
                    //order price
                    view.findViewById<AppCompatTextView>(R.id.tv_parcel_order_price)!!.text =
                        "${active.bill_total_price.toThousandSeparator()} ${if (active.currency_id == 1) "MMK" else "¥"}"
                    //date & time
                    view.findViewById<AppCompatTextView>(R.id.tv_parcel_order_date_time)!!.text =
                        active.created_at.dateFromServerDateString().toDateTimeStandard() + " | " + active.order_time

                    // Status 11 labels the button cancel and every other status labels it track,
                    // matching the click listener below.
                    if (active.order_status.order_status_id == 11) view.findViewById<MaterialButton>(
                        R.id.btnTrackParcel
                    )!!.text =
                        parcelView.resources.getString(R.string.cancel)
                    else view.findViewById<MaterialButton>(
                        R.id.btnTrackParcel
                    )!!.text =
                        parcelView.resources.getString(R.string.track_btn_title)
                    //total item qty
                    view.findViewById<AppCompatTextView>(R.id.tv_parcel_item)!!.text =
                        active.item_qty.toString() + " " + parcelView.resources.getString(R.string.item)
                    //parcel item type img
                    view.findViewById<AppCompatImageView>(R.id.imv_parcel_type)!!.loadSlide("http://203.0.113.10/uploads/parcel/parcel_type/" + active.parcel_type?.parcel_type_image)
                    //deliver address
                    view.findViewById<AppCompatTextView>(R.id.tv_parcel_deliver_location)!!.text =
                        active.restaurant?.toDefaultRestaurantAddress()

                    // As in the food list, the label set above and this check both use status 11,
                    // so a cancel label always leads to the cancel confirmation.
                    view.findViewById<MaterialButton>(R.id.btnTrackParcel)!!.setOnClickListener {
                        Preference.background = false
                        if (active.order_status.order_status_id == 11) showConfirmDialog(
                            parcelView.resources.getString(R.string.are_you_sure_to_delete_this_order),
                            parcelView.resources.getString(R.string.sure_to_cancel),
                            active
                        ) else {
                            // Passes false so checkService picks a parcel tracking screen and
                            // clears the parcel lists.
                            Preference.needToShow = false
                            checkService(active.order_id, false)
                        }
                    }
                    //direct order detail
                    view.findViewById<ConstraintLayout>(R.id.container_parcel_item)!!.setOnClickListener {
                        // Resets parcel paging and lists before leaving, just as the food card
                        // does for food.
                        Preference.background = false
                        Preference.needToShow = false
                        viewModel.currentPage = 1
                        viewModel.parcelOrderList.clear()
                        viewModel.parcelOrderHistoriesList.clear()
                        viewModel.parcelPastOrderHistoriesList.clear()
                        // Unlike the food detail screen, the parcel detail screen receives the
                        // whole order serialized to JSON by Gson under "parcel_history", not just
                        // its id.
                        view.context?.startActivity<ParcelDetailActivity>("parcel_history" to Gson().toJson(active))
                    }
                }.layoutManager(LinearLayoutManager(parcelView.context, LinearLayoutManager.VERTICAL, false))
                // Redraws the nested parcel list after rebinding.
                parcelView.findViewById<RecyclerView>(R.id.rvParcelActiveOrder)!!.adapter?.notifyDataSetChanged()
            } else {
                // Row 1 always holds past parcel orders, in the order render adds them.
                parcelView.findViewById<AppCompatTextView>(R.id.tv_parcel_active)!!.text =
                    parcelView.resources.getString(R.string.past_label)
                //past
                parcelView.findViewById<RecyclerView>(R.id.rvParcelActiveOrder)!!.bind(parcelOrderList, R.layout.layout_item_parcel_order) { view, pastOrder, _ ->
                    //order id
                    view.findViewById<AppCompatTextView>(R.id.tv_parcel_orderid)!!.text = parcelView.resources.getString(R.string.order_id_label) + " | " + pastOrder.customer_order_id
                    //order status
                    view.findViewById<AppCompatTextView>(R.id.tv_parcel_order_status_name)!!.text =
                        "** ${pastOrder.order_status.order_status_name} **"
                    //order price
                    view.findViewById<AppCompatTextView>(R.id.tv_parcel_order_price)!!.text =
                        "${pastOrder.bill_total_price.toThousandSeparator()} ${if (pastOrder.currency_id == 1) "MMK" else "¥"}"
                    //date & time
                    view.findViewById<AppCompatTextView>(R.id.tv_parcel_order_date_time)!!.text =
                        pastOrder.created_at.dateFromServerDateString().toDateTimeStandard() + " | " + pastOrder.order_time
                    //total item qty
                    view.findViewById<AppCompatTextView>(R.id.tv_parcel_item)!!.text =
                        pastOrder.item_qty.toString() + " " + parcelView.resources.getString(R.string.item)
                    //parcel item type img
                    view.findViewById<AppCompatImageView>(R.id.imv_parcel_type)!!.loadSlide("http://203.0.113.10/uploads/parcel/parcel_type/" + pastOrder.parcel_type?.parcel_type_image)
                    //deliver address
                    view.findViewById<AppCompatTextView>(R.id.tv_parcel_deliver_location)!!.text =
                        pastOrder.restaurant?.toDefaultRestaurantAddress()

                    // Past parcel status ids 9 and 16 get the cancelled label, and any other
                    // status gets view.
                    if (pastOrder.order_status.order_status_id == 9 || pastOrder.order_status.order_status_id == 16) {
                        view.findViewById<MaterialButton>(R.id.btnTrackParcel)!!.text =
                            parcelView.resources.getString(R.string.order_canceled)
                    } else {
                        view.findViewById<MaterialButton>(R.id.btnTrackParcel)!!.text =
                            parcelView.resources.getString(R.string.view_btn_title)
                    }
                    //to order detail
                    view.findViewById<MaterialButton>(R.id.btnTrackParcel)!!.setOnClickListener {
                        // Clears the same three parcel lists as the card tap below, in a different
                        // order but with the same result.
                        Preference.background = false
                        Preference.needToShow = false
                        viewModel.currentPage = 1
                        viewModel.parcelOrderHistoriesList.clear()
                        viewModel.parcelPastOrderHistoriesList.clear()
                        viewModel.parcelOrderList.clear()
                        view.context?.startActivity<ParcelDetailActivity>("parcel_history" to Gson().toJson(pastOrder))
                    }
                    //direct order detail
                    view.findViewById<ConstraintLayout>(R.id.container_parcel_item)!!.setOnClickListener {
                        // Same action as the button: reset parcel paging and open the parcel
                        // detail screen with the JSON-encoded order.
                        Preference.background = false
                        Preference.needToShow = false
                        viewModel.currentPage = 1
                        viewModel.parcelOrderHistoriesList.clear()
                        viewModel.parcelPastOrderHistoriesList.clear()
                        viewModel.parcelOrderList.clear()
                        view.context?.startActivity<ParcelDetailActivity>("parcel_history" to Gson().toJson(pastOrder))
                    }
                }.layoutManager(LinearLayoutManager(parcelView.context, LinearLayoutManager.VERTICAL, false))
                // Redraws the nested list after rebinding the past row.
                parcelView.findViewById<RecyclerView>(R.id.rvParcelActiveOrder)!!.adapter?.notifyDataSetChanged()

            }

        }.layoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * The picked date is stored and paging restarts at page 1 before the fetch (OrderHistoriesDateFilter).
     */
    private fun filterOrderByDate() {
        // Nothing happens if the fragment has no context when the icon is tapped.
        requireView().findViewById<AppCompatImageView>(R.id.btnDateFilter)!!.setOnClickListener {
            this.context?.let { ctx ->
                showDatePickerDialog(ctx, OrderHistoriesDateFilter(this))
            }
            // Set inside the same click handler that opens the picker.
            viewModel.date = ""
        }
    }

    /**
     * Only the parcel case acts here. The food tab is opened by onViewCreated itself, so the two
     * cases are not mirror images.
     */
    private fun setUpOrderHistoryView() {
        if (BaseActivity.isParcel) showParcel()
    }

    /**
     * Makes food the active tab. It swaps visibility, records the choice in viewModel.type and
     * BaseActivity.isParcel, restarts paging, clears the food lists, fetches, and then restyles
     * both buttons.
     */
    private fun showFood() {
        requireView().findViewById<RecyclerView>(R.id.rvFoodOrderHistory)!!.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rvParcelOrderHistory)!!.visibility = View.GONE

        // Set before the fetch below, and the parcel path sets "parcel" the same way. render later
        // tells the two kinds apart by the response message, not by this field.
        viewModel.type = "food"
        // onViewCreated reads this static flag, so the tab chosen here is the one reopened the
        // next time this fragment's view is created.
        BaseActivity.isParcel = false
        // Page 1 is required because render only replaces lists when currentPage is 1. On any
        // later page it appends to what is already there.
        viewModel.currentPage = 1
        viewModel.orderHistoriesList.clear()
        viewModel.pastOrderHistoriesList.clear()
        viewModel.foodOrderList.clear()
        viewModel.fetchOrderHistories()
        // The selected tab gets white text and the selected drawable, and the other gets black
        // text and the unselected drawable.
        requireView().findViewById<AppCompatButton>(R.id.btnParcelOrderHistory)!!.setTextColor(Color.parseColor("#000000"))
        requireView().findViewById<AppCompatButton>(R.id.btnFoodOrderHistory)!!.setTextColor(Color.parseColor("#FFFFFF"))
        // With no context the let yields null, and that null is assigned as the background.
        requireView().findViewById<AppCompatButton>(R.id.btnParcelOrderHistory)!!.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.btn_unselected_color) }
        requireView().findViewById<AppCompatButton>(R.id.btnFoodOrderHistory)!!.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.btn_selected_color) }
    }

    /**
     * Mirror of showFood for the parcel tab. Visibility, type, static flag, paging, lists and
     * button styling are all swapped the other way.
     */
    private fun showParcel() {
        requireView().findViewById<RecyclerView>(R.id.rvFoodOrderHistory)!!.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvParcelOrderHistory)!!.visibility = View.VISIBLE
        viewModel.type = "parcel"
        // Persisted so a later onViewCreated reopens the parcel tab through setUpOrderHistoryView.
        BaseActivity.isParcel = true
        viewModel.currentPage = 1
        viewModel.parcelOrderList.clear()
        viewModel.parcelOrderHistoriesList.clear()
        viewModel.parcelPastOrderHistoriesList.clear()
        viewModel.fetchOrderHistories()
        requireView().findViewById<AppCompatButton>(R.id.btnParcelOrderHistory)!!.setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<AppCompatButton>(R.id.btnFoodOrderHistory)!!.setTextColor(Color.parseColor("#000000"))
        requireView().findViewById<AppCompatButton>(R.id.btnParcelOrderHistory)!!.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.btn_selected_color) }
        requireView().findViewById<AppCompatButton>(R.id.btnFoodOrderHistory)!!.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.btn_unselected_color) }
    }

    /**
     * Picks the tracking screen for orderId. When Google Play services report SUCCESS it opens
     * TrackOrderActivity or TrackParcelOrderActivity. When they report a code that
     * isUserResolvableError accepts, it opens the MapBox variants. The food flag chooses between
     * the food and parcel screens and decides which lists are cleared.
     */
    private fun checkService(orderId: Int, food: Boolean) {
        val googleApiCheck = GoogleApiAvailability.getInstance()
        val checkGooglePlayService = googleApiCheck.isGooglePlayServicesAvailable(requireContext())
        when {
            // Any code other than SUCCESS lands here, for example SERVICE_VERSION_UPDATE_REQUIRED,
            // which isUserResolvableError reports as resolvable. Because the inner if has no else,
            // a code it reports as not resolvable starts no screen and clears no lists.
            checkGooglePlayService != ConnectionResult.SUCCESS -> {
                if (googleApiCheck.isUserResolvableError(checkGooglePlayService))
                    if (food) {
                        viewModel.currentPage = 1
                        viewModel.foodOrderList.clear()
                        viewModel.orderHistoriesList.clear()
                        viewModel.pastOrderHistoriesList.clear()
                        // Food tracking screens receive the id under the "order_id" key.
                        this.context?.startActivity<TrackOrderMapBoxActivity>("order_id" to orderId)
                    } else {
                        viewModel.currentPage = 1
                        viewModel.parcelOrderList.clear()
                        viewModel.parcelOrderHistoriesList.clear()
                        viewModel.parcelPastOrderHistoriesList.clear()
                        // Parcel tracking screens receive the id under the hyphenated "order-id"
                        // key, unlike the food screens.
                        this.context?.startActivity<TrackParcelOrderMapBoxActivity>("order-id" to orderId)
                    }
            }
            // Services are available, so the non-MapBox tracking screens are used.
            checkGooglePlayService == ConnectionResult.SUCCESS -> {
                if (food) {
                    viewModel.currentPage = 1
                    viewModel.foodOrderList.clear()
                    viewModel.orderHistoriesList.clear()
                    viewModel.pastOrderHistoriesList.clear()
                    this.context?.startActivity<TrackOrderActivity>("order_id" to orderId)
                } else {
                    viewModel.currentPage = 1
                    viewModel.parcelOrderList.clear()
                    viewModel.parcelOrderHistoriesList.clear()
                    viewModel.parcelPastOrderHistoriesList.clear()
                    this.context?.startActivity<TrackParcelOrderActivity>("order-id" to orderId)
                }
            }
            else -> if (food) {
                viewModel.currentPage = 1
                viewModel.foodOrderList.clear()
                viewModel.orderHistoriesList.clear()
                viewModel.pastOrderHistoriesList.clear()
                this.context?.startActivity<TrackOrderMapBoxActivity>("order_id" to orderId)
            } else {
                viewModel.currentPage = 1
                viewModel.parcelOrderList.clear()
                viewModel.parcelOrderHistoriesList.clear()
                viewModel.parcelPastOrderHistoriesList.clear()
                this.context?.startActivity<TrackParcelOrderActivity>("order-id" to orderId)
            }
        }
    }

    /**
     * Starts a fetch for whatever type viewModel already holds, then starts observing.
     */
    private fun subscribeUI() {
        viewModel.fetchOrderHistories()
        // Every view state goes to render, which dispatches on the state's type.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { render(it) })
        // Reacts only to the exact values "food" and "parcel". Each resets that kind's page and
        // lists and fetches again. The visible tab and BaseActivity.isParcel are left unchanged.
        Preference.refreshOrderList.observe(viewLifecycleOwner, Observer {
            // Any other value is ignored.
            when (it) {
                "food" -> {
                    viewModel.type = "food"
                    viewModel.currentPage = 1
                    viewModel.orderHistoriesList.clear()
                    viewModel.pastOrderHistoriesList.clear()
                    viewModel.foodOrderList.clear()
                    viewModel.fetchOrderHistories()
                }
                "parcel" -> {
                    viewModel.type = "parcel"
                    viewModel.currentPage = 1
                    viewModel.parcelOrderHistoriesList.clear()
                    viewModel.parcelPastOrderHistoriesList.clear()
                    viewModel.parcelOrderList.clear()
                    viewModel.fetchOrderHistories()
                }
            }
        })
    }

    /**
     * The when covers each of the five OrderHistoriesViewState kinds handled here, and each kind
     * goes to its own handler.
     */
    private fun render(state: OrderHistoriesViewState) {
        when (state) {
            is OnLoadingOrderHistories -> renderOnLoadingOrderHistories()
            is OnSuccessOrderHistories -> renderOnSuccessOrderHistories(state)
            is OnFailOrderHistories -> renderOnFailOrderHistories(state)
            is OnSuccessOrderCancel -> renderOnSuccessOrderCancel(state)
            is OnFailOrderCancel -> renderOnFailOrderCancel(state)
        }
    }

    /**
     * Raising loading here also covers fetches not started by scrolling, so the scroll listeners
     * cannot request another page while any fetch is running.
     */
    private fun renderOnLoadingOrderHistories() {
        viewModel.loading = true
        LoadingProgressDialog.showLoadingProgress(requireContext())
    }

    /**
     * Decides between food and parcel only by the response: food when success is true and the
     * message equals the exact food text; anything else, including a failed response with that
     * text, is treated as parcel. Page 1 replaces the active and past lists, while later pages
     * append to them. Either way the outer list is rebuilt with the same two list objects and
     * rebound.
     */
    @SuppressLint("SetTextI18n")
    private fun renderOnSuccessOrderHistories(success: OnSuccessOrderHistories) {
        if (success.data.success && success.data.message == "this is customer's of food order") {
            LoadingProgressDialog.hideLoadingProgress()
            viewModel.loading = false
            // The scroll listener has already incremented currentPage before a later-page fetch,
            // so only fetches made after a reset reach this branch.
            if (viewModel.currentPage == 1) {
                viewModel.foodOrderList.clear()
                viewModel.orderHistoriesList.clear()
                viewModel.pastOrderHistoriesList.clear()
                viewModel.orderHistoriesList.addAll(success.data.active_order)
                viewModel.pastOrderHistoriesList.addAll(success.data.past_order)
                // The outer list holds the two list objects themselves, so each row shows exactly
                // what the active and past lists contain at bind time.
                viewModel.foodOrderList.add(0, viewModel.orderHistoriesList)
                viewModel.foodOrderList.add(1, viewModel.pastOrderHistoriesList)
                // The count on the button is the number of active orders loaded so far. Example: 5
                // active orders give the food title followed by " ( 5 )". Past orders are not
                // counted.
                requireView().findViewById<AppCompatButton>(R.id.btnFoodOrderHistory)!!.text =
                    (resources.getString(R.string.food_btn_title) + " ( " + viewModel.orderHistoriesList.size + " )")
                // lastPage is refreshed from every response, so the scroll guard always compares
                // against the server's latest figure.
                viewModel.lastPage = success.data.last_page
                // The adapter is rebuilt before update passes in the refreshed outer list.
                setUpFoodOrderList()
                requireView().findViewById<RecyclerView>(R.id.rvFoodOrderHistory)!!.update(viewModel.foodOrderList)
            } else {
                // The outer list is cleared and refilled so it stays at exactly two entries rather
                // than growing by two per page. Example: page 1 brings 5 active and 10 past orders
                // and page 2 brings 0 and 10, so the rows then hold 5 and 20.
                viewModel.foodOrderList.clear()
                viewModel.orderHistoriesList.addAll(success.data.active_order)
                viewModel.pastOrderHistoriesList.addAll(success.data.past_order)
                viewModel.foodOrderList.add(0, viewModel.orderHistoriesList)
                viewModel.foodOrderList.add(1, viewModel.pastOrderHistoriesList)
                requireView().findViewById<AppCompatButton>(R.id.btnFoodOrderHistory)!!.text =
                    (resources.getString(R.string.food_btn_title) + " ( " + viewModel.orderHistoriesList.size + " )")
                viewModel.lastPage = success.data.last_page
                setUpFoodOrderList()
                requireView().findViewById<RecyclerView>(R.id.rvFoodOrderHistory)!!.update(viewModel.foodOrderList)
            }
        } else {
            // Parcel branch. It hides the dialog, drops the loading flag, and follows the same
            // replace-or-append rule using the three parcel lists.
            LoadingProgressDialog.hideLoadingProgress()
            viewModel.loading = false
            if (viewModel.currentPage == 1) {
                viewModel.parcelOrderList.clear()
                viewModel.parcelOrderHistoriesList.clear()
                viewModel.parcelPastOrderHistoriesList.clear()
                // Page 1 starts from cleared parcel lists, so the rows hold only this response's
                // orders.
                viewModel.parcelOrderHistoriesList.addAll(success.data.active_order)
                viewModel.parcelPastOrderHistoriesList.addAll(success.data.past_order)
                viewModel.parcelOrderList.add(0, viewModel.parcelOrderHistoriesList)
                viewModel.parcelOrderList.add(1, viewModel.parcelPastOrderHistoriesList)
                // The parcel button counts only active parcel orders loaded so far.
                requireView().findViewById<AppCompatButton>(R.id.btnParcelOrderHistory)!!.text =
                    (resources.getString(R.string.parcel_btn_title) + " ( " + viewModel.parcelOrderHistoriesList.size + " )")
                viewModel.lastPage = success.data.last_page
                setUpParcelOrderList()
                requireView().findViewById<RecyclerView>(R.id.rvParcelOrderHistory)!!.update(viewModel.parcelOrderList)
            } else {
                // Later pages append to the parcel active and past lists, then rebuild the
                // two-entry outer list around them.
                viewModel.parcelOrderList.clear()
                viewModel.parcelOrderHistoriesList.addAll(success.data.active_order)
                viewModel.parcelPastOrderHistoriesList.addAll(success.data.past_order)
                viewModel.parcelOrderList.add(0, viewModel.parcelOrderHistoriesList)
                viewModel.parcelOrderList.add(1, viewModel.parcelPastOrderHistoriesList)
                requireView().findViewById<AppCompatButton>(R.id.btnParcelOrderHistory)!!.text =
                    (resources.getString(R.string.parcel_btn_title) + " ( " + viewModel.parcelOrderHistoriesList.size + " )")
                viewModel.lastPage = success.data.last_page
                setUpParcelOrderList()
                requireView().findViewById<RecyclerView>(R.id.rvParcelOrderHistory)!!.update(viewModel.parcelOrderList)
            }
        }
    }

    /**
     * Clearing loading first lets the scroll listeners try again after a failure. The message is
     * compared with exact strings, and any unmatched text is shown as it stands in a snackbar.
     */
    private fun renderOnFailOrderHistories(fail: OnFailOrderHistories) {
        viewModel.loading = false
        LoadingProgressDialog.hideLoadingProgress()
        when (fail.message) {
            "Connection Issue" -> {
                showSnackBar(this, resources.getString(R.string.no_internet_title))
            }
            "Another Login" -> {
                // The dialog's action clears Preference's cache, finishes the host activity and
                // starts SplashActivity.
                WarningDialog.Builder(
                    requireContext(),
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    Preference.clearCache()
                    requireActivity().finish()
                    requireContext().startActivity<SplashActivity>()
                }.show(requireFragmentManager(), OrderHistoriesFragment::class.simpleName)
            }
            "DENIED" -> {
                // The only action finishes every activity in the task through finishAffinity.
                WarningDialog.Builder(
                    requireContext(),
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK", {
                        requireActivity().finishAffinity()
                    }
                ).show(requireFragmentManager(), HomeFragment::class.simpleName)
            }
            else -> {
                // Messages not matched above reach the user as they were received.
                showSnackBar(this, fail.message)
            }
        }
    }

    /**
     * On success, all six lists are cleared and page 1 is fetched for the current viewModel.type.
     * A refund snackbar follows only when the response carries a result equal to "SUCCESS".
     */
    private fun renderOnSuccessOrderCancel(state: OnSuccessOrderCancel) {
        if (state.data.success) {
            viewModel.currentPage = 1
            viewModel.orderHistoriesList.clear()
            viewModel.pastOrderHistoriesList.clear()
            viewModel.foodOrderList.clear()
            viewModel.parcelOrderHistoriesList.clear()
            viewModel.parcelPastOrderHistoriesList.clear()
            viewModel.parcelOrderList.clear()
            viewModel.fetchOrderHistories()
            // A null response skips the refund message entirely. The refetch above has already
            // been started either way.
            if (state.data.data.response != null){
                if ( state.data.data.response?.result  == "SUCCESS"){
                    // The language code from Preference chooses the wording. "my" and "en" have
                    // their own texts, and any other code gets the third one. Each inserts
                    // refund_amount as it was received.
                    when(Preference.readLanguage()){
                        "my" -> showSnackBar(this, "KBZPayသို့ "+ state.data.data.response?.refund_amount +"\u1000\u103b\u1015\u103a \u1004\u103d\u1031\u1015\u103c\u1014\u103a\u1021\u1019\u103a\u1038\u1001\u103c\u1004\u103a\u1038\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u101e\u100a\u103a")
                        "en" -> showSnackBar(this, "Successfully refund "+ state.data.data.response?.refund_amount +" MMK to your KPay")
                        else -> showSnackBar(this, "已成功退款至 "+ state.data.data.response?.refund_amount +" MMK KBZPay")
                    }
                }
            }
        } else {
            // On a refused cancel the list is reloaded from page 1 before the server's message is
            // shown in a dialog.
            refetchAfterCancel()
            // The server's message is shown as it stands, inside a dialog that only its button can
            // close.
            showRestaurantCancelDialog(
                resources.getString(R.string.notice),
                state.data.message,
                "OK"
            )
        }
    }

    /**
     * Builds a one-button notice from layout_login_dialog. The delete parameter becomes the
     * button's label, and tapping the button only dismisses the dialog.
     */
    private fun showRestaurantCancelDialog(title: String, message: String, delete: String) {
        // Inflated with a null parent because AlertDialog supplies the container through setView.
        dialogView = layoutInflater.inflate(R.layout.layout_login_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        val dialog = builder.create()
        // The transparent window lets the layout's own background form the visible dialog shape.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps do not close it, so the button is the only way out.
        dialog.setCancelable(false)
        //arguments
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_desc)?.text = message
        dialogView?.findViewById<MaterialButton>(R.id.btnLogin)?.text = delete
        //buttons
        dialogView?.findViewById<MaterialButton>(R.id.btnLogin)?.setOnClickListener {
            // Dismissing starts no further action.
            dialog.dismiss()
        }
        dialog.show()
        alertDialog = dialog
    }

    /**
     * Unlike renderOnFailOrderHistories, this handler neither hides the loading dialog nor changes
     * viewModel.loading. For "Connection Issue" and unmatched messages it refetches page 1, whose
     * states then drive the dialog and the flag. "Another Login" and "DENIED" start no refetch.
     */
    private fun renderOnFailOrderCancel(fail: OnFailOrderCancel) {
        when (fail.message) {
            "Connection Issue" -> {
                // The lists were cleared when the cancel was confirmed, so they are reloaded
                // before telling the user.
                refetchAfterCancel()
                showSnackBar(this, resources.getString(R.string.no_internet_title))
            }
            "Another Login" -> {
                // Same forced re-login flow as for a failed history fetch.
                WarningDialog.Builder(
                    requireContext(),
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    Preference.clearCache()
                    requireActivity().finish()
                    requireContext().startActivity<SplashActivity>()
                }.show(requireFragmentManager(), OrderHistoriesFragment::class.simpleName)
            }
            "DENIED" -> {
                // Same shutdown dialog as the history failure, ending in finishAffinity.
                WarningDialog.Builder(
                    requireContext(),
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK", {
                        requireActivity().finishAffinity()
                    }
                ).show(requireFragmentManager(), HomeFragment::class.simpleName)
            }
            else -> {
                // Unmatched messages reload the list and are then shown as they were received.
                refetchAfterCancel()
                showSnackBar(this, fail.message)
            }
        }
    }

    /**
     * The lists are not cleared here because a page-1 success clears them before adding the new
     * orders.
     */
    private fun refetchAfterCancel() {
        viewModel.currentPage = 1
        viewModel.fetchOrderHistories()
    }

    /**
     * Asks before cancelling. Close only dismisses the dialog. Confirm dismisses it, empties both
     * tabs' lists and calls foodOrderCancelByCustomer with the order's id, for parcel orders as
     * well as food orders. The outcome comes back as OnSuccessOrderCancel or OnFailOrderCancel
     * through render.
     */
    private fun showConfirmDialog(title: String, message: String, order: ActiveOrderVO) {
        // Reuses the cart-removal dialog layout; the title and description are replaced with the
        // cancel texts.
        dialogView = layoutInflater.inflate(R.layout.layout_dialog_remove_cart, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Not cancelable, so the user must choose close or confirm.
        dialog.setCancelable(false)
        //arguments
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title_desc)?.text = message
        //buttons
        dialogView?.findViewById<AppCompatButton>(R.id.btnClose)?.setOnClickListener { dialog.dismiss() }
        // The remove button is relabelled with the confirm text.
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.text =
            resources.getString(R.string.confirm)
        dialogView?.findViewById<AppCompatTextView>(R.id.btnRemove)?.setOnClickListener {
            // The dialog is dismissed before the lists are emptied and the request is sent.
            dialog.dismiss()
            // All six lists are emptied, not just the current tab's. A page-1 refetch after the
            // cancel result then fills them again.
            viewModel.orderHistoriesList.clear()
            viewModel.pastOrderHistoriesList.clear()
            viewModel.foodOrderList.clear()

            viewModel.parcelOrderHistoriesList.clear()
            viewModel.parcelPastOrderHistoriesList.clear()
            viewModel.parcelOrderList.clear()
            // Only the order id is sent; the same call is used whether the order came from the
            // food or the parcel list.
            viewModel.foodOrderCancelByCustomer(order.order_id)
        }
        dialog.show()
        // Stored after show, replacing any dialog kept earlier.
        alertDialog = dialog
    }

}
