/*
 * Binds the address pick-up layout to typed fields: the done button, three text inputs for
 * address, latitude and longitude, a guideline, a detect-location image and a marker image.
 * inflate builds the tree from R.layout.activity_address_pick_up_map_view and hands it to bind.
 * bind resolves the children in a fixed order and either returns a complete instance or throws for
 * the first one that is absent. Every field is final and non-null once construction succeeds, so
 * callers never need null checks on them.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalvalor.fatty.R;

public final class ActivityAddressPickUpMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final AppCompatEditText edAddress;

  @NonNull
  public final AppCompatEditText edRestaurantLatitude;

  @NonNull
  public final AppCompatEditText edRestaurantLongitude;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivDetectLocation;

  @NonNull
  public final AppCompatImageView lottieMarker;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   */
  private ActivityAddressPickUpMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull AppCompatEditText edAddress,
      @NonNull AppCompatEditText edRestaurantLatitude,
      @NonNull AppCompatEditText edRestaurantLongitude, @NonNull Guideline guideline4,
      @NonNull ImageView ivDetectLocation, @NonNull AppCompatImageView lottieMarker) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edAddress = edAddress;
    this.edRestaurantLatitude = edRestaurantLatitude;
    this.edRestaurantLongitude = edRestaurantLongitude;
    this.guideline4 = guideline4;
    this.ivDetectLocation = ivDetectLocation;
    this.lottieMarker = lottieMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: null parent, not attached.
   */
  @NonNull
  public static ActivityAddressPickUpMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressPickUpMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_pick_up_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressPickUpMapViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before testing the result, so a break carries the failing ID
    // to the error below; if btnDone and edAddress exist but ed_restaurant_latitude does not, that
    // latitude ID is the one reported.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edAddress;
      AppCompatEditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_restaurant_latitude;
      AppCompatEditText edRestaurantLatitude = ViewBindings.findChildViewById(rootView, id);
      if (edRestaurantLatitude == null) {
        break missingId;
      }

      id = R.id.ed_restaurant_longitude;
      AppCompatEditText edRestaurantLongitude = ViewBindings.findChildViewById(rootView, id);
      if (edRestaurantLongitude == null) {
        break missingId;
      }

      // A Guideline only positions siblings, yet it is still a required lookup: removing it from
      // the layout makes bind throw.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ivDetectLocation;
      ImageView ivDetectLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectLocation == null) {
        break missingId;
      }

      id = R.id.lottie_marker;
      AppCompatImageView lottieMarker = ViewBindings.findChildViewById(rootView, id);
      if (lottieMarker == null) {
        break missingId;
      }

      // Cast last, after all seven children resolved; a non-ConstraintLayout root raises
      // ClassCastException here.
      return new ActivityAddressPickUpMapViewBinding((ConstraintLayout) rootView, btnDone,
          edAddress, edRestaurantLatitude, edRestaurantLongitude, guideline4, ivDetectLocation,
          lottieMarker);
    }
    // Converts the failing numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
