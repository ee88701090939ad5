/*
 * Binds the genealogy_dialog_list layout, whose root is a RelativeLayout, to seven typed fields:
 * OK and cancel buttons, a checkbox, two LinearLayouts, a nested RelativeLayout and a TextView.
 * inflate builds the view hierarchy and delegates to bind, which looks up each child by ID and
 * builds the holder. A missing ID aborts with an exception that names it.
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

public final class GenealogyDialogListBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is a different object from searchTreeId, which is
   * found as a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelGenealogySelection;

  @NonNull
  public final Button btnOkGenealogySelection;

  @NonNull
  public final CheckBox genealogyCheckbox;

  @NonNull
  public final LinearLayout linearCheckBoxGenealogy;

  @NonNull
  public final LinearLayout linearSingleSelctionButton;

  @NonNull
  public final RelativeLayout searchTreeId;

  @NonNull
  public final TextView txtGenealogySelection;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed a null
   * check there.
   */
  private GenealogyDialogListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelGenealogySelection, @NonNull Button btnOkGenealogySelection,
      @NonNull CheckBox genealogyCheckbox, @NonNull LinearLayout linearCheckBoxGenealogy,
      @NonNull LinearLayout linearSingleSelctionButton, @NonNull RelativeLayout searchTreeId,
      @NonNull TextView txtGenealogySelection) {
    this.rootView = rootView;
    this.btnCancelGenealogySelection = btnCancelGenealogySelection;
    this.btnOkGenealogySelection = btnOkGenealogySelection;
    this.genealogyCheckbox = genealogyCheckbox;
    this.linearCheckBoxGenealogy = linearCheckBoxGenealogy;
    this.linearSingleSelctionButton = linearSingleSelctionButton;
    this.searchTreeId = searchTreeId;
    this.txtGenealogySelection = txtGenealogySelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static GenealogyDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenealogyDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, and the parent only supplies layout params.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.genealogy_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven children under rootView in a fixed order and stops at the first one that is
   * absent.
   */
  @NonNull
  public static GenealogyDialogListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so the error path below knows which view
    // was missing. For example, a missing genealogy_checkbox leaves id at that value after two
    // successful lookups.
    missingId: {
      id = R.id.btn_cancel_genealogy_selection;
      Button btnCancelGenealogySelection = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelGenealogySelection == null) {
        break missingId;
      }

      id = R.id.btn_ok_genealogy_selection;
      Button btnOkGenealogySelection = ViewBindings.findChildViewById(rootView, id);
      if (btnOkGenealogySelection == null) {
        break missingId;
      }

      id = R.id.genealogy_checkbox;
      CheckBox genealogyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (genealogyCheckbox == null) {
        break missingId;
      }

      id = R.id.linear_check_box_genealogy;
      LinearLayout linearCheckBoxGenealogy = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckBoxGenealogy == null) {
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

      id = R.id.txt_genealogy_selection;
      TextView txtGenealogySelection = ViewBindings.findChildViewById(rootView, id);
      if (txtGenealogySelection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the supplied view is not a
      // RelativeLayout.
      return new GenealogyDialogListBinding((RelativeLayout) rootView, btnCancelGenealogySelection,
          btnOkGenealogySelection, genealogyCheckbox, linearCheckBoxGenealogy,
          linearSingleSelctionButton, searchTreeId, txtGenealogySelection);
    }
    // Converts the numeric ID into its resource name for the message. Only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
