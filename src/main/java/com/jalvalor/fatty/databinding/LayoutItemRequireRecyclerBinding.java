/*
 * Wraps the layout_item_require_recycler layout: a ConstraintLayout root holding a RecyclerView
 * and a title text view. inflate produces the tree and hands it to bind. bind checks the list
 * first, then the title, and builds the holder only when both lookups succeed; otherwise it
 * reports the missing ID in a NullPointerException.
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

public final class LayoutItemRequireRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRequired;

  @NonNull
  public final AppCompatTextView tvRequireTitle;

  private LayoutItemRequireRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRequired, @NonNull AppCompatTextView tvRequireTitle) {
    this.rootView = rootView;
    this.rvRequired = rvRequired;
    this.tvRequireTitle = tvRequireTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRequireRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRequireRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned directly instead of the parent, because attachment is done
    // separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_require_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRequireRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_required;
      // A view carrying rv_required that is not a RecyclerView fails the implicit cast on this
      // assignment with ClassCastException, not with the missing-ID exception.
      RecyclerView rvRequired = ViewBindings.findChildViewById(rootView, id);
      if (rvRequired == null) {
        break missingId;
      }

      id = R.id.tv_require_title;
      // Reaching this point means rv_required resolved; a null here leaves id as tv_require_title
      // for the message below.
      AppCompatTextView tvRequireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireTitle == null) {
        break missingId;
      }

      return new LayoutItemRequireRecyclerBinding((ConstraintLayout) rootView, rvRequired,
          tvRequireTitle);
    }
    // Only a break reaches this line, so id always names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
