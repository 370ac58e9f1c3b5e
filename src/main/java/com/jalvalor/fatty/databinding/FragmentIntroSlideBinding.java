/*
 * Gives typed access to the R.layout.fragment_intro_slide views. The inflate methods inflate the
 * layout and call bind, and bind either finds all four required children, in a fixed order, or
 * throws naming the first one that is absent. All fields are final and set once.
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

public final class FragmentIntroSlideBinding implements ViewBinding {
  /**
   * Cast in bind from the given root, so that root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView onBoardingDesc;

  @NonNull
  public final AppCompatImageView onBoardingImage;

  @NonNull
  public final ConstraintLayout onBoardingInfo;

  @NonNull
  public final AppCompatTextView onBoardingText;

  private FragmentIntroSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView onBoardingDesc, @NonNull AppCompatImageView onBoardingImage,
      @NonNull ConstraintLayout onBoardingInfo, @NonNull AppCompatTextView onBoardingText) {
    this.rootView = rootView;
    this.onBoardingDesc = onBoardingDesc;
    this.onBoardingImage = onBoardingImage;
    this.onBoardingInfo = onBoardingInfo;
    this.onBoardingText = onBoardingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; if attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_intro_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSlideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the lookup currently being checked, so a break leaves it naming the first
    // missing view: if both onBoardingImage and onBoardingText are absent, the message names
    // onBoardingImage.
    missingId: {
      id = R.id.onBoardingDesc;
      AppCompatTextView onBoardingDesc = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDesc == null) {
        break missingId;
      }

      id = R.id.onBoardingImage;
      AppCompatImageView onBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImage == null) {
        break missingId;
      }

      id = R.id.on_boarding_info;
      ConstraintLayout onBoardingInfo = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingInfo == null) {
        break missingId;
      }

      id = R.id.onBoardingText;
      AppCompatTextView onBoardingText = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new FragmentIntroSlideBinding((ConstraintLayout) rootView, onBoardingDesc,
          onBoardingImage, onBoardingInfo, onBoardingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never see a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
