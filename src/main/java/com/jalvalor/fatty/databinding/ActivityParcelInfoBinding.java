/*
 * Wraps the activity_parcel_info layout so code can reach each of its views through a typed public
 * field instead of separate lookups. Both inflate methods end in bind, which looks up every
 * required id under the root in a fixed order and hands the results to the private constructor, so
 * an instance exists only when all views were found. If any lookup returns null, bind stops at
 * that id and throws a NullPointerException naming it rather than returning a partly filled
 * binding. The root view is kept in a private field and exposed through getRoot for callers that
 * need the whole tree.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalvalor.fatty.R;
import com.suke.widget.SwitchButton;

/**
 * Instances are immutable: every field is final and set once in the constructor, and the
 * constructor is private, so bind is the only way to create one.
 */
public final class ActivityParcelInfoBinding implements ViewBinding {
    /**
     * Same object as the View given to bind, cast to ConstraintLayout; it is never looked up by
     * id, so it has no public field of its own.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is marked NonNull because bind throws before construction when any
     * view is absent, so code reading these fields need not null-check them.
     */
    @NonNull
    public final MaterialButton btnReviewDeli;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final AppCompatEditText edtFullName;

    @NonNull
    public final AppCompatEditText edtItemQty;

    @NonNull
    public final AppCompatEditText edtQty;

    /**
     * A Guideline only positions other ConstraintLayout children and is not drawn, but it is still
     * a required lookup, so removing it from the XML makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView imvAdd;

    @NonNull
    public final LinearLayout llChooseParcelInfo;

    @NonNull
    public final LinearLayout llDeliCost;

    @NonNull
    public final LinearLayout llExtraCost;

    @NonNull
    public final LinearLayout llExtraCover;

    @NonNull
    public final LinearLayout llTotalCost;

    @NonNull
    public final ProgressBar progressParcelType;

    @NonNull
    public final RecyclerView rvAddPictures;

    @NonNull
    public final RecyclerView rvExtraAddPictures;

    @NonNull
    public final RecyclerView rvParcelPaymentMethod;

    @NonNull
    public final RecyclerView rvParcelType;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final AppCompatSpinner spParcelWeight;

    /**
     * SwitchButton is a third-party widget class, so the XML tag for switch_extra_cover must use
     * that class for the lookup in bind to succeed.
     */
    @NonNull
    public final SwitchButton switchExtraCover;

    @NonNull
    public final ImageView tbParcelBack;

    @NonNull
    public final AppCompatTextView tvDelivery;

    @NonNull
    public final AppCompatTextView tvDeliveryCost;

    @NonNull
    public final AppCompatTextView tvExtra;

    @NonNull
    public final AppCompatTextView tvExtraCost;

    @NonNull
    public final AppCompatTextView tvTitleLb;

    @NonNull
    public final AppCompatTextView tvTotal;

    @NonNull
    public final AppCompatTextView tvTotalCost;

