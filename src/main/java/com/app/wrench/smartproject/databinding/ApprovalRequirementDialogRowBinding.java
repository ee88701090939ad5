/*
 * Gives typed access to the three views of the approval_requirement_dialog_row layout: a code
 * label, a description label and a LinearLayout under a RelativeLayout root. inflate builds the
 * layout, optionally adds it to a parent, and passes the new root to bind. bind can also be called
 * on its own with an existing row view. It finds each child by id and throws, naming the first one
 * missing, so a finished instance never holds a null view.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ApprovalRequirementDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView approvalRequirementCode;

  @NonNull
  public final TextView approvalRequirementDescription;

  @NonNull
  public final LinearLayout lnRow;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ApprovalRequirementDialogRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView approvalRequirementCode,
      @NonNull TextView approvalRequirementDescription, @NonNull LinearLayout lnRow) {
    this.rootView = rootView;
    this.approvalRequirementCode = approvalRequirementCode;
    this.approvalRequirementDescription = approvalRequirementDescription;
    this.lnRow = lnRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalRequirementDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalRequirementDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply the row's layout params, while the
    // returned root stays the row itself. addView below attaches the row only when asked.
    View root = inflater.inflate(R.layout.approval_requirement_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalRequirementDialogRowBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.approval_requirement_code;
      TextView approvalRequirementCode = ViewBindings.findChildViewById(rootView, id);
      if (approvalRequirementCode == null) {
        break missingId;
      }

      id = R.id.approval_requirement_description;
      TextView approvalRequirementDescription = ViewBindings.findChildViewById(rootView, id);
      if (approvalRequirementDescription == null) {
        break missingId;
      }

      id = R.id.ln_row;
      // Checked last: if both labels are found but ln_row is absent, the exception names ln_row.
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ApprovalRequirementDialogRowBinding((RelativeLayout) rootView,
          approvalRequirementCode, approvalRequirementDescription, lnRow);
    }
    // With approval_requirement_code absent, the message ends in that id's full resource name, for
    // example package:id/approval_requirement_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
