/*
 * Binds the empty-state layout, whose root is an EmptyViewPod, to typed fields for its button,
 * image and message. inflate creates the tree and passes the root to bind. bind finds the three
 * children in order and returns an immutable holder, or throws naming the first missing id.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;
import com.jalvalor.fatty.utils.viewpod.EmptyViewPod;

public final class LayoutEmptyViewBinding implements ViewBinding {
  /**
   * Typed as EmptyViewPod, so getRoot hands callers that class directly, with no cast.
   */
  @NonNull
  private final EmptyViewPod rootView;

  @NonNull
  public final AppCompatButton emptyBtn;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyMessage;

  private LayoutEmptyViewBinding(@NonNull EmptyViewPod rootView, @NonNull AppCompatButton emptyBtn,
      @NonNull AppCompatImageView emptyImage, @NonNull AppCompatTextView emptyMessage) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public EmptyViewPod getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching, so bind gets the layout
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.emptyBtn;
      AppCompatButton emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a root that is not an EmptyViewPod throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutEmptyViewBinding((EmptyViewPod) rootView, emptyBtn, emptyImage, emptyMessage);
    }
    // If only emptyMessage is missing, the two earlier checks have passed and id still holds
    // R.id.emptyMessage from the last assignment, so the message names emptyMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
