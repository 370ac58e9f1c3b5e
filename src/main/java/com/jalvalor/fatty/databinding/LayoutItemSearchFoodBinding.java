/*
 * Binds the layout_item_search_food layout, a ConstraintLayout root with fifteen required
 * descendants: buttons, two card views, an inner ConstraintLayout, images, three LinearLayouts,
 * four text views and a plain View. The inflate overloads create the tree and pass its root to
 * bind. bind resolves every child in a fixed sequence and passes them, in that same sequence, to
 * the private constructor. If any one is absent, no holder is produced and the first missing ID is
 * reported.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;

public final class LayoutItemSearchFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAddSearchFood;

  @NonNull
  public final AppCompatImageView btnRest;

  @NonNull
  public final CardView cardFoodCover;

  @NonNull
  public final MaterialCardView cardRest;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final AppCompatImageView imvFood;

  @NonNull
  public final AppCompatImageView ivRestCover;

  @NonNull
  public final LinearLayout llFoodDesc;

  @NonNull
  public final LinearLayout llRestInfo;

  @NonNull
  public final LinearLayout llRestaurnat;

  @NonNull
  public final AppCompatTextView tvFoodName;

  @NonNull
  public final AppCompatTextView tvFoodPrize;

  @NonNull
  public final AppCompatTextView tvRestLocation;

  @NonNull
  public final AppCompatTextView tvRestName;

  /**
   * Declared as plain View, so whatever widget carries the view ID is accepted without a type
   * check.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor. The argument order must match the order of the fields it
   * fills, and several neighbouring parameters share a type, so swapping two of them would still
   * compile.
   */
  private LayoutItemSearchFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAddSearchFood, @NonNull AppCompatImageView btnRest,
      @NonNull CardView cardFoodCover, @NonNull MaterialCardView cardRest,
      @NonNull ConstraintLayout con, @NonNull AppCompatImageView imvFood,
      @NonNull AppCompatImageView ivRestCover, @NonNull LinearLayout llFoodDesc,
      @NonNull LinearLayout llRestInfo, @NonNull LinearLayout llRestaurnat,
      @NonNull AppCompatTextView tvFoodName, @NonNull AppCompatTextView tvFoodPrize,
      @NonNull AppCompatTextView tvRestLocation, @NonNull AppCompatTextView tvRestName,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnAddSearchFood = btnAddSearchFood;
    this.btnRest = btnRest;
    this.cardFoodCover = cardFoodCover;
    this.cardRest = cardRest;
    this.con = con;
    this.imvFood = imvFood;
    this.ivRestCover = ivRestCover;
    this.llFoodDesc = llFoodDesc;
    this.llRestInfo = llRestInfo;
    this.llRestaurnat = llRestaurnat;
    this.tvFoodName = tvFoodName;
    this.tvFoodPrize = tvFoodPrize;
    this.tvRestLocation = tvRestLocation;
    this.tvRestName = tvRestName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is this layout's ConstraintLayout; the
    // parent, when present, only provides layout parameters unless attachToParent asks for
    // addView.
    View root = inflater.inflate(R.layout.layout_item_search_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSearchFoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Fifteen lookups follow, each assigning id first. Evaluation stops at the first null: if
      // btnRest and tv_food_name were both missing, btnRest is checked second and ends the block,
      // so only btnRest is named and tv_food_name is never looked up.
      id = R.id.btnAddSearchFood;
      AppCompatImageButton btnAddSearchFood = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSearchFood == null) {
        break missingId;
      }

      id = R.id.btnRest;
      AppCompatImageView btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.card_food_cover;
      CardView cardFoodCover = ViewBindings.findChildViewById(rootView, id);
      if (cardFoodCover == null) {
        break missingId;
      }

      id = R.id.card_rest;
      MaterialCardView cardRest = ViewBindings.findChildViewById(rootView, id);
      if (cardRest == null) {
        break missingId;
      }

      // The lookup searches only below rootView, so con is a nested ConstraintLayout and a
      // different object from the root, even though the types match.
      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.imv_food;
      // Typed lookups such as this one throw ClassCastException when the view with that ID has
      // another class; that is a separate failure from the missing-ID path.
      AppCompatImageView imvFood = ViewBindings.findChildViewById(rootView, id);
      if (imvFood == null) {
        break missingId;
      }

      id = R.id.iv_rest_cover;
      AppCompatImageView ivRestCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRestCover == null) {
        break missingId;
      }

      id = R.id.ll_food_desc;
      LinearLayout llFoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (llFoodDesc == null) {
        break missingId;
      }

      id = R.id.ll_rest_info;
      LinearLayout llRestInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRestInfo == null) {
        break missingId;
      }

      id = R.id.ll_restaurnat;
      LinearLayout llRestaurnat = ViewBindings.findChildViewById(rootView, id);
      if (llRestaurnat == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      AppCompatTextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_prize;
      AppCompatTextView tvFoodPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodPrize == null) {
        break missingId;
      }

      id = R.id.tv_rest_location;
      AppCompatTextView tvRestLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRestLocation == null) {
        break missingId;
      }

      id = R.id.tv_rest_name;
      AppCompatTextView tvRestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestName == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the typed lookups above, this assignment needs no cast, so only absence can stop
      // it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All fifteen children are non-null here; the cast of the root is the last check and fails
      // unless the root is a ConstraintLayout.
      return new LayoutItemSearchFoodBinding((ConstraintLayout) rootView, btnAddSearchFood, btnRest,
          cardFoodCover, cardRest, con, imvFood, ivRestCover, llFoodDesc, llRestInfo, llRestaurnat,
          tvFoodName, tvFoodPrize, tvRestLocation, tvRestName, view);
    }
    // Reached only through a break, with id holding the single failed lookup; getResourceName
    // formats it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
