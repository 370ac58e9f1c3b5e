/*
 * Wraps one inflated food menu row whose root is a ConstraintLayout and exposes its nine child
 * views as final fields, so callers skip their own findViewById calls. Both inflate overloads end
 * in bind, which looks up every required child by id in a fixed order and either builds the holder
 * or throws. Instances share nothing; each one only holds references into the view tree it was
 * built from.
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

import com.jalvalor.fatty.R;

/**
 * Instances come only from bind because the constructor is private, so every field points at a
 * view that was actually found.
 */
public final class LayoutItemFoodMenuBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAddItem;

  @NonNull
  public final CardView cardFoodCover;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final AppCompatImageView imvRestaurantPhoto;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFoodDesc;

  @NonNull
  public final AppCompatTextView tvFoodName;

  @NonNull
  public final AppCompatTextView tvFoodPrize;

  @NonNull
  public final AppCompatTextView tvUnavailable;

  private LayoutItemFoodMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAddItem, @NonNull CardView cardFoodCover,
      @NonNull ConstraintLayout con, @NonNull AppCompatImageView imvRestaurantPhoto,
      @NonNull View line, @NonNull LinearLayout llFoodDesc, @NonNull AppCompatTextView tvFoodName,
      @NonNull AppCompatTextView tvFoodPrize, @NonNull AppCompatTextView tvUnavailable) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.cardFoodCover = cardFoodCover;
    this.con = con;
    this.imvRestaurantPhoto = imvRestaurantPhoto;
    this.line = line;
    this.llFoodDesc = llFoodDesc;
    this.tvFoodName = tvFoodName;
    this.tvFoodPrize = tvFoodPrize;
    this.tvUnavailable = tvUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFoodMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root that depend on a container are not
    // applied; use the three-argument form when the row goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFoodMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // and returns the layout's own root for bind; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_item_food_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFoodMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit: any failed lookup breaks out past the return, and id
    // still holds the id just tried, so the code below can name it.
    missingId: {
      id = R.id.btn_add_item;
      AppCompatImageButton btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.card_food_cover;
      CardView cardFoodCover = ViewBindings.findChildViewById(rootView, id);
      if (cardFoodCover == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.imvRestaurantPhoto;
      AppCompatImageView imvRestaurantPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvRestaurantPhoto == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_food_desc;
      LinearLayout llFoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (llFoodDesc == null) {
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

      id = R.id.tv_unavailable;
      AppCompatTextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutItemFoodMenuBinding((ConstraintLayout) rootView, btnAddItem, cardFoodCover,
          con, imvRestaurantPhoto, line, llFoodDesc, tvFoodName, tvFoodPrize, tvUnavailable);
    }
    // Converts the numeric id into its full resource name for the message, for example
    // com.jalvalor.fatty:id/tv_unavailable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises a NullPointerException rather than returning null; if only
    // tv_unavailable is absent, the first eight lookups pass and this message names the ninth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
