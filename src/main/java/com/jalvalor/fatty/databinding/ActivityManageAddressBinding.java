/*
 * Binds the address-management layout by inflating activity_manage_address or by taking an
 * existing root, then resolves eight descendant views by id into final fields. bind checks them in
 * a fixed order and throws on the first absent one, naming it, so a returned binding has no null
 * field. The root must be a ConstraintLayout; the list, its refresh container and the back image
 * are handed out as they are for the caller to set up.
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

public final class ActivityManageAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * btnAddAddress is a ConstraintLayout rather than a Button, so click handling has to be attached
   * to this container view.
   */
  @NonNull
  public final ConstraintLayout btnAddAddress;

  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView rvCustomerLocation;

  /**
   * The RecyclerView and this SwipeRefreshLayout are looked up separately; bind does not check how
   * they are nested.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshAddress;

  @NonNull
  public final ImageView tbManageAddressBack;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  private ActivityManageAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout btnAddAddress,
      @NonNull ConstraintLayout conBg, @NonNull ConstraintLayout constraint,
      @NonNull RecyclerView rvCustomerLocation, @NonNull SwipeRefreshLayout swipeRefreshAddress,
      @NonNull ImageView tbManageAddressBack, @NonNull AppCompatTextView tvTitleLb) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnAddAddress = btnAddAddress;
    this.conBg = conBg;
    this.constraint = constraint;
    this.rvCustomerLocation = rvCustomerLocation;
    this.swipeRefreshAddress = swipeRefreshAddress;
    this.tbManageAddressBack = tbManageAddressBack;
    this.tvTitleLb = tvTitleLb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back; parent, when non-null, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_manage_address, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnAddAddress;
      ConstraintLayout btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.con_bg;
      ConstraintLayout conBg = ViewBindings.findChildViewById(rootView, id);
      if (conBg == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.rvCustomerLocation;
      // Like every lookup, this searches below rootView and casts to the declared type, so a view
      // with this id but another class throws ClassCastException instead of the missing-view
      // error.
      RecyclerView rvCustomerLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerLocation == null) {
        break missingId;
      }

      id = R.id.swipeRefreshAddress;
      SwipeRefreshLayout swipeRefreshAddress = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshAddress == null) {
        break missingId;
      }

      id = R.id.tbManageAddressBack;
      ImageView tbManageAddressBack = ViewBindings.findChildViewById(rootView, id);
      if (tbManageAddressBack == null) {
        break missingId;
      }

      id = R.id.tv_title_lb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ActivityManageAddressBinding((ConstraintLayout) rootView, appCompatTextView,
          btnAddAddress, conBg, constraint, rvCustomerLocation, swipeRefreshAddress,
          tbManageAddressBack, tvTitleLb);
    }
    // id is the lookup that failed, expanded to package:id/entry; for example, a missing con_bg
    // gives a name ending in id/con_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
