/*
 * Binds a LinearLayout-rooted section holding a name label, a toggle icon, a nested RecyclerView
 * and an ExpandableTextView. Callers get an instance from inflate, which always goes through bind,
 * or from bind on a view they already hold; bind checks four ids in turn and throws on the first
 * one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import com.jalvalor.fatty.R;

public final class LayoutItemFoodMenuByRestaurantViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView expName;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final RecyclerView rvActiveOrder;

  @NonNull
  public final ExpandableTextView tv;

  private LayoutItemFoodMenuByRestaurantViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView expName, @NonNull AppCompatImageView ivToggle,
      @NonNull RecyclerView rvActiveOrder, @NonNull ExpandableTextView tv) {
    this.rootView = rootView;
    this.expName = expName;
    this.ivToggle = ivToggle;
    this.rvActiveOrder = rvActiveOrder;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFoodMenuByRestaurantViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is neither attached nor given
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFoodMenuByRestaurantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_food_menu_by_restaurant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFoodMenuByRestaurantViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run expName, ivToggle, rvActiveOrder, tv; if rvActiveOrder is missing, the first two
    // succeed, id stays at R.id.rvActiveOrder and control jumps to the throw below.
    missingId: {
      id = R.id.expName;
      AppCompatTextView expName = ViewBindings.findChildViewById(rootView, id);
      if (expName == null) {
        break missingId;
      }

      id = R.id.ivToggle;
      AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.rvActiveOrder;
      RecyclerView rvActiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveOrder == null) {
        break missingId;
      }

      id = R.id.tv;
      ExpandableTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reaching this return means all four lookups gave non-null views, which upholds the
      // @NonNull fields; the cast requires a LinearLayout root.
      return new LayoutItemFoodMenuByRestaurantViewBinding((LinearLayout) rootView, expName,
          ivToggle, rvActiveOrder, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to the view's
    // resources, and that exception replaces this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
