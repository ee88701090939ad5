/*
 * Inflates or wraps the user_selection_workflow_tab1 layout and exposes its RelativeLayout root
 * and eleven child views as typed final fields. Both inflate overloads end in bind. bind looks
 * each view up by id in a fixed order and calls the private constructor only once all eleven are
 * found, so a returned instance never holds a null field. A failed lookup makes bind throw a
 * NullPointerException naming the first missing id. A root that is not a RelativeLayout fails the
 * cast with a ClassCastException. The instance keeps no other state, and callers read the fields
 * directly.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class UserSelectionWorkflowTab1Binding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and is handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCompleteConditionUser;

  @NonNull
  public final LinearLayout linearTopRecycler1;

  @NonNull
  public final EditText simpleSearchView;

  @NonNull
  public final LinearLayout workflowLinearUserCheckBox;

  @NonNull
  public final LinearLayout workflowLinearUserCheckBox2;

  @NonNull
  public final RecyclerView workflowRecyclerviewUser;

  @NonNull
  public final Button workflowUserCancel;

  @NonNull
  public final CheckBox workflowUserCheckbox;

  @NonNull
  public final CheckBox workflowUserCheckbox2;

  @NonNull
  public final Button workflowUserOk;

  @NonNull
  public final LinearLayout workflowUserSelectionBottom;

  private UserSelectionWorkflowTab1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCompleteConditionUser, @NonNull LinearLayout linearTopRecycler1,
      @NonNull EditText simpleSearchView, @NonNull LinearLayout workflowLinearUserCheckBox,
      @NonNull LinearLayout workflowLinearUserCheckBox2,
      @NonNull RecyclerView workflowRecyclerviewUser, @NonNull Button workflowUserCancel,
      @NonNull CheckBox workflowUserCheckbox, @NonNull CheckBox workflowUserCheckbox2,
      @NonNull Button workflowUserOk, @NonNull LinearLayout workflowUserSelectionBottom) {
    this.rootView = rootView;
    this.linearCompleteConditionUser = linearCompleteConditionUser;
    this.linearTopRecycler1 = linearTopRecycler1;
    this.simpleSearchView = simpleSearchView;
    this.workflowLinearUserCheckBox = workflowLinearUserCheckBox;
    this.workflowLinearUserCheckBox2 = workflowLinearUserCheckBox2;
    this.workflowRecyclerviewUser = workflowRecyclerviewUser;
    this.workflowUserCancel = workflowUserCancel;
    this.workflowUserCheckbox = workflowUserCheckbox;
    this.workflowUserCheckbox2 = workflowUserCheckbox2;
    this.workflowUserOk = workflowUserOk;
    this.workflowUserSelectionBottom = workflowUserSelectionBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectionWorkflowTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root
    // element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectionWorkflowTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets LayoutParams from it, but never attaches here. With
    // attach true, inflate would return parent instead of the layout's own root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.user_selection_workflow_tab1, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return UserSelectionWorkflowTab1Binding.bind(root);
  }

  @NonNull
  public static UserSelectionWorkflowTab1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below, with id still holding that lookup's id. If
    // several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.linear_complete_condition_user;
      LinearLayout linearCompleteConditionUser = ViewBindings.findChildViewById(rootView, id);
      if (linearCompleteConditionUser == null) {
        break missingId;
      }

      id = R.id.linear_top_recycler1;
      LinearLayout linearTopRecycler1 = ViewBindings.findChildViewById(rootView, id);
      if (linearTopRecycler1 == null) {
        break missingId;
      }

      id = R.id.simpleSearchView;
      EditText simpleSearchView = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchView == null) {
        break missingId;
      }

      id = R.id.workflow_linear_user_check_box;
      LinearLayout workflowLinearUserCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (workflowLinearUserCheckBox == null) {
        break missingId;
      }

      id = R.id.workflow_linear_user_check_box2;
      LinearLayout workflowLinearUserCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (workflowLinearUserCheckBox2 == null) {
        break missingId;
      }

      id = R.id.workflow_recyclerview_user;
      RecyclerView workflowRecyclerviewUser = ViewBindings.findChildViewById(rootView, id);
      if (workflowRecyclerviewUser == null) {
        break missingId;
      }

      id = R.id.workflow_user_cancel;
      Button workflowUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (workflowUserCancel == null) {
        break missingId;
      }

      id = R.id.workflow_user_checkbox;
      CheckBox workflowUserCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (workflowUserCheckbox == null) {
        break missingId;
      }

      id = R.id.workflow_user_checkbox2;
      CheckBox workflowUserCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (workflowUserCheckbox2 == null) {
        break missingId;
      }

      id = R.id.workflow_user_ok;
      Button workflowUserOk = ViewBindings.findChildViewById(rootView, id);
      if (workflowUserOk == null) {
        break missingId;
      }

      id = R.id.workflow_user_selection_bottom;
      LinearLayout workflowUserSelectionBottom = ViewBindings.findChildViewById(rootView, id);
      if (workflowUserSelectionBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A different root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new UserSelectionWorkflowTab1Binding((RelativeLayout) rootView,
          linearCompleteConditionUser, linearTopRecycler1, simpleSearchView,
          workflowLinearUserCheckBox, workflowLinearUserCheckBox2, workflowRecyclerviewUser,
          workflowUserCancel, workflowUserCheckbox, workflowUserCheckbox2, workflowUserOk,
          workflowUserSelectionBottom);
    }
    // Reached only by a break. For example, if simpleSearchView is absent, id still equals
    // R.id.simpleSearchView, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
