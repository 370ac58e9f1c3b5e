/*
 * Wraps the view tree of R.layout.layout_item_inbox and keeps typed references to nine views
 * inside it, plus the root. Both inflate overloads inflate the layout and pass its root to bind,
 * which finds the views in the order the constructor takes them and stops at the first one absent.
 * The result is either a binding whose fields are all non-null or an exception naming the missing
 * id.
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

public final class LayoutItemInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view with id btnViewDetail must be one, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnViewDetail;

  /**
   * Found by id below the root, so it is a separate ConstraintLayout from rootView even though the
   * two share a type.
   */
  @NonNull
  public final ConstraintLayout conInbox;

  @NonNull
  public final AppCompatImageView imvInbox;

  @NonNull
  public final AppCompatImageView imvViewDetail;

  @NonNull
  public final AppCompatTextView tvCancelAmount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInboxTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrderId;

  private LayoutItemInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnViewDetail, @NonNull ConstraintLayout conInbox,
      @NonNull AppCompatImageView imvInbox, @NonNull AppCompatImageView imvViewDetail,
      @NonNull AppCompatTextView tvCancelAmount, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvInboxTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOrderId) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.conInbox = conInbox;
    this.imvInbox = imvInbox;
    this.imvViewDetail = imvViewDetail;
    this.tvCancelAmount = tvCancelAmount;
    this.tvDate = tvDate;
    this.tvInboxTitle = tvInboxTitle;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it derive layout params for the
    // root; the attach step below runs only when asked.
    View root = inflater.inflate(R.layout.layout_item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments, and the first null wins: if
      // both tv_date and tv_name are absent, the message names tv_date because the block is left
      // before tv_name is tried.
      id = R.id.btnViewDetail;
      AppCompatTextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.con_inbox;
      ConstraintLayout conInbox = ViewBindings.findChildViewById(rootView, id);
      if (conInbox == null) {
        break missingId;
      }

      id = R.id.imv_inbox;
      AppCompatImageView imvInbox = ViewBindings.findChildViewById(rootView, id);
      if (imvInbox == null) {
        break missingId;
      }

      id = R.id.imvViewDetail;
      AppCompatImageView imvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (imvViewDetail == null) {
        break missingId;
      }

      id = R.id.tv_cancel_amount;
      AppCompatTextView tvCancelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_inbox_title;
      AppCompatTextView tvInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a ConstraintLayout; any other root
      // type fails here with a ClassCastException after all nine lookups have succeeded.
      return new LayoutItemInboxBinding((ConstraintLayout) rootView, btnViewDetail, conInbox,
          imvInbox, imvViewDetail, tvCancelAmount, tvDate, tvInboxTitle, tvName, tvOrderId);
    }
    // Resource names take the package:type/entry form. For example, a missing tvOrderId is
    // reported as com.jalvalor.fatty:id/tv_order_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
