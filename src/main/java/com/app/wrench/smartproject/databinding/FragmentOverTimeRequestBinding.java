/*
 * Binds the fragment_over_time_request layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the view tree and hands its root to bind. bind resolves each required child by id
 * and passes them to the private constructor. Lookups run in a fixed order, and the first id that
 * cannot be found ends bind with a NullPointerException naming it, so callers receive either a
 * fully populated binding or none.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Created only through bind, since the constructor is private. Its final fields are set once and
 * never reassigned.
 */
public final class FragmentOverTimeRequestBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is cast from the View given to bind, so that
   * view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView approveBtn;

  @NonNull
  public final ImageView deleteBtn;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind; filterSpacer is
   * handled the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fabOvertimeRequest;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final View filterSpacer;

  @NonNull
  public final FrameLayout frameLayoutTopApproval;

  @NonNull
  public final LinearLayout fromLL;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final LinearLayout ha;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView statusTvLabel;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final LinearLayout toLl;

  @NonNull
  public final TextView toTextView;

  /**
   * Stores views that bind has already null-checked. Several parameters share a type, such as the
   * five TextViews, so argument order in bind's call decides which view lands in which field.
   */
  private FragmentOverTimeRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView approveBtn, @NonNull ImageView deleteBtn, @NonNull View divider,
      @NonNull FloatingActionButton fabOvertimeRequest, @NonNull ImageView filterIcon,
      @NonNull View filterSpacer, @NonNull FrameLayout frameLayoutTopApproval,
      @NonNull LinearLayout fromLL, @NonNull TextView fromTextView, @NonNull LinearLayout ha,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView statusTv, @NonNull TextView statusTvLabel,
      @NonNull LinearLayout titleLinearLayout, @NonNull TextView titleTextview,
      @NonNull LinearLayout toLl, @NonNull TextView toTextView) {
    this.rootView = rootView;
    this.approveBtn = approveBtn;
    this.deleteBtn = deleteBtn;
    this.divider = divider;
    this.fabOvertimeRequest = fabOvertimeRequest;
    this.filterIcon = filterIcon;
    this.filterSpacer = filterSpacer;
    this.frameLayoutTopApproval = frameLayoutTopApproval;
    this.fromLL = fromLL;
    this.fromTextView = fromTextView;
    this.ha = ha;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusTv = statusTv;
    this.statusTvLabel = statusTvLabel;
    this.titleLinearLayout = titleLinearLayout;
    this.titleTextview = titleTextview;
    this.toLl = toLl;
    this.toTextView = toTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverTimeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout params
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverTimeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the call returns the layout's own root rather than the
    // parent. Attaching happens separately below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_over_time_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverTimeRequestBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still holds the id that failed, for
    // the error message.
    int id;
    // Each step sets id, searches the descendants of rootView, and breaks on null. Because checks
    // stop at the first failure, a layout missing both deleteBtn and toTextView reports only
    // deleteBtn.
    missingId: {
      id = R.id.approveBtn;
      ImageView approveBtn = ViewBindings.findChildViewById(rootView, id);
      if (approveBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource id is fab_overtime_request; only the field name is camel-cased.
      id = R.id.fab_overtime_request;
      // FloatingActionButton comes from the Material components library. If a view with this id is
      // of another type, the assignment throws ClassCastException rather than the missing-view
      // exception.
      FloatingActionButton fabOvertimeRequest = ViewBindings.findChildViewById(rootView, id);
      if (fabOvertimeRequest == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterSpacer;
      View filterSpacer = ViewBindings.findChildViewById(rootView, id);
      if (filterSpacer == null) {
        break missingId;
      }

      id = R.id.frameLayoutTopApproval;
      FrameLayout frameLayoutTopApproval = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTopApproval == null) {
        break missingId;
      }

      id = R.id.fromLL;
      LinearLayout fromLL = ViewBindings.findChildViewById(rootView, id);
      if (fromLL == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      TextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.ha;
      LinearLayout ha = ViewBindings.findChildViewById(rootView, id);
      if (ha == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.statusTvLabel;
      TextView statusTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusTvLabel == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.toLl;
      LinearLayout toLl = ViewBindings.findChildViewById(rootView, id);
      if (toLl == null) {
        break missingId;
      }

      id = R.id.toTextView;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast here throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentOverTimeRequestBinding((RelativeLayout) rootView, approveBtn, deleteBtn,
          divider, fabOvertimeRequest, filterIcon, filterSpacer, frameLayoutTopApproval, fromLL,
          fromTextView, ha, progressBar, recyclerView, statusTv, statusTvLabel, titleLinearLayout,
          titleTextview, toLl, toTextView);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // failed id so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
