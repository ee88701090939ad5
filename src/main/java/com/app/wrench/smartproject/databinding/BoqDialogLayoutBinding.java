/*
 * Binds the boq_dialog_layout view tree to typed final fields: the root plus seven required
 * children, among them two buttons, a checkbox and a text view. Both inflate methods end in bind.
 * bind looks up each child by id, throws on the first one that is absent, and only then calls the
 * private constructor. So every instance has all its fields set and stays tied to the tree it was
 * built from.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class BoqDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelBoq;

  @NonNull
  public final Button btnOkBoq;

  @NonNull
  public final CheckBox checkSpecialisation;

  @NonNull
  public final LinearLayout linearCheck;

  @NonNull
  public final LinearLayout linearSingleSelctionButton;

  @NonNull
  public final RelativeLayout searchTreeId;

  @NonNull
  public final TextView txtBoqDialogLevel;

  /**
   * Private, so bind is the only way to create an instance and no field can be left unset.
   */
  private BoqDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelBoq,
      @NonNull Button btnOkBoq, @NonNull CheckBox checkSpecialisation,
      @NonNull LinearLayout linearCheck, @NonNull LinearLayout linearSingleSelctionButton,
      @NonNull RelativeLayout searchTreeId, @NonNull TextView txtBoqDialogLevel) {
    this.rootView = rootView;
    this.btnCancelBoq = btnCancelBoq;
    this.btnOkBoq = btnOkBoq;
    this.checkSpecialisation = checkSpecialisation;
    this.linearCheck = linearCheck;
    this.linearSingleSelctionButton = linearSingleSelctionButton;
    this.searchTreeId = searchTreeId;
    this.txtBoqDialogLevel = txtBoqDialogLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoqDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoqDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, but still passes the parent so the inflater can
    // build layout params for the root. Attaching by hand keeps root as the inflated layout
    // itself, since inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.boq_dialog_layout, parent, false);
    // When attachToParent is true the parent must not be null; with null, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoqDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if btn_cancel_boq is found but btn_ok_boq is not, id holds R.id.btn_ok_boq at
    // the break and the five later lookups never run. A view that has the right id but another
    // class fails at its typed assignment with ClassCastException instead.
    missingId: {
      id = R.id.btn_cancel_boq;
      Button btnCancelBoq = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBoq == null) {
        break missingId;
      }

      id = R.id.btn_ok_boq;
      Button btnOkBoq = ViewBindings.findChildViewById(rootView, id);
      if (btnOkBoq == null) {
        break missingId;
      }

      id = R.id.check_specialisation;
      CheckBox checkSpecialisation = ViewBindings.findChildViewById(rootView, id);
      if (checkSpecialisation == null) {
        break missingId;
      }

      id = R.id.linear_check;
      LinearLayout linearCheck = ViewBindings.findChildViewById(rootView, id);
      if (linearCheck == null) {
        break missingId;
      }

      id = R.id.linear_single_selction_button;
      LinearLayout linearSingleSelctionButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleSelctionButton == null) {
        break missingId;
      }

      id = R.id.search_tree_id;
      RelativeLayout searchTreeId = ViewBindings.findChildViewById(rootView, id);
      if (searchTreeId == null) {
        break missingId;
      }

      id = R.id.txt_boq_dialog_level;
      TextView txtBoqDialogLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtBoqDialogLevel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new BoqDialogLayoutBinding((RelativeLayout) rootView, btnCancelBoq, btnOkBoq,
          checkSpecialisation, linearCheck, linearSingleSelctionButton, searchTreeId,
          txtBoqDialogLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
