/*
 * Gives typed access to the twenty views of the activity_test layout under a CoordinatorLayout
 * root: an app bar, a collapsing toolbar and a toolbar, seven text views, three image views, three
 * constraint containers, a LinearLayout, a TabLayout, a RecyclerView and a Lottie animation view.
 * inflate inflates the layout and passes its root to bind, which looks the views up in a fixed
 * order and stops at the first one that is absent. The resulting object holds only final
 * references, so it reflects the views that existed when bind ran.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalvalor.fatty.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * This is held privately and exposed through getRoot(); bind fills it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatTextView btnMoreInfo;

  @NonNull
  public final LottieAnimationView cartLottie;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final ConstraintLayout constraintRestaurant;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final ImageView imvFavourite;

  @NonNull
  public final AppCompatImageView imvRestaurant;

  @NonNull
  public final LinearLayout llViewCart;

  /**
   * This field is declared as a ConstraintLayout, so only container methods are available on it;
   * the Lottie animation view is cartLottie.
   */
  @NonNull
  public final ConstraintLayout lottie;

  @NonNull
  public final AppCompatTextView restDeliTime;

  @NonNull
  public final AppCompatTextView restName;

  @NonNull
  public final ConstraintLayout restUnavailable;

  @NonNull
  public final RecyclerView rvFoodMenu;

  @NonNull
  public final TabLayout tabFoodMenu;

  @NonNull
  public final AppCompatTextView tbDeliveryTime;

  @NonNull
  public final AppCompatTextView tbRestaurantName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvItemTotalAmount;

  /**
   * The constructor is private, so instances come only from bind. The argument order matches the
   * field order and the lookup order in bind, and because many parameters share the
   * AppCompatTextView type, swapping two of them would still compile.
   */
  private ActivityTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull AppCompatTextView btnMoreInfo,
      @NonNull LottieAnimationView cartLottie, @NonNull CollapsingToolbarLayout collapse,
      @NonNull ConstraintLayout constraintRestaurant, @NonNull AppCompatImageView imvBack,
      @NonNull ImageView imvFavourite, @NonNull AppCompatImageView imvRestaurant,
      @NonNull LinearLayout llViewCart, @NonNull ConstraintLayout lottie,
      @NonNull AppCompatTextView restDeliTime, @NonNull AppCompatTextView restName,
      @NonNull ConstraintLayout restUnavailable, @NonNull RecyclerView rvFoodMenu,
      @NonNull TabLayout tabFoodMenu, @NonNull AppCompatTextView tbDeliveryTime,
      @NonNull AppCompatTextView tbRestaurantName, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvItemCount, @NonNull AppCompatTextView tvItemTotalAmount) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnMoreInfo = btnMoreInfo;
    this.cartLottie = cartLottie;
    this.collapse = collapse;
    this.constraintRestaurant = constraintRestaurant;
    this.imvBack = imvBack;
    this.imvFavourite = imvFavourite;
    this.imvRestaurant = imvRestaurant;
    this.llViewCart = llViewCart;
    this.lottie = lottie;
    this.restDeliTime = restDeliTime;
    this.restName = restName;
    this.restUnavailable = restUnavailable;
    this.rvFoodMenu = rvFoodMenu;
    this.tabFoodMenu = tabFoodMenu;
    this.tbDeliveryTime = tbDeliveryTime;
    this.tbRestaurantName = tbRestaurantName;
    this.toolbar = toolbar;
    this.tvItemCount = tvItemCount;
    this.tvItemTotalAmount = tvItemTotalAmount;
  }

  /**
   * Returns the CoordinatorLayout type directly, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the optional addView below decides
    // attachment; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // All twenty lookups follow one pattern: set id, search the children of rootView, and break
    // out on null. The order only decides which view is reported when several are absent, since
    // the first one in this order wins.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btnMoreInfo;
      AppCompatTextView btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.cart_lottie;
      // The generic lookup's result is cast to LottieAnimationView at this assignment, so a layout
      // element of a different class with this id throws ClassCastException.
      LottieAnimationView cartLottie = ViewBindings.findChildViewById(rootView, id);
      if (cartLottie == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.constraint_restaurant;
      ConstraintLayout constraintRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (constraintRestaurant == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvFavourite;
      ImageView imvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imvFavourite == null) {
        break missingId;
      }

      id = R.id.imv_restaurant;
      AppCompatImageView imvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (imvRestaurant == null) {
        break missingId;
      }

      id = R.id.ll_view_cart;
      LinearLayout llViewCart = ViewBindings.findChildViewById(rootView, id);
      if (llViewCart == null) {
        break missingId;
      }

      id = R.id.lottie;
      ConstraintLayout lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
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

      id = R.id.rest_unavailable;
      ConstraintLayout restUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (restUnavailable == null) {
        break missingId;
      }

      id = R.id.rv_food_menu;
      // The RecyclerView, TabLayout and Toolbar are only located here; bind configures none of
      // them.
      RecyclerView rvFoodMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodMenu == null) {
        break missingId;
      }

      id = R.id.tabFoodMenu;
      TabLayout tabFoodMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabFoodMenu == null) {
        break missingId;
      }

      id = R.id.tb_delivery_time;
      AppCompatTextView tbDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tbDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tb_restaurant_name;
      AppCompatTextView tbRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tbRestaurantName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar; a platform Toolbar
      // with this id in the layout would fail the cast here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      AppCompatTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_total_amount;
      AppCompatTextView tvItemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotalAmount == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all lookups succeed, so a root of another
      // type throws ClassCastException only once every child has been found.
      return new ActivityTestBinding((CoordinatorLayout) rootView, appbarLayout, btnMoreInfo,
          cartLottie, collapse, constraintRestaurant, imvBack, imvFavourite, imvRestaurant,
          llViewCart, lottie, restDeliTime, restName, restUnavailable, rvFoodMenu, tabFoodMenu,
          tbDeliveryTime, tbRestaurantName, toolbar, tvItemCount, tvItemTotalAmount);
    }
    // This is reached only through a break, with id still holding the failed lookup;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
