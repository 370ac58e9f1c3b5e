/*
 * Binds the activity_promotion_detail layout, whose root is a CoordinatorLayout, to typed fields
 * for an image, a third-party RichEditor, a back image and a title. Both inflate methods go
 * through bind, which looks up the four ids in order and throws a NullPointerException naming the
 * first one missing, so a returned binding never holds a null view.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityPromotionDetailBinding implements ViewBinding {
    /**
     * The root's type is CoordinatorLayout rather than ConstraintLayout, and getRoot returns it
     * with that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView ivAds;

    @NonNull
    public final RichEditor richEditor;

    @NonNull
    public final AppCompatImageView tbBack;

    @NonNull
    public final AppCompatTextView tvTitleLb;

    private ActivityPromotionDetailBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final AppCompatImageView ivAds, @NonNull final RichEditor richEditor,
            @NonNull final AppCompatImageView tbBack, @NonNull final AppCompatTextView tvTitleLb) {
        this.rootView = rootView;
        this.ivAds = ivAds;
        this.richEditor = richEditor;
        this.tbBack = tbBack;
        this.tvTitleLb = tvTitleLb;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromotionDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromotionDetailBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent is used only for LayoutParams and must be non-null when attachToParent is true,
        // because addView is then called on it.
        final View root = inflater.inflate(R.layout.activity_promotion_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPromotionDetailBinding bind(@NonNull final View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The checks run iv_ads, rich_editor, tbBack, tvTitleLb, and the first absent id is the
        // one reported; if rich_editor and tbBack are both gone, only rich_editor is named.
        missingId: {
            id = R.id.iv_ads;
            final AppCompatImageView ivAds = ViewBindings.findChildViewById(rootView, id);
            if (ivAds == null) {
                break missingId;
            }

            id = R.id.rich_editor;
            final RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
            if (richEditor == null) {
                break missingId;
            }

            id = R.id.tbBack;
            final AppCompatImageView tbBack = ViewBindings.findChildViewById(rootView, id);
            if (tbBack == null) {
                break missingId;
            }

            id = R.id.tvTitleLb;
            final AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLb == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a CoordinatorLayout, even when
            // all four children exist.
            return new ActivityPromotionDetailBinding((CoordinatorLayout) rootView, ivAds, richEditor,
                    tbBack, tvTitleLb);
        }
        // For example, when only tvTitleLb is missing, id still holds R.id.tvTitleLb and the
        // message names an id ending in id/tvTitleLb.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
