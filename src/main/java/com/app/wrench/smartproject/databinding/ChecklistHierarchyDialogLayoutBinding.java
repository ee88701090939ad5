/*
 * Holds typed references to the views of the checklist hierarchy dialog layout, so callers can
 * reach them without repeated lookups. A caller gets an instance from inflate, which builds
 * R.layout.checklist_hierarchy_dialog_layout and passes it to bind, or by calling bind directly on
 * a root that is already inflated. bind resolves each child by ID in a fixed order and either
 * returns a fully populated instance or throws, so no field is null once construction succeeds.
 * The root must be a RelativeLayout, because it is cast to that type for both getRoot and
 * relativeCover.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ChecklistHierarchyDialogLayoutBinding implements ViewBinding {
  /**
   * The inflated root. It is kept private and exposed only through getRoot, which returns it with
   * its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView defectDescription;

  @NonNull
  public final TextView defectHeading;

  @NonNull
  public final ImageView docDetails;

  @NonNull
  public final TextView itemGroupName;

  @NonNull
  public final LinearLayout linearReference;

  @NonNull
  public final LinearLayout llListView;

  @NonNull
  public final LinearLayout llParentLinear;

  @NonNull
  public final LinearLayout lnBasicDetailsParent;

  @NonNull
  public final TextView reference;

  @NonNull
  public final TextView referenceHeading;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up by ID.
   */
  @NonNull
  public final RelativeLayout relativeCover;

  /**
   * The binding attaches no adapter or layout manager here; it only stores the reference.
   */
  @NonNull
  public final RecyclerView rvCheckpointsDetails;

  @NonNull
  public final TextView txtCloseDialogHead;

  @NonNull
  public final View underline2;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null.
   */
  private ChecklistHierarchyDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeBtn, @NonNull TextView defectDescription,
      @NonNull TextView defectHeading, @NonNull ImageView docDetails,
      @NonNull TextView itemGroupName, @NonNull LinearLayout linearReference,
      @NonNull LinearLayout llListView, @NonNull LinearLayout llParentLinear,
      @NonNull LinearLayout lnBasicDetailsParent, @NonNull TextView reference,
      @NonNull TextView referenceHeading, @NonNull RelativeLayout relativeCover,
      @NonNull RecyclerView rvCheckpointsDetails, @NonNull TextView txtCloseDialogHead,
      @NonNull View underline2) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.defectDescription = defectDescription;
    this.defectHeading = defectHeading;
    this.docDetails = docDetails;
    this.itemGroupName = itemGroupName;
    this.linearReference = linearReference;
    this.llListView = llListView;
    this.llParentLinear = llParentLinear;
    this.lnBasicDetailsParent = lnBasicDetailsParent;
    this.reference = reference;
    this.referenceHeading = referenceHeading;
    this.relativeCover = relativeCover;
    this.rvCheckpointsDetails = rvCheckpointsDetails;
    this.txtCloseDialogHead = txtCloseDialogHead;
    this.underline2 = underline2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistHierarchyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes have no parent
    // to produce layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistHierarchyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout parameters, and attaching is done separately below, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.checklist_hierarchy_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistHierarchyDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, whose ID is then reported.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.defect_description;
      TextView defectDescription = ViewBindings.findChildViewById(rootView, id);
      if (defectDescription == null) {
        break missingId;
      }

      id = R.id.defect_heading;
      TextView defectHeading = ViewBindings.findChildViewById(rootView, id);
      if (defectHeading == null) {
        break missingId;
      }

      id = R.id.doc_details;
      ImageView docDetails = ViewBindings.findChildViewById(rootView, id);
      if (docDetails == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      TextView itemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.linear_reference;
      LinearLayout linearReference = ViewBindings.findChildViewById(rootView, id);
      if (linearReference == null) {
        break missingId;
      }

      id = R.id.ll_list_view;
      LinearLayout llListView = ViewBindings.findChildViewById(rootView, id);
      if (llListView == null) {
        break missingId;
      }

      id = R.id.ll_parent_linear;
      LinearLayout llParentLinear = ViewBindings.findChildViewById(rootView, id);
      if (llParentLinear == null) {
        break missingId;
      }

      id = R.id.ln_basic_details_parent;
      LinearLayout lnBasicDetailsParent = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicDetailsParent == null) {
        break missingId;
      }

      id = R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.reference_heading;
      TextView referenceHeading = ViewBindings.findChildViewById(rootView, id);
      if (referenceHeading == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as relativeCover, so no ID check applies. A root of
      // another type throws ClassCastException here, before the remaining lookups run.
      RelativeLayout relativeCover = (RelativeLayout) rootView;

      id = R.id.rv_checkpoints_details;
      RecyclerView rvCheckpointsDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckpointsDetails == null) {
        break missingId;
      }

      id = R.id.txt_close_dialog_head;
      TextView txtCloseDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseDialogHead == null) {
        break missingId;
      }

      id = R.id.underline2;
      View underline2 = ViewBindings.findChildViewById(rootView, id);
      if (underline2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // field.
      return new ChecklistHierarchyDialogLayoutBinding((RelativeLayout) rootView, closeBtn,
          defectDescription, defectHeading, docDetails, itemGroupName, linearReference, llListView,
          llParentLinear, lnBasicDetailsParent, reference, referenceHeading, relativeCover,
          rvCheckpointsDetails, txtCloseDialogHead, underline2);
    }
    // getResourceName turns the numeric ID into its resource name, for example one of the form
    // package:id/txt_close_dialog_head when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that lacks a required view fails at bind
    // time, not on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
