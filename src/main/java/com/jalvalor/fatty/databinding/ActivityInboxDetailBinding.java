/*
 * Collects typed references to the inbox-detail screen's eight required child views, under a
 * ConstraintLayout root, into one holder. inflate creates the tree and passes the root to bind.
 * bind resolves each ID in a fixed order, and a miss breaks out of the labelled block to throw
 * with that ID's resource name. The description view is an HtmlTextView from an HTML text library;
 * the rest are standard or AppCompat and Material widgets.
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

import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityInboxDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionbar;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvInboxPic;

  @NonNull
  public final AppCompatTextView tvCategoryCount;

  @NonNull
  public final HtmlTextView tvNotiDesc;

  @NonNull
  public final AppCompatTextView tvNotiTitle;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  /**
   * Called only by bind, once all eight views have been found. Arguments follow the lookup order.
   */
  private ActivityInboxDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionbar, @NonNull MaterialCardView card,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvInboxPic,
      @NonNull AppCompatTextView tvCategoryCount, @NonNull HtmlTextView tvNotiDesc,
      @NonNull AppCompatTextView tvNotiTitle, @NonNull AppCompatTextView tvTitleLb) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.card = card;
    this.imvBack = imvBack;
    this.imvInboxPic = imvInboxPic;
    this.tvCategoryCount = tvCategoryCount;
    this.tvNotiDesc = tvNotiDesc;
    this.tvNotiTitle = tvNotiTitle;
    this.tvTitleLb = tvTitleLb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. The addView below is the only attachment, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each findChildViewById searches under rootView. The first null stops the lookups, and id
      // then holds that failing ID.
      id = R.id.actionbar;
      ConstraintLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_inbox_pic;
      AppCompatImageView imvInboxPic = ViewBindings.findChildViewById(rootView, id);
      if (imvInboxPic == null) {
        break missingId;
      }

      id = R.id.tvCategoryCount;
      AppCompatTextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      // This view must be an HtmlTextView in the layout for the returned reference to have that
      // type.
      id = R.id.tv_noti_desc;
      HtmlTextView tvNotiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiDesc == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      AppCompatTextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root element is some
      // other type.
      return new ActivityInboxDetailBinding((ConstraintLayout) rootView, actionbar, card, imvBack,
          imvInboxPic, tvCategoryCount, tvNotiDesc, tvNotiTitle, tvTitleLb);
    }
    // Produces a name such as "com.jalvalor.fatty:id/tv_noti_desc" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that bind optional layouts
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
