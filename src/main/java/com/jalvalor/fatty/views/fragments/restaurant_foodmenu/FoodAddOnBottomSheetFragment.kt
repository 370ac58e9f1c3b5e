/*
 * Shows a bottom sheet for choosing one food's quantity, add-on options and note, and keeps the
 * total and the add button in step with those choices. newInstance fills the fields that every
 * later step reads. onViewCreated wires the quantity buttons and the add-on list. Each change goes
 * to the view model, which holds the choices keyed by food_sub_item_id, and then to showTotal,
 * which reprices and re-enables the button. On add, the food is either appended to the stored cart
 * or handed to the select callback, and the sheet is dismissed, which fires the dismiss callback.
 */
package com.jalvalor.fatty.views.fragments.restaurant_foodmenu

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.list.rados.fast_list.bind
import com.jalvalor.fatty.R
import com.jalvalor.fatty.databinding.FragmentFoodAddOnBottomSheetBinding
import com.jalvalor.fatty.databinding.LayoutItemAddOnsCheckboxBinding
import com.jalvalor.fatty.databinding.LayoutItemRequireRadioButtonBinding
import com.jalvalor.fatty.model.vos.CreateFoodOption
import com.jalvalor.fatty.model.vos.CreateFoodSubItem
import com.jalvalor.fatty.model.vos.CreateFoodVO
import com.jalvalor.fatty.model.vos.FoodMenuByRestaurantVO
import com.jalvalor.fatty.model.vos.FoodVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.toDefaultFoodName
import com.jalvalor.fatty.utils.toDefaultOptionName
import com.jalvalor.fatty.utils.toThousandSeparator
import com.jalvalor.fatty.viewmodel.FoodAddOnViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Picks the quantity, add-ons and note of one food. A food of the cart's own restaurant (or any
 * food while the cart is empty) is added to the cart here; a food of another restaurant goes to
 * foodAddOnBottomSheetSelect, whose screen asks before the cart is replaced.
 */
class FoodAddOnBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Resolved through Koin and scoped to this fragment, so qty and the chosen options belong to
     * the fragment rather than to its view.
     */
    private val viewModel: FoodAddOnViewModel by viewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView; showTotal returns early while it is null,
     * but the other users assume a live view.
     */
    private var binding: FragmentFoodAddOnBottomSheetBinding? = null

    private var restaurantInfO = FoodMenuByRestaurantVO()
    private var foodVO = FoodVO()
    /**
     * Both the adapter and the required-choice check read this list, so it must be set before the
     * view is created.
     */
    private var subItemList: List<CreateFoodSubItem> = emptyList()
    /**
     * Both callbacks default to doing nothing, which is what a sheet built without newInstance
     * gets.
     */
    private var foodAddOnBottomSheetDismiss: () -> Unit = {}
    private var foodAddOnBottomSheetSelect: (MutableList<CreateFoodVO>) -> Unit = {}

    companion object {
        /**
         * The food and callbacks are kept in fields, so a sheet that the system recreates has
         * none and closes (onCreate). context says whether a tap outside or back closes the sheet.
         */
        fun newInstance(
            context: Boolean,
            restaurantInfO: FoodMenuByRestaurantVO,
            foodVO: FoodVO,
            sub_item: List<CreateFoodSubItem>,
            foodAddOnBottomSheetDismiss: () -> Unit,
            foodAddOnBottomSheetSelect: (MutableList<CreateFoodVO>) -> Unit
        ) = FoodAddOnBottomSheetFragment().apply {
            isCancelable = context
            this.restaurantInfO = restaurantInfO
            this.foodVO = foodVO
            this.subItemList = sub_item
            this.foodAddOnBottomSheetDismiss = foodAddOnBottomSheetDismiss
            this.foodAddOnBottomSheetSelect = foodAddOnBottomSheetSelect
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the fragment is recreated, not on the first
        // show after newInstance.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFoodAddOnBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.qtyPlus.setOnClickListener { viewModel.plus() }
        binding.qtyMinus.setOnClickListener { viewModel.minus() }
        // Each qty value the view model emits rewrites the count and reprices.
        viewModel.qty.observe(viewLifecycleOwner) {
            binding.tvQty.text = it.toString()
            showTotal()
        }
        setUpSubItemRecycler(binding.rvFoodAddOn)
        binding.llAddExtraItem.setOnClickListener { addFood() }
        // Runs once here so the total and the button state are set even before qty has a value.
        showTotal()
    }

    private fun showTotal() {
        val binding = binding ?: return
        // A missing or non-numeric price counts as 0.0; for example "1,500" does not parse and
        // prices as 0.0.
        val price = foodVO.food_price?.toDoubleOrNull() ?: 0.0
        binding.tvSubItemTotal.text =
            viewModel.total(price).toThousandSeparator() + " " + Preference.readCurrencyId().currency_symbol
        // Adding waits until every required group has its option.
        binding.llAddExtraItem.isEnabled = viewModel.isRequireChosen(subItemList)
        // Half-transparent while disabled, so a required group with no choice leaves the button at
        // alpha 0.5.
        binding.llAddExtraItem.alpha = if (binding.llAddExtraItem.isEnabled) 1f else 0.5f
    }

    /**
     * One row per add-on group: a required group lists radio buttons, any other group check boxes.
     */
    private fun setUpSubItemRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = subItemList.size

            // The layout id doubles as the view type, so onCreateViewHolder can inflate viewType
            // directly. required_type 1 selects the radio layout and any other value selects the
            // check-box layout.
            override fun getItemViewType(position: Int) =
                if (subItemList[position].required_type == 1) R.layout.layout_item_require_recycler
                else R.layout.layout_item_non_required_recycler

            // Holders are bare, because the two layouts have different children and each bind
            // looks its views up by id.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object :
                RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val subItem = subItemList[position]
                // Uses the same test as getItemViewType, so the bind function always matches the
                // inflated layout.
                if (subItem.required_type == 1) bindRequire(holder.itemView, subItem)
                else bindNonRequire(holder.itemView, subItem)
            }
        }
    }

    private fun bindRequire(itemView: View, subItem: CreateFoodSubItem) {
        // The !! throws if the layout lacks this id; the title text follows the language stored in
        // Preference.
        itemView.findViewById<AppCompatTextView>(R.id.tv_require_title)!!.text = toSectionName(subItem)
        val options = itemView.findViewById<RecyclerView>(R.id.rv_required)!!
        // Builds an adapter over subItem.option with one radio row each; the lambda runs with the
        // row view as this.
        options.bind(subItem.option, R.layout.layout_item_require_radio_button) { option, _ ->
            val row = LayoutItemRequireRadioButtonBinding.bind(this)
            row.radio.text = option.toDefaultOptionName()
            row.tvRequiredFoodPrice.text = toPrice(option)
            // The checked state is set from the view model on every bind, so a recycled row shows
            // the current choice rather than an earlier one.
            row.radio.isChecked = viewModel.requireOptionList[subItem.food_sub_item_id] == option
            // A click listener rather than a checked-change listener, so the isChecked assignment
            // above triggers nothing.
            row.radio.setOnClickListener {
                viewModel.chooseRequire(subItem, option)
                // Redrawn so the option chosen before is unchecked.
                options.adapter?.notifyDataSetChanged()
                // Reprices and rechecks the button, which turns on once this was the last required
                // group still without a choice.
                showTotal()
            }
        }.layoutManager(LinearLayoutManager(requireContext()))
    }

    private fun bindNonRequire(itemView: View, subItem: CreateFoodSubItem) {
        itemView.findViewById<AppCompatTextView>(R.id.tv_non_require_title)!!.text = toSectionName(subItem)
        itemView.findViewById<RecyclerView>(R.id.rv_non_require)!!
            .bind(subItem.option, R.layout.layout_item_add_ons_checkbox) { option, _ ->
                val row = LayoutItemAddOnsCheckboxBinding.bind(this)
                // The listener is removed before isChecked is set; otherwise binding a recycled
                // row would report the restored state as a user toggle and change the view model.
                row.checkbox.setOnCheckedChangeListener(null)
                row.checkbox.text = option.toDefaultOptionName()
                row.tvFoodPrice.text = toPrice(option)
                // orEmpty covers a group with no picks yet, whose boxes all start unchecked.
                row.checkbox.isChecked =
                    viewModel.nonRequireOptionList[subItem.food_sub_item_id].orEmpty().contains(option)
                // Several options of one group can be on at once; each toggle adds or removes just
                // this option.
                row.checkbox.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.toggleNonRequire(subItem, option, isChecked)
                    showTotal()
                }
            }.layoutManager(LinearLayoutManager(requireContext()))
    }

    private fun toPrice(option: CreateFoodOption) =
        "+ " + option.food_sub_item_price.toThousandSeparator() + " " + Preference.readCurrencyId().currency_symbol

    /**
     * "my" and "en" pick their own fields; every other value falls to section_name_ch.
     */
    private fun toSectionName(subItem: CreateFoodSubItem) = when (Preference.readLanguage()) {
        "my" -> subItem.section_name
        "en" -> subItem.section_name_en
        else -> subItem.section_name_ch
    }

    private fun addFood() {
        // The note is read only at add time; a missing view gives an empty string.
        viewModel.note = binding?.edtFoodNote?.text?.toString().orEmpty()
        // Uses the name from toDefaultFoodName, or food_name when that is null.
        val food = viewModel.createFood(foodVO, foodVO.toDefaultFoodName() ?: foodVO.food_name, subItemList)
        val cart = Preference.readFoodOrderList()
        // There are two cases. First, a non-empty cart whose stored restaurant differs from this
        // one: the food alone goes to the select callback and the stored cart is left as it is.
        // Otherwise the restaurant is stored and the food appended. For example, a cart holding
        // one dish from restaurant 4 plus a food from restaurant 9 goes to the callback, while an
        // empty cart becomes [food].
        if (cart.isNotEmpty() && Preference.readRestaurant().restaurant_id != restaurantInfO.restaurant_id) {
            foodAddOnBottomSheetSelect(mutableListOf(food))
        } else {
            Preference.writeRestaurant(restaurantInfO)
            Preference.writeFoodOrderList(cart + food)
            Preference.writeAddToCart(true)
        }
        // Dismisses in both cases, so the dismiss callback runs after the cart write or the select
        // callback.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs however the sheet closes, whether by add or by a tap outside or back when
        // cancelable.
        foodAddOnBottomSheetDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so it is not held after the view is destroyed; showTotal checks
        // for null.
        binding = null
    }
}
