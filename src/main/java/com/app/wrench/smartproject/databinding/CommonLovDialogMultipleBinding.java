/*
 * Wraps the common_lov_dialog_multiple layout, a RelativeLayout whose children include a heading,
 * a search field, a RecyclerView for the list, a checkbox, code and description labels, and OK and
 * Cancel buttons. inflate creates the tree and defers to bind, which resolves each child by id in
 * declaration order. Eleven of the children are required, and the first one not found stops
 * binding with a NullPointerException that names it. The two search EditTexts are optional and may
 * be null in a returned binding.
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

public final class CommonLovDialogMultipleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final CheckBox chkRow;

  /**
   * Null when the bound tree has no view with id code_search_et, since bind does not require it;
   * check before use.
   */
  @Nullable
  public final EditText codeSearchEt;

  @NonNull
  public final TextView codeTv;

  /**
   * Same rule as codeSearchEt: may be null, because bind accepts its absence.
   */
  @Nullable
  public final EditText descSearchEt;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSingleSelctionButtonTwoSection;

  @NonNull
  public final LinearLayout lnHeading;

  @NonNull
  public final RecyclerView recyclerCommonLovMultiple;

  @NonNull
  public final EditText searchArea;

  @NonNull
  public final LinearLayout singleSelectionTwoSectionLinear;

  private CommonLovDialogMultipleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog, @NonNull CheckBox chkRow,
      @Nullable EditText codeSearchEt, @NonNull TextView codeTv, @Nullable EditText descSearchEt,
      @NonNull TextView descTv, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSingleSelctionButtonTwoSection, @NonNull LinearLayout lnHeading,
      @NonNull RecyclerView recyclerCommonLovMultiple, @NonNull EditText searchArea,
      @NonNull LinearLayout singleSelectionTwoSectionLinear) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.chkRow = chkRow;
    this.codeSearchEt = codeSearchEt;
    this.codeTv = codeTv;
    this.descSearchEt = descSearchEt;
    this.descTv = descTv;
    this.headingTv = headingTv;
    this.linearSingleSelctionButtonTwoSection = linearSingleSelctionButtonTwoSection;
    this.lnHeading = lnHeading;
    this.recyclerCommonLovMultiple = recyclerCommonLovMultiple;
    this.searchArea = searchArea;
    this.singleSelectionTwoSectionLinear = singleSelectionTwoSectionLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLovDialogMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLovDialogMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching yields layout params suited to parent. When
    // attachToParent is true, addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.common_lov_dialog_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLovDialogMultipleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.chk_row;
      CheckBox chkRow = ViewBindings.findChildViewById(rootView, id);
      if (chkRow == null) {
        break missingId;
      }

      // Optional: id is updated for this lookup, but a null result does not end the block, so
      // binding continues with codeSearchEt null.
      id = R.id.code_search_et;
      EditText codeSearchEt = ViewBindings.findChildViewById(rootView, id);

      // Because id was overwritten above, a missing code_tv is reported as code_tv even when
      // code_search_et was also absent.
      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      // Also optional, like code_search_et; a null here is stored as it is.
      id = R.id.desc_search_et;
      EditText descSearchEt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.linear_single_selction_button_two_section;
      LinearLayout linearSingleSelctionButtonTwoSection = ViewBindings.findChildViewById(rootView,
          id);
      if (linearSingleSelctionButtonTwoSection == null) {
        break missingId;
      }

      id = R.id.ln_heading;
      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, id);
      if (lnHeading == null) {
        break missingId;
      }

      // If several required views are absent, only the first in this order appears in the
      // exception message. For example, a tree lacking both ln_heading and this list reports
      // ln_heading.
      id = R.id.recycler_Common_Lov_Multiple;
      RecyclerView recyclerCommonLovMultiple = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommonLovMultiple == null) {
        break missingId;
      }

      id = R.id.search_area;
      EditText searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.single_selection_two_section_linear;
      LinearLayout singleSelectionTwoSectionLinear = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectionTwoSectionLinear == null) {
        break missingId;
      }

      // All required locals are non-null here. Casting the root throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new CommonLovDialogMultipleBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, chkRow, codeSearchEt, codeTv, descSearchEt, descTv, headingTv,
          linearSingleSelctionButtonTwoSection, lnHeading, recyclerCommonLovMultiple, searchArea,
          singleSelectionTwoSectionLinear);
    }
    // getResourceName turns the saved int id into its full name, such as package:id/chk_row, so
    // the message says which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
