/*
 * Binds the fragment_restaurant_food_menu layout, whose root is a CoordinatorLayout, and exposes
 * its one required child, an ExpandableLayout. inflate creates the tree, adds it to the parent
 * only when attachToParent is true, and delegates to bind. bind fails fast with the missing view's
 * resource name if that child cannot be found.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;
import com.skydoves.expandablelayout.ExpandableLayout;

public final class FragmentRestaurantFoodMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Must exist under the root; bind refuses to build a binding without it.
   */
  @NonNull
  public final ExpandableLayout expandableActiveFood;

  private FragmentRestaurantFoodMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExpandableLayout expandableActiveFood) {
    this.rootView = rootView;
    this.expandableActiveFood = expandableActiveFood;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantFoodMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantFoodMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_restaurant_food_menu, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantFoodMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There is a single lookup, so a break here always means expandable_active_food was not found
    // under the root.
    missingId: {
      id = R.id.expandable_active_food;
      ExpandableLayout expandableActiveFood = ViewBindings.findChildViewById(rootView, id);
      if (expandableActiveFood == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, unlike most of the sibling bindings, which cast to
      // ConstraintLayout.
      return new FragmentRestaurantFoodMenuBinding((CoordinatorLayout) rootView,
          expandableActiveFood);
    }
    // Converts the failed id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
