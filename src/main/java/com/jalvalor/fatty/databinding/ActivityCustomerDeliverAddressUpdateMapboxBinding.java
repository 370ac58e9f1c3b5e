/*
 * Builds a typed holder for the delivery-address map screen's view tree, whose root is a
 * CoordinatorLayout. Either inflate overload creates the views and hands the root to bind. bind
 * looks up five child views by ID in a fixed order and either returns a holder over all of them or
 * throws a NullPointerException naming the first one absent. Callers then read the views through
 * the public final fields and getRoot.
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

import com.mapbox.mapboxsdk.maps.MapView;
import com.jalvalor.fatty.R;

public final class ActivityCustomerDeliverAddressUpdateMapboxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guideOne;

  @NonNull
  public final MapView mapBoxMap;

  @NonNull
  public final AppCompatImageView marker;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityCustomerDeliverAddressUpdateMapboxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull Guideline guide, @NonNull Guideline guideOne,
      @NonNull MapView mapBoxMap, @NonNull AppCompatImageView marker) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.guide = guide;
    this.guideOne = guideOne;
    this.mapBoxMap = mapBoxMap;
    this.marker = marker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDeliverAddressUpdateMapboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created without layout parameters from any
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDeliverAddressUpdateMapboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater build layout parameters for parent without
    // attaching the root. Attachment happens only in the next step, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.activity_customer_deliver_address_update_mapbox, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDeliverAddressUpdateMapboxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The lookups run in this order and stop at the first failure. If both btnBack and marker
      // were absent, only btnBack's ID would be reported.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.map_box_map;
      MapView mapBoxMap = ViewBindings.findChildViewById(rootView, id);
      if (mapBoxMap == null) {
        break missingId;
      }

      id = R.id.marker;
      AppCompatImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout. Any other root type
      // throws ClassCastException here, even after all five lookups succeed.
      return new ActivityCustomerDeliverAddressUpdateMapboxBinding((CoordinatorLayout) rootView,
          btnBack, guide, guideOne, mapBoxMap, marker);
    }
    // Yields a name such as "com.jalvalor.fatty:id/marker" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
