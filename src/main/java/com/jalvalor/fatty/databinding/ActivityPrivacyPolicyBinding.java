/*
 * Binds the activity_privacy_policy layout, whose text body is an HtmlTextView from a third-party
 * library, to typed fields. inflate inflates the layout and calls bind, which looks up five ids
 * under the root in order. It throws a NullPointerException with the resource name of the first id
 * it cannot find, and otherwise builds the binding through the private constructor.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * conBg and constraint are both ConstraintLayouts found below the root, so each is a separate
     * view from rootView.
     */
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

    private ActivityPrivacyPolicyBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout conBg, @NonNull final ConstraintLayout constraint,
            @NonNull final ImageView tbAboutBack, @NonNull final HtmlTextView tvAbout,
            @NonNull final AppCompatTextView tvTitleLb) {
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
    public static ActivityPrivacyPolicyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent only supplies LayoutParams here; attaching is done below by addView, which needs
        // a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull final View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.con_bg;
            final ConstraintLayout conBg = ViewBindings.findChildViewById(rootView, id);
            if (conBg == null) {
                break missingId;
            }

            // Unlike the other ids here, this constant comes from the ConstraintLayout library's R
            // class, so the view is matched by that library-declared id.
            id = androidx.constraintlayout.widget.R.id.constraint;
            final ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.tbAboutBack;
            final ImageView tbAboutBack = ViewBindings.findChildViewById(rootView, id);
            if (tbAboutBack == null) {
                break missingId;
            }

            id = R.id.tv_about;
            // If the XML declares tv_about as a plain TextView rather than an HtmlTextView, this
            // assignment throws ClassCastException instead of reaching the null check.
            final HtmlTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tvTitleLb;
            final AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLb == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view; the cast needs the layout's root
            // to be a ConstraintLayout.
            return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, conBg, constraint,
                    tbAboutBack, tvAbout, tvTitleLb);
        }
        // For example, if tbAboutBack is missing after conBg and constraint were found, id holds
        // R.id.tbAboutBack and the message names an id ending in id/tbAboutBack.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
