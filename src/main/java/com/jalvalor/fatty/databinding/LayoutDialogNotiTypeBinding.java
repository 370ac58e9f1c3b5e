/*
 * Binds the notification-type dialog layout, a ConstraintLayout holding one RecyclerView, to typed
 * fields. inflate builds the tree, and bind resolves the list or throws naming its id.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class LayoutDialogNotiTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a built binding, because bind throws before construction when rvNotitype is
   * absent.
   */
  @NonNull
  public final RecyclerView rvNotitype;

  private LayoutDialogNotiTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNotitype) {
    this.rootView = rootView;
    this.rvNotitype = rvNotitype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNotiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNotiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but without attaching, so bind receives the
    // layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_noti_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNotiTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rvNotitype;
      // This is the only required child, so a missing rvNotitype is the only way to reach the
      // throw.
      RecyclerView rvNotitype = ViewBindings.findChildViewById(rootView, id);
      if (rvNotitype == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the list has
      // already been found.
      return new LayoutDialogNotiTypeBinding((ConstraintLayout) rootView, rvNotitype);
    }
    // id can only be R.id.rvNotitype at this point, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
