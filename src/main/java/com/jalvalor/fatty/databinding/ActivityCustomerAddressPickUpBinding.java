/*
 * Binds the six required views of the activity_customer_address_pick_up layout, with a
 * ConstraintLayout as root, into final fields. inflate builds the layout and passes its root to
 * bind, and bind also accepts a root inflated elsewhere. bind resolves each id in order and
 * returns a complete binding, or throws NullPointerException naming the first id it could not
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
import com.jalvalor.fatty.R;

public final class ActivityCustomerAddressPickUpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it receives to ConstraintLayout after all
   * lookups succeed.
   */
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

  /**
   * Typed as AppCompatImageView, so callers get only image-view behaviour through this field.
   */
  @NonNull
  public final AppCompatImageView lottieMarker;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Private, so the only way to create a binding is bind, which rejects any null view first.
   */
  private ActivityCustomerAddressPickUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull MaterialButton btnDone,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivDetectLocation,
      @NonNull AppCompatImageView lottieMarker, @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.back = back;
    this.btnDone = btnDone;
    this.constraint = constraint;
    this.ivDetectLocation = ivDetectLocation;
    this.lottieMarker = lottieMarker;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAddressPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAddressPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.activity_customer_address_pick_up, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAddressPickUpBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is then reported in the exception.
    int id;
    // If both back and btnDone are missing, only back is reported, since it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This layout uses the ids btnDone and ivDetectLocation, while the map-based pick-up layout
      // uses btn_done and iv_detect_location. Both give fields of the same name, but the R.id
      // constants differ, so the two layouts cannot share ids.
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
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

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once every view has
      // been found.
      return new ActivityCustomerAddressPickUpBinding((ConstraintLayout) rootView, back, btnDone,
          constraint, ivDetectLocation, lottieMarker, tvAddress);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
