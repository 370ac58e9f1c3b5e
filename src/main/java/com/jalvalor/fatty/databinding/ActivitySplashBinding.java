/*
 * Gives typed access to the views of the activity_splash layout: a RelativeLayout, an image view,
 * a text view and the ConstraintLayout root. Both inflate overloads inflate the layout and pass
 * its root to bind, which finds each required child by id and builds the binding. bind also works
 * on a view that was already inflated from that layout.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnSkip;

  @NonNull
  public final AppCompatImageView imvSplash;

  /**
   * bind fills this by casting the root view itself rather than by an id lookup, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvSkip;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnSkip, @NonNull AppCompatImageView imvSplash,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.imvSplash = imvSplash;
    this.rootContent = rootContent;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; the addView below does that
    // instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view, and the lines
    // after the block name that view in the exception.
    missingId: {
      id = R.id.btnSkip;
      RelativeLayout btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.imvSplash;
      AppCompatImageView imvSplash = ViewBindings.findChildViewById(rootView, id);
      if (imvSplash == null) {
        break missingId;
      }

      // This cast runs before tv_skip is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if tv_skip is also absent.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, btnSkip, imvSplash,
          rootContent, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
