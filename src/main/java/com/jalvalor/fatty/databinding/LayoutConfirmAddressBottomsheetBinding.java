/*
 * Binds the confirm-address bottom sheet layout to typed fields, so callers reach its button, map
 * card, map container, animated marker, title and indicator without repeated lookups. Either
 * inflate overload creates the view tree and hands its root to bind, which resolves every child by
 * id once and builds an immutable holder. bind can also be called directly on a root that is
 * already inflated. A missing child stops construction with an exception naming its id, so a
 * returned binding never holds a null field.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.jalvalor.fatty.R;

public final class LayoutConfirmAddressBottomsheetBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmLocation;

  @NonNull
  public final CardView cardMap;

  /**
   * Not a child view but the root itself, because bind assigns rootView to this field, so it and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout confirmAddressBottomsheet;

  @NonNull
  public final ConstraintLayout constraintMap;

  @NonNull
  public final LottieAnimationView marker;

  @NonNull
  public final AppCompatTextView tvWelcomeTitle;

  @NonNull
  public final View viewIndicator;

  private LayoutConfirmAddressBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmLocation, @NonNull CardView cardMap,
      @NonNull ConstraintLayout confirmAddressBottomsheet, @NonNull ConstraintLayout constraintMap,
      @NonNull LottieAnimationView marker, @NonNull AppCompatTextView tvWelcomeTitle,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.btnConfirmLocation = btnConfirmLocation;
    this.cardMap = cardMap;
    this.confirmAddressBottomsheet = confirmAddressBottomsheet;
    this.constraintMap = constraintMap;
    this.marker = marker;
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, while
    // attachToRoot false makes it return the layout root instead of the parent, which is what bind
    // needs. parent may be null only when attachToParent is false, since addView on a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_confirm_address_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmAddressBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnConfirmLocation;
      MaterialButton btnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLocation == null) {
        break missingId;
      }

      id = R.id.card_map;
      CardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      // This cast runs after the first two lookups have passed, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout confirmAddressBottomsheet = (ConstraintLayout) rootView;

      id = R.id.constraint_map;
      ConstraintLayout constraintMap = ViewBindings.findChildViewById(rootView, id);
      if (constraintMap == null) {
        break missingId;
      }

      id = R.id.marker;
      LottieAnimationView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      AppCompatTextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new LayoutConfirmAddressBottomsheetBinding((ConstraintLayout) rootView,
          btnConfirmLocation, cardMap, confirmAddressBottomsheet, constraintMap, marker,
          tvWelcomeTitle, viewIndicator);
    }
    // Reached only through a break, with id holding the first child that could not be found. For
    // example, a missing card_map gives a resource name such as "com.jalvalor.fatty:id/card_map"
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
