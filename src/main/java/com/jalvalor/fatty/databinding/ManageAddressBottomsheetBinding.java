/*
 * Binds the manage_address_bottomsheet layout, a ConstraintLayout root containing an image button,
 * an inner constraint layout, a RecyclerView and two text views. inflate builds the tree and
 * delegates to bind, which checks each required child in turn and passes the results to the
 * private constructor. The root view is stored twice, as rootView and as manageAddressBottomSheet,
 * so both names refer to the same object.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class ManageAddressBottomsheetBinding implements ViewBinding {
    public final ImageView btnClose;
    public final ConstraintLayout constraint;
    /**
     * Not looked up by id: it receives the same cast root view as rootView.
     */
    public final ConstraintLayout manageAddressBottomSheet;
    private final ConstraintLayout rootView;
    public final RecyclerView rvManageAddress;
    public final AppCompatTextView tvNoAddressFound;
    public final AppCompatTextView tvTitleLb;

    private ManageAddressBottomsheetBinding(ConstraintLayout rootView, ImageView btnClose, ConstraintLayout constraint, ConstraintLayout manageAddressBottomSheet, RecyclerView rvManageAddress, AppCompatTextView tvNoAddressFound, AppCompatTextView tvTitleLb) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.constraint = constraint;
        this.manageAddressBottomSheet = manageAddressBottomSheet;
        this.rvManageAddress = rvManageAddress;
        this.tvNoAddressFound = tvNoAddressFound;
        this.tvTitleLb = tvTitleLb;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ManageAddressBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the parent, when given, only supplies layout params. addView is
     * called by hand, so a null parent with attachToParent true throws at that call.
     */
    public static ManageAddressBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.manage_address_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first missing view, so the exception names only
     * that id, as "package:id/btnClose".
     */
    public static ManageAddressBottomsheetBinding bind(View rootView) {
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnClose);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnClose)));
        }
        // The id constant here is taken from the ConstraintLayout library's R class rather than
        // the app's R.
        ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, androidx.constraintlayout.widget.R.id.constraint);
        if (constraint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(androidx.constraintlayout.widget.R.id.constraint)));
        }
        // The root is cast only after the first two lookups. A root of the wrong type that still
        // contains btnClose and constraint fails here with a ClassCastException instead of a
        // missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        RecyclerView rvManageAddress = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvManageAddress);
        if (rvManageAddress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rvManageAddress)));
        }
        AppCompatTextView tvNoAddressFound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNoAddressFound);
        if (tvNoAddressFound == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvNoAddressFound)));
        }
        AppCompatTextView tvTitleLb = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_lb);
        if (tvTitleLb == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title_lb)));
        }
        // constraintLayout is passed both as the root and as manageAddressBottomSheet. The
        // remaining arguments follow the constructor's parameter order, not the field declaration
        // order.
        return new ManageAddressBottomsheetBinding(constraintLayout, btnClose, constraint, constraintLayout, rvManageAddress, tvNoAddressFound, tvTitleLb);
    }
}
