/*
 * Binds the wish-list screen layout to typed view fields. Either inflate overload builds the view
 * tree and passes its root to bind, which looks up eight required descendants by ID and hands them
 * to the private constructor. Lookups run in a fixed order and stop at the first one that returns
 * null, and a NullPointerException then names that resource. The binding only holds references, so
 * each inflated tree gets its own instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

/**
 * ViewBinding for activity_wish_list.xml.
 */
public final class ActivityWishListBinding implements ViewBinding {

    /**
     * Kept private and returned only by getRoot. bind casts the given view to ConstraintLayout, so
     * a root of any other type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conBg;

    @NonNull
    public final ConstraintLayout constraint;

    /**
     * A nested binding for the included empty-state layout, not a plain view; it is built from the
     * view found under the emptyViewPod ID.
     */
    @NonNull
    public final LayoutEmptyViewBinding emptyViewPod;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final RecyclerView rvWishList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshWishList;

    @NonNull
    public final AppCompatTextView tvTitleLb;

    @NonNull
    public final AppCompatTextView tvWishlistCount;

    private ActivityWishListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conBg,
            @NonNull ConstraintLayout constraint,
            @NonNull LayoutEmptyViewBinding emptyViewPod,
            @NonNull ImageView imvBack,
            @NonNull RecyclerView rvWishList,
            @NonNull SwipeRefreshLayout swipeRefreshWishList,
            @NonNull AppCompatTextView tvTitleLb,
            @NonNull AppCompatTextView tvWishlistCount) {
        this.rootView = rootView;
        this.conBg = conBg;
        this.constraint = constraint;
        this.emptyViewPod = emptyViewPod;
        this.imvBack = imvBack;
        this.rvWishList = rvWishList;
        this.swipeRefreshWishList = swipeRefreshWishList;
        this.tvTitleLb = tvTitleLb;
        this.tvWishlistCount = tvWishlistCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * then called on it.
     */
    @NonNull
    public static ActivityWishListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the call returns the layout's root rather than parent,
        // and that root is what bind needs. A non-null parent still supplies the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_wish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWishListBinding bind(@NonNull View rootView) {
        // Reassigned just before each lookup, so after an early break it still holds the ID that
        // failed, and the throw can name it.
        int id;

        // A labeled block with a single failure exit: any null lookup breaks out to the throw,
        // while a full set of views returns from inside. For example, if con_bg is found but
        // constraint is not, id holds the constraint ID at the break and the message names that
        // resource.
        missingId: {
            id = R.id.con_bg;
            ConstraintLayout conBg = ViewBindings.findChildViewById(rootView, id);
            if (conBg == null)
                break missingId;

            // This ID comes from the ConstraintLayout library's R class rather than the app's own
            // R.
            id = androidx.constraintlayout.widget.R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null)
                break missingId;

            id = R.id.emptyViewPod;
            View vEmptyPod = ViewBindings.findChildViewById(rootView, id);
            if (vEmptyPod == null)
                break missingId;
            // The nested binding is built only after the included root is found, so a missing
            // include is reported as emptyViewPod.
            LayoutEmptyViewBinding emptyViewPod = LayoutEmptyViewBinding.bind(vEmptyPod);

            id = R.id.imv_back;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null)
                break missingId;

            id = R.id.rvWishList;
            RecyclerView rvWishList = ViewBindings.findChildViewById(rootView, id);
            if (rvWishList == null)
                break missingId;

            id = R.id.swipeRefreshWishList;
            SwipeRefreshLayout swipeRefreshWishList = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshWishList == null)
                break missingId;

            id = R.id.tvTitleLb;
            AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLb == null)
                break missingId;

            id = R.id.tv_wishlist_count;
            AppCompatTextView tvWishlistCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWishlistCount == null)
                break missingId;

            // Reached only when all eight lookups succeeded, so every argument is non-null.
            return new ActivityWishListBinding(
                    (ConstraintLayout) rootView,
                    conBg,
                    constraint,
                    emptyViewPod,
                    imvBack,
                    rvWishList,
                    swipeRefreshWishList,
                    tvTitleLb,
                    tvWishlistCount);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
