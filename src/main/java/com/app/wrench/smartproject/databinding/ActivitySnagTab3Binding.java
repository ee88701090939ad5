/*
 * Gives typed access to the nine child views of the activity_snag_tab3 layout under its
 * ConstraintLayout root, so callers do not repeat lookups. Both inflate methods only produce a
 * root view and then call bind, and a caller may also pass an already inflated root straight to
 * bind. bind looks up each required child by id, stops at the first one that is absent and reports
 * it by resource name in a NullPointerException. Only when every lookup succeeds does it call the
 * private constructor, so an instance always refers to the views of the one tree it was made from.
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

public final class ActivitySnagTab3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachTaskBtn;

  @NonNull
  public final ImageView attachWbsBtn;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final LinearLayout lnDocuments;

  @NonNull
  public final TextView noDataDocumentTv;

  @NonNull
  public final EditText packageTask;

  @NonNull
  public final RecyclerView recyclerTasks;

  @NonNull
  public final RelativeLayout relativeTaskDetailsTab3;

  @NonNull
  public final RecyclerView rvWbslevels;

  private ActivitySnagTab3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachTaskBtn, @NonNull ImageView attachWbsBtn, @NonNull LinearLayout ln,
      @NonNull LinearLayout lnDocuments, @NonNull TextView noDataDocumentTv,
      @NonNull EditText packageTask, @NonNull RecyclerView recyclerTasks,
      @NonNull RelativeLayout relativeTaskDetailsTab3, @NonNull RecyclerView rvWbslevels) {
    this.rootView = rootView;
    this.attachTaskBtn = attachTaskBtn;
    this.attachWbsBtn = attachWbsBtn;
    this.ln = ln;
    this.lnDocuments = lnDocuments;
    this.noDataDocumentTv = noDataDocumentTv;
    this.packageTask = packageTask;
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
  public static ActivitySnagTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnagTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false here and done below by addView, so bind gets the root itself either way;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_snag_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnagTab3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id naming exactly the view
      // that was not found; the order of these checks decides which name is reported when several
      // views are missing.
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

      // The cast throws ClassCastException, not the exception below, if the root view is not a
      // ConstraintLayout.
      return new ActivitySnagTab3Binding((ConstraintLayout) rootView, attachTaskBtn, attachWbsBtn,
          ln, lnDocuments, noDataDocumentTv, packageTask, recyclerTasks, relativeTaskDetailsTab3,
          rvWbslevels);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
