/*
 * Holds typed references to the intro screen's ten required child views and its ConstraintLayout
 * root. inflate creates the view tree and delegates to bind. bind resolves the IDs one after
 * another, exits the labelled block at the first one it cannot find, and turns that ID's resource
 * name into a NullPointerException message. When all ten are found, the views go to the private
 * constructor in the order they were looked up, and callers use the public fields from then on.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.jalvalor.fatty.R;

public final class ActivityFattyIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnIntroGetStarted;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ViewPager2 introViewpager;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAction;

  /**
   * This field and the two after it are typed as plain View. Anything specific to their real
   * widget class needs a cast by the caller.
   */
  @NonNull
  public final View onBoardingInitialCircle;

  @NonNull
  public final View onBoardingMiddleCircle;

  @NonNull
  public final View onBoardingThirdCircle;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * The parameter order matches the lookup order in bind, and each argument is stored unchanged in
   * the field of the same name.
   */
  private ActivityFattyIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnIntroGetStarted, @NonNull ConstraintLayout constraint,
      @NonNull ImageView imvBack, @NonNull ViewPager2 introViewpager, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAction, @NonNull View onBoardingInitialCircle,
      @NonNull View onBoardingMiddleCircle, @NonNull View onBoardingThirdCircle,
      @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.btnIntroGetStarted = btnIntroGetStarted;
    this.constraint = constraint;
    this.imvBack = imvBack;
    this.introViewpager = introViewpager;
    this.ll = ll;
    this.llAction = llAction;
    this.onBoardingInitialCircle = onBoardingInitialCircle;
    this.onBoardingMiddleCircle = onBoardingMiddleCircle;
    this.onBoardingThirdCircle = onBoardingThirdCircle;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFattyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFattyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the root is never added twice. The explicit addView
    // below is the single attachment point.
    View root = inflater.inflate(R.layout.activity_fatty_intro, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException,
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFattyIntroBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btnIntroGetStarted;
      // Every lookup is searched for under rootView. A view that exists only elsewhere in the
      // window is not found.
      MaterialButton btnIntroGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroGetStarted == null) {
        break missingId;
      }

      // The constraint ID is taken from the ConstraintLayout library's R class, not the app's R,
      // unlike the other IDs here.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      // If both intro_viewpager and tvSkip were absent, the error would name intro_viewpager,
      // because bind stops at the first miss in this order.
      id = R.id.intro_viewpager;
      ViewPager2 introViewpager = ViewBindings.findChildViewById(rootView, id);
      if (introViewpager == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.onBoardingInitialCircle;
      View onBoardingInitialCircle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingInitialCircle == null) {
        break missingId;
      }

      id = R.id.onBoardingMiddleCircle;
      View onBoardingMiddleCircle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingMiddleCircle == null) {
        break missingId;
      }

      id = R.id.onBoardingThirdCircle;
      View onBoardingThirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingThirdCircle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // after all lookups have passed.
      return new ActivityFattyIntroBinding((ConstraintLayout) rootView, btnIntroGetStarted,
          constraint, imvBack, introViewpager, ll, llAction, onBoardingInitialCircle,
          onBoardingMiddleCircle, onBoardingThirdCircle, tvSkip);
    }
    // Produces a name such as "com.jalvalor.fatty:id/tvSkip".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle this case must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
