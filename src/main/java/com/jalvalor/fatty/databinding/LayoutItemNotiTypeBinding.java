/*
 * Binds the layout_item_noti_type layout: a radio button and a text label inside a
 * ConstraintLayout that is also the tree's top view. inflate creates the tree and passes it to
 * bind. bind resolves both children by ID and throws NullPointerException naming the first one
 * that is absent.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.jalvalor.fatty.R;

public final class LayoutItemNotiTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets both from one cast; it gives the top
   * view a named handle.
   */
  @NonNull
  public final ConstraintLayout containerNotiType;

  @NonNull
  public final MaterialRadioButton radioNoti;

  @NonNull
  public final AppCompatTextView tvNotiTypeName;

  private LayoutItemNotiTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerNotiType, @NonNull MaterialRadioButton radioNoti,
      @NonNull AppCompatTextView tvNotiTypeName) {
    this.rootView = rootView;
    this.containerNotiType = containerNotiType;
    this.radioNoti = radioNoti;
    this.tvNotiTypeName = tvNotiTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNotiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNotiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the addView below does it only when
    // asked.
    View root = inflater.inflate(R.layout.layout_item_noti_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNotiTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView itself rather than looked up, since findChildViewById looks only among
      // rootView's children. This step cannot break, so id is not set here.
      ConstraintLayout containerNotiType = (ConstraintLayout) rootView;

      id = R.id.radio_noti;
      MaterialRadioButton radioNoti = ViewBindings.findChildViewById(rootView, R.id.radio_noti);
      if (radioNoti == null) {
        break missingId;
      }

      id = R.id.tv_noti_type_name;
      AppCompatTextView tvNotiTypeName = ViewBindings.findChildViewById(rootView, R.id.tv_noti_type_name);
      if (tvNotiTypeName == null) {
        break missingId;
      }

      return new LayoutItemNotiTypeBinding((ConstraintLayout) rootView, containerNotiType,
          radioNoti, tvNotiTypeName);
    }
    // Example: with radio_noti found but tv_noti_type_name missing, id holds
    // R.id.tv_noti_type_name and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
