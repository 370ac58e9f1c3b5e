/*
 * Binds the layout_item_order_info layout, a LinearLayout holding five text views, into one
 * object. inflate produces the tree from the layout resource and delegates to bind. bind checks
 * the five IDs in a fixed order, tv_amount first and tv_food_note last. It returns only when all
 * are present, so a caller can set text on any field without a null check.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemOrderInfoBinding implements ViewBinding {
  /**
   * Top view of the tree, typed as LinearLayout because bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvFoodAddon;

  @NonNull
  public final AppCompatTextView tvFoodCancel;

  @NonNull
  public final AppCompatTextView tvFoodNameQty;

  @NonNull
  public final AppCompatTextView tvFoodNote;

  /**
   * Private constructor; the only path to an instance is bind after all five lookups succeed.
   */
  private LayoutItemOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvFoodAddon,
      @NonNull AppCompatTextView tvFoodCancel, @NonNull AppCompatTextView tvFoodNameQty,
      @NonNull AppCompatTextView tvFoodNote) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvFoodAddon = tvFoodAddon;
    this.tvFoodCancel = tvFoodCancel;
    this.tvFoodNameQty = tvFoodNameQty;
    this.tvFoodNote = tvFoodNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_width and layout_height cannot be resolved against
    // a parent and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the item root, which bind needs; the
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_item_order_info, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out of this block with id naming it; later views are then not
    // searched.
    missingId: {
      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_food_addon;
      AppCompatTextView tvFoodAddon = ViewBindings.findChildViewById(rootView, R.id.tv_food_addon);
      if (tvFoodAddon == null) {
        break missingId;
      }

      id = R.id.tv_food_cancel;
      AppCompatTextView tvFoodCancel = ViewBindings.findChildViewById(rootView, R.id.tv_food_cancel);
      if (tvFoodCancel == null) {
        break missingId;
      }

      id = R.id.tv_food_name_qty;
      AppCompatTextView tvFoodNameQty = ViewBindings.findChildViewById(rootView, R.id.tv_food_name_qty);
      if (tvFoodNameQty == null) {
        break missingId;
      }

      id = R.id.tv_food_note;
      AppCompatTextView tvFoodNote = ViewBindings.findChildViewById(rootView, R.id.tv_food_note);
      if (tvFoodNote == null) {
        break missingId;
      }

      // Needs the tree's top view to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutItemOrderInfoBinding((LinearLayout) rootView, tvAmount, tvFoodAddon,
          tvFoodCancel, tvFoodNameQty, tvFoodNote);
    }
    // Example: if tv_food_cancel is missing, id is R.id.tv_food_cancel, getResourceName yields
    // package:id/tv_food_cancel, and the exception carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
