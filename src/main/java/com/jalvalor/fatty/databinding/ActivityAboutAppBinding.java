/*
 * Binds the about-screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about_app and passes it to bind, which finds five required children by ID.
 * bind then wraps them, with the root, in one immutable instance; if any child is missing it
 * throws instead.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView tbAboutBack;

  @NonNull
  public final HtmlTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  private ActivityAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBg, @NonNull ConstraintLayout constraint,
      @NonNull ImageView tbAboutBack, @NonNull HtmlTextView tvAbout,
      @NonNull AppCompatTextView tvTitleLb) {
    this.rootView = rootView;
    this.conBg = conBg;
    this.constraint = constraint;
    this.tbAboutBack = tbAboutBack;
    this.tvAbout = tvAbout;
    this.tvTitleLb = tvTitleLb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, still returns the inflated root
    // itself; parent must be non-null whenever attachToParent is true, since it is dereferenced
    // below.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id always holds the last ID tried, so breaking out of this labelled block lets the code
    // after it name the failed lookup; if con_bg is found but constraint is not, the message names
    // the constraint ID.
    missingId: {
      id = R.id.con_bg;
      ConstraintLayout conBg = ViewBindings.findChildViewById(rootView, id);
      if (conBg == null) {
        break missingId;
      }

      // This ID comes from the ConstraintLayout library's R class rather than the app's, so the
      // layout must use that shared identifier.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.tbAboutBack;
      ImageView tbAboutBack = ViewBindings.findChildViewById(rootView, id);
      if (tbAboutBack == null) {
        break missingId;
      }

      id = R.id.tv_about;
      HtmlTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_title_lb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // fails here with ClassCastException, not the missing-view error.
      return new ActivityAboutAppBinding((ConstraintLayout) rootView, conBg, constraint, tbAboutBack,
          tvAbout, tvTitleLb);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
