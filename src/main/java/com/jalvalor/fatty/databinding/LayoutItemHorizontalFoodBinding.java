/*
 * Wraps the view tree of R.layout.layout_item_horizontal_food and holds typed references to five
 * views inside it, each found once by id when the binding is made. Callers can inflate the layout
 * through either inflate overload, both of which end in bind, or call bind on a tree they already
 * have. bind looks the views up in a fixed order and throws as soon as one is absent, so a
 * returned binding has every field set.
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

import com.jalvalor.fatty.R;

public final class LayoutItemHorizontalFoodBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddFood;

  @NonNull
  public final AppCompatImageView ivFoodCover;

  @NonNull
  public final LinearLayout llRestInfo;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRestFoodName;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private LayoutItemHorizontalFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAddFood, @NonNull AppCompatImageView ivFoodCover,
      @NonNull LinearLayout llRestInfo, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRestFoodName) {
    this.rootView = rootView;
    this.btnAddFood = btnAddFood;
    this.ivFoodCover = ivFoodCover;
    this.llRestInfo = llRestInfo;
    this.tvPrice = tvPrice;
    this.tvRestFoodName = tvRestFoodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHorizontalFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHorizontalFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while the binding does any attaching itself; attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_item_horizontal_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHorizontalFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw below with id still holding the id not found; for example, if
    // iv_food_cover is absent, btnAddFood has already been found and the message names
    // iv_food_cover.
    missingId: {
      id = R.id.btnAddFood;
      AppCompatImageView btnAddFood = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFood == null) {
        break missingId;
      }

      id = R.id.iv_food_cover;
      AppCompatImageView ivFoodCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodCover == null) {
        break missingId;
      }

      id = R.id.ll_rest_info;
      LinearLayout llRestInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRestInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rest_food_name;
      AppCompatTextView tvRestFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestFoodName == null) {
        break missingId;
      }

      return new LayoutItemHorizontalFoodBinding((ConstraintLayout) rootView, btnAddFood,
          ivFoodCover, llRestInfo, tvPrice, tvRestFoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
