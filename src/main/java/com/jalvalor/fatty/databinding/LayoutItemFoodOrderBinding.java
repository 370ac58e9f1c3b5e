/*
 * Binds a food order card whose ConstraintLayout root holds fourteen required children: a track
 * button, an inner container, an image, a divider, three LinearLayout groups and seven text views.
 * Inflation always passes through bind, which walks the ids in field order, stops at the first
 * view not found and reports its resource name in a NullPointerException. On success the private
 * constructor stores each reference unchanged, so the binding reflects only the view tree it was
 * given and keeps no other state.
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
import com.jalvalor.fatty.R;

public final class LayoutItemFoodOrderBinding implements ViewBinding {
  /**
   * Private so that callers reach the root through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTrackFoodOrder;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imvRestaurantFood;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRestInto;

  @NonNull
  public final LinearLayout llRestLocate;

  @NonNull
  public final LinearLayout llTimePrice;

  @NonNull
  public final AppCompatTextView tvItems;

  @NonNull
  public final AppCompatTextView tvOrderDateTime;

  @NonNull
  public final AppCompatTextView tvOrderStatusName;

  @NonNull
  public final AppCompatTextView tvOrderid;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRestLocation;

  @NonNull
  public final AppCompatTextView tvRestaurantName;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument reaches it as null.
   */
  private LayoutItemFoodOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTrackFoodOrder, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView imvRestaurantFood, @NonNull View line,
      @NonNull LinearLayout llRestInto, @NonNull LinearLayout llRestLocate,
      @NonNull LinearLayout llTimePrice, @NonNull AppCompatTextView tvItems,
      @NonNull AppCompatTextView tvOrderDateTime, @NonNull AppCompatTextView tvOrderStatusName,
      @NonNull AppCompatTextView tvOrderid, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRestLocation, @NonNull AppCompatTextView tvRestaurantName) {
    this.rootView = rootView;
    this.btnTrackFoodOrder = btnTrackFoodOrder;
    this.container = container;
    this.imvRestaurantFood = imvRestaurantFood;
    this.line = line;
    this.llRestInto = llRestInto;
    this.llRestLocate = llRestLocate;
    this.llTimePrice = llTimePrice;
    this.tvItems = tvItems;
    this.tvOrderDateTime = tvOrderDateTime;
    this.tvOrderStatusName = tvOrderStatusName;
    this.tvOrderid = tvOrderid;
    this.tvPrice = tvPrice;
    this.tvRestLocation = tvRestLocation;
    this.tvRestaurantName = tvRestaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately returns the layout's own
    // root rather than the parent, which is the view bind must search; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item_food_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFoodOrderBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early through break when any lookup fails, leaving id set to that lookup's
    // id for the message below.
    missingId: {
      id = R.id.btnTrackFoodOrder;
      MaterialButton btnTrackFoodOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackFoodOrder == null) {
        break missingId;
      }

      // This id constant is read from the com.karumi.dexter R class instead of the app's R, so the
      // lookup matches whatever integer that class holds for container.
      id = com.karumi.dexter.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imv_restaurant_food;
      AppCompatImageView imvRestaurantFood = ViewBindings.findChildViewById(rootView, id);
      if (imvRestaurantFood == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup, since the field is typed only as View.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_rest_into;
      LinearLayout llRestInto = ViewBindings.findChildViewById(rootView, id);
      if (llRestInto == null) {
        break missingId;
      }

      id = R.id.ll_rest_locate;
      LinearLayout llRestLocate = ViewBindings.findChildViewById(rootView, id);
      if (llRestLocate == null) {
        break missingId;
      }

      id = R.id.ll_time_price;
      LinearLayout llTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (llTimePrice == null) {
        break missingId;
      }

      id = R.id.tv_items;
      AppCompatTextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_order_date_time;
      AppCompatTextView tvOrderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status_name;
      AppCompatTextView tvOrderStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusName == null) {
        break missingId;
      }

      id = R.id.tv_orderid;
      AppCompatTextView tvOrderid = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderid == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rest_location;
      AppCompatTextView tvRestLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRestLocation == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name;
      AppCompatTextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; another root type throws
      // ClassCastException after all fourteen lookups have already run.
      return new LayoutItemFoodOrderBinding((ConstraintLayout) rootView, btnTrackFoodOrder,
          container, imvRestaurantFood, line, llRestInto, llRestLocate, llTimePrice, tvItems,
          tvOrderDateTime, tvOrderStatusName, tvOrderid, tvPrice, tvRestLocation, tvRestaurantName);
    }
    // Example: if tv_price is absent, the first eleven lookups succeed, id equals R.id.tv_price,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
