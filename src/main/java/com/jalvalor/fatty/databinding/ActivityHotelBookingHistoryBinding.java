/*
 * Gives the hotel booking history screen a holder over its ConstraintLayout root and ten required
 * child views: an action bar, a filter area and several text views. Both inflate overloads lead
 * into bind. bind walks the IDs in a set order and keeps the current one in id, so a lookup that
 * fails can break out of the labelled block and report that ID. Only a complete set of views
 * reaches the private constructor. Callers use the public final fields and getRoot afterwards.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class ActivityHotelBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionbar;

  @NonNull
  public final AppCompatButton btnFilterHistory;

  @NonNull
  public final LinearLayout filterview;

  @NonNull
  public final AppCompatImageView tbBack;

  @NonNull
  public final AppCompatTextView tvCategoryCount;

  @NonNull
  public final AppCompatTextView tvCheckin;

  @NonNull
  public final AppCompatTextView tvCheckinDate;

  @NonNull
  public final AppCompatTextView tvCheckout;

  @NonNull
  public final AppCompatTextView tvCheckoutDate;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  /**
   * Private constructor. The ten view arguments arrive in the same order bind looks them up, and
   * each is stored as given.
   */
  private ActivityHotelBookingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionbar, @NonNull AppCompatButton btnFilterHistory,
      @NonNull LinearLayout filterview, @NonNull AppCompatImageView tbBack,
      @NonNull AppCompatTextView tvCategoryCount, @NonNull AppCompatTextView tvCheckin,
      @NonNull AppCompatTextView tvCheckinDate, @NonNull AppCompatTextView tvCheckout,
      @NonNull AppCompatTextView tvCheckoutDate, @NonNull AppCompatTextView tvTitleLb) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnFilterHistory = btnFilterHistory;
    this.filterview = filterview;
    this.tbBack = tbBack;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCheckin = tvCheckin;
    this.tvCheckinDate = tvCheckinDate;
    this.tvCheckout = tvCheckout;
    this.tvCheckoutDate = tvCheckoutDate;
    this.tvTitleLb = tvTitleLb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false). The caller must attach getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only borrows layout parameters from parent. The root is
    // attached below, at most once.
    View root = inflater.inflate(R.layout.activity_hotel_booking_history, parent, false);
    // When this flag is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelBookingHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // findChildViewById searches the subtree under rootView for the ID. A null result ends the
      // block at once, and later lookups are skipped.
      id = R.id.actionbar;
      ConstraintLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btnFilterHistory;
      AppCompatButton btnFilterHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterHistory == null) {
        break missingId;
      }

      id = R.id.filterview;
      LinearLayout filterview = ViewBindings.findChildViewById(rootView, id);
      if (filterview == null) {
        break missingId;
      }

      // Several IDs here are written in snake case, such as tb_back and tv_checkin, while their
      // fields use camel case. The IDs must match the layout exactly as written.
      id = R.id.tb_back;
      AppCompatImageView tbBack = ViewBindings.findChildViewById(rootView, id);
      if (tbBack == null) {
        break missingId;
      }

      id = R.id.tvCategoryCount;
      AppCompatTextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      // With tv_checkin and tv_checkout_date both absent, the error names tv_checkin, since it is
      // reached first.
      id = R.id.tv_checkin;
      AppCompatTextView tvCheckin = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckin == null) {
        break missingId;
      }

      id = R.id.tv_checkin_date;
      AppCompatTextView tvCheckinDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinDate == null) {
        break missingId;
      }

      id = R.id.tv_checkout;
      AppCompatTextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tv_checkout_date;
      AppCompatTextView tvCheckoutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutDate == null) {
        break missingId;
      }

      id = R.id.tvTitleLb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A different root type
      // throws ClassCastException here.
      return new ActivityHotelBookingHistoryBinding((ConstraintLayout) rootView, actionbar,
          btnFilterHistory, filterview, tbBack, tvCategoryCount, tvCheckin, tvCheckinDate,
          tvCheckout, tvCheckoutDate, tvTitleLb);
    }
    // Gives the missing ID's full name, for example "com.jalvalor.fatty:id/tv_checkout_date".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, and its message ends with the resource name found
    // just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
