/*
 * Binds the workflow_details_dialog layout, exposing its app bar, a toolbar with a title text
 * view, a card, two RecyclerViews and two text fields under a ConstraintLayout root. The static
 * inflate methods inflate the layout and route its root through bind, which resolves the eight
 * required children in declaration order and only then calls the private constructor. The fields
 * are final and set once, so a binding always refers to the views it was built from. A missing
 * child stops bind with a NullPointerException that names the view's resource.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.appbar.AppBarLayout;

public final class WorkflowDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CardView cardCheckList;

  @NonNull
  public final RecyclerView recyclerActiveStages;

  @NonNull
  public final RecyclerView recyclerResource;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarWorkflowDetails;

  @NonNull
  public final TextView txtDocumentNumber;

  @NonNull
  public final TextView txtWorkflowName;

  private WorkflowDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CardView cardCheckList,
      @NonNull RecyclerView recyclerActiveStages, @NonNull RecyclerView recyclerResource,
      @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarWorkflowDetails,
      @NonNull TextView txtDocumentNumber, @NonNull TextView txtWorkflowName) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cardCheckList = cardCheckList;
    this.recyclerActiveStages = recyclerActiveStages;
    this.recyclerResource = recyclerResource;
    this.toolbarTitle = toolbarTitle;
    this.toolbarWorkflowDetails = toolbarWorkflowDetails;
    this.txtDocumentNumber = txtDocumentNumber;
    this.txtWorkflowName = txtWorkflowName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so placing getRoot wherever it is shown is left to the
   * caller.
   */
  @NonNull
  public static WorkflowDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkflowDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater is told never to attach, and the step
    // below attaches explicitly when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.workflow_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkflowDetailsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id set to that child's id; later children are not searched,
    // so only one missing view is ever reported even if several are absent.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.card_checkList;
      CardView cardCheckList = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckList == null) {
        break missingId;
      }

      id = R.id.recycler_active_stages;
      RecyclerView recyclerActiveStages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActiveStages == null) {
        break missingId;
      }

      id = R.id.recycler_resource;
      RecyclerView recyclerResource = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResource == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_workflow_details;
      // The Toolbar type here is the AndroidX appcompat one, so the view under this id must be
      // that class or a subclass, or the assignment fails with ClassCastException.
      Toolbar toolbarWorkflowDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWorkflowDetails == null) {
        break missingId;
      }

      id = R.id.txt_document_number;
      TextView txtDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentNumber == null) {
        break missingId;
      }

      id = R.id.txt_workflow_name;
      TextView txtWorkflowName = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkflowName == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root cast assumes a ConstraintLayout.
      return new WorkflowDetailsDialogBinding((ConstraintLayout) rootView, appbarLayout,
          cardCheckList, recyclerActiveStages, recyclerResource, toolbarTitle,
          toolbarWorkflowDetails, txtDocumentNumber, txtWorkflowName);
    }
    // For example, if txt_document_number is absent, the first six lookups succeed, id is left as
    // R.id.txt_document_number, and its full resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
