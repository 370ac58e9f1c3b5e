/*
 * Wraps the nearby-restaurant item layout in one object whose thirteen public fields hold its
 * child views, so callers reach them without repeated lookups. A caller gets an instance from
 * inflate, which inflates R.layout.layout_item_nearby_restaurants and passes the new tree to bind,
 * or from bind directly on a tree inflated elsewhere. bind finds each child by ID in a fixed order
 * and either returns a fully populated binding or throws. Every field of a returned object is
 * therefore non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;

public final class LayoutItemNearbyRestaurantsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast from the View given to bind; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardSearchRest;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final AppCompatImageView imvNearbyFavourite;

  @NonNull
  public final AppCompatImageView imvNearbyRestaurantPhoto;

  @NonNull
  public final ImageView ivMoto;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llRestaurantTitle;

  @NonNull
  public final ConstraintLayout restUnavailable;

  @NonNull
  public final AppCompatTextView tvDeliveryFee;

  @NonNull
  public final AppCompatTextView tvEstimateTimeLocation;

  @NonNull
  public final AppCompatTextView tvNearbyRestaurantName;

  @NonNull
  public final AppCompatTextView tvRestCategoryName;

  @NonNull
  public final AppCompatTextView tvUnavailable;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutItemNearbyRestaurantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardSearchRest, @NonNull ConstraintLayout con,
      @NonNull AppCompatImageView imvNearbyFavourite,
      @NonNull AppCompatImageView imvNearbyRestaurantPhoto, @NonNull ImageView ivMoto,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llRestaurantTitle,
      @NonNull ConstraintLayout restUnavailable, @NonNull AppCompatTextView tvDeliveryFee,
      @NonNull AppCompatTextView tvEstimateTimeLocation,
      @NonNull AppCompatTextView tvNearbyRestaurantName,
      @NonNull AppCompatTextView tvRestCategoryName, @NonNull AppCompatTextView tvUnavailable) {
    this.rootView = rootView;
    this.cardSearchRest = cardSearchRest;
    this.con = con;
    this.imvNearbyFavourite = imvNearbyFavourite;
    this.imvNearbyRestaurantPhoto = imvNearbyRestaurantPhoto;
    this.ivMoto = ivMoto;
    this.llLocation = llLocation;
    this.llRestaurantTitle = llRestaurantTitle;
    this.restUnavailable = restUnavailable;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvEstimateTimeLocation = tvEstimateTimeLocation;
    this.tvNearbyRestaurantName = tvNearbyRestaurantName;
    this.tvRestCategoryName = tvRestCategoryName;
    this.tvUnavailable = tvUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrowed ConstraintLayout type rather than ViewBinding's View, so callers can
    // use layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutItemNearbyRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that depend on a parent's LayoutParams
    // are dropped; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNearbyRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent;
    // passing parent still lets the root receive LayoutParams built from it.
    View root = inflater.inflate(R.layout.layout_item_nearby_restaurants, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNearbyRestaurantsBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it names the one that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block; getting through it means all views
    // were found, and the method returns from inside.
    missingId: {
      id = R.id.card_search_rest;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID; the assignment's type fixes the returned view type.
      MaterialCardView cardSearchRest = ViewBindings.findChildViewById(rootView, R.id.card_search_rest);
      if (cardSearchRest == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, R.id.con);
      if (con == null) {
        break missingId;
      }

      id = R.id.imvNearbyFavourite;
      AppCompatImageView imvNearbyFavourite = ViewBindings.findChildViewById(rootView, R.id.imvNearbyFavourite);
      if (imvNearbyFavourite == null) {
        break missingId;
      }

      id = R.id.imvNearbyRestaurantPhoto;
      AppCompatImageView imvNearbyRestaurantPhoto = ViewBindings.findChildViewById(rootView, R.id.imvNearbyRestaurantPhoto);
      if (imvNearbyRestaurantPhoto == null) {
        break missingId;
      }

      id = R.id.iv_moto;
      ImageView ivMoto = ViewBindings.findChildViewById(rootView, R.id.iv_moto);
      if (ivMoto == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_restaurant_title;
      LinearLayout llRestaurantTitle = ViewBindings.findChildViewById(rootView, R.id.ll_restaurant_title);
      if (llRestaurantTitle == null) {
        break missingId;
      }

      id = R.id.restUnavailable;
      ConstraintLayout restUnavailable = ViewBindings.findChildViewById(rootView, R.id.restUnavailable);
      if (restUnavailable == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      AppCompatTextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, R.id.tvDeliveryFee);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvEstimateTimeLocation;
      AppCompatTextView tvEstimateTimeLocation = ViewBindings.findChildViewById(rootView, R.id.tvEstimateTimeLocation);
      if (tvEstimateTimeLocation == null) {
        break missingId;
      }

      id = R.id.tv_nearby_restaurant_name;
      AppCompatTextView tvNearbyRestaurantName = ViewBindings.findChildViewById(rootView, R.id.tv_nearby_restaurant_name);
      if (tvNearbyRestaurantName == null) {
        break missingId;
      }

      id = R.id.tv_rest_category_name;
      AppCompatTextView tvRestCategoryName = ViewBindings.findChildViewById(rootView, R.id.tv_rest_category_name);
      if (tvRestCategoryName == null) {
        break missingId;
      }

      id = R.id.tvUnavailable;
      AppCompatTextView tvUnavailable = ViewBindings.findChildViewById(rootView, R.id.tvUnavailable);
      if (tvUnavailable == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException after all lookups have succeeded.
      return new LayoutItemNearbyRestaurantsBinding((ConstraintLayout) rootView, cardSearchRest,
          con, imvNearbyFavourite, imvNearbyRestaurantPhoto, ivMoto, llLocation, llRestaurantTitle,
          restUnavailable, tvDeliveryFee, tvEstimateTimeLocation, tvNearbyRestaurantName,
          tvRestCategoryName, tvUnavailable);
    }
    // Reached only through a break. For example, if the first four views are found but iv_moto is
    // not, id still holds R.id.iv_moto, and getResourceName turns it into a name of the form
    // package:id/iv_moto that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
