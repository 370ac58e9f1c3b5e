/*
 * Binds the eight views of the layout_item_cart row to the fields of one object: text views, two
 * image views and a plain divider view. inflate turns the layout into a view tree and passes its
 * root to bind. bind looks up each id in field order and either returns an object whose every
 * field is set or throws, naming the first id not found. getRoot hands back the same root that
 * bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView foodAddOn;

  @NonNull
  public final AppCompatImageView imvMinus;

  @NonNull
  public final AppCompatImageView imvPlus;

  @NonNull
  public final AppCompatTextView tvFoodName;

  @NonNull
  public final AppCompatTextView tvFoodNote;

  @NonNull
  public final AppCompatTextView tvQty;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, so no field is ever null once an object exists.
   */
  private LayoutItemCartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView foodAddOn, @NonNull AppCompatImageView imvMinus,
      @NonNull AppCompatImageView imvPlus, @NonNull AppCompatTextView tvFoodName,
      @NonNull AppCompatTextView tvFoodNote, @NonNull AppCompatTextView tvQty,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.foodAddOn = foodAddOn;
    this.imvMinus = imvMinus;
    this.imvPlus = imvPlus;
    this.tvFoodName = tvFoodName;
    this.tvFoodNote = tvFoodNote;
    this.tvQty = tvQty;
    this.tvTotalPrice = tvTotalPrice;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to work out the root's layout params. Attaching
    // waits for the explicit addView, so it happens at most once.
    View root = inflater.inflate(R.layout.layout_item_cart, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCartBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup fails and control leaves the block, id
      // still names the view that was not found. With foodAddOn present but imv_minus absent, the
      // message ends with a name of the form package:id/imv_minus.
      id = R.id.foodAddOn;
      AppCompatTextView foodAddOn = ViewBindings.findChildViewById(rootView, id);
      if (foodAddOn == null) {
        break missingId;
      }

      id = R.id.imv_minus;
      AppCompatImageView imvMinus = ViewBindings.findChildViewById(rootView, id);
      if (imvMinus == null) {
        break missingId;
      }

      id = R.id.imv_plus;
      AppCompatImageView imvPlus = ViewBindings.findChildViewById(rootView, id);
      if (imvPlus == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      AppCompatTextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_note;
      AppCompatTextView tvFoodNote = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodNote == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      AppCompatTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Declared as plain View, so any kind of view carrying this id passes the check.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutItemCartBinding((LinearLayout) rootView, foodAddOn, imvMinus, imvPlus,
          tvFoodName, tvFoodNote, tvQty, tvTotalPrice, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
