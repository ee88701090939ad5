/*
 * Binds the views of the activity_issue_tab3 layout, whose root is a ConstraintLayout, to typed
 * final fields so callers reach them without their own lookups. Either inflate overload reads the
 * layout and hands the resulting root to bind. bind looks up eleven required children by id in a
 * fixed order and builds an instance only when every one is found; otherwise it throws and no
 * binding exists. An instance holds nothing beyond these references, and getRoot returns the same
 * view that bind received.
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

public final class ActivityIssueTab3Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given to that type; it is
   * reachable from outside only through getRoot.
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

  private ActivityIssueTab3Binding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and is
    // attached nowhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent but false lets the inflater size the root's layout params from that
    // parent while attachment is done by hand below; attachToParent true therefore requires a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_issue_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a required view fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityIssueTab3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run in the listed order and stop at the first miss, so if both attach_task_btn and
    // ln are absent only attach_task_btn is reported.
    missingId: {
      id = R.id.attach_task_btn;
      // The result is cast to the declared field type on assignment, so a view with this id but of
      // another class throws ClassCastException here rather than the missing-view error.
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

      // The cast requires rootView to be a ConstraintLayout; passing some other view type to bind
      // throws ClassCastException even when all eleven children are present.
      return new ActivityIssueTab3Binding((ConstraintLayout) rootView, attachTaskBtn, attachWbsBtn,
          ln, lnCheckpoints, lnDocuments, noDataDocumentTv, packageTask, recyclerCheckpoint,
          recyclerTasks, relativeTaskDetailsTab3, rvWbslevels);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // name of the form package:id/entry, for example one ending in id/rv_wbslevels when that last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
