/*
 * Gives typed access to the views of the R.layout.fragment_inbox layout through the same path:
 * inflate the layout, pass the root to bind, and get back either a complete binding or an
 * exception. bind looks up each required child in a fixed order and keeps the id of the current
 * lookup, so the exception names the first view that is absent. The connection views come from a
 * nested binding over the child with id connectionViewPod. All fields are final, and getRoot
 * returns the ConstraintLayout root.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutConnectionNoDataBinding connectionViewPod;

  @NonNull
  public final ConstraintLayout constraintInbox;

  @NonNull
  public final AppCompatImageView imvCalendar;

  @NonNull
  public final AppCompatImageView imvFilter;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final LinearLayout llFilterView;

  @NonNull
  public final RecyclerView rvInbox;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshInbox;

  @NonNull
  public final AppCompatTextView tvFilterDate;

  @NonNull
  public final AppCompatTextView tvFilterName;

  @NonNull
  public final AppCompatTextView tvInboxTitle;

  /**
   * Private and unchecked; bind supplies only non-null references.
   */
  private FragmentInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutConnectionNoDataBinding connectionViewPod,
      @NonNull ConstraintLayout constraintInbox, @NonNull AppCompatImageView imvCalendar,
      @NonNull AppCompatImageView imvFilter, @NonNull LinearLayout linearNoData,
      @NonNull LinearLayout llFilterView, @NonNull RecyclerView rvInbox,
      @NonNull SwipeRefreshLayout swipeRefreshInbox, @NonNull AppCompatTextView tvFilterDate,
      @NonNull AppCompatTextView tvFilterName, @NonNull AppCompatTextView tvInboxTitle) {
    this.rootView = rootView;
    this.connectionViewPod = connectionViewPod;
    this.constraintInbox = constraintInbox;
    this.imvCalendar = imvCalendar;
    this.imvFilter = imvFilter;
    this.linearNoData = linearNoData;
    this.llFilterView = llFilterView;
    this.rvInbox = rvInbox;
    this.swipeRefreshInbox = swipeRefreshInbox;
    this.tvFilterDate = tvFilterDate;
    this.tvFilterName = tvFilterName;
    this.tvInboxTitle = tvInboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root itself and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Looked up as a plain View first, then wrapped by LayoutConnectionNoDataBinding.bind, which
      // checks the included layout's own views.
      id = R.id.connectionViewPod;
      View connectionView = ViewBindings.findChildViewById(rootView, id);
      if (connectionView == null) {
        break missingId;
      }
      LayoutConnectionNoDataBinding connectionViewPod = LayoutConnectionNoDataBinding.bind(connectionView);

      id = R.id.constraint_inbox;
      ConstraintLayout constraintInbox = ViewBindings.findChildViewById(rootView, id);
      if (constraintInbox == null) {
        break missingId;
      }

      id = R.id.imv_calendar;
      AppCompatImageView imvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imvCalendar == null) {
        break missingId;
      }

      id = R.id.imv_filter;
      AppCompatImageView imvFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvFilter == null) {
        break missingId;
      }

      id = R.id.linear_no_data;
      LinearLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.ll_filter_view;
      LinearLayout llFilterView = ViewBindings.findChildViewById(rootView, id);
      if (llFilterView == null) {
        break missingId;
      }

      id = R.id.rvInbox;
      RecyclerView rvInbox = ViewBindings.findChildViewById(rootView, id);
      if (rvInbox == null) {
        break missingId;
      }

      id = R.id.swipeRefreshInbox;
      SwipeRefreshLayout swipeRefreshInbox = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshInbox == null) {
        break missingId;
      }

      id = R.id.tv_filter_date;
      AppCompatTextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      AppCompatTextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.tv_inbox_title;
      AppCompatTextView tvInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxTitle == null) {
        break missingId;
      }

      // Reached only after all eleven children were found.
      return new FragmentInboxBinding((ConstraintLayout) rootView, connectionViewPod,
          constraintInbox, imvCalendar, imvFilter, linearNoData, llFilterView, rvInbox,
          swipeRefreshInbox, tvFilterDate, tvFilterName, tvInboxTitle);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
