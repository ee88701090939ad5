/*
 * Gives typed access to the views of the activity_jmslist layout. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up nine required descendants by ID and
 * passes them, with the root, to the private constructor. Instances are only created through bind,
 * so each public field is assigned once and is non-null afterwards. If any lookup fails, bind
 * stops at the first missing view and throws rather than returning a partly filled binding.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityJmslistBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flytFilter;

  @NonNull
  public final FloatingActionButton ftAdd;

  @NonNull
  public final ImageView ivJmsSerch;

  @NonNull
  public final FrameLayout linearPropertyLyt;

  @NonNull
  public final LinearLayout moreMailFilter;

  @NonNull
  public final RecyclerView recyclerJmsList;

  @NonNull
  public final RecyclerView rvJmsList;

  @NonNull
  public final SearchView svJmsList;

  @NonNull
  public final TextView tvNodata;

  private ActivityJmslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flytFilter, @NonNull FloatingActionButton ftAdd,
      @NonNull ImageView ivJmsSerch, @NonNull FrameLayout linearPropertyLyt,
      @NonNull LinearLayout moreMailFilter, @NonNull RecyclerView recyclerJmsList,
      @NonNull RecyclerView rvJmsList, @NonNull SearchView svJmsList, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.flytFilter = flytFilter;
    this.ftAdd = ftAdd;
    this.ivJmsSerch = ivJmsSerch;
    this.linearPropertyLyt = linearPropertyLyt;
    this.moreMailFilter = moreMailFilter;
    this.recyclerJmsList = recyclerJmsList;
    this.rvJmsList = rvJmsList;
    this.svJmsList = svJmsList;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJmslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJmslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater take layout params from
    // the parent while leaving the attachment to the explicit addView below, so the view handed to
    // bind is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_jmslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJmslistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: each step stores its ID in id before the lookup,
    // so when a break leaves the block, id still holds the ID that was not found and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.flytFilter;
      // A null result means no view with this ID exists under rootView, which sends control to the
      // error path below.
      FrameLayout flytFilter = ViewBindings.findChildViewById(rootView, id);
      if (flytFilter == null) {
        break missingId;
      }

      id = R.id.ft_add;
      FloatingActionButton ftAdd = ViewBindings.findChildViewById(rootView, id);
      if (ftAdd == null) {
        break missingId;
      }

      id = R.id.iv_jms_serch;
      ImageView ivJmsSerch = ViewBindings.findChildViewById(rootView, id);
      if (ivJmsSerch == null) {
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

      id = R.id.recyclerJmsList;
      RecyclerView recyclerJmsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJmsList == null) {
        break missingId;
      }

      id = R.id.rv_jmsList;
      RecyclerView rvJmsList = ViewBindings.findChildViewById(rootView, id);
      if (rvJmsList == null) {
        break missingId;
      }

      id = R.id.sv_jmsList;
      SearchView svJmsList = ViewBindings.findChildViewById(rootView, id);
      if (svJmsList == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of a different layout.
      return new ActivityJmslistBinding((ConstraintLayout) rootView, flytFilter, ftAdd, ivJmsSerch,
          linearPropertyLyt, moreMailFilter, recyclerJmsList, rvJmsList, svJmsList, tvNodata);
    }
    // getResourceName turns the numeric ID into its full resource name, so if the first lookup
    // fails the message ends in id/flytFilter rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
