/*
 * Holds the single expandable menu section of a LinearLayout-rooted layout, built either by
 * inflating the layout or by binding an existing view, in both cases checking its one required
 * ExpandableLayout child.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;
import com.skydoves.expandablelayout.ExpandableLayout;

public final class LayoutItemFoodMenuByRestaurantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandableFoodMenu;

  private LayoutItemFoodMenuByRestaurantBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableFoodMenu) {
    this.rootView = rootView;
    this.expandableFoodMenu = expandableFoodMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFoodMenuByRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFoodMenuByRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets LayoutParams suited to it; attaching, when asked
    // for, is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_food_menu_by_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFoodMenuByRestaurantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandableFoodMenu;
      // findChildViewById searches below the root, so the root element itself cannot satisfy this
      // id; a miss leaves id set for the error message.
      ExpandableLayout expandableFoodMenu = ViewBindings.findChildViewById(rootView, id);
      if (expandableFoodMenu == null) {
        break missingId;
      }

      return new LayoutItemFoodMenuByRestaurantBinding((LinearLayout) rootView,
          expandableFoodMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
