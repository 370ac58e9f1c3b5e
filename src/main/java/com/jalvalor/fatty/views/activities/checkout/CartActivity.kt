/*
 * Shows the cart kept in viewModel.cartList, lets the customer change quantities and pick a
 * payment method, and places the food order. onCreate binds the cart and asks only for the payment
 * methods. Either answer to that request calls readAddress, which takes the address from the
 * extras or fetches the saved list for chooseAddress, and both paths then ask for the delivery
 * fee. A fee answer stores deliveryFee and deliveryFeeOrigin in the view model, sets isActivate
 * and redraws the totals. Quantity changes write the cart back to Preference and ask for the fee
 * again, and a placed order clears the cart and opens PlacedOrderActivity.
 */
package com.jalvalor.fatty.views.activities.checkout

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.list.rados.fast_list.bind
import com.list.rados.fast_list.update
import com.jalvalor.fatty.R
import com.jalvalor.fatty.databinding.ActivityCartBinding
import com.jalvalor.fatty.databinding.LayoutItemCartBinding
import com.jalvalor.fatty.databinding.LayoutItemPaymentMethodBinding
import com.jalvalor.fatty.model.vos.CreateFoodVO
import com.jalvalor.fatty.model.vos.CustomerAddressVO
import com.jalvalor.fatty.model.vos.PaymentMethodVO
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.loadSlide
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.utils.toDefaultOptionName
import com.jalvalor.fatty.utils.toThousandSeparator
import com.jalvalor.fatty.utils.viewpod.EmptyViewPodDelegate
import com.jalvalor.fatty.viewmodel.CreateFoodOrderViewModel
import com.jalvalor.fatty.views.activities.manage_address.ManageAddressActivity
import com.jalvalor.fatty.views.activities.order_success.PlacedOrderActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.CreateFoodOrderViewState
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The cart of Preference's restaurant: its lines with their quantities, the delivery address, the
 * payment method, the delivery fee that the server computes for that address and the totals.
 * Started with LAT and LNG, or from the address screens with all eight extras once an address is
 * chosen (IS_SELECTED).
 */
class CartActivity : AppCompatActivity(), EmptyViewPodDelegate {

    private lateinit var binding: ActivityCartBinding
    private val viewModel: CreateFoodOrderViewModel by viewModel()
    /**
     * Only shown in the address label, and kept on the activity rather than in the view model. It
     * is filled from the ADDRESS_TYPE extra or from the address chooseAddress picks.
     */
    private var addressType = ""

