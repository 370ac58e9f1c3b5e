/*
 * Wraps the activity_manage_parcel_region layout in an object whose public final fields point at
 * eight of its child views, plus the root ConstraintLayout. The inflate overloads build the view
 * tree and hand it to bind. bind looks up each required child by ID and either returns a fully
 * populated binding or throws, naming the first ID it could not find. Callers keep the binding
 * while the view lives and use getRoot as the screen's content. No field changes after
 * construction.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

/**
 * Instances come only from bind, directly or through inflate, so every field is non-null whenever
 * an object exists.
 */
public final class ActivityManageParcelRegionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final ConstraintLayout btnAddAddress;

    @NonNull
    public final ConstraintLayout conBg;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final RecyclerView rvAddressList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshParcelAddress;

    @NonNull
    public final AppCompatTextView tvTitleLb;

    private ActivityManageParcelRegionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout btnAddAddress,
            @NonNull ConstraintLayout conBg, @NonNull ConstraintLayout constraint, @NonNull ImageView imvBack,
            @NonNull RecyclerView rvAddressList, @NonNull SwipeRefreshLayout swipeRefreshParcelAddress,
            @NonNull AppCompatTextView tvTitleLb) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.btnAddAddress = btnAddAddress;
        this.conBg = conBg;
        this.constraint = constraint;
        this.imvBack = imvBack;
        this.rvAddressList = rvAddressList;
        this.swipeRefreshParcelAddress = swipeRefreshParcelAddress;
        this.tvTitleLb = tvTitleLb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view given to bind, already cast to ConstraintLayout, so callers can
        // install it as the whole layout.
        return rootView;
    }

    @NonNull
    public static ActivityManageParcelRegionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageParcelRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the add is done by hand below. parent is
        // still passed so the root's layout params are built for that container. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_manage_parcel_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManageParcelRegionBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the missing view's
        // ID, so the code after the block knows which one to report. Lookups run in field order
        // and stop at the first miss.
        missingId: {
            id = R.id.appCompatTextView;
            // findChildViewById searches the root's descendants and returns null on a miss. A
            // found view of an unexpected class instead fails on this assignment with
            // ClassCastException.
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.btnAddAddress;
            ConstraintLayout btnAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnAddAddress == null) {
                break missingId;
            }

            id = R.id.con_bg;
            ConstraintLayout conBg = ViewBindings.findChildViewById(rootView, id);
            if (conBg == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.rvAddressList;
            RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
            if (rvAddressList == null) {
                break missingId;
            }

            id = R.id.swipeRefreshParcelAddress;
            SwipeRefreshLayout swipeRefreshParcelAddress = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshParcelAddress == null) {
                break missingId;
            }

            id = R.id.tv_titleLb;
            AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLb == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // throws ClassCastException here, after all lookups succeeded.
            return new ActivityManageParcelRegionBinding((ConstraintLayout) rootView, appCompatTextView,
                    btnAddAddress, conBg, constraint, imvBack, rvAddressList, swipeRefreshParcelAddress, tvTitleLb);
        }
        // Reached only through a break. getResourceName turns the int ID into its
        // package:type/name form, so an absent imvBack is reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
