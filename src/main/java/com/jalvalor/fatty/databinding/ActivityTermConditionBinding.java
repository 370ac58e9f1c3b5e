/*
 * Gives typed access to the views of the activity_term_condition layout: two constraint
 * containers, an image view, an HtmlTextView and a title text view. inflate builds the view tree
 * and delegates to bind, which checks the five ids in order and fails on the first one that is
 * absent. The binding's fields are final and set once in the private constructor.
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

public final class ActivityTermConditionBinding implements ViewBinding {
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

  private ActivityTermConditionBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_term_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.con_bg;
      // findChildViewById is generic, so its result is cast to the variable's type here; a view of
      // another class carrying this id throws ClassCastException rather than returning null.
      ConstraintLayout conBg = ViewBindings.findChildViewById(rootView, id);
      if (conBg == null) {
        break missingId;
      }

      id = R.id.constraint;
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

      // The root is not looked up but cast to ConstraintLayout, so the layout's top element must
      // be of that type.
      return new ActivityTermConditionBinding((ConstraintLayout) rootView, conBg, constraint,
          tbAboutBack, tvAbout, tvTitleLb);
    }
    // This is reached only through a break; id holds the lookup that failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
