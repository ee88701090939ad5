/*
 * Supplies typed fields for the seven child views of the user_selection_dialog layout under its
 * RelativeLayout root: a heading, a search field, a recycler view, OK and cancel buttons, and two
 * linear layouts. Callers either inflate the layout, which runs bind on the new tree, or bind a
 * tree they already hold. bind checks the views in a fixed order and throws at the first one
 * missing, so a binding never holds a null view and its final fields never change.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class UserSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout userSelectButtonsLayout;

  @NonNull
  public final Button userSelectCancelBtn;

  @NonNull
  public final TextView userSelectHeadingTv;

  @NonNull
  public final Button userSelectOkBtn;

  @NonNull
  public final RecyclerView userSelectRecyclerView;

  @NonNull
  public final LinearLayout userSelectSearchCriteriaLayout;

  @NonNull
  public final EditText userSelectSearchEt;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private UserSelectionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout userSelectButtonsLayout, @NonNull Button userSelectCancelBtn,
      @NonNull TextView userSelectHeadingTv, @NonNull Button userSelectOkBtn,
      @NonNull RecyclerView userSelectRecyclerView,
      @NonNull LinearLayout userSelectSearchCriteriaLayout, @NonNull EditText userSelectSearchEt) {
    this.rootView = rootView;
    this.userSelectButtonsLayout = userSelectButtonsLayout;
    this.userSelectCancelBtn = userSelectCancelBtn;
    this.userSelectHeadingTv = userSelectHeadingTv;
    this.userSelectOkBtn = userSelectOkBtn;
    this.userSelectRecyclerView = userSelectRecyclerView;
    this.userSelectSearchCriteriaLayout = userSelectSearchCriteriaLayout;
    this.userSelectSearchEt = userSelectSearchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false make this the detached form: the root gets no layout params from a
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so the inflater returns the layout root; attaching is done separately, and
    // when attachToParent is true a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSelectionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Seven lookups run in order from user_select_buttons_layout to user_select_search_et; a null
    // from any of them breaks out with id pointing at that view.
    missingId: {
      id = R.id.user_select_buttons_layout;
      LinearLayout userSelectButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSelectButtonsLayout == null) {
        break missingId;
      }

      id = R.id.user_select_cancel_btn;
      Button userSelectCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (userSelectCancelBtn == null) {
        break missingId;
      }

      id = R.id.user_select_heading_tv;
      TextView userSelectHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (userSelectHeadingTv == null) {
        break missingId;
      }

      id = R.id.user_select_ok_btn;
      Button userSelectOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (userSelectOkBtn == null) {
        break missingId;
      }

      id = R.id.user_select_recycler_view;
      RecyclerView userSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_select_search_criteria_layout;
      LinearLayout userSelectSearchCriteriaLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSelectSearchCriteriaLayout == null) {
        break missingId;
      }

      id = R.id.user_select_search_et;
      EditText userSelectSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (userSelectSearchEt == null) {
        break missingId;
      }

      return new UserSelectionDialogBinding((RelativeLayout) rootView, userSelectButtonsLayout,
          userSelectCancelBtn, userSelectHeadingTv, userSelectOkBtn, userSelectRecyclerView,
          userSelectSearchCriteriaLayout, userSelectSearchEt);
    }
    // For example, if only user_select_ok_btn is missing, the first three lookups pass, the fourth
    // breaks out, and the NullPointerException names the resource of user_select_ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
