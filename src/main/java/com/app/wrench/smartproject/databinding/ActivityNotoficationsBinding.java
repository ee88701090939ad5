/*
 * Binds the notifications-list layout, whose root is a ConstraintLayout, to ten typed child views.
 * inflate produces the view tree and passes its root to bind. bind looks up each child in a fixed
 * order and throws naming the first missing one; otherwise it builds an immutable holder whose
 * only extra state is the root.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityNotoficationsBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flytFilter;

  @NonNull
  public final ImageView ivMailFilters;

  @NonNull
  public final ImageView ivMailSerch;

  @NonNull
  public final FrameLayout linearPropertyLyt;

  @NonNull
  public final LinearLayout moreMailFilter;

  @NonNull
  public final RecyclerView recyclerViewMails;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SearchView svMails;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView txtNotifications;

  /**
   * Only bind calls this, after all ten lookups return non-null; the list holds two FrameLayouts,
   * two ImageViews and two RecyclerViews, so the argument order must match the call in bind, since
   * a swap between same-typed arguments still compiles.
   */
  private ActivityNotoficationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flytFilter, @NonNull ImageView ivMailFilters,
      @NonNull ImageView ivMailSerch, @NonNull FrameLayout linearPropertyLyt,
      @NonNull LinearLayout moreMailFilter, @NonNull RecyclerView recyclerViewMails,
      @NonNull RecyclerView rvFilter, @NonNull SearchView svMails, @NonNull TextView tvNodata,
      @NonNull TextView txtNotifications) {
    this.rootView = rootView;
    this.flytFilter = flytFilter;
    this.ivMailFilters = ivMailFilters;
    this.ivMailSerch = ivMailSerch;
    this.linearPropertyLyt = linearPropertyLyt;
    this.moreMailFilter = moreMailFilter;
    this.recyclerViewMails = recyclerViewMails;
    this.rvFilter = rvFilter;
    this.svMails = svMails;
    this.tvNodata = tvNodata;
    this.txtNotifications = txtNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotoficationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotoficationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own root; parent, when given, only
    // shapes the root's LayoutParams, and it must be non-null when attachToParent is true because
    // it is dereferenced without a check.
    View root = inflater.inflate(R.layout.activity_notofications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; a root of another type passes every child lookup and then
   * fails the cast at construction with ClassCastException, after all lookups have run.
   */
  @NonNull
  public static ActivityNotoficationsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null, so if both rv_filter and tvNodata are
      // missing, id is left as R.id.rv_filter and only that view is reported.
      id = R.id.flytFilter;
      FrameLayout flytFilter = ViewBindings.findChildViewById(rootView, id);
      if (flytFilter == null) {
        break missingId;
      }

      id = R.id.iv_mail_filters;
      ImageView ivMailFilters = ViewBindings.findChildViewById(rootView, id);
      if (ivMailFilters == null) {
        break missingId;
      }

      id = R.id.iv_mail_serch;
      ImageView ivMailSerch = ViewBindings.findChildViewById(rootView, id);
      if (ivMailSerch == null) {
        break missingId;
      }

      id = R.id.linear_property_lyt;
      FrameLayout linearPropertyLyt = ViewBindings.findChildViewById(rootView, id);
      if (linearPropertyLyt == null) {
        break missingId;
      }

      id = R.id.more_mail_filter;
      LinearLayout moreMailFilter = ViewBindings.findChildViewById(rootView, id);
      if (moreMailFilter == null) {
        break missingId;
      }

      id = R.id.recyclerViewMails;
      RecyclerView recyclerViewMails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMails == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.sv_mails;
      SearchView svMails = ViewBindings.findChildViewById(rootView, id);
      if (svMails == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.txt_notifications;
      TextView txtNotifications = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifications == null) {
        break missingId;
      }

      return new ActivityNotoficationsBinding((ConstraintLayout) rootView, flytFilter, ivMailFilters,
          ivMailSerch, linearPropertyLyt, moreMailFilter, recyclerViewMails, rvFilter, svMails,
          tvNodata, txtNotifications);
    }
    // Converts the first missing id into its full resource name for the message; this String
    // shares the block label's name without conflict, because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
