/*
 * Wraps the views of the activity_ncr_tab3 layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each of the eleven child views by id, stops at the first one that is absent
 * and throws, and otherwise passes all of them with the root into the private constructor. A
 * returned instance therefore holds a non-null reference in every field, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityNcrTab3Binding implements ViewBinding {
  /**
   * The root of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachTaskBtn;

  @NonNull
  public final ImageView attachWbsBtn;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final LinearLayout lnCheckpoints;

  @NonNull
  public final LinearLayout lnDocuments;

  @NonNull
  public final TextView noDataDocumentTv;

  @NonNull
  public final EditText packageTask;

  @NonNull
  public final RecyclerView recyclerCheckpoint;

  @NonNull
  public final RecyclerView recyclerTasks;

  @NonNull
  public final RelativeLayout relativeTaskDetailsTab3;

  @NonNull
  public final RecyclerView rvWbslevels;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityNcrTab3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachTaskBtn, @NonNull ImageView attachWbsBtn, @NonNull LinearLayout ln,
      @NonNull LinearLayout lnCheckpoints, @NonNull LinearLayout lnDocuments,
      @NonNull TextView noDataDocumentTv, @NonNull EditText packageTask,
      @NonNull RecyclerView recyclerCheckpoint, @NonNull RecyclerView recyclerTasks,
      @NonNull RelativeLayout relativeTaskDetailsTab3, @NonNull RecyclerView rvWbslevels) {
    this.rootView = rootView;
    this.attachTaskBtn = attachTaskBtn;
    this.attachWbsBtn = attachWbsBtn;
    this.ln = ln;
    this.lnCheckpoints = lnCheckpoints;
    this.lnDocuments = lnDocuments;
    this.noDataDocumentTv = noDataDocumentTv;
    this.packageTask = packageTask;
    this.recyclerCheckpoint = recyclerCheckpoint;
    this.recyclerTasks = recyclerTasks;
    this.relativeTaskDetailsTab3 = relativeTaskDetailsTab3;
    this.rvWbslevels = rvWbslevels;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout to match the cast
   * made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNcrTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNcrTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take layout params
    // generated by parent; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_ncr_tab3, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNcrTab3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Views are checked in a fixed order, so if several ids are missing only the first in this
    // order, starting with attach_task_btn, is reported.
    missingId: {
      id = R.id.attach_task_btn;
      ImageView attachTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachTaskBtn == null) {
        break missingId;
      }

      id = R.id.attach_wbs_btn;
      ImageView attachWbsBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachWbsBtn == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.ln_checkpoints;
      LinearLayout lnCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (lnCheckpoints == null) {
        break missingId;
      }

      id = R.id.ln_documents;
      LinearLayout lnDocuments = ViewBindings.findChildViewById(rootView, id);
      if (lnDocuments == null) {
        break missingId;
      }

      id = R.id.no_data_document_tv;
      TextView noDataDocumentTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataDocumentTv == null) {
        break missingId;
      }

      id = R.id.package_task;
      EditText packageTask = ViewBindings.findChildViewById(rootView, id);
      if (packageTask == null) {
        break missingId;
      }

      id = R.id.recycler_checkpoint;
      RecyclerView recyclerCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCheckpoint == null) {
        break missingId;
      }

      id = R.id.recycler_tasks;
      RecyclerView recyclerTasks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTasks == null) {
        break missingId;
      }

      id = R.id.relative_task_details_tab3;
      RelativeLayout relativeTaskDetailsTab3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskDetailsTab3 == null) {
        break missingId;
      }

      id = R.id.rv_wbslevels;
      RecyclerView rvWbslevels = ViewBindings.findChildViewById(rootView, id);
      if (rvWbslevels == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when every child view was found.
      return new ActivityNcrTab3Binding((ConstraintLayout) rootView, attachTaskBtn, attachWbsBtn,
          ln, lnCheckpoints, lnDocuments, noDataDocumentTv, packageTask, recyclerCheckpoint,
          recyclerTasks, relativeTaskDetailsTab3, rvWbslevels);
    }
    // Reached only after a break, with id still holding the id whose lookup returned null; it is
    // turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
