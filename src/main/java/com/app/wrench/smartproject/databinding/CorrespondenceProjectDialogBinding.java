/*
 * Holds typed references to every view of the correspondence_project_dialog layout, so callers can
 * use them without repeated lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and hand its root to bind, or they call bind directly on a view already
 * inflated from that layout. bind resolves twelve child ids in a fixed order and stops at the
 * first one that is absent, throwing an exception that names it. Only when all twelve are found
 * does it build the binding, whose fields are final from then on. getRoot returns the
 * RelativeLayout root, and the public fields give direct access to the buttons, check boxes, list
 * and search field.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CorrespondenceProjectDialogBinding implements ViewBinding {
  /**
   * Root of the layout; it is the same object passed to bind, cast to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSearchCriteriaDialogHead;

  @NonNull
  public final LinearLayout lnCheckBox;

  @NonNull
  public final LinearLayout lnCheckBoxComleted;

  @NonNull
  public final LinearLayout lnHeading;

  @NonNull
  public final CheckBox projectCheckBox;

  @NonNull
  public final CheckBox projectCheckBoxCompleted;

  /**
   * bind only locates this list; it sets neither an adapter nor a layout manager, so the caller
   * must set both.
   */
  @NonNull
  public final RecyclerView recyclerProject;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchProjectEt;

  /**
   * Private, so instances come only from bind, which checks that every argument was found before
   * any field is set.
   */
  private CorrespondenceProjectDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSearchCriteriaDialogHead, @NonNull LinearLayout lnCheckBox,
      @NonNull LinearLayout lnCheckBoxComleted, @NonNull LinearLayout lnHeading,
      @NonNull CheckBox projectCheckBox, @NonNull CheckBox projectCheckBoxCompleted,
      @NonNull RecyclerView recyclerProject, @NonNull LinearLayout searchCriteriaDialogButton,
      @NonNull EditText searchProjectEt) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.lnCheckBox = lnCheckBox;
    this.lnCheckBoxComleted = lnCheckBoxComleted;
    this.lnHeading = lnHeading;
    this.projectCheckBox = projectCheckBox;
    this.projectCheckBoxCompleted = projectCheckBoxCompleted;
    this.recyclerProject = recyclerProject;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchProjectEt = searchProjectEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrespondenceProjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrespondenceProjectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below; a non-null parent still
    // lets the inflater build layout params for root that match the parent's type.
    View root = inflater.inflate(R.layout.correspondence_project_dialog, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when an id is missing, root is already in parent by the
    // time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CorrespondenceProjectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent id is reported; e.g. if heading_tv and
      // recycler_project are both missing, id holds R.id.heading_tv when break fires.
      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.linear_search_criteria_dialog_head;
      LinearLayout linearSearchCriteriaDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchCriteriaDialogHead == null) {
        break missingId;
      }

      id = R.id.ln_check_box;
      LinearLayout lnCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lnCheckBox == null) {
        break missingId;
      }

      id = R.id.ln_check_box_comleted;
      LinearLayout lnCheckBoxComleted = ViewBindings.findChildViewById(rootView, id);
      if (lnCheckBoxComleted == null) {
        break missingId;
      }

      id = R.id.ln_heading;
      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, id);
      if (lnHeading == null) {
        break missingId;
      }

      id = R.id.projectCheckBox;
      CheckBox projectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (projectCheckBox == null) {
        break missingId;
      }

      id = R.id.projectCheckBox_completed;
      CheckBox projectCheckBoxCompleted = ViewBindings.findChildViewById(rootView, id);
      if (projectCheckBoxCompleted == null) {
        break missingId;
      }

      id = R.id.recycler_project;
      RecyclerView recyclerProject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProject == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      id = R.id.search_project_et;
      EditText searchProjectEt = ViewBindings.findChildViewById(rootView, id);
      if (searchProjectEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when all children were found.
      return new CorrespondenceProjectDialogBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, headingTv, linearSearchCriteriaDialogHead, lnCheckBox, lnCheckBoxComleted,
          lnHeading, projectCheckBox, projectCheckBoxCompleted, recyclerProject,
          searchCriteriaDialogButton, searchProjectEt);
    }
    // Reached only through break; id holds the failed lookup, which getResourceName turns into
    // package:type/entry form, e.g. com.app.wrench.smartproject:id/btn_ok_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
