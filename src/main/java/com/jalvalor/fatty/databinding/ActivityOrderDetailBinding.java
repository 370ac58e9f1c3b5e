/*
 * Wraps the activity_order_detail layout in an object with public final fields for thirty of its
 * child views and a private reference to the root ConstraintLayout. Control runs from either
 * inflate overload into bind, which resolves every child by ID in a fixed order. The result is
 * either a complete binding or a NullPointerException naming the first absent ID. The binding is
 * read-only after construction; callers fill the views through the fields and show the tree via
 * getRoot.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Objects exist only after bind has found all thirty children, so callers can use any field
 * without a null check.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and typed ConstraintLayout; getRoot is the only way out, which lets the root be
     * used without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnFeedback;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final AppCompatImageView imvRestaurant;

    @NonNull
    public final LinearLayout llManageAddress;

    @NonNull
    public final RecyclerView rvItemInfo;

    /**
     * Typed as ImageView, so callers get only ImageView methods here. The layout must give this ID
     * to an ImageView or a subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tbOrderDetail;

    @NonNull
    public final AppCompatTextView tvAddressStatus;

    /**
     * Fields mix TextView and AppCompatTextView following each view's declared class. Since
     * AppCompatTextView extends TextView, any of them can go to code that expects a TextView.
     */
    @NonNull
    public final TextView tvBillInfo;

    @NonNull
    public final TextView tvBillTotal;

    @NonNull
    public final TextView tvBillTotalValue;

    @NonNull
    public final TextView tvBookingId;

    @NonNull
    public final TextView tvBookingIdValue;

    @NonNull
    public final AppCompatTextView tvCurrentAddress;

    @NonNull
    public final AppCompatTextView tvCustomerAddressPhone;

    @NonNull
    public final TextView tvDeliFee;

    @NonNull
    public final TextView tvDeliFeeValue;

    @NonNull
    public final TextView tvDeliveryStatus;

    @NonNull
    public final TextView tvDeliveryStatusValue;

    @NonNull
    public final TextView tvExchangeRate;

    @NonNull
    public final TextView tvPaymentDetail;

    @NonNull
    public final AppCompatTextView tvPaymentName;

    @NonNull
    public final AppCompatTextView tvRefund;

    @NonNull
    public final AppCompatTextView tvRefundAmount;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final AppCompatTextView tvRestLocation;

    @NonNull
    public final AppCompatTextView tvRestNote;

    @NonNull
    public final AppCompatTextView tvRestaurantName;

    @NonNull
    public final AppCompatTextView tvTitleLb;

    @NonNull
    public final TextView tvTotalOriginal;

    @NonNull
    public final TextView tvTotalOriginalValue;

    /**
     * Parameters are positional and many share the type TextView or AppCompatTextView, so swapping
     * two in the call from bind would compile and silently attach the wrong views. The call's
     * argument order must match this list exactly.
     */
    private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnFeedback,
            @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView imvRestaurant,
            @NonNull LinearLayout llManageAddress, @NonNull RecyclerView rvItemInfo, @NonNull ImageView tbOrderDetail,
            @NonNull AppCompatTextView tvAddressStatus, @NonNull TextView tvBillInfo, @NonNull TextView tvBillTotal,
            @NonNull TextView tvBillTotalValue, @NonNull TextView tvBookingId, @NonNull TextView tvBookingIdValue,
            @NonNull AppCompatTextView tvCurrentAddress, @NonNull AppCompatTextView tvCustomerAddressPhone,
            @NonNull TextView tvDeliFee, @NonNull TextView tvDeliFeeValue, @NonNull TextView tvDeliveryStatus,
            @NonNull TextView tvDeliveryStatusValue, @NonNull TextView tvExchangeRate, @NonNull TextView tvPaymentDetail,
            @NonNull AppCompatTextView tvPaymentName, @NonNull AppCompatTextView tvRefund,
            @NonNull AppCompatTextView tvRefundAmount, @NonNull TextView tvRemark,
            @NonNull AppCompatTextView tvRestLocation, @NonNull AppCompatTextView tvRestNote,
            @NonNull AppCompatTextView tvRestaurantName, @NonNull AppCompatTextView tvTitleLb,
            @NonNull TextView tvTotalOriginal, @NonNull TextView tvTotalOriginalValue) {
        // Plain assignment only; the constructor checks nothing, relying on bind to have rejected
        // every null beforehand.
        this.rootView = rootView;
        this.btnFeedback = btnFeedback;
        this.constraint = constraint;
        this.imvRestaurant = imvRestaurant;
        this.llManageAddress = llManageAddress;
        this.rvItemInfo = rvItemInfo;
        this.tbOrderDetail = tbOrderDetail;
        this.tvAddressStatus = tvAddressStatus;
        this.tvBillInfo = tvBillInfo;
        this.tvBillTotal = tvBillTotal;
        this.tvBillTotalValue = tvBillTotalValue;
        this.tvBookingId = tvBookingId;
        this.tvBookingIdValue = tvBookingIdValue;
        this.tvCurrentAddress = tvCurrentAddress;
        this.tvCustomerAddressPhone = tvCustomerAddressPhone;
        this.tvDeliFee = tvDeliFee;
        this.tvDeliFeeValue = tvDeliFeeValue;
        this.tvDeliveryStatus = tvDeliveryStatus;
        this.tvDeliveryStatusValue = tvDeliveryStatusValue;
        this.tvExchangeRate = tvExchangeRate;
        this.tvPaymentDetail = tvPaymentDetail;
        this.tvPaymentName = tvPaymentName;
        this.tvRefund = tvRefund;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRemark = tvRemark;
        this.tvRestLocation = tvRestLocation;
        this.tvRestNote = tvRestNote;
        this.tvRestaurantName = tvRestaurantName;
        this.tvTitleLb = tvTitleLb;
        this.tvTotalOriginal = tvTotalOriginal;
        this.tvTotalOriginalValue = tvTotalOriginalValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always returns the view passed to bind; repeated calls give the same instance.
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the root's layout params are then not derived from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the add happens below. Passing
        // parent still gives the root layout params suited to it. A true flag with a null parent
        // throws in addView.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a missing view fails the same way whether the tree was
        // inflated or supplied.
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        int id;
        // All lookups share this labeled block; a break leaves id on the failing lookup's ID for
        // the error below.
        missingId: {
            // Lookups go in field order. If several views are missing, only the earliest one here
            // is reported; the rest are never checked.
            id = R.id.btnFeedback;
            MaterialButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }

            // IDs in R are app-wide, so this ID can also appear in other layouts. The search is
            // limited to rootView's descendants, so only this tree's view is found.
            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.imv_restaurant;
            AppCompatImageView imvRestaurant = ViewBindings.findChildViewById(rootView, id);
            if (imvRestaurant == null) {
                break missingId;
            }

            id = R.id.ll_manage_address;
            LinearLayout llManageAddress = ViewBindings.findChildViewById(rootView, id);
            if (llManageAddress == null) {
                break missingId;
            }

            // Only the view is found here; setting a layout manager or adapter is left to the
            // caller.
            id = R.id.rvItemInfo;
            RecyclerView rvItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvItemInfo == null) {
                break missingId;
            }

            // Because findChildViewById is generic, the expected class comes from this assignment.
            // A view of another class under this ID throws ClassCastException instead of breaking
            // out.
            id = R.id.tbOrderDetail;
            ImageView tbOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (tbOrderDetail == null) {
                break missingId;
            }

            id = R.id.tv_address_status;
            AppCompatTextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressStatus == null) {
                break missingId;
            }

            id = R.id.tv_bill_info;
            TextView tvBillInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBillInfo == null) {
                break missingId;
            }

            id = R.id.tv_bill_total;
            TextView tvBillTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvBillTotal == null) {
                break missingId;
            }

            // Each value view is looked up separately from the view before it, so a layout holding
            // one without the other still aborts the whole bind.
            id = R.id.tv_bill_total_value;
            TextView tvBillTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBillTotalValue == null) {
                break missingId;
            }

            id = R.id.tv_booking_id;
            TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingId == null) {
                break missingId;
            }

            id = R.id.tv_booking_id_value;
            TextView tvBookingIdValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingIdValue == null) {
                break missingId;
            }

            id = R.id.tv_current_address;
            AppCompatTextView tvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentAddress == null) {
                break missingId;
            }

            id = R.id.tv_customer_address_phone;
            AppCompatTextView tvCustomerAddressPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerAddressPhone == null) {
                break missingId;
            }

            id = R.id.tv_deli_fee;
            TextView tvDeliFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliFee == null) {
                break missingId;
            }

            id = R.id.tv_deli_fee_value;
            TextView tvDeliFeeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliFeeValue == null) {
                break missingId;
            }

            id = R.id.tv_delivery_status;
            TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryStatus == null) {
                break missingId;
            }

            id = R.id.tv_delivery_status_value;
            TextView tvDeliveryStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryStatusValue == null) {
                break missingId;
            }

            // A null result here skips every later lookup; the exception then names this ID even
            // if views after it are missing too.
            id = R.id.tv_exchange_rate;
            TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeRate == null) {
                break missingId;
            }

            id = R.id.tv_payment_detail;
            TextView tvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDetail == null) {
                break missingId;
            }

            id = R.id.tv_payment_name;
            AppCompatTextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentName == null) {
                break missingId;
            }

            id = R.id.tv_refund;
            AppCompatTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tv_refund_amount;
            AppCompatTextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAmount == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_rest_location;
            AppCompatTextView tvRestLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvRestLocation == null) {
                break missingId;
            }

            id = R.id.tv_rest_note;
            AppCompatTextView tvRestNote = ViewBindings.findChildViewById(rootView, id);
            if (tvRestNote == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_name;
            AppCompatTextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantName == null) {
                break missingId;
            }

            // This ID also appears in the manage-parcel-region binding. Each bind searches its own
            // root, so the two never pick up each other's view.
            id = R.id.tv_titleLb;
            AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLb == null) {
                break missingId;
            }

            id = R.id.tv_total_original;
            TextView tvTotalOriginal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalOriginal == null) {
                break missingId;
            }

            // Last check: getting past it means all thirty children were found, since any earlier
            // null would have left the block.
            id = R.id.tv_total_original_value;
            TextView tvTotalOriginalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalOriginalValue == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameter list, because same-typed
            // views in the wrong place would compile. The cast requires the root element to be a
            // ConstraintLayout.
            return new ActivityOrderDetailBinding((ConstraintLayout) rootView, btnFeedback, constraint, imvRestaurant,
                    llManageAddress, rvItemInfo, tbOrderDetail, tvAddressStatus, tvBillInfo, tvBillTotal,
                    tvBillTotalValue, tvBookingId, tvBookingIdValue, tvCurrentAddress, tvCustomerAddressPhone,
                    tvDeliFee, tvDeliFeeValue, tvDeliveryStatus, tvDeliveryStatusValue, tvExchangeRate,
                    tvPaymentDetail, tvPaymentName, tvRefund, tvRefundAmount, tvRemark, tvRestLocation, tvRestNote,
                    tvRestaurantName, tvTitleLb, tvTotalOriginal, tvTotalOriginalValue);
        }
        // Reached only by a break. getResourceName gives the ID's package:type/name form, so a
        // missing tv_refund is reported by name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
