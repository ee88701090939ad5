/*
 * Binds the fragment_document_list_dialog layout, a LinearLayout root whose required children are
 * also LinearLayouts, into an object with one final reference per child. inflate builds the tree
 * and passes its root to bind. bind looks up each required child by id, throws at the first one
 * missing, and otherwise hands them all to the private constructor. The root also fills one field
 * itself: fragmentDocumentListMenuBottom is the root, not a looked-up child.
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

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. Every field is final and set once.
 */
public final class FragmentDocumentListDialogBinding implements ViewBinding {
  /**
   * Holds the same object as fragmentDocumentListMenuBottom, because bind passes the root for both
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentChecklistGenerateReport;

  @NonNull
  public final LinearLayout fragmentDocumentAddToCorrespondance;

  @NonNull
  public final LinearLayout fragmentDocumentAssignWorkflow;

  @NonNull
  public final LinearLayout fragmentDocumentCheckList;

  @NonNull
  public final LinearLayout fragmentDocumentCheckin;

  @NonNull
  public final LinearLayout fragmentDocumentCheckout;

  @NonNull
  public final LinearLayout fragmentDocumentESignature;

  @NonNull
  public final LinearLayout fragmentDocumentForward;

  @NonNull
  public final LinearLayout fragmentDocumentGenerateReport;

  /**
   * Not found by id, since it is the root itself. It can therefore never be missing, and bind
   * never reports it.
   */
  @NonNull
  public final LinearLayout fragmentDocumentListMenuBottom;

  @NonNull
  public final LinearLayout fragmentDocumentReassign;

  @NonNull
  public final LinearLayout fragmentDocumentTimeSheet;

  @NonNull
  public final LinearLayout fragmentGenerateDocumentReport;

  @NonNull
  public final LinearLayout fragmentSign;

  /**
   * Stores the fourteen views without checks. bind reaches this only after all thirteen lookups
   * succeed, and every parameter is a LinearLayout, so an argument out of order would still
   * compile but fill the wrong field.
   */
  private FragmentDocumentListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentChecklistGenerateReport,
      @NonNull LinearLayout fragmentDocumentAddToCorrespondance,
      @NonNull LinearLayout fragmentDocumentAssignWorkflow,
      @NonNull LinearLayout fragmentDocumentCheckList,
      @NonNull LinearLayout fragmentDocumentCheckin,
      @NonNull LinearLayout fragmentDocumentCheckout,
      @NonNull LinearLayout fragmentDocumentESignature,
      @NonNull LinearLayout fragmentDocumentForward,
      @NonNull LinearLayout fragmentDocumentGenerateReport,
      @NonNull LinearLayout fragmentDocumentListMenuBottom,
      @NonNull LinearLayout fragmentDocumentReassign,
      @NonNull LinearLayout fragmentDocumentTimeSheet,
      @NonNull LinearLayout fragmentGenerateDocumentReport,
      @NonNull LinearLayout fragmentSign) {
    this.rootView = rootView;
    this.fragmentChecklistGenerateReport = fragmentChecklistGenerateReport;
    this.fragmentDocumentAddToCorrespondance = fragmentDocumentAddToCorrespondance;
    this.fragmentDocumentAssignWorkflow = fragmentDocumentAssignWorkflow;
    this.fragmentDocumentCheckList = fragmentDocumentCheckList;
    this.fragmentDocumentCheckin = fragmentDocumentCheckin;
    this.fragmentDocumentCheckout = fragmentDocumentCheckout;
    this.fragmentDocumentESignature = fragmentDocumentESignature;
    this.fragmentDocumentForward = fragmentDocumentForward;
    this.fragmentDocumentGenerateReport = fragmentDocumentGenerateReport;
    this.fragmentDocumentListMenuBottom = fragmentDocumentListMenuBottom;
    this.fragmentDocumentReassign = fragmentDocumentReassign;
    this.fragmentDocumentTimeSheet = fragmentDocumentTimeSheet;
    this.fragmentGenerateDocumentReport = fragmentGenerateDocumentReport;
    this.fragmentSign = fragmentSign;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no container
   * to resolve against.
   */
  @NonNull
  public static FragmentDocumentListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // parameters, and the root is added manually so that the layout's own root is what reaches
    // bind.
    View root = inflater.inflate(R.layout.fragment_document_list_dialog, parent, false);
    // Passing attachToParent as true requires a non-null parent; with a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and reports only the first one missing. If both
   * fragment_document_checkin and fragment_sign are absent, the message names
   * fragment_document_checkin. Lookups search the descendants of rootView, not just its direct
   * children.
   */
  @NonNull
  public static FragmentDocumentListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any break lands on the error code after the block with id still naming the view just tried,
    // and a full set of views returns from inside the block.
    missingId: {
      id = R.id.fragment_checklist_generate_report;
      LinearLayout fragmentChecklistGenerateReport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChecklistGenerateReport == null) {
        break missingId;
      }

      id = R.id.fragment_document_addToCorrespondance;
      LinearLayout fragmentDocumentAddToCorrespondance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentAddToCorrespondance == null) {
        break missingId;
      }

      id = R.id.fragment_document_assign_workflow;
      LinearLayout fragmentDocumentAssignWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentAssignWorkflow == null) {
        break missingId;
      }

      id = R.id.fragment_document_checkList;
      LinearLayout fragmentDocumentCheckList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentCheckList == null) {
        break missingId;
      }

      id = R.id.fragment_document_checkin;
      LinearLayout fragmentDocumentCheckin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentCheckin == null) {
        break missingId;
      }

      id = R.id.fragment_document_checkout;
      LinearLayout fragmentDocumentCheckout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentCheckout == null) {
        break missingId;
      }

      id = R.id.fragment_document_e_signature;
      LinearLayout fragmentDocumentESignature = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentESignature == null) {
        break missingId;
      }

      id = R.id.fragment_document_forward;
      LinearLayout fragmentDocumentForward = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentForward == null) {
        break missingId;
      }

      id = R.id.fragment_document_generate_report;
      LinearLayout fragmentDocumentGenerateReport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentGenerateReport == null) {
        break missingId;
      }

      // Uses the root directly, with no lookup and no null check. The cast sits between lookups,
      // so a root that is not a LinearLayout throws ClassCastException here even if later ids
      // would also be missing.
      LinearLayout fragmentDocumentListMenuBottom = (LinearLayout) rootView;

      id = R.id.fragment_document_reassign;
      LinearLayout fragmentDocumentReassign = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentReassign == null) {
        break missingId;
      }

      id = R.id.fragment_document_time_sheet;
      LinearLayout fragmentDocumentTimeSheet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentTimeSheet == null) {
        break missingId;
      }

      id = R.id.fragment_generate_document_report;
      LinearLayout fragmentGenerateDocumentReport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGenerateDocumentReport == null) {
        break missingId;
      }

      id = R.id.fragment_sign;
      LinearLayout fragmentSign = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSign == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as fragmentDocumentListMenuBottom, so
      // the two fields refer to one view.
      return new FragmentDocumentListDialogBinding((LinearLayout) rootView,
          fragmentChecklistGenerateReport, fragmentDocumentAddToCorrespondance,
          fragmentDocumentAssignWorkflow, fragmentDocumentCheckList, fragmentDocumentCheckin,
          fragmentDocumentCheckout, fragmentDocumentESignature, fragmentDocumentForward,
          fragmentDocumentGenerateReport, fragmentDocumentListMenuBottom, fragmentDocumentReassign,
          fragmentDocumentTimeSheet, fragmentGenerateDocumentReport, fragmentSign);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates uncaught to the caller of bind or inflate whenever a required child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
