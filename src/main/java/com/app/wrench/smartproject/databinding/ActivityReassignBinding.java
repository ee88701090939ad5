/*
 * Binds the activity_reassign layout: workflow and document labels, To and Cc chip groups each
 * beside an image view, a comment field, a filter checkbox, and cancel and reassign buttons under
 * a toolbar. inflate builds the view tree and hands its root to bind. bind finds every child by id
 * in a fixed sequence and throws one exception at the first that is absent. On success the root
 * and all children are held in final fields, so callers reach each widget directly without further
 * lookups, and the root doubles as constraintReassign.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Every field is final and all child fields are public, so callers can read the widgets but cannot
 * swap them once bind has built the object.
 */
public final class ActivityReassignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReassign;

  @NonNull
  public final CheckBox checkFilterResourceBasedProject;

  /**
   * Never looked up by id: bind fills it with the root itself, so this field and rootView are one
   * object and a change made through either shows in both.
   */
  @NonNull
  public final RelativeLayout constraintReassign;

  @NonNull
  public final TextView documentNo;

  @NonNull
  public final ImageView imgUserAdditionCc;

  @NonNull
  public final ImageView imgUserAdditionTo;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearCheckFilterResourceBasedProject;

  @NonNull
  public final Toolbar reassignToolbar;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ScrollView scrollReassign;

  @NonNull
  public final TextView textCc;

  @NonNull
  public final TextView textSequence;

  @NonNull
  public final TextView textTo;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Declared as ChipGroup even though the name starts with txt, as is txtAppcompatTo; the layout
   * must use that widget type under these ids.
   */
  @NonNull
  public final ChipGroup txtAppcompatCc;

  @NonNull
  public final AppCompatEditText txtAppcompatReassignComment;

  @NonNull
  public final ChipGroup txtAppcompatTo;

  @NonNull
  public final TextView txtDocumentNumber;

  @NonNull
  public final TextView workflowName;

  @NonNull
  public final TextView workflowStage;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null;
   * the constructor only stores references and does no lookups of its own.
   */
  private ActivityReassignBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnReassign, @NonNull CheckBox checkFilterResourceBasedProject,
      @NonNull RelativeLayout constraintReassign, @NonNull TextView documentNo,
      @NonNull ImageView imgUserAdditionCc, @NonNull ImageView imgUserAdditionTo,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearCheckFilterResourceBasedProject,
      @NonNull Toolbar reassignToolbar, @NonNull TextView reset, @NonNull ScrollView scrollReassign,
      @NonNull TextView textCc, @NonNull TextView textSequence, @NonNull TextView textTo,
      @NonNull TextView toolbarTitle, @NonNull ChipGroup txtAppcompatCc,
      @NonNull AppCompatEditText txtAppcompatReassignComment, @NonNull ChipGroup txtAppcompatTo,
      @NonNull TextView txtDocumentNumber, @NonNull TextView workflowName,
      @NonNull TextView workflowStage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReassign = btnReassign;
    this.checkFilterResourceBasedProject = checkFilterResourceBasedProject;
    this.constraintReassign = constraintReassign;
    this.documentNo = documentNo;
    this.imgUserAdditionCc = imgUserAdditionCc;
    this.imgUserAdditionTo = imgUserAdditionTo;
    this.linearButton = linearButton;
    this.linearCheckFilterResourceBasedProject = linearCheckFilterResourceBasedProject;
    this.reassignToolbar = reassignToolbar;
    this.reset = reset;
    this.scrollReassign = scrollReassign;
    this.textCc = textCc;
    this.textSequence = textSequence;
    this.textTo = textTo;
    this.toolbarTitle = toolbarTitle;
    this.txtAppcompatCc = txtAppcompatCc;
    this.txtAppcompatReassignComment = txtAppcompatReassignComment;
    this.txtAppcompatTo = txtAppcompatTo;
    this.txtDocumentNumber = txtDocumentNumber;
    this.workflowName = workflowName;
    this.workflowStage = workflowStage;
  }

  /**
   * Returns the RelativeLayout root, the same instance held in constraintReassign.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent, leaving the root detached and without
   * layout params derived from a parent.
   */
  @NonNull
  public static ActivityReassignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReassignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself, which bind needs,
    // rather than the parent. When attachToParent is true the root is then added by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reassign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReassignBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view, so when several ids are
      // absent only the first in this sequence appears in the error; reordering them changes which
      // one is reported.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reassign;
      Button btnReassign = ViewBindings.findChildViewById(rootView, id);
      if (btnReassign == null) {
        break missingId;
      }

      id = R.id.check_filter_resource_based_project;
      CheckBox checkFilterResourceBasedProject = ViewBindings.findChildViewById(rootView, id);
      if (checkFilterResourceBasedProject == null) {
        break missingId;
      }

      // The root layout itself is the constraint_reassign view.
      RelativeLayout constraintReassign = (RelativeLayout) rootView;

      id = R.id.document_no;
      TextView documentNo = ViewBindings.findChildViewById(rootView, id);
      if (documentNo == null) {
        break missingId;
      }

      id = R.id.img_user_addition_cc;
      ImageView imgUserAdditionCc = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAdditionCc == null) {
        break missingId;
      }

      id = R.id.img_user_addition_to;
      ImageView imgUserAdditionTo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAdditionTo == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_check_filter_resource_based_project;
      LinearLayout linearCheckFilterResourceBasedProject = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckFilterResourceBasedProject == null) {
        break missingId;
      }

      id = R.id.reassign_toolbar;
      Toolbar reassignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reassignToolbar == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.scroll_reassign;
      ScrollView scrollReassign = ViewBindings.findChildViewById(rootView, id);
      if (scrollReassign == null) {
        break missingId;
      }

      id = R.id.text_cc;
      TextView textCc = ViewBindings.findChildViewById(rootView, id);
      if (textCc == null) {
        break missingId;
      }

      id = R.id.text_sequence;
      TextView textSequence = ViewBindings.findChildViewById(rootView, id);
      if (textSequence == null) {
        break missingId;
      }

      id = R.id.text_to;
      TextView textTo = ViewBindings.findChildViewById(rootView, id);
      if (textTo == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a widget of another class under this id fails
      // here with ClassCastException instead of returning null.
      id = R.id.txt_appcompat_cc;
      ChipGroup txtAppcompatCc = ViewBindings.findChildViewById(rootView, id);
      if (txtAppcompatCc == null) {
        break missingId;
      }

      id = R.id.txt_appcompat_reassign_comment;
      AppCompatEditText txtAppcompatReassignComment = ViewBindings.findChildViewById(rootView, id);
      if (txtAppcompatReassignComment == null) {
        break missingId;
      }

      id = R.id.txt_appcompat_to;
      ChipGroup txtAppcompatTo = ViewBindings.findChildViewById(rootView, id);
      if (txtAppcompatTo == null) {
        break missingId;
      }

      id = R.id.txt_document_number;
      TextView txtDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentNumber == null) {
        break missingId;
      }

      id = R.id.workflow_name;
      TextView workflowName = ViewBindings.findChildViewById(rootView, id);
      if (workflowName == null) {
        break missingId;
      }

      id = R.id.workflow_stage;
      TextView workflowStage = ViewBindings.findChildViewById(rootView, id);
      if (workflowStage == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as constraintReassign; a root
      // that is not a RelativeLayout would already have failed at the earlier cast.
      return new ActivityReassignBinding((RelativeLayout) rootView, btnCancel, btnReassign,
          checkFilterResourceBasedProject, constraintReassign, documentNo, imgUserAdditionCc,
          imgUserAdditionTo, linearButton, linearCheckFilterResourceBasedProject, reassignToolbar,
          reset, scrollReassign, textCc, textSequence, textTo, toolbarTitle, txtAppcompatCc,
          txtAppcompatReassignComment, txtAppcompatTo, txtDocumentNumber, workflowName,
          workflowStage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a layout that lacks any required id fails
    // as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
