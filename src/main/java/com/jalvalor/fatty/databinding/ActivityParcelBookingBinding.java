/*
 * Binds the views of the parcel booking layout to typed, final fields so callers can reach each
 * one without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by id and stops at the first one it cannot find. If all are found, it passes them
 * to the private constructor. The object keeps no state beyond these references, and getRoot
 * returns the top ConstraintLayout that was given to bind.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalvalor.fatty.R;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * single view tree it was built from. Inflating again yields a new binding instead of updating
 * this one.
 */
public final class ActivityParcelBookingBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which is the one method the ViewBinding
     * interface asks for.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBookDelivery;

    /**
     * btnParcelEdit, btnReceiverEdit and btnSenderEdit are typed as AppCompatTextView, so any
     * click handling attaches to a text view. If the layout turns them into buttons of another
     * class, this type and the lookup in bind must change with it or the cast there fails.
     */
    @NonNull
    public final AppCompatTextView btnParcelEdit;

    @NonNull
    public final AppCompatTextView btnReceiverEdit;

    @NonNull
    public final AppCompatTextView btnSenderEdit;

    /**
     * A ConstraintLayout nested below the root and distinct from rootView; its id comes from the
     * ConstraintLayout library's R class, as the lookup in bind shows.
     */
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final AppCompatImageView imvExtraCover;

    /**
     * The LinearLayouts are held only as references; nothing in this class changes their
     * visibility or their children.
     */
    @NonNull
    public final LinearLayout llDefineCost;

    @NonNull
    public final LinearLayout llDeliCost;

    @NonNull
    public final LinearLayout llEstimateCost;

    @NonNull
    public final LinearLayout llExtraCost;

    @NonNull
    public final LinearLayout llParcelInfo;

    @NonNull
    public final LinearLayout llPaymentInfo;

    @NonNull
    public final LinearLayout llReceiptInfo;

    @NonNull
    public final LinearLayout llSenderInfo;

    @NonNull
    public final LinearLayout llTotalCostInfo;

    @NonNull
    public final LinearLayout llWeightFee;

    /**
     * Neither RecyclerView gets an adapter or layout manager here, so callers must set both before
     * either list can show items.
     */
    @NonNull
    public final RecyclerView rvDefineCharge;

    @NonNull
    public final RecyclerView rvParcelPictures;

    /**
     * Declared as a plain ImageView, so any ImageView subclass with this id in the layout passes
     * the cast in bind.
     */
    @NonNull
    public final ImageView tbReviewBack;

    @NonNull
    public final AppCompatTextView tvDeliFee;

    @NonNull
    public final AppCompatTextView tvExtraCover;

    @NonNull
    public final AppCompatTextView tvExtraCoverCost;

    @NonNull
    public final AppCompatTextView tvExtraCoverPrice;

    @NonNull
    public final AppCompatTextView tvParcelType;

    @NonNull
    public final AppCompatTextView tvReceiverAddress;

    @NonNull
    public final AppCompatTextView tvReceiverName;

    @NonNull
    public final AppCompatTextView tvReceiverPhone;

    @NonNull
    public final AppCompatTextView tvSenderAddress;

    @NonNull
    public final AppCompatTextView tvSenderName;

    @NonNull
    public final AppCompatTextView tvSenderPhone;

    @NonNull
    public final AppCompatTextView tvTitleLb;

    @NonNull
    public final AppCompatTextView tvTotalCost;

    @NonNull
    public final AppCompatTextView tvWeight;

    @NonNull
    public final AppCompatTextView tvWeightFee;

    /**
     * Typed as View, the widest type, so the layout may use any widget with this id without
     * breaking the lookup in bind.
     */
    @NonNull
    public final View viewLine;

    private ActivityParcelBookingBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnBookDelivery, @NonNull AppCompatTextView btnParcelEdit,
            @NonNull AppCompatTextView btnReceiverEdit, @NonNull AppCompatTextView btnSenderEdit,
            @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView imvExtraCover,
            @NonNull LinearLayout llDefineCost, @NonNull LinearLayout llDeliCost,
            @NonNull LinearLayout llEstimateCost, @NonNull LinearLayout llExtraCost,
            @NonNull LinearLayout llParcelInfo, @NonNull LinearLayout llPaymentInfo,
            @NonNull LinearLayout llReceiptInfo, @NonNull LinearLayout llSenderInfo,
            @NonNull LinearLayout llTotalCostInfo, @NonNull LinearLayout llWeightFee,
            @NonNull RecyclerView rvDefineCharge, @NonNull RecyclerView rvParcelPictures,
            @NonNull ImageView tbReviewBack, @NonNull AppCompatTextView tvDeliFee,
            @NonNull AppCompatTextView tvExtraCover, @NonNull AppCompatTextView tvExtraCoverCost,
            @NonNull AppCompatTextView tvExtraCoverPrice, @NonNull AppCompatTextView tvParcelType,
            @NonNull AppCompatTextView tvReceiverAddress, @NonNull AppCompatTextView tvReceiverName,
            @NonNull AppCompatTextView tvReceiverPhone, @NonNull AppCompatTextView tvSenderAddress,
            @NonNull AppCompatTextView tvSenderName, @NonNull AppCompatTextView tvSenderPhone,
            @NonNull AppCompatTextView tvTitleLb, @NonNull AppCompatTextView tvTotalCost,
            @NonNull AppCompatTextView tvWeight, @NonNull AppCompatTextView tvWeightFee,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnBookDelivery = btnBookDelivery;
        this.btnParcelEdit = btnParcelEdit;
        this.btnReceiverEdit = btnReceiverEdit;
        this.btnSenderEdit = btnSenderEdit;
        this.constraint = constraint;
        this.imvExtraCover = imvExtraCover;
        this.llDefineCost = llDefineCost;
        this.llDeliCost = llDeliCost;
        this.llEstimateCost = llEstimateCost;
        this.llExtraCost = llExtraCost;
        this.llParcelInfo = llParcelInfo;
        this.llPaymentInfo = llPaymentInfo;
        this.llReceiptInfo = llReceiptInfo;
        this.llSenderInfo = llSenderInfo;
        this.llTotalCostInfo = llTotalCostInfo;
        this.llWeightFee = llWeightFee;
        this.rvDefineCharge = rvDefineCharge;
        this.rvParcelPictures = rvParcelPictures;
        this.tbReviewBack = tbReviewBack;
        this.tvDeliFee = tvDeliFee;
        this.tvExtraCover = tvExtraCover;
        this.tvExtraCoverCost = tvExtraCoverCost;
        this.tvExtraCoverPrice = tvExtraCoverPrice;
        this.tvParcelType = tvParcelType;
        this.tvReceiverAddress = tvReceiverAddress;
        this.tvReceiverName = tvReceiverName;
        this.tvReceiverPhone = tvReceiverPhone;
        this.tvSenderAddress = tvSenderAddress;
        this.tvSenderName = tvSenderName;
        this.tvSenderPhone = tvSenderPhone;
        this.tvTitleLb = tvTitleLb;
        this.tvTotalCost = tvTotalCost;
        this.tvWeight = tvWeight;
        this.tvWeightFee = tvWeightFee;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout on every call; it is the view passed to bind after a
        // cast, not a copy.
        return rootView;
    }

    @NonNull
    public static ActivityParcelBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParcelBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent, if present,
        // still supplies the root's layout params. The call then returns the layout's own top view
        // rather than the parent, which bind needs because it casts its argument to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_parcel_booking, parent, false);
        // Attaching is done here, after inflation. Passing true therefore requires a non-null
        // parent, since this call runs on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a view is missing, the exception is thrown after the root
        // has already been added to the parent.
        return bind(root);
    }

    /**
     * Looks up all 35 children in the order the fields are declared and returns a binding only if
     * each lookup succeeds. Otherwise it throws, so it never returns a partly filled binding.
     */
    @NonNull
    public static ActivityParcelBookingBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id, which is reported below.
        int id;
        // id is reassigned before every lookup, so on any break it holds exactly the id that
        // failed. For example, if the layout lacks both tvDeliFee and tvWeight, id equals
        // R.id.tvDeliFee at the break and tvWeight is never checked.
        missingId: {
            id = R.id.btnBookDelivery;
            // findChildViewById searches the views beneath rootView, and its generic result is
            // cast to MaterialButton at this assignment. A view with this id of another type
            // therefore throws ClassCastException here instead of reaching the null check.
            MaterialButton btnBookDelivery = ViewBindings.findChildViewById(rootView, id);
            if (btnBookDelivery == null) {
                break missingId;
            }

            id = R.id.btnParcelEdit;
            AppCompatTextView btnParcelEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnParcelEdit == null) {
                break missingId;
            }

            id = R.id.btnReceiverEdit;
            AppCompatTextView btnReceiverEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnReceiverEdit == null) {
                break missingId;
            }

            id = R.id.btnSenderEdit;
            AppCompatTextView btnSenderEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnSenderEdit == null) {
                break missingId;
            }

            // This id comes from the ConstraintLayout library's R class, not the app's R. The
            // layout's view must use the id named constraint that the library declares, or this
            // lookup finds nothing.
            id = androidx.constraintlayout.widget.R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.imvExtraCover;
            AppCompatImageView imvExtraCover = ViewBindings.findChildViewById(rootView, id);
            if (imvExtraCover == null) {
                break missingId;
            }

            // Several ids use snake_case names, like ll_define_cost, while the fields use
            // camelCase, like llDefineCost. Renaming an id in the layout means changing the R.id
            // reference on the matching lookup line.
            id = R.id.ll_define_cost;
            LinearLayout llDefineCost = ViewBindings.findChildViewById(rootView, id);
            if (llDefineCost == null) {
                break missingId;
            }

            id = R.id.ll_deli_cost;
            LinearLayout llDeliCost = ViewBindings.findChildViewById(rootView, id);
            if (llDeliCost == null) {
                break missingId;
            }

            id = R.id.ll_estimate_cost;
            LinearLayout llEstimateCost = ViewBindings.findChildViewById(rootView, id);
            if (llEstimateCost == null) {
                break missingId;
            }

            id = R.id.ll_extra_cost;
            LinearLayout llExtraCost = ViewBindings.findChildViewById(rootView, id);
            if (llExtraCost == null) {
                break missingId;
            }

            id = R.id.ll_parcel_info;
            LinearLayout llParcelInfo = ViewBindings.findChildViewById(rootView, id);
            if (llParcelInfo == null) {
                break missingId;
            }

            id = R.id.ll_payment_info;
            LinearLayout llPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentInfo == null) {
                break missingId;
            }

            id = R.id.ll_receipt_info;
            LinearLayout llReceiptInfo = ViewBindings.findChildViewById(rootView, id);
            if (llReceiptInfo == null) {
                break missingId;
            }

            id = R.id.ll_sender_info;
            LinearLayout llSenderInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSenderInfo == null) {
                break missingId;
            }

            id = R.id.ll_total_cost_info;
            LinearLayout llTotalCostInfo = ViewBindings.findChildViewById(rootView, id);
            if (llTotalCostInfo == null) {
                break missingId;
            }

            id = R.id.ll_weight_fee;
            LinearLayout llWeightFee = ViewBindings.findChildViewById(rootView, id);
            if (llWeightFee == null) {
                break missingId;
            }

            // Only a null result breaks out, so a RecyclerView that is present but empty still
            // counts as found.
            id = R.id.rvDefineCharge;
            RecyclerView rvDefineCharge = ViewBindings.findChildViewById(rootView, id);
            if (rvDefineCharge == null) {
                break missingId;
            }

            id = R.id.rvParcelPictures;
            RecyclerView rvParcelPictures = ViewBindings.findChildViewById(rootView, id);
            if (rvParcelPictures == null) {
                break missingId;
            }

            id = R.id.tbReviewBack;
            ImageView tbReviewBack = ViewBindings.findChildViewById(rootView, id);
            if (tbReviewBack == null) {
                break missingId;
            }

            id = R.id.tvDeliFee;
            AppCompatTextView tvDeliFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliFee == null) {
                break missingId;
            }

            id = R.id.tvExtraCover;
            AppCompatTextView tvExtraCover = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraCover == null) {
                break missingId;
            }

            id = R.id.tvExtraCoverCost;
            AppCompatTextView tvExtraCoverCost = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraCoverCost == null) {
                break missingId;
            }

            id = R.id.tvExtraCoverPrice;
            AppCompatTextView tvExtraCoverPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraCoverPrice == null) {
                break missingId;
            }

            // tv_parcel_type maps to the field tvParcelType. Searching the code for the field name
            // will not find this id name, so match them by this line.
            id = R.id.tv_parcel_type;
            AppCompatTextView tvParcelType = ViewBindings.findChildViewById(rootView, id);
            if (tvParcelType == null) {
                break missingId;
            }

            id = R.id.tvReceiverAddress;
            AppCompatTextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverAddress == null) {
                break missingId;
            }

            id = R.id.tvReceiverName;
            AppCompatTextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverName == null) {
                break missingId;
            }

            id = R.id.tvReceiverPhone;
            AppCompatTextView tvReceiverPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverPhone == null) {
                break missingId;
            }

            id = R.id.tvSenderAddress;
            AppCompatTextView tvSenderAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderAddress == null) {
                break missingId;
            }

            id = R.id.tvSenderName;
            AppCompatTextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }

            id = R.id.tvSenderPhone;
            AppCompatTextView tvSenderPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderPhone == null) {
                break missingId;
            }

            id = R.id.tvTitleLb;
            AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLb == null) {
                break missingId;
            }

            id = R.id.tvTotalCost;
            AppCompatTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }

            id = R.id.tvWeight;
            AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            id = R.id.tv_weight_fee;
            AppCompatTextView tvWeightFee = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightFee == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every earlier check in the block
            // passed.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast assumes the view handed to bind is a ConstraintLayout. Any other root type
            // throws ClassCastException here, and only after all 35 lookups have succeeded.
            return new ActivityParcelBookingBinding((ConstraintLayout) rootView, btnBookDelivery,
                    btnParcelEdit, btnReceiverEdit, btnSenderEdit, constraint, imvExtraCover,
                    llDefineCost, llDeliCost, llEstimateCost, llExtraCost, llParcelInfo,
                    llPaymentInfo, llReceiptInfo, llSenderInfo, llTotalCostInfo, llWeightFee,
                    rvDefineCharge, rvParcelPictures, tbReviewBack, tvDeliFee, tvExtraCover,
                    tvExtraCoverCost, tvExtraCoverPrice, tvParcelType, tvReceiverAddress,
                    tvReceiverName, tvReceiverPhone, tvSenderAddress, tvSenderName, tvSenderPhone,
                    tvTitleLb, tvTotalCost, tvWeight, tvWeightFee, viewLine);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // that number into the full package:type/entry name, so the message names the absent view
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException instead of returning null, so callers of bind and of
        // both inflate methods either get a complete binding or an exception. The message is
        // "Missing required view with ID: " followed by the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
