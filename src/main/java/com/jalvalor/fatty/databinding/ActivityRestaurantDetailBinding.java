/*
 * Inflates the restaurant detail layout and exposes thirteen of its views as final typed fields.
 * The views include an app bar, collapsing toolbar, toolbar, tab row, view pager and nested scroll
 * view. Both inflate overloads funnel into bind, which resolves each id in field order. bind
 * either builds the binding with all thirteen present or throws, naming the first one missing. No
 * nested binding is created here; every field is a plain view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalvalor.fatty.R;

public final class ActivityRestaurantDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a CoordinatorLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  /**
   * imgBack is an AppCompatImageView while imgFav below is a plain ImageView. The declared type
   * limits which methods callers get without a cast, and bind fails if the layout holds an
   * incompatible class under that id.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final AppCompatImageView imvRestaurant;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final AppCompatTextView restDeliTime;

  @NonNull
  public final AppCompatTextView restName;

  @NonNull
  public final TabLayout tab;

  /**
   * These toolbar text views are distinct from restDeliTime and restName, so setting text on one
   * pair leaves the other unchanged.
   */
  @NonNull
  public final AppCompatTextView tbDeliTime;

  @NonNull
  public final AppCompatTextView tbRestName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityRestaurantDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapse,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgFav,
      @NonNull AppCompatImageView imvRestaurant, @NonNull NestedScrollView nested,
      @NonNull AppCompatTextView restDeliTime, @NonNull AppCompatTextView restName,
      @NonNull TabLayout tab, @NonNull AppCompatTextView tbDeliTime,
      @NonNull AppCompatTextView tbRestName, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapse = collapse;
    this.imgBack = imgBack;
    this.imgFav = imgFav;
    this.imvRestaurant = imvRestaurant;
    this.nested = nested;
    this.restDeliTime = restDeliTime;
    this.restName = restName;
    this.tab = tab;
    this.tbDeliTime = tbDeliTime;
    this.tbRestName = tbRestName;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens only through the addView below, while
    // the parent still supplies layout parameters. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_restaurant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each typed local makes a view of the wrong class fail with ClassCastException at assignment.
    // Only a truly absent id takes the break path.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imv_restaurant;
      AppCompatImageView imvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (imvRestaurant == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.rest_deli_time;
      AppCompatTextView restDeliTime = ViewBindings.findChildViewById(rootView, id);
      if (restDeliTime == null) {
        break missingId;
      }

      id = R.id.rest_name;
      AppCompatTextView restName = ViewBindings.findChildViewById(rootView, id);
      if (restName == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tb_deli_time;
      AppCompatTextView tbDeliTime = ViewBindings.findChildViewById(rootView, id);
      if (tbDeliTime == null) {
        break missingId;
      }

      id = R.id.tb_rest_name;
      AppCompatTextView tbRestName = ViewBindings.findChildViewById(rootView, id);
      if (tbRestName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Constructed only when all thirteen lookups returned non-null; the CoordinatorLayout cast
      // runs last.
      return new ActivityRestaurantDetailBinding((CoordinatorLayout) rootView, appbar, collapse,
          imgBack, imgFav, imvRestaurant, nested, restDeliTime, restName, tab, tbDeliTime,
          tbRestName, toolbar, viewpager);
    }
    // id still holds the last id tried. Example: if only viewpager is absent, twelve lookups
    // succeed and the message names R.id.viewpager in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
