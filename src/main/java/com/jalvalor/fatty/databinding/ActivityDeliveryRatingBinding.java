/*
 * Wraps the delivery rating screen's layout, rooted at a ConstraintLayout, in a holder of eight
 * typed child views. Both inflate overloads end in bind. bind searches under the root for each
 * required ID in turn and builds the holder only when all of them are present. Otherwise it
 * reports the first missing ID through a NullPointerException. Nothing is cached between calls, so
 * each inflate or bind produces a fresh holder over its own views.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalvalor.fatty.R;

public final class ActivityDeliveryRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSummit;

  @NonNull
  public final MaterialCardView cardLogo;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * found.
   */
  private ActivityDeliveryRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSummit, @NonNull MaterialCardView cardLogo,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatEditText etFeedback,
      @NonNull ImageView imvBack, @NonNull RatingBar ratingBar, @NonNull TextView textView5,
      @NonNull AppCompatTextView tvTitleLb) {
    this.rootView = rootView;
    this.btnSummit = btnSummit;
    this.cardLogo = cardLogo;
    this.constraint = constraint;
    this.etFeedback = etFeedback;
    this.imvBack = imvBack;
    this.ratingBar = ratingBar;
    this.textView5 = textView5;
    this.tvTitleLb = tvTitleLb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent and no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies matching layout parameters. The attach step below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.activity_delivery_rating, parent, false);
    // If attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryRatingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btnSummit;
      // Each lookup uses ViewBindings.findChildViewById on rootView with the current id. The id
      // variable is updated before every lookup, so after a break it holds exactly the ID that
      // failed.
      MaterialButton btnSummit = ViewBindings.findChildViewById(rootView, id);
      if (btnSummit == null) {
        break missingId;
      }

      id = R.id.card_logo;
      MaterialCardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      // This ID comes from the ConstraintLayout library's R class rather than the app's own R. The
      // layout's element must therefore carry that library's constraint id to be found.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvTitleLb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose top element is another type throws
      // ClassCastException here instead of a missing-view error.
      return new ActivityDeliveryRatingBinding((ConstraintLayout) rootView, btnSummit, cardLogo,
          constraint, etFeedback, imvBack, ratingBar, textView5, tvTitleLb);
    }
    // getResourceName turns the int ID into its package:type/entry name. It throws
    // Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
