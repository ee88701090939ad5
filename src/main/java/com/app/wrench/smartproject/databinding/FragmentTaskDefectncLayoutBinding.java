/*
 * Wraps the defect and nonconformance fragment layout. It exposes four expandable sections, each
 * with an arrow image, a container and a list, plus an empty-state text and a nested floating-menu
 * binding. inflate creates the layout and optionally adds it to a parent, then bind resolves each
 * child by id in a fixed order. The floating-menu child is found as a plain view and then bound
 * through the floating-menu binding's own bind. Any missing view, including one inside that nested
 * layout, aborts with a NullPointerException naming the id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class FragmentTaskDefectncLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIssueExpand;

  @NonNull
  public final ImageView ivNcqExpand;

  @NonNull
  public final ImageView ivNcsExpand;

  @NonNull
  public final ImageView ivSnagExpand;

  /**
   * A complete nested binding rather than a view; it is built from the view with id
   * lyt_float_menus, which becomes that binding's root.
   */
  @NonNull
  public final FragmentTaskDefectncFloatingButtonLayoutBinding lytFloatMenus;

  @NonNull
  public final LinearLayout lytIssues;

  @NonNull
  public final LinearLayout lytNcq;

  @NonNull
  public final LinearLayout lytNcs;

  @NonNull
  public final LinearLayout lytSngs;

  @NonNull
  public final RecyclerView rvIssues;

  @NonNull
  public final RecyclerView rvNcq;

  @NonNull
  public final RecyclerView rvNcs;

  @NonNull
  public final RecyclerView rvSnags;

  @NonNull
  public final TextView tvNoData;

  private FragmentTaskDefectncLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIssueExpand, @NonNull ImageView ivNcqExpand,
      @NonNull ImageView ivNcsExpand, @NonNull ImageView ivSnagExpand,
      @NonNull FragmentTaskDefectncFloatingButtonLayoutBinding lytFloatMenus,
      @NonNull LinearLayout lytIssues, @NonNull LinearLayout lytNcq, @NonNull LinearLayout lytNcs,
      @NonNull LinearLayout lytSngs, @NonNull RecyclerView rvIssues, @NonNull RecyclerView rvNcq,
      @NonNull RecyclerView rvNcs, @NonNull RecyclerView rvSnags, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivIssueExpand = ivIssueExpand;
    this.ivNcqExpand = ivNcqExpand;
    this.ivNcsExpand = ivNcsExpand;
    this.ivSnagExpand = ivSnagExpand;
    this.lytFloatMenus = lytFloatMenus;
    this.lytIssues = lytIssues;
    this.lytNcq = lytNcq;
    this.lytNcs = lytNcs;
    this.lytSngs = lytSngs;
    this.rvIssues = rvIssues;
    this.rvNcq = rvNcq;
    this.rvNcs = rvNcs;
    this.rvSnags = rvSnags;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDefectncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDefectncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of by the inflater, so bind receives the
    // layout's own FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_task_defectnc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDefectncLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break it is the id reported in the
    // exception.
    int id;
    missingId: {
      id = R.id.iv_issueExpand;
      ImageView ivIssueExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueExpand == null) {
        break missingId;
      }

      id = R.id.iv_ncqExpand;
      ImageView ivNcqExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivNcqExpand == null) {
        break missingId;
      }

      id = R.id.iv_ncsExpand;
      ImageView ivNcsExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivNcsExpand == null) {
        break missingId;
      }

      id = R.id.iv_snagExpand;
      ImageView ivSnagExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivSnagExpand == null) {
        break missingId;
      }

      id = R.id.lyt_float_menus;
      // Read as a plain View because its concrete type is checked only when the nested bind casts
      // it to ConstraintLayout.
      View lytFloatMenus = ViewBindings.findChildViewById(rootView, id);
      if (lytFloatMenus == null) {
        break missingId;
      }
      // Can throw on its own before the lookups below run: a missing add_fab or
      // lyt_floating_options in the included layout raises the nested binding's
      // NullPointerException, and a root of the wrong type raises ClassCastException.
      FragmentTaskDefectncFloatingButtonLayoutBinding binding_lytFloatMenus = FragmentTaskDefectncFloatingButtonLayoutBinding.bind(lytFloatMenus);

      id = R.id.lyt_issues;
      LinearLayout lytIssues = ViewBindings.findChildViewById(rootView, id);
      if (lytIssues == null) {
        break missingId;
      }

      id = R.id.lyt_ncq;
      LinearLayout lytNcq = ViewBindings.findChildViewById(rootView, id);
      if (lytNcq == null) {
        break missingId;
      }

      id = R.id.lyt_ncs;
      LinearLayout lytNcs = ViewBindings.findChildViewById(rootView, id);
      if (lytNcs == null) {
        break missingId;
      }

      id = R.id.lyt_sngs;
      LinearLayout lytSngs = ViewBindings.findChildViewById(rootView, id);
      if (lytSngs == null) {
        break missingId;
      }

      id = R.id.rv_issues;
      RecyclerView rvIssues = ViewBindings.findChildViewById(rootView, id);
      if (rvIssues == null) {
        break missingId;
      }

      id = R.id.rv_ncq;
      RecyclerView rvNcq = ViewBindings.findChildViewById(rootView, id);
      if (rvNcq == null) {
        break missingId;
      }

      id = R.id.rv_ncs;
      RecyclerView rvNcs = ViewBindings.findChildViewById(rootView, id);
      if (rvNcs == null) {
        break missingId;
      }

      id = R.id.rv_snags;
      RecyclerView rvSnags = ViewBindings.findChildViewById(rootView, id);
      if (rvSnags == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the other ids here, so a rename in the layout
      // must match it exactly.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Casting the root to FrameLayout ties this binding to the layout's root type, and the
      // nested binding is passed in the same position as its field.
      return new FragmentTaskDefectncLayoutBinding((FrameLayout) rootView, ivIssueExpand,
          ivNcqExpand, ivNcsExpand, ivSnagExpand, binding_lytFloatMenus, lytIssues, lytNcq, lytNcs,
          lytSngs, rvIssues, rvNcq, rvNcs, rvSnags, tvNoData);
    }
    // For example, if rv_snags is absent, the message ends in id/rv_snags; a failure inside the
    // nested floating-menu layout is reported by that binding's own message instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
