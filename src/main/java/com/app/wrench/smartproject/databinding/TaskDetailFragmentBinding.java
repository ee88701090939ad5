/*
 * Binds the views of the task_detail_fragment layout, with a CoordinatorLayout root, to public
 * final fields that the owning screen reads directly. Inflation always goes through bind. bind
 * checks the nine required children in a fixed order and builds the instance only when all are
 * present. The object is created once and its fields never change, so holders can keep it for the
 * lifetime of the view.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TaskDetailFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout fabSheetItemAttach2;

  @NonNull
  public final FloatingActionButton fabTaskDetailFrgmnt;

  @NonNull
  public final FloatingActionButton fabWorkflowOperation;

  @NonNull
  public final View overlay2;

  @NonNull
  public final RecyclerView recyclerTaskDetailsTab1;

  @NonNull
  public final ScrollView scrollTaskDetailsTab1;

  @NonNull
  public final CardView sheet2;

  @NonNull
  public final LinearLayout taskDetailsTab1LinearMain;

  @NonNull
  public final TextView txtUpdateCustomProperties;

  private TaskDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout fabSheetItemAttach2,
      @NonNull FloatingActionButton fabTaskDetailFrgmnt,
      @NonNull FloatingActionButton fabWorkflowOperation, @NonNull View overlay2,
      @NonNull RecyclerView recyclerTaskDetailsTab1, @NonNull ScrollView scrollTaskDetailsTab1,
      @NonNull CardView sheet2, @NonNull LinearLayout taskDetailsTab1LinearMain,
      @NonNull TextView txtUpdateCustomProperties) {
    this.rootView = rootView;
    this.fabSheetItemAttach2 = fabSheetItemAttach2;
    this.fabTaskDetailFrgmnt = fabTaskDetailFrgmnt;
    this.fabWorkflowOperation = fabWorkflowOperation;
    this.overlay2 = overlay2;
    this.recyclerTaskDetailsTab1 = recyclerTaskDetailsTab1;
    this.scrollTaskDetailsTab1 = scrollTaskDetailsTab1;
    this.sheet2 = sheet2;
    this.taskDetailsTab1LinearMain = taskDetailsTab1LinearMain;
    this.txtUpdateCustomProperties = txtUpdateCustomProperties;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
    // those attributes have no effect on the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the new view itself, not the parent, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.task_detail_fragment, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent true must also pass a non-null parent, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // The lookups run in field order. For example, if both overlay2 and sheet2 were absent, the
    // message would name overlay2, and no lookup after it would be attempted.
    missingId: {
      id = R.id.fab_sheet_item_attach2;
      // The result is cast to the declared type on assignment. A view that exists under this ID
      // but has another class throws ClassCastException here, so it never reaches the missing-ID
      // message.
      LinearLayout fabSheetItemAttach2 = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemAttach2 == null) {
        break missingId;
      }

      id = R.id.fab_task_detail_frgmnt;
      FloatingActionButton fabTaskDetailFrgmnt = ViewBindings.findChildViewById(rootView, id);
      if (fabTaskDetailFrgmnt == null) {
        break missingId;
      }

      id = R.id.fab_workflow_operation;
      FloatingActionButton fabWorkflowOperation = ViewBindings.findChildViewById(rootView, id);
      if (fabWorkflowOperation == null) {
        break missingId;
      }

      id = R.id.overlay2;
      // Declared as a plain View, so a widget of any class with this ID passes; only its presence
      // is enforced.
      View overlay2 = ViewBindings.findChildViewById(rootView, id);
      if (overlay2 == null) {
        break missingId;
      }

      id = R.id.recycler_task_details_tab1;
      RecyclerView recyclerTaskDetailsTab1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskDetailsTab1 == null) {
        break missingId;
      }

      id = R.id.scrollTaskDetailsTab1;
      ScrollView scrollTaskDetailsTab1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollTaskDetailsTab1 == null) {
        break missingId;
      }

      id = R.id.sheet2;
      CardView sheet2 = ViewBindings.findChildViewById(rootView, id);
      if (sheet2 == null) {
        break missingId;
      }

      id = R.id.task_details_tab1_linear_main;
      LinearLayout taskDetailsTab1LinearMain = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsTab1LinearMain == null) {
        break missingId;
      }

      id = R.id.txt_update_custom_properties;
      TextView txtUpdateCustomProperties = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateCustomProperties == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException for
      // any root that is not a CoordinatorLayout.
      return new TaskDetailFragmentBinding((CoordinatorLayout) rootView, fabSheetItemAttach2,
          fabTaskDetailFrgmnt, fabWorkflowOperation, overlay2, recyclerTaskDetailsTab1,
          scrollTaskDetailsTab1, sheet2, taskDetailsTab1LinearMain, txtUpdateCustomProperties);
    }
    // At this point id still holds the last ID assigned, which is the one whose lookup just
    // failed. getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
