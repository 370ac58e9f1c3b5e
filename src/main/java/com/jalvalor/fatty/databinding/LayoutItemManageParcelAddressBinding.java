/*
 * Wraps the view tree of R.layout.layout_item_manage_parcel_address, which has a LinearLayout
 * root, and keeps typed references to thirteen views inside it. Both inflate overloads produce the
 * tree and pass its root to bind, the one place that looks up each view, checks it for null and
 * calls the private constructor. The first view not found stops bind with a NullPointerException
 * naming its id. Its fields match those of LayoutItemManageAddressBinding, except that tvRegion
 * stands where that class has tvBuildingSystem, tvStatus and view.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.jalvalor.fatty.R;

public final class LayoutItemManageParcelAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout so that getRoot returns it without a cast by the
   * caller.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView imvCheck;

  @NonNull
  public final AppCompatImageView imvLocation;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llLocationInfo;

  /**
   * Declared MaterialCardView, so the view with id ll_manage_address in this layout must be a card
   * view, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialCardView llManageAddress;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialRadioButton radioDefault;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Read from id tv_region, the last lookup in bind, so it is checked only after the twelve views
   * before it have been found.
   */
  @NonNull
  public final AppCompatTextView tvRegion;

  /**
   * Private, so an instance exists only once bind has found all thirteen views.
   */
  private LayoutItemManageParcelAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnUpdate,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView imvCheck,
      @NonNull AppCompatImageView imvLocation, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llLocationInfo, @NonNull MaterialCardView llManageAddress,
      @NonNull MaterialButton materialButton, @NonNull MaterialRadioButton radioDefault,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvRegion) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.constraint = constraint;
    this.imvCheck = imvCheck;
    this.imvLocation = imvLocation;
    this.linearLayout2 = linearLayout2;
    this.llLocationInfo = llLocationInfo;
    this.llManageAddress = llManageAddress;
    this.materialButton = materialButton;
    this.radioDefault = radioDefault;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemManageParcelAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemManageParcelAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent; attachToParent true then adds the root, and a null parent at that point throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_manage_parcel_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemManageParcelAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order; with both btnUpdate and tv_phone absent,
      // id holds btnUpdate when the block is left, so only that view is named.
      id = R.id.btnDelete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // Looked up under the id imvCheck, a different id from the imv_check used by
      // LayoutItemManageAddressBinding, so the two layouts must name this view differently.
      id = R.id.imvCheck;
      AppCompatImageView imvCheck = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck == null) {
        break missingId;
      }

      id = R.id.imv_location;
      AppCompatImageView imvLocation = ViewBindings.findChildViewById(rootView, id);
      if (imvLocation == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_location_info;
      LinearLayout llLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLocationInfo == null) {
        break missingId;
      }

      id = R.id.ll_manage_address;
      MaterialCardView llManageAddress = ViewBindings.findChildViewById(rootView, id);
      if (llManageAddress == null) {
        break missingId;
      }

      id = R.id.materialButton;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.radioDefault;
      MaterialRadioButton radioDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_region;
      AppCompatTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other type throws a
      // ClassCastException even after all lookups pass.
      return new LayoutItemManageParcelAddressBinding((LinearLayout) rootView, btnDelete, btnUpdate,
          constraint, imvCheck, imvLocation, linearLayout2, llLocationInfo, llManageAddress,
          materialButton, radioDefault, tvAddress, tvPhone, tvRegion);
    }
    // For example, com.jalvalor.fatty:id/tv_region is reported when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
