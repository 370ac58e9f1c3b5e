package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easyzoom.EasyZoomImageViewer;
import com.jalvalor.fatty.R;

/**
 * ViewBinding for activity_zoom_in_zoom_out.xml
 */
public final class ActivityZoomInZoomOutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final EasyZoomImageViewer imvCover;

    /**
     * Takes back before constraint, matching the lookup order in bind rather than the field order.
     */
    private ActivityZoomInZoomOutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView back,
            @NonNull ConstraintLayout constraint,
            @NonNull EasyZoomImageViewer imvCover
    ) {
        this.rootView = rootView;
        this.back = back;
        this.constraint = constraint;
        this.imvCover = imvCover;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout for this binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of ActivityZoomInZoomOutBinding.
     */
    @NonNull
    public static ActivityZoomInZoomOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout for this binding and attach it to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The parent view to attach the layout to.
     * @param attach   True to attach the layout to the parent.
     * @return A new instance of ActivityZoomInZoomOutBinding.
     */
    @NonNull
    public static ActivityZoomInZoomOutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach
    ) {
        // The parent only supplies layout params during inflation. When attach is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_zoom_in_zoom_out, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a root view to this binding.
     *
     * @param rootView The root view from the layout inflater.
     * @return A new instance of ActivityZoomInZoomOutBinding.
     */
    @NonNull
    public static ActivityZoomInZoomOutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the exception can name whichever view was
        // missing.
        int id;

        // The first null lookup jumps past the return to the throw, and later views are not
        // checked.
        missingId:
        {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // Library id from the ConstraintLayout R class, not the app's R.
            id = androidx.constraintlayout.widget.R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.imv_cover;
            // The view under this id must be an EasyZoomImageViewer or a subclass, or the
            // assignment throws ClassCastException.
            EasyZoomImageViewer imvCover = ViewBindings.findChildViewById(rootView, id);
            if (imvCover == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new ActivityZoomInZoomOutBinding(
                    (ConstraintLayout) rootView,
                    back,
                    constraint,
                    imvCover
            );
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }

}
