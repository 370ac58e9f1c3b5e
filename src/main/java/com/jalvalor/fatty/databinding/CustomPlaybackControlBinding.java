/*
 * Binds the custom playback control layout, whose root is a FrameLayout, to ten typed child views.
 * Both inflate overloads create the view tree and hand its root to bind, which looks up each child
 * by ID and passes them all to the private constructor. Lookups go in a fixed order, and the first
 * missing view ends the search with a NullPointerException naming its resource. The binding only
 * stores references, so a fresh one is made for each inflated tree.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

/**
 * @noinspection ALL
 */
public final class CustomPlaybackControlBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageButton exoFfwd;

    @NonNull
    public final ImageButton exoPause;

    @NonNull
    public final ImageButton exoPlay;

    @NonNull
    public final TextView exoPosition;

    /**
     * Declared as a plain View, so whatever widget type the layout places under this ID is
     * accepted.
     */
    @NonNull
    public final View exoProgressPlaceholder;

    @NonNull
    public final ImageButton exoRew;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final ImageView imgFullScreen;

    @NonNull
    public final TextView txtName;

    /**
     * Called only from bind, after every lookup has returned non-null, so each field is set once
     * and is never null.
     */
    private CustomPlaybackControlBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView exoDuration,
            @NonNull ImageButton exoFfwd,
            @NonNull ImageButton exoPause,
            @NonNull ImageButton exoPlay,
            @NonNull TextView exoPosition,
            @NonNull View exoProgressPlaceholder,
            @NonNull ImageButton exoRew,
            @NonNull AppCompatImageView imgBack,
            @NonNull ImageView imgFullScreen,
            @NonNull TextView txtName
    ) {
        this.rootView = rootView;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgressPlaceholder = exoProgressPlaceholder;
        this.exoRew = exoRew;
        this.imgBack = imgBack;
        this.imgFullScreen = imgFullScreen;
        this.txtName = txtName;

    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout for this binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of CustomPlaybackControlBinding.
     */
    @NonNull
    public static CustomPlaybackControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attach, so the caller
        // receives a detached tree.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout for this binding and attach it to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The parent view to attach the layout to.
     * @param attach   True to attach the layout to the parent.
     * @return A new instance of CustomPlaybackControlBinding.
     */
    @NonNull
    public static CustomPlaybackControlBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach
    ) {
        // Inflates without attaching, so the call returns the inflated root rather than parent,
        // and bind needs that root. The parent, when given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.custom_playback_control, parent, false);
        // parent must be non-null whenever attach is true; otherwise addView throws a
        // NullPointerException.
        if (attach) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a required view is missing, the exception is thrown
        // with root already added to parent.
        return bind(root);
    }

    /**
     * Bind a root view to this binding.
     *
     * @param rootView The root view from the layout inflater.
     * @return A new instance of CustomPlaybackControlBinding.
     */
    @NonNull
    public static CustomPlaybackControlBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after an early break it identifies the view that was
        // not found.
        int id;

        // A labeled block: each null result breaks out to the throw below, and success returns
        // from inside. The code after the block therefore runs only when a view is missing.
        missingId:
        {
            // Lookups run in this order, so if several IDs are absent, only the first one met is
            // reported, starting with exo_duration.
            id = R.id.exo_duration;
            TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_ffwd;
            ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
            if (exoFfwd == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_progress_placeholder;
            View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (exoProgressPlaceholder == null) {
                break missingId;
            }

            id = R.id.exo_rew;
            ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
            if (exoRew == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgFullScreen;
            ImageView imgFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (imgFullScreen == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The root is cast here, so a root that is not a FrameLayout throws ClassCastException
            // even after all ten children were found.
            return new CustomPlaybackControlBinding(
                    (FrameLayout) rootView,
                    exoDuration,
                    exoFfwd,
                    exoPause,
                    exoPlay,
                    exoPosition,
                    exoProgressPlaceholder,
                    exoRew,
                    imgBack,
                    imgFullScreen,
                    txtName
            );
        }
        // getResourceName formats the ID as package:type/name. For example, a missing imgBack
        // yields a message ending in id/imgBack.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }

}
