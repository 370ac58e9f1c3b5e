/*
 * Turns the help-center layout into a holder of five typed child views plus its ConstraintLayout
 * root. inflate builds the tree, optionally attaches it to a parent, and then calls bind. bind
 * looks up each required ID under the root in a fixed order. It returns the holder only when none
 * is missing and otherwise throws with the name of the first missing ID.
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

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView rvHelpCenter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHelp;

  @NonNull
  public final ImageView tbHelpBack;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  /**
   * Reachable only from bind, so every field is known to be non-null when an instance exists.
   */
  private ActivityHelpCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull RecyclerView rvHelpCenter,
      @NonNull SwipeRefreshLayout swipeRefreshHelp, @NonNull ImageView tbHelpBack,
      @NonNull AppCompatTextView tvTitleLb) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.rvHelpCenter = rvHelpCenter;
    this.swipeRefreshHelp = swipeRefreshHelp;
    this.tbHelpBack = tbHelpBack;
    this.tvTitleLb = tvTitleLb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root carries no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    // addView is the only attachment, because the inflater was told not to attach. A true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // This ID belongs to the ConstraintLayout library's R class rather than the app's R, so the
      // layout must use that library's constraint id.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.rvHelpCenter;
      RecyclerView rvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpCenter == null) {
        break missingId;
      }

      id = R.id.swipeRefreshHelp;
      // Failure order matters. If swipeRefreshHelp and tvTitleLb were both missing, only
      // swipeRefreshHelp would be named.
      SwipeRefreshLayout swipeRefreshHelp = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHelp == null) {
        break missingId;
      }

      id = R.id.tbHelpBack;
      ImageView tbHelpBack = ViewBindings.findChildViewById(rootView, id);
      if (tbHelpBack == null) {
        break missingId;
      }

      id = R.id.tvTitleLb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that exact root type in the layout. Otherwise
      // ClassCastException is thrown here.
      return new ActivityHelpCenterBinding((ConstraintLayout) rootView, constraint, rvHelpCenter,
          swipeRefreshHelp, tbHelpBack, tvTitleLb);
    }
    // Reports the first missing ID by its full resource name, for example
    // "com.jalvalor.fatty:id/tbHelpBack".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException instead if the resources do not know the
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
