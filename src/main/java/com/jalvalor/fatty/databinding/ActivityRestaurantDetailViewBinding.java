/*
 * Inflates the restaurant detail view layout and exposes twenty-two of its views as final typed
 * fields. Among them are a food-menu list and tab row, item count and total text views, and a
 * Lottie animation view. Either inflate overload leads into bind, which looks each id up in the
 * order the fields are declared. The private constructor is reached only after all twenty-two
 * lookups return non-null, so the layout and this class must keep the same set of ids. Several ids
 * (collapse, rest_name, rest_deli_time, imv_restaurant, toolbar) also appear in the restaurant
 * detail binding. Each bind searches only under its own root, so the shared names do not collide.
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

public final class ActivityRestaurantDetailViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CoordinatorLayout, matching the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatTextView btnMoreInfo;

  /**
   * cartLottie is the only LottieAnimationView here. The field named lottie is a ConstraintLayout,
   * so animation calls must go through cartLottie.
   */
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

  /**
   * linearLayout3 and ll are both LinearLayout. bind checks only presence and class for each id,
   * not where the view sits in the layout.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout ll;

  /**
   * Typed ConstraintLayout, unlike ll. Code that casts it or builds layout parameters for its
   * children must use ConstraintLayout types.
   */
  @NonNull
  public final ConstraintLayout llViewCart;

  @NonNull
  public final ConstraintLayout lottie;

  @NonNull
  public final AppCompatTextView restDeliTime;

  @NonNull
  public final AppCompatTextView restName;

  /**
   * A ConstraintLayout, like constraintRestaurant, llViewCart and lottie. All four are looked up
   * by separate ids and are never substituted for each other.
   */
  @NonNull
  public final ConstraintLayout restUnavailable;

  @NonNull
  public final RecyclerView rvFoodMenu;

  @NonNull
  public final TabLayout tabFoodMenu;

  /**
   * Separate from restDeliTime and restName, so text set on one pair does not show in the other.
   */
  @NonNull
  public final AppCompatTextView tbDeliveryTime;

  @NonNull
  public final AppCompatTextView tbRestaurantName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This text view and tvItemTotalAmount hold whatever text callers set. The binding stores only
   * the view references, no count or amount values.
   */
  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvItemTotalAmount;

  private ActivityRestaurantDetailViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull AppCompatTextView btnMoreInfo,
      @NonNull LottieAnimationView cartLottie, @NonNull CollapsingToolbarLayout collapse,
      @NonNull ConstraintLayout constraintRestaurant, @NonNull AppCompatImageView imvBack,
      @NonNull ImageView imvFavourite, @NonNull AppCompatImageView imvRestaurant,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout llViewCart, @NonNull ConstraintLayout lottie,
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
    this.linearLayout3 = linearLayout3;
    this.ll = ll;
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestaurantDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned getRoot() is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView below is the only attachment path.
    // A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_restaurant_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The break leaves id set to the failing lookup. Each typed local also turns a view of the
    // wrong class into a ClassCastException at assignment, before its null check.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_more_info;
      AppCompatTextView btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.cart_lottie;
      // Requires the Lottie library's view class. A view of another type under cart_lottie fails
      // at this assignment rather than at the null check.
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

      id = R.id.imv_favourite;
      ImageView imvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imvFavourite == null) {
        break missingId;
      }

      id = R.id.imv_restaurant;
      AppCompatImageView imvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (imvRestaurant == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_viewCart;
      ConstraintLayout llViewCart = ViewBindings.findChildViewById(rootView, id);
      if (llViewCart == null) {
        break missingId;
      }

      // Despite its name this lookup expects a ConstraintLayout. A LottieAnimationView under the
      // lottie id would fail the assignment.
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

      id = R.id.restUnavailable;
      ConstraintLayout restUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (restUnavailable == null) {
        break missingId;
      }

      id = R.id.rv_food_menu;
      RecyclerView rvFoodMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodMenu == null) {
        break missingId;
      }

      id = R.id.tab_food_menu;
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

      // Reached only after all twenty-two views were found. The CoordinatorLayout cast comes last,
      // so a wrongly typed root is reported only when every child is present.
      return new ActivityRestaurantDetailViewBinding((CoordinatorLayout) rootView, appbarLayout,
          btnMoreInfo, cartLottie, collapse, constraintRestaurant, imvBack, imvFavourite,
          imvRestaurant, linearLayout3, ll, llViewCart, lottie, restDeliTime, restName,
          restUnavailable, rvFoodMenu, tabFoodMenu, tbDeliveryTime, tbRestaurantName, toolbar,
          tvItemCount, tvItemTotalAmount);
    }
    // Example: if the first fourteen ids resolve and restUnavailable is absent, id is
    // R.id.restUnavailable. The message names it in package:type/entry form, and the seven ids
    // from rv_food_menu onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
