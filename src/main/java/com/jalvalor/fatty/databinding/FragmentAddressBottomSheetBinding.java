/*
 * Binds the fragment_address_bottom_sheet layout to typed fields for its nine views, one of which
 * is the root itself. inflate builds the tree and delegates to bind, which finds eight children by
 * id in declared order. At the first absent child it breaks out and throws NullPointerException
 * with that id's resource name. A binding is constructed only after every lookup succeeds, so its
 * fields are never null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalvalor.fatty.R;

public final class FragmentAddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmAddress;

  @NonNull
  public final CardView cardMap;

  /**
   * Same object as rootView and getRoot(). bind assigns the cast root here rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout confirmAddressBottomsheet;

  @NonNull
  public final ConstraintLayout constraintMap;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final AppCompatImageView pickAddressMaker;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvWelcomeTitle;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class under view_indicator.
   */
  @NonNull
  public final View viewIndicator;

  private FragmentAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmAddress, @NonNull CardView cardMap,
      @NonNull ConstraintLayout confirmAddressBottomsheet,
      @NonNull ConstraintLayout constraintMap, @NonNull ImageView ivMyLocation,
      @NonNull AppCompatImageView pickAddressMaker, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvWelcomeTitle, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.btnConfirmAddress = btnConfirmAddress;
    this.cardMap = cardMap;
    this.confirmAddressBottomsheet = confirmAddressBottomsheet;
    this.constraintMap = constraintMap;
    this.ivMyLocation = ivMyLocation;
    this.pickAddressMaker = pickAddressMaker;
    this.tvAddress = tvAddress;
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind receives the layout's root, not the parent; the
    // parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_address_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_confirm_address;
      MaterialButton btnConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAddress == null) {
        break missingId;
      }

      id = R.id.card_map;
      CardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      // Set between the card_map and constraint_map lookups. It needs no id and cannot break out,
      // so a root that is not a ConstraintLayout throws ClassCastException here, after the first
      // two lookups have passed.
      ConstraintLayout confirmAddressBottomsheet = (ConstraintLayout) rootView;

      id = R.id.constraint_map;
      ConstraintLayout constraintMap = ViewBindings.findChildViewById(rootView, id);
      if (constraintMap == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.pick_address_maker;
      AppCompatImageView pickAddressMaker = ViewBindings.findChildViewById(rootView, id);
      if (pickAddressMaker == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      return new FragmentAddressBottomSheetBinding((ConstraintLayout) rootView, btnConfirmAddress,
          cardMap, confirmAddressBottomsheet, constraintMap, ivMyLocation, pickAddressMaker,
          tvAddress, tvWelcomeTitle, viewIndicator);
    }
    // id names the lookup that failed. For example, with no iv_my_location child, the message ends
    // in that id's resource name, and later ids such as tv_address are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
