/*
 * Wraps the activity_category_see_more layout in a holder with a ConstraintLayout root and six
 * public child fields. The fields are the included connection/no-data layout as a nested binding,
 * a constraint layout, a list inside a swipe-refresh container, a back image and a title text.
 * Both inflate methods end in bind, which checks the children in order and throws on the first one
 * missing. bind is the only path to the private constructor, so no field of a returned instance is
 * null.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class ActivityCategorySeeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding for an included layout, not a view. Its children come from
   * LayoutConnectionNoDataBinding.
   */
  @NonNull
  public final LayoutConnectionNoDataBinding connectionViewPod;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView rvFoodCategorySeeMore;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCategory;

  @NonNull
  public final ImageView tbTPBack;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  private ActivityCategorySeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutConnectionNoDataBinding connectionViewPod,
      @NonNull ConstraintLayout constraint, @NonNull RecyclerView rvFoodCategorySeeMore,
      @NonNull SwipeRefreshLayout swipeRefreshCategory, @NonNull ImageView tbTPBack,
      @NonNull AppCompatTextView tvTitleLb) {
    this.rootView = rootView;
    this.connectionViewPod = connectionViewPod;
    this.constraint = constraint;
    this.rvFoodCategorySeeMore = rvFoodCategorySeeMore;
    this.swipeRefreshCategory = swipeRefreshCategory;
    this.tbTPBack = tbTPBack;
    this.tvTitleLb = tvTitleLb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it by the explicit addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySeeMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view. The
    // include is checked first here, which means its failure hides any later missing ids.
    missingId: {
      id = R.id.connectionViewPod;
      View connectionViewPod = ViewBindings.findChildViewById(rootView, id);
      if (connectionViewPod == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw its own
      // missing-view error.
      LayoutConnectionNoDataBinding binding_connectionViewPod = LayoutConnectionNoDataBinding.bind(connectionViewPod);

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.rvFoodCategorySeeMore;
      RecyclerView rvFoodCategorySeeMore = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodCategorySeeMore == null) {
        break missingId;
      }

      id = R.id.swipeRefreshCategory;
      SwipeRefreshLayout swipeRefreshCategory = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCategory == null) {
        break missingId;
      }

      id = R.id.tbTPBack;
      ImageView tbTPBack = ViewBindings.findChildViewById(rootView, id);
      if (tbTPBack == null) {
        break missingId;
      }

      id = R.id.tv_title_lb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException if bind was given any
      // other view type.
      return new ActivityCategorySeeMoreBinding((ConstraintLayout) rootView, binding_connectionViewPod,
          constraint, rvFoodCategorySeeMore, swipeRefreshCategory, tbTPBack, tvTitleLb);
    }
    // getResourceName maps the int id to its package:type/entry name, which is used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
