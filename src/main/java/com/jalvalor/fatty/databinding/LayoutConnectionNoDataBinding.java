/*
 * Binds the connection-error layout, whose root is a ConnectionErrorViewPod, to typed fields for
 * its retry button, guideline, error image, message and title. inflate creates the tree and passes
 * its root to bind. bind resolves the five children in the order written and returns an immutable
 * holder, or throws naming the first id it cannot find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;
import com.jalvalor.fatty.utils.viewpod.ConnectionErrorViewPod;

public final class LayoutConnectionNoDataBinding implements ViewBinding {
  /**
   * Typed as ConnectionErrorViewPod, so getRoot returns that class and callers can use its methods
   * without casting.
   */
  @NonNull
  private final ConnectionErrorViewPod rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final Guideline guideOne;

  @NonNull
  public final AppCompatImageView imvError;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  private LayoutConnectionNoDataBinding(@NonNull ConnectionErrorViewPod rootView,
      @NonNull AppCompatButton btnTryAgain, @NonNull Guideline guideOne,
      @NonNull AppCompatImageView imvError, @NonNull AppCompatTextView tvErrorMessage,
      @NonNull AppCompatTextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.guideOne = guideOne;
    this.imvError = imvError;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConnectionErrorViewPod getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from that
    // parent while still returning the layout root for bind. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_connection_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionNoDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_try_again;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.guide_one;
      Guideline guideOne = ViewBindings.findChildViewById(rootView, id);
      if (guideOne == null) {
        break missingId;
      }

      id = R.id.imv_error;
      AppCompatImageView imvError = ViewBindings.findChildViewById(rootView, id);
      if (imvError == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      AppCompatTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutConnectionNoDataBinding((ConnectionErrorViewPod) rootView, btnTryAgain,
          guideOne, imvError, tvErrorMessage, tvErrorTitle);
    }
    // If btn_try_again is absent, id still holds R.id.btn_try_again, and the exception text ends
    // with that resource's full name, such as "com.jalvalor.fatty:id/btn_try_again".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
