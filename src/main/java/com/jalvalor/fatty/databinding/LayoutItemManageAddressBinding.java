/*
 * Wraps the view tree of R.layout.layout_item_manage_address, whose root is a LinearLayout, and
 * keeps typed references to fifteen views inside it. inflate builds the tree from the layout and
 * passes its root to bind, and bind alone checks each view and calls the private constructor.
 * Lookups run in a fixed order, and the first absent view ends the process with a
 * NullPointerException naming its id, so no partly filled binding is returned.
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

public final class LayoutItemManageAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout so that getRoot returns it with that type and
   * callers need no cast.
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
   * Declared as a MaterialCardView, so the view with id ll_manage_address must be a card view; a
   * view of another class there would fail the assignment in bind with a ClassCastException.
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
  public final AppCompatTextView tvBuildingSystem;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Plain View type, so any widget with id view satisfies this lookup without a narrowing cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and it passes each argument only after that argument's null
   * check.
   */
  private LayoutItemManageAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnUpdate,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView imvCheck,
      @NonNull AppCompatImageView imvLocation, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llLocationInfo, @NonNull MaterialCardView llManageAddress,
      @NonNull MaterialButton materialButton, @NonNull MaterialRadioButton radioDefault,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvBuildingSystem,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvStatus,
      @NonNull View view) {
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
    this.tvBuildingSystem = tvBuildingSystem;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachToRoot stays false; with
    // attachToParent true the binding adds the root to parent itself, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_item_manage_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemManageAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each found view is held in a local only inside this block, so none of them reaches the
      // constructor unless all fifteen lookups succeed.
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

      // Searched for below rootView, so this ConstraintLayout is a descendant and never the
      // LinearLayout root itself.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imv_check;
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

      // A view with this id but of a class other than MaterialRadioButton is not reported as
      // missing; the assignment fails with a ClassCastException instead.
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

      id = R.id.tv_building_system;
      AppCompatTextView tvBuildingSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingSystem == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top element to be one; if it is not, bind
      // throws a ClassCastException after every lookup has passed.
      return new LayoutItemManageAddressBinding((LinearLayout) rootView, btnDelete, btnUpdate,
          constraint, imvCheck, imvLocation, linearLayout2, llLocationInfo, llManageAddress,
          materialButton, radioDefault, tvAddress, tvBuildingSystem, tvPhone, tvStatus, view);
    }
    // The name is read from the id left by the last lookup, for example com.jalvalor.fatty:id/view
    // when only the final view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