    /**
     * Takes the found views in the same order as the fields. Many arguments share a type, such as
     * the seven AppCompatTextViews, so a swapped argument in bind's call would still compile; keep
     * both lists in step when a view is added or removed.
     */
    private ActivityParcelInfoBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final MaterialButton btnReviewDeli,
            @NonNull final ConstraintLayout constraint,
            @NonNull final AppCompatEditText edtFullName,
            @NonNull final AppCompatEditText edtItemQty, @NonNull final AppCompatEditText edtQty,
            @NonNull final Guideline guideline, @NonNull final AppCompatImageView imvAdd,
            @NonNull final LinearLayout llChooseParcelInfo, @NonNull final LinearLayout llDeliCost,
            @NonNull final LinearLayout llExtraCost, @NonNull final LinearLayout llExtraCover,
            @NonNull final LinearLayout llTotalCost,
            @NonNull final ProgressBar progressParcelType,
            @NonNull final RecyclerView rvAddPictures,
            @NonNull final RecyclerView rvExtraAddPictures,
            @NonNull final RecyclerView rvParcelPaymentMethod,
            @NonNull final RecyclerView rvParcelType, @NonNull final ScrollView scrollview,
            @NonNull final AppCompatSpinner spParcelWeight,
            @NonNull final SwitchButton switchExtraCover, @NonNull final ImageView tbParcelBack,
            @NonNull final AppCompatTextView tvDelivery,
            @NonNull final AppCompatTextView tvDeliveryCost, @NonNull final AppCompatTextView tvExtra,
            @NonNull final AppCompatTextView tvExtraCost, @NonNull final AppCompatTextView tvTitleLb,
            @NonNull final AppCompatTextView tvTotal,
            @NonNull final AppCompatTextView tvTotalCost) {
        this.rootView = rootView;
        this.btnReviewDeli = btnReviewDeli;
        this.constraint = constraint;
        this.edtFullName = edtFullName;
        this.edtItemQty = edtItemQty;
        this.edtQty = edtQty;
        this.guideline = guideline;
        this.imvAdd = imvAdd;
        this.llChooseParcelInfo = llChooseParcelInfo;
        this.llDeliCost = llDeliCost;
        this.llExtraCost = llExtraCost;
        this.llExtraCover = llExtraCover;
        this.llTotalCost = llTotalCost;
        this.progressParcelType = progressParcelType;
        this.rvAddPictures = rvAddPictures;
        this.rvExtraAddPictures = rvExtraAddPictures;
        this.rvParcelPaymentMethod = rvParcelPaymentMethod;
        this.rvParcelType = rvParcelType;
        this.scrollview = scrollview;
        this.spParcelWeight = spParcelWeight;
        this.switchExtraCover = switchExtraCover;
        this.tbParcelBack = tbParcelBack;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryCost = tvDeliveryCost;
        this.tvExtra = tvExtra;
        this.tvExtraCost = tvExtraCost;
        this.tvTitleLb = tvTitleLb;
        this.tvTotal = tvTotal;
        this.tvTotalCost = tvTotalCost;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so LayoutInflater cannot turn the root's
     * layout_ attributes into LayoutParams for it.
     */
    @NonNull
    public static ActivityParcelInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because the attach step calls
     * addView on it.
     */
    @NonNull
    public static ActivityParcelInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's LayoutParams against that
        // parent without adding it; the explicit addView below does any attaching, and bind runs
        // the same way in both cases.
        final View root = inflater.inflate(R.layout.activity_parcel_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called on a tree inflated elsewhere, as long as its root is a ConstraintLayout
     * and every id below exists under it; otherwise it throws ClassCastException or
     * NullPointerException.
     */
    @NonNull
    public static ActivityParcelInfoBinding bind(@NonNull final View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is assigned just before each lookup, so when a break leaves the block it still holds
        // the id that failed. Because the lookups run in field order, that order decides which id
        // is reported when several are missing.
        missingId: {
            id = R.id.btnReviewDeli;
            // findChildViewById is generic, so its result is cast to the declared type here; a
            // view with this id but another class in the XML fails with ClassCastException on this
            // line, before the null check.
            final MaterialButton btnReviewDeli = ViewBindings.findChildViewById(rootView, id);
            if (btnReviewDeli == null) {
                break missingId;
            }

            // This id constant is read from the ConstraintLayout library's R class, not the app's,
            // so the lookup matches the view that carries that library-declared id.
            id = androidx.constraintlayout.widget.R.id.constraint;
            final ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.edtFullName;
            final AppCompatEditText edtFullName = ViewBindings.findChildViewById(rootView, id);
            if (edtFullName == null) {
                break missingId;
            }

            id = R.id.edtItemQty;
            final AppCompatEditText edtItemQty = ViewBindings.findChildViewById(rootView, id);
            if (edtItemQty == null) {
                break missingId;
            }

            id = R.id.edtQty;
            final AppCompatEditText edtQty = ViewBindings.findChildViewById(rootView, id);
            if (edtQty == null) {
                break missingId;
            }

            id = R.id.guideline;
            final Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imvAdd;
            final AppCompatImageView imvAdd = ViewBindings.findChildViewById(rootView, id);
            if (imvAdd == null) {
                break missingId;
            }

            id = R.id.ll_choose_parcel_info;
            final LinearLayout llChooseParcelInfo = ViewBindings.findChildViewById(rootView, id);
            if (llChooseParcelInfo == null) {
                break missingId;
            }

            id = R.id.ll_deli_cost;
            final LinearLayout llDeliCost = ViewBindings.findChildViewById(rootView, id);
            if (llDeliCost == null) {
                break missingId;
            }

            id = R.id.ll_extra_cost;
            final LinearLayout llExtraCost = ViewBindings.findChildViewById(rootView, id);
            if (llExtraCost == null) {
                break missingId;
            }

            id = R.id.ll_extra_cover;
            final LinearLayout llExtraCover = ViewBindings.findChildViewById(rootView, id);
            if (llExtraCover == null) {
                break missingId;
            }

            id = R.id.ll_total_cost;
            final LinearLayout llTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (llTotalCost == null) {
                break missingId;
            }

            id = R.id.progress_parcel_type;
            final ProgressBar progressParcelType = ViewBindings.findChildViewById(rootView, id);
            if (progressParcelType == null) {
                break missingId;
            }

            id = R.id.rvAddPictures;
            final RecyclerView rvAddPictures = ViewBindings.findChildViewById(rootView, id);
            if (rvAddPictures == null) {
                break missingId;
            }

            id = R.id.rvExtraAddPictures;
            final RecyclerView rvExtraAddPictures = ViewBindings.findChildViewById(rootView, id);
            if (rvExtraAddPictures == null) {
                break missingId;
            }

            id = R.id.rvParcelPaymentMethod;
            final RecyclerView rvParcelPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (rvParcelPaymentMethod == null) {
                break missingId;
            }

            id = R.id.rvParcelType;
            final RecyclerView rvParcelType = ViewBindings.findChildViewById(rootView, id);
            if (rvParcelType == null) {
                break missingId;
            }

            id = R.id.scrollview;
            final ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.sp_parcel_weight;
            final AppCompatSpinner spParcelWeight = ViewBindings.findChildViewById(rootView, id);
            if (spParcelWeight == null) {
                break missingId;
            }

            id = R.id.switch_extra_cover;
            final SwitchButton switchExtraCover = ViewBindings.findChildViewById(rootView, id);
            if (switchExtraCover == null) {
                break missingId;
            }

            id = R.id.tbParcelBack;
            final ImageView tbParcelBack = ViewBindings.findChildViewById(rootView, id);
            if (tbParcelBack == null) {
                break missingId;
            }

            id = R.id.tv_delivery;
            final AppCompatTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.tv_delivery_cost;
            final AppCompatTextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryCost == null) {
                break missingId;
            }

            id = R.id.tv_extra;
            final AppCompatTextView tvExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvExtra == null) {
                break missingId;
            }

            id = R.id.tv_extra_cost;
            final AppCompatTextView tvExtraCost = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraCost == null) {
                break missingId;
            }

            id = R.id.tvTitleLb;
            final AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLb == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            final AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_cost;
            final AppCompatTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view; the cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityParcelInfoBinding((ConstraintLayout) rootView, btnReviewDeli, constraint,
                    edtFullName, edtItemQty, edtQty, guideline, imvAdd, llChooseParcelInfo,
                    llDeliCost, llExtraCost, llExtraCover, llTotalCost, progressParcelType,
                    rvAddPictures, rvExtraAddPictures, rvParcelPaymentMethod, rvParcelType, scrollview,
                    spParcelWeight, switchExtraCover, tbParcelBack, tvDelivery, tvDeliveryCost, tvExtra,
                    tvExtraCost, tvTitleLb, tvTotal, tvTotalCost);
        }
        // getResourceName gives a package:type/entry name; for example, if edtQty is absent after
        // btnReviewDeli, constraint, edtFullName and edtItemQty were found, id holds R.id.edtQty
        // and the message ends in id/edtQty.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so bind's NonNull return holds; a caller that must
        // tolerate a missing view has to catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
