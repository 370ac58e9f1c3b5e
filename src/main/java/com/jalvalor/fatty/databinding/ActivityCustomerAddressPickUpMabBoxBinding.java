/*
 * Holds typed references to the seven required views of the
 * activity_customer_address_pick_up_mab_box layout, including a Mapbox MapView, under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, and bind can also
 * take a root inflated elsewhere. bind looks each view up by id in a fixed order and returns a
 * complete, unchangeable binding, or throws NullPointerException naming the first id it could not
 * find.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.jalvalor.fatty.R;

public final class ActivityCustomerAddressPickUpMabBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivDetectLocation;

  @NonNull
  public final AppCompatImageView lottieMarker;

  /**
   * bind only stores this reference and calls no MapView methods, so all map setup stays with the
   * caller.
   */
  @NonNull
  public final MapView mapBoxMap;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Private so that every instance comes from bind with all views already found.
   */
  private ActivityCustomerAddressPickUpMabBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull MaterialButton btnDone,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivDetectLocation,
      @NonNull AppCompatImageView lottieMarker, @NonNull MapView mapBoxMap,
      @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.back = back;
    this.btnDone = btnDone;
    this.constraint = constraint;
    this.ivDetectLocation = ivDetectLocation;
    this.lottieMarker = lottieMarker;
    this.mapBoxMap = mapBoxMap;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAddressPickUpMabBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAddressPickUpMabBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attaching is handled by the addView call below.
    View root = inflater.inflate(R.layout.activity_customer_address_pick_up_mab_box, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws here, even when the root was already attached above.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAddressPickUpMabBoxBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Snake_case ids here, btn_done and iv_detect_location, still map to the camelCase fields
      // btnDone and ivDetectLocation.
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.iv_detect_location;
      ImageView ivDetectLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectLocation == null) {
        break missingId;
      }

      id = R.id.lottie_marker;
      AppCompatImageView lottieMarker = ViewBindings.findChildViewById(rootView, id);
      if (lottieMarker == null) {
        break missingId;
      }

      // The map is checked sixth, so if lottie_marker is also missing, only lottie_marker is
      // reported.
      id = R.id.map_box_map;
      MapView mapBoxMap = ViewBindings.findChildViewById(rootView, id);
      if (mapBoxMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed; another root
      // type throws ClassCastException.
      return new ActivityCustomerAddressPickUpMabBoxBinding((ConstraintLayout) rootView, back,
          btnDone, constraint, ivDetectLocation, lottieMarker, mapBoxMap, tvAddress);
    }
    // getResourceName gives the full package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
