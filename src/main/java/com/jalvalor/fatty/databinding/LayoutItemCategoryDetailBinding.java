/*
 * Binds the eighteen views of the layout_item_category_detail layout to fields of one object; the
 * layout mixes cards, images, nested layouts, a RecyclerView and text views. inflate builds the
 * view tree and passes its root to bind. bind looks up the ids one after another in field order,
 * stops at the first that is not found and throws with that id's resource name. Only when all
 * eighteen are found does it cast the root to ConstraintLayout and construct the object, so a
 * caller holding an instance can use any field without null checks.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;

public final class LayoutItemCategoryDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is the view passed to bind, not one of the eighteen found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adsView;

  @NonNull
  public final MaterialCardView cardCon;

  @NonNull
  public final CardView cardRestaurantCover;

  @NonNull
  public final AppCompatImageView imvFavourite;

  @NonNull
  public final AppCompatImageView imvNearbyRestaurantPhoto;

  /**
   * Typed as plain ImageView rather than AppCompatImageView, so the view under iv_moto only has to
   * be some ImageView.
   */
  @NonNull
  public final ImageView ivMoto;

  @NonNull
  public final AppCompatImageView ivSlide;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llRestaurantTitle;

  @NonNull
  public final ConstraintLayout resView;

  @NonNull
  public final ConstraintLayout restUnavailable;

  /**
   * A RecyclerView nested inside this layout. This class only holds the reference; nothing in it
   * sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvFoodByRestaurant;

  @NonNull
  public final AppCompatTextView tvDeliveryFee;

  @NonNull
  public final AppCompatTextView tvEstimateTimeLocation;

  @NonNull
  public final AppCompatTextView tvFoodName;

  @NonNull
  public final AppCompatTextView tvRestaurantName;

  @NonNull
  public final AppCompatTextView tvUnavailable;

  /**
   * Plain View, the widest type, so the lookup accepts whatever view carries R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and it passes each view only after checking it is non-null.
   */
  private LayoutItemCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adsView, @NonNull MaterialCardView cardCon,
      @NonNull CardView cardRestaurantCover, @NonNull AppCompatImageView imvFavourite,
      @NonNull AppCompatImageView imvNearbyRestaurantPhoto, @NonNull ImageView ivMoto,
      @NonNull AppCompatImageView ivSlide, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llRestaurantTitle, @NonNull ConstraintLayout resView,
      @NonNull ConstraintLayout restUnavailable, @NonNull RecyclerView rvFoodByRestaurant,
      @NonNull AppCompatTextView tvDeliveryFee, @NonNull AppCompatTextView tvEstimateTimeLocation,
      @NonNull AppCompatTextView tvFoodName, @NonNull AppCompatTextView tvRestaurantName,
      @NonNull AppCompatTextView tvUnavailable, @NonNull View view) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.cardCon = cardCon;
    this.cardRestaurantCover = cardRestaurantCover;
    this.imvFavourite = imvFavourite;
    this.imvNearbyRestaurantPhoto = imvNearbyRestaurantPhoto;
    this.ivMoto = ivMoto;
    this.ivSlide = ivSlide;
    this.llLocation = llLocation;
    this.llRestaurantTitle = llRestaurantTitle;
    this.resView = resView;
    this.restUnavailable = restUnavailable;
    this.rvFoodByRestaurant = rvFoodByRestaurant;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvEstimateTimeLocation = tvEstimateTimeLocation;
    this.tvFoodName = tvFoodName;
    this.tvRestaurantName = tvRestaurantName;
    this.tvUnavailable = tvUnavailable;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back with no layout params and its own size
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build the root's layout
    // params; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.layout_item_category_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCategoryDetailBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      // Lookup order follows field order, so when several views are missing the error names only
      // the earliest one. For example, it reports ads_view even if view is missing too.
      id = R.id.ads_view;
      // findChildViewById is generic in its return type, so a view found under this id but of
      // another class fails with ClassCastException at this assignment rather than at the null
      // check.
      CardView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.card_con;
      MaterialCardView cardCon = ViewBindings.findChildViewById(rootView, id);
      if (cardCon == null) {
        break missingId;
      }

      id = R.id.card_restaurant_cover;
      CardView cardRestaurantCover = ViewBindings.findChildViewById(rootView, id);
      if (cardRestaurantCover == null) {
        break missingId;
      }

      id = R.id.imvFavourite;
      AppCompatImageView imvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imvFavourite == null) {
        break missingId;
      }

      id = R.id.imv_nearby_restaurant_photo;
      AppCompatImageView imvNearbyRestaurantPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvNearbyRestaurantPhoto == null) {
        break missingId;
      }

      id = R.id.iv_moto;
      ImageView ivMoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMoto == null) {
        break missingId;
      }

      id = R.id.iv_slide;
      AppCompatImageView ivSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_restaurant_title;
      LinearLayout llRestaurantTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRestaurantTitle == null) {
        break missingId;
      }

      id = R.id.res_view;
      ConstraintLayout resView = ViewBindings.findChildViewById(rootView, id);
      if (resView == null) {
        break missingId;
      }

      id = R.id.rest_unavailable;
      ConstraintLayout restUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (restUnavailable == null) {
        break missingId;
      }

      id = R.id.rvFoodByRestaurant;
      RecyclerView rvFoodByRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodByRestaurant == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      AppCompatTextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time_location;
      AppCompatTextView tvEstimateTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTimeLocation == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      AppCompatTextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name;
      AppCompatTextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tv_unavailable;
      AppCompatTextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, and getRoot returns it with
      // that type.
      return new LayoutItemCategoryDetailBinding((ConstraintLayout) rootView, adsView, cardCon,
          cardRestaurantCover, imvFavourite, imvNearbyRestaurantPhoto, ivMoto, ivSlide, llLocation,
          llRestaurantTitle, resView, restUnavailable, rvFoodByRestaurant, tvDeliveryFee,
          tvEstimateTimeLocation, tvFoodName, tvRestaurantName, tvUnavailable, view);
    }
    // getResourceName gives the full name in package:type/entry form. For example, it ends in
    // :id/tv_unavailable when that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
