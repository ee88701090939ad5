/*
 * Gives typed access to the sheet_workflow_operation layout, which has a LinearLayout root and ten
 * required descendant views: five LinearLayouts and five TextViews. inflate builds the tree from
 * the layout resource and always ends in bind. bind checks each id in a fixed order and returns a
 * binding only when all ten views are present. Otherwise it throws a NullPointerException naming
 * the first missing id. No field changes after construction.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SheetWorkflowOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAssign;

  @NonNull
  public final LinearLayout linearForward;

  @NonNull
  public final LinearLayout linearHold;

  @NonNull
  public final LinearLayout linearReassign;

  @NonNull
  public final LinearLayout linearResume;

  @NonNull
  public final TextView textAssign;

  @NonNull
  public final TextView textForward;

  @NonNull
  public final TextView textHold;

  @NonNull
  public final TextView textReassign;

  @NonNull
  public final TextView textResume;

  /**
   * Private, so bind is the only way to create an instance. It receives only views that bind has
   * already found, which keeps every field non-null.
   */
  private SheetWorkflowOperationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAssign, @NonNull LinearLayout linearForward,
      @NonNull LinearLayout linearHold, @NonNull LinearLayout linearReassign,
      @NonNull LinearLayout linearResume, @NonNull TextView textAssign,
      @NonNull TextView textForward, @NonNull TextView textHold, @NonNull TextView textReassign,
      @NonNull TextView textResume) {
    this.rootView = rootView;
    this.linearAssign = linearAssign;
    this.linearForward = linearForward;
    this.linearHold = linearHold;
    this.linearReassign = linearReassign;
    this.linearResume = linearResume;
    this.textAssign = textAssign;
    this.textForward = textForward;
    this.textHold = textHold;
    this.textReassign = textReassign;
    this.textResume = textResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetWorkflowOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetWorkflowOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the LinearLayout root itself. A non-null
    // parent is still used to create layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.sheet_workflow_operation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetWorkflowOperationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves the
    // failing id for the error message that follows it.
    missingId: {
      id = R.id.linear_assign;
      LinearLayout linearAssign = ViewBindings.findChildViewById(rootView, id);
      if (linearAssign == null) {
        break missingId;
      }

      id = R.id.linear_forward;
      LinearLayout linearForward = ViewBindings.findChildViewById(rootView, id);
      if (linearForward == null) {
        break missingId;
      }

      id = R.id.linear_hold;
      LinearLayout linearHold = ViewBindings.findChildViewById(rootView, id);
      if (linearHold == null) {
        break missingId;
      }

      id = R.id.linear_reassign;
      LinearLayout linearReassign = ViewBindings.findChildViewById(rootView, id);
      if (linearReassign == null) {
        break missingId;
      }

      id = R.id.linear_resume;
      LinearLayout linearResume = ViewBindings.findChildViewById(rootView, id);
      if (linearResume == null) {
        break missingId;
      }

      // From here on, the ids in R.id are camelCase, unlike the underscored ids above. The lookups
      // use them exactly as they are declared.
      id = R.id.textAssign;
      TextView textAssign = ViewBindings.findChildViewById(rootView, id);
      if (textAssign == null) {
        break missingId;
      }

      id = R.id.textForward;
      TextView textForward = ViewBindings.findChildViewById(rootView, id);
      if (textForward == null) {
        break missingId;
      }

      id = R.id.textHold;
      TextView textHold = ViewBindings.findChildViewById(rootView, id);
      if (textHold == null) {
        break missingId;
      }

      id = R.id.textReassign;
      TextView textReassign = ViewBindings.findChildViewById(rootView, id);
      if (textReassign == null) {
        break missingId;
      }

      id = R.id.textResume;
      TextView textResume = ViewBindings.findChildViewById(rootView, id);
      if (textResume == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type fails with
      // ClassCastException.
      return new SheetWorkflowOperationBinding((LinearLayout) rootView, linearAssign, linearForward,
          linearHold, linearReassign, linearResume, textAssign, textForward, textHold, textReassign,
          textResume);
    }
    // For example, if linear_assign and linear_forward are found but linear_hold is missing, id is
    // R.id.linear_hold. The message then reads Missing required view with ID:
    // com.app.wrench.smartproject:id/linear_hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
