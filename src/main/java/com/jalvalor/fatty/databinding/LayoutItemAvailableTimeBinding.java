/*
 * Binds the two text views of the layout_item_available_time layout to one object. inflate builds
 * the view tree from that layout and hands its root to bind. bind finds tv_day and then
 * tv_time_open_close under that root and wraps them together with the root, or throws if either is
 * absent.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutItemAvailableTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvTimeOpenClose;

  /**
   * Private, so instances come only from bind, and only after both lookups have returned non-null
   * views.
   */
  private LayoutItemAvailableTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvTimeOpenClose) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvTimeOpenClose = tvTimeOpenClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAvailableTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params, so the root's own size
    // attributes are not applied until a parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAvailableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the parent shape the root's layout params, and
    // the attaching happens below only when asked. In that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_available_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAvailableTimeBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time_open_close;
      AppCompatTextView tvTimeOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOpenClose == null) {
        break missingId;
      }

      return new LayoutItemAvailableTimeBinding((LinearLayout) rootView, tvDay, tvTimeOpenClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
