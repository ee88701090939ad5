/*
 * Holds typed references to the views of the task list dialog layout, whose root is a LinearLayout
 * holding ten option rows, also typed as LinearLayout. Either inflate overload inflates the layout
 * and hands its root to bind, which finds each required child by id and passes them to the private
 * constructor; bind can also be called on a view inflated elsewhere. A binding exists only once
 * every lookup has succeeded, so each public field is non-null afterward, and a missing child ends
 * in an exception naming its resource id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class FragmentTaskListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentTaskCheckList;

  @NonNull
  public final LinearLayout fragmentTaskDefectNcr;

  @NonNull
  public final LinearLayout fragmentTaskExistingLinkDocument;

  @NonNull
  public final LinearLayout fragmentTaskExistingReferDocument;

  @NonNull
  public final LinearLayout fragmentTaskListCommentAttach;

  @NonNull
  public final LinearLayout fragmentTaskListFile;

  @NonNull
  public final LinearLayout fragmentTaskListLink;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * through an id lookup.
   */
  @NonNull
  public final LinearLayout fragmentTaskListMenuBottom;

  @NonNull
  public final LinearLayout fragmentTaskListRefer;

  @NonNull
  public final LinearLayout fragmentTaskTimeSheet;

  @NonNull
  public final LinearLayout fragmentWorkflowOperation;

  /**
   * Only bind calls this constructor, and only after every lookup passed its null check, which is
   * what backs the NonNull annotations on these fields.
   */
  private FragmentTaskListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentTaskCheckList, @NonNull LinearLayout fragmentTaskDefectNcr,
      @NonNull LinearLayout fragmentTaskExistingLinkDocument,
      @NonNull LinearLayout fragmentTaskExistingReferDocument,
      @NonNull LinearLayout fragmentTaskListCommentAttach,
      @NonNull LinearLayout fragmentTaskListFile, @NonNull LinearLayout fragmentTaskListLink,
      @NonNull LinearLayout fragmentTaskListMenuBottom,
      @NonNull LinearLayout fragmentTaskListRefer, @NonNull LinearLayout fragmentTaskTimeSheet,
      @NonNull LinearLayout fragmentWorkflowOperation) {
    this.rootView = rootView;
    this.fragmentTaskCheckList = fragmentTaskCheckList;
    this.fragmentTaskDefectNcr = fragmentTaskDefectNcr;
    this.fragmentTaskExistingLinkDocument = fragmentTaskExistingLinkDocument;
    this.fragmentTaskExistingReferDocument = fragmentTaskExistingReferDocument;
    this.fragmentTaskListCommentAttach = fragmentTaskListCommentAttach;
    this.fragmentTaskListFile = fragmentTaskListFile;
    this.fragmentTaskListLink = fragmentTaskListLink;
    this.fragmentTaskListMenuBottom = fragmentTaskListMenuBottom;
    this.fragmentTaskListRefer = fragmentTaskListRefer;
    this.fragmentTaskTimeSheet = fragmentTaskTimeSheet;
    this.fragmentWorkflowOperation = fragmentWorkflowOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_task_list_dialog, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this labeled block, so a break is the only way to
    // reach the exception below, with id still set to the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null; for example, if only
      // fragment_task_list_link is absent, the first six succeed, id is set to that link id, and
      // only that name is reported.
      id = R.id.fragment_task_checkList;
      LinearLayout fragmentTaskCheckList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskCheckList == null) {
        break missingId;
      }

      id = R.id.fragment_task_defect_ncr;
      LinearLayout fragmentTaskDefectNcr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskDefectNcr == null) {
        break missingId;
      }

      id = R.id.fragment_task_existing_link_document;
      LinearLayout fragmentTaskExistingLinkDocument = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskExistingLinkDocument == null) {
        break missingId;
      }

      id = R.id.fragment_task_existing_refer_document;
      LinearLayout fragmentTaskExistingReferDocument = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskExistingReferDocument == null) {
        break missingId;
      }

      id = R.id.fragment_task_list_comment_attach;
      LinearLayout fragmentTaskListCommentAttach = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskListCommentAttach == null) {
        break missingId;
      }

      id = R.id.fragment_task_list_file;
      LinearLayout fragmentTaskListFile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskListFile == null) {
        break missingId;
      }

      id = R.id.fragment_task_list_link;
      LinearLayout fragmentTaskListLink = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskListLink == null) {
        break missingId;
      }

      // No lookup happens here and id keeps its previous value; the cast requires the layout root
      // to be a LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // exception.
      LinearLayout fragmentTaskListMenuBottom = (LinearLayout) rootView;

      id = R.id.fragment_task_list_refer;
      LinearLayout fragmentTaskListRefer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskListRefer == null) {
        break missingId;
      }

      id = R.id.fragment_task_time_sheet;
      LinearLayout fragmentTaskTimeSheet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskTimeSheet == null) {
        break missingId;
      }

      id = R.id.fragment_workflow_operation;
      LinearLayout fragmentWorkflowOperation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWorkflowOperation == null) {
        break missingId;
      }

      return new FragmentTaskListDialogBinding((LinearLayout) rootView, fragmentTaskCheckList,
          fragmentTaskDefectNcr, fragmentTaskExistingLinkDocument, fragmentTaskExistingReferDocument,
          fragmentTaskListCommentAttach, fragmentTaskListFile, fragmentTaskListLink,
          fragmentTaskListMenuBottom, fragmentTaskListRefer, fragmentTaskTimeSheet,
          fragmentWorkflowOperation);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message names
    // the view as written in the layout rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
