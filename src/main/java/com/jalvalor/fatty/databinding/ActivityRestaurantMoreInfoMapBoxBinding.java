/*
 * Binds the activity_restaurant_more_info_map_box layout to typed fields. It covers the same views
 * as the plain restaurant-info layout plus a Mapbox MapView. Both inflate overloads create the
 * view tree and pass it to bind. bind looks up eleven views by id in a fixed order and builds an
 * instance only if all are present; otherwise it throws with the name of the first absent id. The
 * instance keeps nothing but final view references and the root returned by getRoot.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mapbox.mapboxsdk.maps.MapView;
import com.jalvalor.fatty.R;

public final class ActivityRestaurantMoreInfoMapBoxBinding implements ViewBinding {
  /**
   * This is the root view given to bind, cast to CoordinatorLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imvRestaurant;

  /**
   * This class only stores the MapView reference and calls none of its methods, so any lifecycle
   * handling the map needs falls to the code that owns this binding.
   */
  @NonNull
  public final MapView mapBoxMap;

  @NonNull
  public final RecyclerView rvAvailableTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAvailableTime;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvRestaurantName;

  @NonNull
  public final AppCompatTextView tvRestaurantNameTitle;

  /**
   * The constructor is reachable only through bind, which is what guarantees that none of the
   * eleven views is null.
   */
  private ActivityRestaurantMoreInfoMapBoxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapse,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imvRestaurant,
      @NonNull MapView mapBoxMap, @NonNull RecyclerView rvAvailableTime, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAvailableTime, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvRestaurantName,
      @NonNull AppCompatTextView tvRestaurantNameTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapse = collapse;
    this.imgBack = imgBack;
    this.imvRestaurant = imvRestaurant;
    this.mapBoxMap = mapBoxMap;
    this.rvAvailableTime = rvAvailableTime;
    this.toolbar = toolbar;
    this.tvAvailableTime = tvAvailableTime;
    this.tvLocation = tvLocation;
    this.tvRestaurantName = tvRestaurantName;
    this.tvRestaurantNameTitle = tvRestaurantNameTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the caller must place getRoot() itself, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityRestaurantMoreInfoMapBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets LayoutInflater build suitable layout params, because attaching is
   * disabled at that call. If attachToParent is true, addView does the attaching afterwards, so
   * the parent must then be non-null or addView throws.
   */
  @NonNull
  public static ActivityRestaurantMoreInfoMapBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_restaurant_more_info_map_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: each id is searched among its descendants, and the final
   * cast requires a CoordinatorLayout. If the root is some other type with every view present, the
   * cast throws ClassCastException.
   */
  @NonNull
  public static ActivityRestaurantMoreInfoMapBoxBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The order of the checks decides which id is reported. For example, if appbar, collapse,
    // imgBack and imvRestaurant are found but mapBoxMap is not, id is R.id.mapBoxMap when the
    // block exits and the six later lookups are skipped.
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

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imvRestaurant;
      AppCompatImageView imvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (imvRestaurant == null) {
        break missingId;
      }

      // The field name matches the XML id mapBoxMap exactly; renaming the view in the layout means
      // changing this constant.
      id = R.id.mapBoxMap;
      MapView mapBoxMap = ViewBindings.findChildViewById(rootView, id);
      if (mapBoxMap == null) {
        break missingId;
      }

      id = R.id.rvAvailableTime;
      RecyclerView rvAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The XML id uses underscores (tv_available_time) while the field uses camel case, so the
      // two names differ on purpose.
      id = R.id.tv_available_time;
      AppCompatTextView tvAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      AppCompatTextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tvRestaurantNameTitle;
      AppCompatTextView tvRestaurantNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantNameTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so an absent view is always reported before
      // the root cast is tried.
      return new ActivityRestaurantMoreInfoMapBoxBinding((CoordinatorLayout) rootView, appbar,
          collapse, imgBack, imvRestaurant, mapBoxMap, rvAvailableTime, toolbar, tvAvailableTime,
          tvLocation, tvRestaurantName, tvRestaurantNameTitle);
    }
    // The id still holds the constant that failed; getResourceName turns it into the
    // package:type/entry name, so the message ends in, for example, id/mapBoxMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
