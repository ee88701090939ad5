/*
 * Inflates or wraps the user_selection_workflow_tab2 layout and exposes its RelativeLayout root
 * and eight child views as typed final fields. Each inflate path funnels into bind. bind checks
 * the eight ids one after another and builds the instance only when none is missing, so every
 * field is non-null for the life of the object. Otherwise bind throws a NullPointerException
 * carrying the resource name of the first id it could not find. Nothing else is stored or shared
 * between instances.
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

public final class UserSelectionWorkflowTab2Binding implements ViewBinding {
  /**
   * Private root, reachable only via getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCompleteConditionUser1;

  @NonNull
  public final EditText simpleSearchView2;

  @NonNull
  public final LinearLayout workflowLinearUserCheckBox3;

  @NonNull
  public final RecyclerView workflowRecyclerviewUserTab2;

  @NonNull
  public final Button workflowUserCancelTab2;

  @NonNull
  public final CheckBox workflowUserCheckbox3;

  @NonNull
  public final Button workflowUserOkTab2;

  @NonNull
  public final LinearLayout workflowUserSelectionBottom1;

  /**
   * Only bind calls this, and only after all eight lookups succeeded. No null check happens here.
   */
  private UserSelectionWorkflowTab2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCompleteConditionUser1, @NonNull EditText simpleSearchView2,
      @NonNull LinearLayout workflowLinearUserCheckBox3,
      @NonNull RecyclerView workflowRecyclerviewUserTab2, @NonNull Button workflowUserCancelTab2,
      @NonNull CheckBox workflowUserCheckbox3, @NonNull Button workflowUserOkTab2,
      @NonNull LinearLayout workflowUserSelectionBottom1) {
    this.rootView = rootView;
    this.linearCompleteConditionUser1 = linearCompleteConditionUser1;
    this.simpleSearchView2 = simpleSearchView2;
    this.workflowLinearUserCheckBox3 = workflowLinearUserCheckBox3;
    this.workflowRecyclerviewUserTab2 = workflowRecyclerviewUserTab2;
    this.workflowUserCancelTab2 = workflowUserCancelTab2;
    this.workflowUserCheckbox3 = workflowUserCheckbox3;
    this.workflowUserOkTab2 = workflowUserOkTab2;
    this.workflowUserSelectionBottom1 = workflowUserSelectionBottom1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectionWorkflowTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_ attributes get no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectionWorkflowTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not parent. Attaching,
    // when asked for, is done separately just below.
    View root = inflater.inflate(R.layout.user_selection_workflow_tab2, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return UserSelectionWorkflowTab2Binding.bind(root);
  }

  @NonNull
  public static UserSelectionWorkflowTab2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The label lets every null check share one exit. Because id is assigned before each lookup,
    // the throw after the block can tell which of the eight failed.
    missingId: {
      id = R.id.linear_complete_condition_user1;
      LinearLayout linearCompleteConditionUser1 = ViewBindings.findChildViewById(rootView, id);
      if (linearCompleteConditionUser1 == null) {
        break missingId;
      }

      id = R.id.simpleSearchView2;
      EditText simpleSearchView2 = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchView2 == null) {
        break missingId;
      }

      id = R.id.workflow_linear_user_check_box3;
      LinearLayout workflowLinearUserCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (workflowLinearUserCheckBox3 == null) {
        break missingId;
      }

      id = R.id.workflow_recyclerview_user_tab2;
      RecyclerView workflowRecyclerviewUserTab2 = ViewBindings.findChildViewById(rootView, id);
      if (workflowRecyclerviewUserTab2 == null) {
        break missingId;
      }

      id = R.id.workflow_user_cancel_tab2;
      Button workflowUserCancelTab2 = ViewBindings.findChildViewById(rootView, id);
      if (workflowUserCancelTab2 == null) {
        break missingId;
      }

      id = R.id.workflow_user_checkbox3;
      CheckBox workflowUserCheckbox3 = ViewBindings.findChildViewById(rootView, id);
      if (workflowUserCheckbox3 == null) {
        break missingId;
      }

      id = R.id.workflow_user_ok_tab2;
      Button workflowUserOkTab2 = ViewBindings.findChildViewById(rootView, id);
      if (workflowUserOkTab2 == null) {
        break missingId;
      }

      id = R.id.workflow_user_selection_bottom1;
      LinearLayout workflowUserSelectionBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (workflowUserSelectionBottom1 == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a RelativeLayout.
      return new UserSelectionWorkflowTab2Binding((RelativeLayout) rootView,
          linearCompleteConditionUser1, simpleSearchView2, workflowLinearUserCheckBox3,
          workflowRecyclerviewUserTab2, workflowUserCancelTab2, workflowUserCheckbox3,
          workflowUserOkTab2, workflowUserSelectionBottom1);
    }
    // Only a break reaches this point. id then holds the first missing id in lookup order, for
    // example R.id.workflow_recyclerview_user_tab2 if the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
