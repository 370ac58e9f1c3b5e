/*
 * Binds five required views of the activity_customer_deliver_address_update layout, under a
 * CoordinatorLayout root, into final fields. inflate builds the layout and hands its root to bind,
 * and bind also accepts a root inflated elsewhere. bind finds each id in order and returns a
 * complete binding, or throws NullPointerException naming the first id that is missing.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class ActivityCustomerDeliverAddressUpdateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnGPS;

  /**
   * guide and guideOne are two distinct Guideline views with separate ids, and both must be
   * present.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guideOne;

  @NonNull
  public final AppCompatImageView marker;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityCustomerDeliverAddressUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnGPS,
      @NonNull Guideline guide, @NonNull Guideline guideOne, @NonNull AppCompatImageView marker) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGPS = btnGPS;
    this.guide = guide;
    this.guideOne = guideOne;
    this.marker = marker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDeliverAddressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDeliverAddressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching happens separately below, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.activity_customer_deliver_address_update, parent, false);
    // Requesting attach with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDeliverAddressUpdateBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so if both btnBack and marker are missing, btnBack is the one
      // reported.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGPS;
      AppCompatImageView btnGPS = ViewBindings.findChildViewById(rootView, id);
      if (btnGPS == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guideOne;
      Guideline guideOne = ViewBindings.findChildViewById(rootView, id);
      if (guideOne == null) {
        break missingId;
      }

      id = R.id.marker;
      AppCompatImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout happens last; a root of another type throws
      // ClassCastException.
      return new ActivityCustomerDeliverAddressUpdateBinding((CoordinatorLayout) rootView, btnBack,
          btnGPS, guide, guideOne, marker);
    }
    // For example, "Missing required view with ID: com.jalvalor.fatty:id/marker" when marker is
    // absent and the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
