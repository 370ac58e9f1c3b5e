/*
 * Binds the views of the layout_item_extra_cover_cost layout to one object whose root is a
 * ConstraintLayout: a nested ConstraintLayout, an image view and a text view. inflate builds the
 * layout and passes its root to bind. bind checks the three ids in order and returns the object
 * only when all are found; otherwise it throws with the missing id's name.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemExtraCoverCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root, not the root itself, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardExtraCover;

  @NonNull
  public final AppCompatImageView imvExtraPics;

  @NonNull
  public final AppCompatTextView tvExtraCost;

  /**
   * Private, so any instance of this class always has its three views and root set.
   */
  private LayoutItemExtraCoverCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardExtraCover, @NonNull AppCompatImageView imvExtraPics,
      @NonNull AppCompatTextView tvExtraCost) {
    this.rootView = rootView;
    this.cardExtraCover = cardExtraCover;
    this.imvExtraPics = imvExtraPics;
    this.tvExtraCost = tvExtraCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemExtraCoverCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExtraCoverCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent but never attaches. The branch below does that and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_extra_cover_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExtraCoverCostBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.card_extra_cover;
      ConstraintLayout cardExtraCover = ViewBindings.findChildViewById(rootView, id);
      if (cardExtraCover == null) {
        break missingId;
      }

      id = R.id.imv_extra_pics;
      AppCompatImageView imvExtraPics = ViewBindings.findChildViewById(rootView, id);
      if (imvExtraPics == null) {
        break missingId;
      }

      id = R.id.tv_extra_cost;
      AppCompatTextView tvExtraCost = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCost == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutItemExtraCoverCostBinding((ConstraintLayout) rootView, cardExtraCover,
          imvExtraPics, tvExtraCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
