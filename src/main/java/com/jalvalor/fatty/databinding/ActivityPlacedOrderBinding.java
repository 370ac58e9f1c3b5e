/*
 * Binds the activity_placed_order layout: inflate builds the view tree and passes it to bind,
 * which finds two buttons, two guidelines, an image and two text views under the root and hands
 * them to the private constructor. A missing id stops bind at that view and throws a
 * NullPointerException naming it, so any returned instance has every field set, and getRoot
 * returns the ConstraintLayout root.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class ActivityPlacedOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnOrderCancel;

    @NonNull
    public final AppCompatButton btnTrackOrder;

    /**
     * guideline and guidelineOne are separate required views of the same type; both must exist in
     * the XML, and swapping them in the constructor call would still compile.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guidelineOne;

    @NonNull
    public final AppCompatImageView imvSuccess;

    @NonNull
    public final AppCompatTextView tvOrderId;

    @NonNull
    public final AppCompatTextView tvOrderSuccess;

    private ActivityPlacedOrderBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatButton btnOrderCancel,
            @NonNull final AppCompatButton btnTrackOrder, @NonNull final Guideline guideline,
            @NonNull final Guideline guidelineOne, @NonNull final AppCompatImageView imvSuccess,
            @NonNull final AppCompatTextView tvOrderId,
            @NonNull final AppCompatTextView tvOrderSuccess) {
        this.rootView = rootView;
        this.btnOrderCancel = btnOrderCancel;
        this.btnTrackOrder = btnTrackOrder;
        this.guideline = guideline;
        this.guidelineOne = guidelineOne;
        this.imvSuccess = imvSuccess;
        this.tvOrderId = tvOrderId;
        this.tvOrderSuccess = tvOrderSuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlacedOrderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlacedOrderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The layout is inflated detached with parent used only for LayoutParams, so when
        // attachToParent is true parent must not be null, because addView is then called on it.
        final View root = inflater.inflate(R.layout.activity_placed_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlacedOrderBinding bind(@NonNull final View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The order of these checks decides which id is reported when more than one is missing;
        // for example, if both buttons are absent, only btnOrderCancel is named.
        missingId: {
            id = R.id.btnOrderCancel;
            final AppCompatButton btnOrderCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderCancel == null) {
                break missingId;
            }

            id = R.id.btnTrackOrder;
            final AppCompatButton btnTrackOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnTrackOrder == null) {
                break missingId;
            }

            id = R.id.guideline;
            final Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guidelineOne;
            final Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
            if (guidelineOne == null) {
                break missingId;
            }

            id = R.id.imv_success;
            final AppCompatImageView imvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imvSuccess == null) {
                break missingId;
            }

            id = R.id.tv_order_id;
            final AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tv_order_success;
            final AppCompatTextView tvOrderSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSuccess == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root class
            // throws ClassCastException here even when all seven children were found.
            return new ActivityPlacedOrderBinding((ConstraintLayout) rootView, btnOrderCancel,
                    btnTrackOrder, guideline, guidelineOne, imvSuccess, tvOrderId, tvOrderSuccess);
        }
        // id still holds the id of the failed lookup, and getResourceName turns it into a
        // package:type/entry name; for example, when only the order id text is missing, the
        // message ends in id/tv_order_id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
