/*
 * Binds the area_dialog layout, with fourteen child views under a RelativeLayout root, to typed
 * final fields. These include three EditTexts, a RecyclerView, a heading, two buttons and two
 * further labels, txtBack and txtFolderLabel. inflate builds the layout, optionally attaches it,
 * and passes the root to bind. bind resolves each child by id in alphabetical order and constructs
 * the binding only after all fourteen are found. Otherwise it throws, naming the first absent id.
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

public final class AreaDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  /**
   * One of three EditText fields here, along with descSearchEt and searchArea. This code attaches
   * no listeners, so what each one filters is left to the caller.
   */
  @NonNull
  public final EditText codeSearchEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final EditText descSearchEt;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSingleSelctionButtonTwoSection;

  @NonNull
  public final LinearLayout lnHeading;

  /**
   * Holds the list view only; no adapter or layout manager is set in this code.
   */
  @NonNull
  public final RecyclerView recyclerSnagArea;

  @NonNull
  public final EditText searchArea;

  @NonNull
  public final LinearLayout singleSelectionTwoSectionLinear;

  /**
   * A plain TextView; any click handling is attached by the caller, not here.
   */
  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtFolderLabel;

  /**
   * Takes fifteen parameters, the root plus fourteen views, in the same order as the arguments in
   * bind's return statement. Adding a view means changing the field, this signature and that call
   * together.
   */
  private AreaDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelDialog,
      @NonNull Button btnOkDialog, @NonNull EditText codeSearchEt, @NonNull TextView codeTv,
      @NonNull EditText descSearchEt, @NonNull TextView descTv, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSingleSelctionButtonTwoSection,
      @NonNull LinearLayout lnHeading, @NonNull RecyclerView recyclerSnagArea,
      @NonNull EditText searchArea, @NonNull LinearLayout singleSelectionTwoSectionLinear,
      @NonNull TextView txtBack, @NonNull TextView txtFolderLabel) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.codeSearchEt = codeSearchEt;
    this.codeTv = codeTv;
    this.descSearchEt = descSearchEt;
    this.descTv = descTv;
    this.headingTv = headingTv;
    this.linearSingleSelctionButtonTwoSection = linearSingleSelctionButtonTwoSection;
    this.lnHeading = lnHeading;
    this.recyclerSnagArea = recyclerSnagArea;
    this.searchArea = searchArea;
    this.singleSelectionTwoSectionLinear = singleSelectionTwoSectionLinear;
    this.txtBack = txtBack;
    this.txtFolderLabel = txtFolderLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout_ attributes have
    // nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns area_dialog's root, not the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.area_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The first of fourteen lookups. Each failed lookup breaks out before the later ids are
      // tried, so at most one id is ever reported.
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

      id = R.id.code_search_et;
      EditText codeSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (codeSearchEt == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.desc_search_et;
      EditText descSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (descSearchEt == null) {
        break missingId;
      }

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
      LinearLayout linearSingleSelctionButtonTwoSection = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleSelctionButtonTwoSection == null) {
        break missingId;
      }

      id = R.id.ln_heading;
      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, id);
      if (lnHeading == null) {
        break missingId;
      }

      id = R.id.recycler_snag_area;
      RecyclerView recyclerSnagArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSnagArea == null) {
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

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      // The last lookup; passing this check means all fourteen children were found.
      id = R.id.txt_folder_label;
      TextView txtFolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderLabel == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A layout with any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AreaDialogBinding((RelativeLayout) rootView, btnCancelDialog, btnOkDialog,
          codeSearchEt, codeTv, descSearchEt, descTv, headingTv, linearSingleSelctionButtonTwoSection,
          lnHeading, recyclerSnagArea, searchArea, singleSelectionTwoSectionLinear, txtBack,
          txtFolderLabel);
    }
    // With both code_search_et and txt_back absent, code_search_et is reported because it comes
    // earlier alphabetically. The message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
