/*
 * Wraps the final-release dialog layout as a set of typed view references, built either by
 * inflating the layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind, which looks up each required child by ID in a fixed order. It either returns an
 * instance with every reference filled or throws an exception naming the first view it could not
 * find. The instance holds only final references, so it stays valid for as long as the view tree
 * it was built from.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class WorkflowFinalReleaseDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCompleteCancel;

  @NonNull
  public final Button btnCompleteOk;

  @NonNull
  public final CheckedTextView completeStageComplete;

  @NonNull
  public final CheckedTextView completeStageSend;

  @NonNull
  public final LinearLayout linearDialogComplete;

  @NonNull
  public final TextView linearDialogTxt;

  @NonNull
  public final TextView linearDialogTxt2;

  @NonNull
  public final View searchDialogView1;

  /**
   * Private so that an instance can only come from bind, which has already checked every argument
   * for null.
   */
  private WorkflowFinalReleaseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCompleteCancel, @NonNull Button btnCompleteOk,
      @NonNull CheckedTextView completeStageComplete, @NonNull CheckedTextView completeStageSend,
      @NonNull LinearLayout linearDialogComplete, @NonNull TextView linearDialogTxt,
      @NonNull TextView linearDialogTxt2, @NonNull View searchDialogView1) {
    this.rootView = rootView;
    this.btnCompleteCancel = btnCompleteCancel;
    this.btnCompleteOk = btnCompleteOk;
    this.completeStageComplete = completeStageComplete;
    this.completeStageSend = completeStageSend;
    this.linearDialogComplete = linearDialogComplete;
    this.linearDialogTxt = linearDialogTxt;
    this.linearDialogTxt2 = linearDialogTxt2;
    this.searchDialogView1 = searchDialogView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkflowFinalReleaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkflowFinalReleaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters, and it returns the
    // new root rather than the parent. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.workflow_final_release_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkflowFinalReleaseDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when the block is left early it still holds the ID
    // that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path; only when all eight
    // checks pass is the return reached.
    missingId: {
      id = R.id.btn_complete_cancel;
      Button btnCompleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteCancel == null) {
        break missingId;
      }

      id = R.id.btn_complete_ok;
      Button btnCompleteOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteOk == null) {
        break missingId;
      }

      id = R.id.complete_stage_complete;
      CheckedTextView completeStageComplete = ViewBindings.findChildViewById(rootView, id);
      if (completeStageComplete == null) {
        break missingId;
      }

      id = R.id.complete_stage_send;
      CheckedTextView completeStageSend = ViewBindings.findChildViewById(rootView, id);
      if (completeStageSend == null) {
        break missingId;
      }

      id = R.id.linear_dialog_complete;
      LinearLayout linearDialogComplete = ViewBindings.findChildViewById(rootView, id);
      if (linearDialogComplete == null) {
        break missingId;
      }

      id = R.id.linear_dialog_txt;
      TextView linearDialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (linearDialogTxt == null) {
        break missingId;
      }

      id = R.id.linear_dialog_txt2;
      TextView linearDialogTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (linearDialogTxt2 == null) {
        break missingId;
      }

      id = R.id.search_dialog_view1;
      View searchDialogView1 = ViewBindings.findChildViewById(rootView, id);
      if (searchDialogView1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new WorkflowFinalReleaseDialogBinding((RelativeLayout) rootView, btnCompleteCancel,
          btnCompleteOk, completeStageComplete, completeStageSend, linearDialogComplete,
          linearDialogTxt, linearDialogTxt2, searchDialogView1);
    }
    // Example: if both buttons and complete_stage_complete are found but complete_stage_send is
    // not, id equals R.id.complete_stage_send and the message ends with its full resource name, in
    // "package:id/complete_stage_send" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
