/*
 * Binds the single_selection_list layout: a RelativeLayout root holding two buttons, an edit text,
 * a LinearLayout, a RecyclerView and a text view. The inflate overloads create the tree and pass
 * its root to bind. bind finds the six children by ID in a fixed order and returns a binding only
 * when all are present. No field points at the root, so it is reachable only through getRoot.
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

public final class SingleSelectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelSingleSelection;

  @NonNull
  public final Button btnOkSingleSelection;

  @NonNull
  public final EditText editTxtSingleSelection;

  @NonNull
  public final LinearLayout linearSingleSelctionButton;

  @NonNull
  public final RecyclerView recyclerViewSingleSelection;

  @NonNull
  public final TextView txtSingleSelection;

  /**
   * The two Button parameters share a type, so swapping them at the call in bind would compile yet
   * connect the cancel and ok fields to the wrong buttons.
   */
  private SingleSelectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelSingleSelection, @NonNull Button btnOkSingleSelection,
      @NonNull EditText editTxtSingleSelection, @NonNull LinearLayout linearSingleSelctionButton,
      @NonNull RecyclerView recyclerViewSingleSelection, @NonNull TextView txtSingleSelection) {
    this.rootView = rootView;
    this.btnCancelSingleSelection = btnCancelSingleSelection;
    this.btnOkSingleSelection = btnOkSingleSelection;
    this.editTxtSingleSelection = editTxtSingleSelection;
    this.linearSingleSelctionButton = linearSingleSelctionButton;
    this.recyclerViewSingleSelection = recyclerViewSingleSelection;
    this.txtSingleSelection = txtSingleSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind always receives the layout root.
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.single_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, and the first one that returns null ends the block. When
    // several views are missing, only the earliest ID appears in the error.
    missingId: {
      id = R.id.btn_cancel_single_selection;
      // findChildViewById is generic, and its result is cast to the variable type on assignment. A
      // view with this ID but another class throws ClassCastException instead of the missing-view
      // error.
      Button btnCancelSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSingleSelection == null) {
        break missingId;
      }

      id = R.id.btn_ok_single_selection;
      Button btnOkSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnOkSingleSelection == null) {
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

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new SingleSelectionListBinding((RelativeLayout) rootView, btnCancelSingleSelection,
          btnOkSingleSelection, editTxtSingleSelection, linearSingleSelctionButton,
          recyclerViewSingleSelection, txtSingleSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
