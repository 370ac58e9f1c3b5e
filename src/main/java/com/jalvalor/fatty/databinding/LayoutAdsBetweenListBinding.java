/*
 * Binds the layout_ads_between_list layout, a CardView root holding one required
 * AppCompatImageView, iv_slide. inflate creates the tree, optionally attaches it to a parent, and
 * passes it to bind. bind returns the binding only if iv_slide is found under the root; otherwise
 * it throws with that id's resource name.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutAdsBetweenListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The single required child; bind cannot return a binding without it.
   */
  @NonNull
  public final AppCompatImageView ivSlide;

  private LayoutAdsBetweenListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivSlide) {
    this.rootView = rootView;
    this.ivSlide = ivSlide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsBetweenListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot, for example as a list item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsBetweenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the view is added, if at all, just below.
    View root = inflater.inflate(R.layout.layout_ads_between_list, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsBetweenListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one lookup, any break here means iv_slide was not found.
    missingId: {
      id = R.id.iv_slide;
      AppCompatImageView ivSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivSlide == null) {
        break missingId;
      }

      // The cast requires a CardView root; another type throws ClassCastException.
      return new LayoutAdsBetweenListBinding((CardView) rootView, ivSlide);
    }
    // Builds a readable resource name from id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
