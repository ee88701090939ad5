/*
 * Binds the views of the document_template_dialog layout to typed, non-null fields: OK and cancel
 * buttons, a show-all checkbox, a search field, a RecyclerView for the template rows, heading and
 * column text views, and three LinearLayout containers. inflate builds the layout and passes its
 * root to bind. bind can also be called directly on a view that is already inflated. bind looks up
 * all eleven child views in a fixed order. It constructs the binding only if each lookup succeeds
 * and the root is a RelativeLayout, and otherwise throws with the name of the first ID it could
 * not find.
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

public final class DocumentTemplateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final CheckBox chkShowAll;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSearchCriteriaDialogHead;

  @NonNull
  public final LinearLayout lnHeading;

  @NonNull
  public final RecyclerView recyclerDocumentTemplate;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchEt;

  /**
   * Reached only from bind, once all eleven views are known to be non-null.
   */
  private DocumentTemplateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog, @NonNull CheckBox chkShowAll,
      @NonNull TextView codeTv, @NonNull TextView descTv, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSearchCriteriaDialogHead, @NonNull LinearLayout lnHeading,
      @NonNull RecyclerView recyclerDocumentTemplate, @NonNull LinearLayout searchCriteriaDialogButton,
      @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.chkShowAll = chkShowAll;
    this.codeTv = codeTv;
    this.descTv = descTv;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.lnHeading = lnHeading;
    this.recyclerDocumentTemplate = recyclerDocumentTemplate;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when requested, attaching is done separately below, and a parent
    // passed in still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.document_template_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentTemplateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel_dialog;
      // The lookup order decides which ID is reported: if both buttons and chk_show_all are
      // missing, only btn_cancel_dialog is named.
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.chk_show_all;
      CheckBox chkShowAll = ViewBindings.findChildViewById(rootView, id);
      if (chkShowAll == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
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

      id = R.id.linear_search_criteria_dialog_head;
      LinearLayout linearSearchCriteriaDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchCriteriaDialogHead == null) {
        break missingId;
      }

      id = R.id.ln_heading;
      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, id);
      if (lnHeading == null) {
        break missingId;
      }

      id = R.id.recycler_document_template;
      // findChildViewById searches only the descendants of rootView, so the RecyclerView must sit
      // somewhere inside the dialog's layout tree.
      RecyclerView recyclerDocumentTemplate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDocumentTemplate == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new DocumentTemplateDialogBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, chkShowAll, codeTv, descTv, headingTv, linearSearchCriteriaDialogHead,
          lnHeading, recyclerDocumentTemplate, searchCriteriaDialogButton, searchEt);
    }
    // Reached only by a break, so id is the last ID assigned before the failed lookup, converted
    // to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
