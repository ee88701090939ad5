/*
 * Wraps the common_lov_dialog_single layout, a RelativeLayout with a heading, a search field, code
 * and description search EditTexts, code and description labels, a RecyclerView list, and OK and
 * Cancel buttons. inflate builds the view tree and passes it to bind, which resolves all twelve
 * children by id in declaration order. Every child is required: the first one not found stops
 * binding with a NullPointerException naming its id, so a returned binding has no null fields.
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

public final class CommonLovDialogSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  /**
   * Non-null here because bind requires code_search_et, unlike the multiple-selection binding,
   * where the same id is optional.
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

  @NonNull
  public final RecyclerView recyclerCommonLovSingle;

  @NonNull
  public final EditText searchArea;

  @NonNull
  public final LinearLayout singleSelectionTwoSectionLinear;

  private CommonLovDialogSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog,
      @NonNull EditText codeSearchEt, @NonNull TextView codeTv, @NonNull EditText descSearchEt,
      @NonNull TextView descTv, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSingleSelctionButtonTwoSection, @NonNull LinearLayout lnHeading,
      @NonNull RecyclerView recyclerCommonLovSingle, @NonNull EditText searchArea,
      @NonNull LinearLayout singleSelectionTwoSectionLinear) {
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
    this.recyclerCommonLovSingle = recyclerCommonLovSingle;
    this.searchArea = searchArea;
    this.singleSelectionTwoSectionLinear = singleSelectionTwoSectionLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is not
   * attached.
   */
  @NonNull
  public static CommonLovDialogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLovDialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false gives the root layout params suited to
    // parent. The addView below then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_lov_dialog_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLovDialogSingleBinding bind(@NonNull View rootView) {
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

      // Required: a null result ends the block, so this layout must contain code_search_et for
      // binding to succeed.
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

      // Also required, and checked before desc_tv, so a tree missing both reports desc_search_et.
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

      // The list view. A tree that lacks both ln_heading and this RecyclerView reports ln_heading,
      // because that check comes first.
      id = R.id.recycler_Common_Lov_Single;
      RecyclerView recyclerCommonLovSingle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommonLovSingle == null) {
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

      // Reached only when all twelve lookups returned views. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new CommonLovDialogSingleBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, codeSearchEt, codeTv, descSearchEt, descTv, headingTv,
          linearSingleSelctionButtonTwoSection, lnHeading, recyclerCommonLovSingle, searchArea,
          singleSelectionTwoSectionLinear);
    }
    // getResourceName converts the failed id to its full name, such as package:id/btn_ok_dialog,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