    /**
     * Extra keys read by readAddress. LAT and LNG are read even when IS_SELECTED is false, and
     * they are then replaced if chooseAddress finds a saved address.
     */
    companion object {
        const val LAT = "lat"
        const val LNG = "lng"
        const val ADDRESS_ID = "address-id"
        const val ADDRESS = "address"
        const val ADDRESS_TYPE = "address-type"
        const val IS_SELECTED = "is-selected"
        const val IS_BACK = "is-back"
        const val PHONE_NO = "phone-no"

        /** A line costs its food and chosen options, times its quantity. */
        fun lineTotal(food: CreateFoodVO) =
            (food.food_price + food.sub_item.sumOf { subItem -> subItem.option.sumOf { it.food_sub_item_price } }) *
                food.food_qty

        /**
         * Sums lineTotal over every line, and an empty cart gives 0. Example: a 2000 food with a
         * 500 option at quantity 2 gives 5000, a plain 1500 food at quantity 1 gives 1500, so the
         * total is 6500.
         */
        fun itemTotal(cart: List<CreateFoodVO>) = cart.sumOf { lineTotal(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showRestaurant()
        setUpCartRecycler()
        // The observer is attached before the first request, so every state the view model posts
        // reaches render.
        subscribeUI()
        // The requests share one view state, so the address is read once the payment methods are
        // in: two answers posted at once would leave only the later one.
        viewModel.fetchPaymentMethod()

        // showCart makes this pod visible only when the cart is empty.
        binding.emptyViewPod.root.setEmptyData(
            resources.getString(R.string.data_not_found),
            resources.getDrawable(R.drawable.ic_shopping_cart)
        )
        // The pod's try-again button calls onTapTryAgain below.
        binding.emptyViewPod.root.setDelegate(this)
        binding.tbCartBack.setOnClickListener { onBackPressed() }
        // Editing the address leaves this screen, because openManageAddress finishes it.
        binding.tvEdit.setOnClickListener { openManageAddress() }
        binding.btnPlaceOrder.setOnClickListener { placeOrder() }
    }

    /**
     * An empty cart has nothing to retry, so the pod's button just leaves the screen.
     */
    override fun onTapTryAgain() {
        onBackPressed()
    }

    private fun showRestaurant() {
        val restaurant = Preference.readRestaurant()
        binding.tvRestName.text = restaurant.restaurant_name
        binding.tvRestLocation.text = restaurant.restaurant_address
        // The cover image URL is the server's restaurant upload path followed by the image file
        // name saved in Preference.
        binding.imvRestCover.loadSlide("http://203.0.113.10/uploads/restaurant/" + restaurant.restaurant_image)
    }

    /**
     * A chosen address comes in the extras. Otherwise the saved addresses are fetched and the one
     * picked before (or the default one) is used.
     */
    private fun readAddress() {
        addressType = intent.getStringExtra(ADDRESS_TYPE).orEmpty()
        // A missing extra gives 0.0 for each coordinate.
        viewModel.lat = intent.getDoubleExtra(LAT, 0.0)
        viewModel.lng = intent.getDoubleExtra(LNG, 0.0)
        // With IS_SELECTED, every address field comes from the extras and the fee is asked at once
        // with the current item total.
        if (intent.getBooleanExtra(IS_SELECTED, false)) {
            viewModel.addressID = intent.getIntExtra(ADDRESS_ID, 0)
            viewModel.address = intent.getStringExtra(ADDRESS).orEmpty()
            // This can be null. placeOrder turns a null phone into an empty string.
            viewModel.customerAddressPhone = intent.getStringExtra(PHONE_NO)
            showAddress()
            viewModel.foodDeliveryFee(viewModel.lat, viewModel.lng, Preference.readRestaurant().restaurant_id, itemTotal(cart()))
        } else if (viewModel.shouldFetchData) {
            viewModel.shouldFetchData = false
            viewModel.fetchCustomerAddressList()
        }
    }

    /**
     * The choice goes in this order: the id Preference remembers as selected, then the default
     * address, then the first one. Example: with ids 4 (default) and 7, a remembered 7 picks 7,
     * and a remembered 9 picks 4. An empty list returns before anything is set, so addressID keeps
     * its value.
     */
    private fun chooseAddress(addressList: List<CustomerAddressVO>) {
        val address = addressList.firstOrNull { it.customer_address_id == Preference.readIsSelected() }
            ?: addressList.firstOrNull { it.is_default }
            ?: addressList.firstOrNull()
            ?: return
        viewModel.addressID = address.customer_address_id
        viewModel.lat = address.address_latitude
        viewModel.lng = address.address_longitude
        viewModel.address = address.current_address
        viewModel.customerAddressPhone = address.customer_phone
        addressType = address.address_type
        showAddress()
        // The fee depends on the address coordinates, the restaurant and the item total, so it is
        // asked as soon as those are set.
        viewModel.foodDeliveryFee(viewModel.lat, viewModel.lng, Preference.readRestaurant().restaurant_id, itemTotal(cart()))
    }

    private fun showAddress() {
        binding.tvAddressType.text = addressType
        binding.tvCurrentAddress.text = viewModel.address
        binding.tvCustomerAddressPhone.text = viewModel.customerAddressPhone
    }

    /**
     * The address screen starts a new cart with the address it returns, so this one closes.
     */
    private fun openManageAddress() {
        startActivity<ManageAddressActivity>(ManageAddressActivity.FROM_CART to true)
        finish()
    }

    /**
     * The cart is read fresh on each call, and a null LiveData value counts as an empty cart.
     */
    private fun cart(): List<CreateFoodVO> = viewModel.cartList.value.orEmpty()

    private fun setUpCartRecycler() {
        // The list is bound to the cart as it is now, and changeQty replaces it later through
        // update.
        binding.rvCart.bind(cart(), R.layout.layout_item_cart) { food, position ->
            val row = LayoutItemCartBinding.bind(this)
            row.tvFoodName.text = food.food_name
            // foodAddOnList and foodAddOn in the view model are overwritten on every row bind, so
            // they end up holding the last bound row's names. Options whose default name is null
            // are dropped.
            viewModel.foodAddOnList = food.sub_item.flatMap { subItem -> subItem.option.mapNotNull { it.toDefaultOptionName() } }
            viewModel.foodAddOn = viewModel.foodAddOnList.joinToString()
            row.foodAddOn.text = viewModel.foodAddOn
            row.tvFoodNote.text = food.food_note
            row.tvQty.text = food.food_qty.toString()
            // Shows the whole line price, options included and multiplied by the quantity.
            row.tvTotalPrice.text = toPrice(lineTotal(food))
            // The index is looked up when the tap happens, through data-class equality, so it
            // matches the first line equal to this food.
            row.imvPlus.setOnClickListener { changeQty(cart().indexOf(food), food.food_qty + 1) }
            // Tapping minus at quantity 1 passes 0, and changeQty then removes the line.
            row.imvMinus.setOnClickListener { changeQty(cart().indexOf(food), food.food_qty - 1) }
        }.layoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        // Sets which panes are visible and fills the totals for the cart just bound.
        showCart()
    }

    /**
     * A line taken down to 0 leaves the cart. The cart goes back to Preference, and the fee is
     * asked again because it depends on the item total.
     */
    private fun changeQty(position: Int, qty: Int) {
        // Works on a copy, then publishes it to the view model, Preference and the list, in that
        // order.
        val cart = cart().toMutableList()
        // copy keeps the food, its options and its note, and changes only the quantity.
        if (qty <= 0) cart.removeAt(position) else cart[position] = cart[position].copy(food_qty = qty)
        viewModel.cartList.value = cart
        // An emptied cart is cleared from Preference instead of being saved as an empty list.
        if (cart.isEmpty()) Preference.clearCartData() else Preference.writeFoodOrderList(cart)
        binding.rvCart.update(cart)
        showCart()
        // The fee is asked again only if lines remain and an address is set. Its loading state
        // turns isActivate off, so placeOrder does nothing until the new fee arrives.
        if (cart.isNotEmpty() && viewModel.addressID != 0) {
            viewModel.refreshDeliveryFee(viewModel.lat, viewModel.lng, Preference.readRestaurant().restaurant_id, itemTotal(cart))
        }
    }

    /**
     * For an empty cart the empty pod is shown, and the cart content and the place-order bar are
     * hidden.
     */
    private fun showCart() {
        val isEmpty = cart().isEmpty()
        binding.emptyViewPod.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.nested.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.llPlaceOrder.visibility = if (isEmpty) View.GONE else View.VISIBLE
        showTotals()
    }

    private fun showTotals() {
        val itemTotal = itemTotal(cart())
        binding.tvItemTotal.text = toPrice(itemTotal)
        binding.tvDeliveryFee.text = toPrice(viewModel.deliveryFee)
        // The bill total and the grand total show the same sum. Example: an item total of 6500
        // with a fee of 1000 shows 7500 in both.
        binding.tvBillTotal.text = toPrice(itemTotal + viewModel.deliveryFee)
        binding.tvTotal.text = toPrice(itemTotal + viewModel.deliveryFee)
    }

    /**
     * The amount is formatted with toThousandSeparator, then a space and the currency symbol saved
     * in Preference are added.
     */
    private fun toPrice(amount: Double) =
        amount.toThousandSeparator() + " " + Preference.readCurrencyId().currency_symbol

    private fun setUpPaymentMethodRecycler(paymentMethodList: List<PaymentMethodVO>) {
        binding.rvPaymentMethod.bind(paymentMethodList, R.layout.layout_item_payment_method) { method, _ ->
            val row = LayoutItemPaymentMethodBinding.bind(this)
            row.tvPaymentName.text = method.payment_method_name
            // A row is checked when its id matches the chosen one, so at most one row shows as
            // selected.
            row.radioPaymentMethod.isChecked = method.payment_method_id == viewModel.paymentMethodID
            val choose = View.OnClickListener {
                viewModel.paymentMethodID = method.payment_method_id
                // Redraws every row so the previously checked radio button is cleared.
                binding.rvPaymentMethod.adapter?.notifyDataSetChanged()
            }
            row.llPaymentMethod.setOnClickListener(choose)
            // Both the row and the radio button choose the method, so tapping either gives the
            // same result.
            row.radioPaymentMethod.setOnClickListener(choose)
        }.layoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
    }

    /**
     * Without an address the address screen opens instead; the order waits for the fee of the
     * chosen address.
     */
    private fun placeOrder() {
        // An addressID of 0 means no address has been chosen yet.
        if (viewModel.addressID == 0) {
            openManageAddress()
            return
        }
        // The tap is ignored without a message until a fee answer has set isActivate.
        if (!viewModel.isActivate) return
        val cart = cart()
        val itemTotal = itemTotal(cart)
        // The cart goes as JSON with both fee values, the item total and the item total plus the
        // fee.
        viewModel.createFoodOrder(
            Preference.readUserVO().customer_id,
            Preference.readRestaurant().restaurant_id,
            binding.edtNote.text?.toString().orEmpty(),
            Gson().toJson(cart),
            viewModel.addressID,
            viewModel.deliveryFeeOrigin,
            viewModel.deliveryFee,
            itemTotal,
            itemTotal + viewModel.deliveryFee,
            viewModel.lat,
            viewModel.lng,
            viewModel.paymentMethodID,
            viewModel.address,
            viewModel.customerAddressPhone.orEmpty()
        )
    }

    private fun subscribeUI() {
        viewModel.viewState.observe(this) { render(it) }
    }

    private fun render(state: CreateFoodOrderViewState) {
        when (state) {
            is CreateFoodOrderViewState.OnSuccessPaymentMethod -> {
                // readAddress runs after a success or a failure, so the address and the fee still
                // load when the payment methods fail.
                if (state.data.success) setUpPaymentMethodRecycler(state.data.data)
                readAddress()
            }
            is CreateFoodOrderViewState.OnFailPaymentMethod -> {
                renderOnFail(state.message)
                readAddress()
            }
            is CreateFoodOrderViewState.OnLoadingCreateFoodOrder -> LoadingProgressDialog.showLoadingProgress(this)
            is CreateFoodOrderViewState.OnSuccessCreateFoodOrder -> {
                LoadingProgressDialog.hideLoadingProgress()
                if (state.data.success) {
                    // The cart is cleared before the success screen opens, and finish takes this
                    // screen off the back stack.
                    Preference.clearCartData()
                    startActivity<PlacedOrderActivity>(
                        PlacedOrderActivity.ORDER_STATUS to "food",
                        PlacedOrderActivity.ORDER_ID to state.data.data.customer_order_id
                    )
                    finish()
                } else {
                    showSnackBar(this, state.data.message)
                }
            }
            is CreateFoodOrderViewState.OnFailCreateFoodOrder -> {
                LoadingProgressDialog.hideLoadingProgress()
                renderOnFail(state.message)
            }
            is CreateFoodOrderViewState.OnSuccessFoodDeliveryFee -> renderOnSuccessFee(state.data.success, state.data.delivery_fee, state.data.delivery_fee_origin)
            is CreateFoodOrderViewState.OnFailFoodDeliveryFee -> renderOnFail(state.message)
            is CreateFoodOrderViewState.OnLoadingRefreshFoodDeliveryFee -> viewModel.isActivate = false
            is CreateFoodOrderViewState.OnSuccessRefreshFoodDeliveryFee -> renderOnSuccessFee(state.data.success, state.data.delivery_fee, state.data.delivery_fee_origin)
            is CreateFoodOrderViewState.OnFailRefreshFoodDeliveryFee -> renderOnFail(state.message)
            is CreateFoodOrderViewState.OnSuccessManageAddressList -> {
                if (state.data.success) {
                    // Keeps the fetched list in the view model before one address is picked from
                    // it.
                    viewModel.manageAddressLiveDataList.value = state.data.data
                    chooseAddress(state.data.data)
                }
            }
            is CreateFoodOrderViewState.OnFailManageAddressList -> renderOnFail(state.message)
        }
    }

    /**
     * A reply with a false success flag keeps the old fee and leaves isActivate as it was.
     */
    private fun renderOnSuccessFee(success: Boolean, deliveryFee: Double, deliveryFeeOrigin: Double) {
        if (success) {
            viewModel.deliveryFee = deliveryFee
            viewModel.deliveryFeeOrigin = deliveryFeeOrigin
            viewModel.isActivate = true
            showTotals()
        }
    }

    /**
     * Messages are matched as exact strings. "DENIED" closes every activity of the task, and
     * "Another Login" clears the cache and restarts at the splash.
     */
    private fun renderOnFail(message: String) {
        when (message) {
            "DENIED" -> {
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    Preference.clearCache()
                    finish()
                    startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Connection Issue" -> showSnackBar(this, resources.getString(R.string.no_internet_title))
            else -> showSnackBar(this, message)
        }
    }
}
