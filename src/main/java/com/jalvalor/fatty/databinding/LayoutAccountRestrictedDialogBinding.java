/*
 * Binds the layout_account_restricted_dialog view tree, rooted at a MaterialCardView, and exposes
 * four AppCompatTextView children. Two of them, btn_cancel and btn_contact, are text views rather
 * than buttons, so callers attach click handling to text views. inflate builds the tree and hands
 * it to bind, which resolves all four ids in order. bind throws on the first one it cannot find.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;

public final class LayoutAccountRestrictedDialogBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so the layout's top element must be one.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as AppCompatTextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnContact;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutAccountRestrictedDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnContact,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContact = btnContact;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountRestrictedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so a dialog can take getRoot as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountRestrictedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is decided separately below.
    View root = inflater.inflate(R.layout.layout_account_restricted_dialog, parent, false);
    // A true flag with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountRestrictedDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is btn_cancel, btn_contact, tv_desc, tv_title. For example, if tv_desc is missing,
    // tv_title is never searched and the exception names tv_desc.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      AppCompatTextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children are non-null here, so the binding is only ever built complete.
      return new LayoutAccountRestrictedDialogBinding((MaterialCardView) rootView, btnCancel,
          btnContact, tvDesc, tvTitle);
    }
    // id still holds the failed lookup because each assignment precedes its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
