/*
 * Gives typed access to the two children of the layout_item_non_required_recycler layout, a
 * RecyclerView and a text view, on a ConstraintLayout root. inflate builds the tree and hands it
 * to bind, and bind returns a binding only when both children are found.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemNonRequiredRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNonRequire;

  @NonNull
  public final AppCompatTextView tvNonRequireTitle;

  private LayoutItemNonRequiredRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNonRequire, @NonNull AppCompatTextView tvNonRequireTitle) {
    this.rootView = rootView;
    this.rvNonRequire = rvNonRequire;
    this.tvNonRequireTitle = tvNonRequireTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNonRequiredRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNonRequiredRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the new root; attaching, if requested, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_non_required_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNonRequiredRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_non_require first, then tv_non_require_title; the first null breaks out with
    // id still set to that view's ID.
    missingId: {
      id = R.id.rv_non_require;
      RecyclerView rvNonRequire = ViewBindings.findChildViewById(rootView, R.id.rv_non_require);
      if (rvNonRequire == null) {
        break missingId;
      }

      id = R.id.tv_non_require_title;
      AppCompatTextView tvNonRequireTitle = ViewBindings.findChildViewById(rootView, R.id.tv_non_require_title);
      if (tvNonRequireTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new LayoutItemNonRequiredRecyclerBinding((ConstraintLayout) rootView, rvNonRequire,
          tvNonRequireTitle);
    }
    // Example: if the RecyclerView is present but the title is not, id equals
    // R.id.tv_non_require_title, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
