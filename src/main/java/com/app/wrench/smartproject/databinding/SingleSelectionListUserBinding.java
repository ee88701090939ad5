/*
 * Inflates or wraps a single-selection dialog layout and exposes its RelativeLayout root plus
 * eight child views as final fields. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. bind finds every listed child before it constructs anything,
 * so a returned instance never holds a null field. A layout that lacks any of these ids fails
 * inside bind rather than when the view is first used.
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

public final class SingleSelectionListUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelSingleSelection;

  @NonNull
  public final Button btnOkSingleSelection;

  @NonNull
  public final CheckBox checkSingleSelection;

  @NonNull
  public final EditText editTxtSingleSelection;

  @NonNull
  public final LinearLayout linearSingleSelctionButton;

  @NonNull
  public final LinearLayout linearSingleSelectionDialogHead;

  @NonNull
  public final RecyclerView recyclerViewSingleSelection;

  @NonNull
  public final TextView txtSingleSelection;

  private SingleSelectionListUserBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelSingleSelection, @NonNull Button btnOkSingleSelection,
      @NonNull CheckBox checkSingleSelection, @NonNull EditText editTxtSingleSelection,
      @NonNull LinearLayout linearSingleSelctionButton,
      @NonNull LinearLayout linearSingleSelectionDialogHead,
      @NonNull RecyclerView recyclerViewSingleSelection, @NonNull TextView txtSingleSelection) {
    this.rootView = rootView;
    this.btnCancelSingleSelection = btnCancelSingleSelection;
    this.btnOkSingleSelection = btnOkSingleSelection;
    this.checkSingleSelection = checkSingleSelection;
    this.editTxtSingleSelection = editTxtSingleSelection;
    this.linearSingleSelctionButton = linearSingleSelctionButton;
    this.linearSingleSelectionDialogHead = linearSingleSelectionDialogHead;
    this.recyclerViewSingleSelection = recyclerViewSingleSelection;
    this.txtSingleSelection = txtSingleSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionListUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container and the
    // caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectionListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent; a
    // given parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.single_selection_list_user, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionListUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break jumps past the return to the error lines, with id still holding the id that failed;
    // reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.btn_cancel_single_selection;
      Button btnCancelSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSingleSelection == null) {
        break missingId;
      }

      id = R.id.btn_ok_single_selection;
      Button btnOkSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnOkSingleSelection == null) {
        break missingId;
      }

      id = R.id.check_single_selection;
      CheckBox checkSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkSingleSelection == null) {
        break missingId;
      }

      id = R.id.edit_txt_single_selection;
      EditText editTxtSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (editTxtSingleSelection == null) {
        break missingId;
      }

      id = R.id.linear_single_selction_button;
      LinearLayout linearSingleSelctionButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleSelctionButton == null) {
        break missingId;
      }

      id = R.id.linear_single_selection_dialog_head;
      LinearLayout linearSingleSelectionDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleSelectionDialogHead == null) {
        break missingId;
      }

      id = R.id.recycler_view_single_selection;
      RecyclerView recyclerViewSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSingleSelection == null) {
        break missingId;
      }

      id = R.id.txt_single_selection;
      TextView txtSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleSelection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when every child was found.
      return new SingleSelectionListUserBinding((RelativeLayout) rootView, btnCancelSingleSelection,
          btnOkSingleSelection, checkSingleSelection, editTxtSingleSelection,
          linearSingleSelctionButton, linearSingleSelectionDialogHead, recyclerViewSingleSelection,
          txtSingleSelection);
    }
    // getResourceName turns the int id into readable form; a missing OK button gives "Missing
    // required view with ID: <package>:id/btn_ok_single_selection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
