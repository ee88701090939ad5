/*
 * Binds the views of the document_document_list_item layout: a RelativeLayout root with text
 * fields, icon images, nested LinearLayouts, a clickable RelativeLayout and an
 * ExpandableLinearLayout from the aakira expandablelayout library. The inflate methods build the
 * view tree and pass its root to bind, and bind also accepts a root that already exists. bind
 * looks up twenty-three children by id in a fixed order, each against the same root, and stops at
 * the first one that is absent. Only when all of them are found does it call the private
 * constructor, so each public field of a built instance refers to a real view. The instance holds
 * only these references and no other state.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class DocumentDocumentListItemBinding implements ViewBinding {
  /**
   * Same view as documentListRelative, because bind passes the root for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnDocumentListExpand;

  @NonNull
  public final TextView docCurrentStatus;

  @NonNull
  public final TextView docListCreatedon;

  @NonNull
  public final TextView docListDesc;

  @NonNull
  public final TextView docListDocno;

  @NonNull
  public final TextView docListInternal;

  @NonNull
  public final TextView docListProject;

  @NonNull
  public final TextView docListStatus;

  @NonNull
  public final ImageView docRemoveBtn;

  @NonNull
  public final TextView documentListDescription;

  @NonNull
  public final LinearLayout documentListLinearLayout;

  @NonNull
  public final TextView documentListName;

  @NonNull
  public final TextView documentListOldDocument;

  /**
   * The root itself, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout documentListRelative;

  /**
   * Typed as the library's ExpandableLinearLayout, so the view under R.id.expandableLayout must be
   * of that class.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final LinearLayout linearDocumentRow;

  @NonNull
  public final LinearLayout linearDocumentStatus;

  @NonNull
  public final LinearLayout linearProject;

  @NonNull
  public final ImageView listItemGenreIcon;

  @NonNull
  public final ImageView listItemImgDownload;

  @NonNull
  public final ImageView listItemImgMore;

  @NonNull
  public final ImageView listItemImgView;

  @NonNull
  public final LinearLayout lnRevNo;

  /**
   * Private so instances come only from bind. Many of the 24 parameters share the type TextView,
   * LinearLayout or ImageView, so swapping two of them would still compile; the call in bind lists
   * them in the same order as the fields.
   */
  private DocumentDocumentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnDocumentListExpand, @NonNull TextView docCurrentStatus,
      @NonNull TextView docListCreatedon, @NonNull TextView docListDesc,
      @NonNull TextView docListDocno, @NonNull TextView docListInternal,
      @NonNull TextView docListProject, @NonNull TextView docListStatus,
      @NonNull ImageView docRemoveBtn, @NonNull TextView documentListDescription,
      @NonNull LinearLayout documentListLinearLayout, @NonNull TextView documentListName,
      @NonNull TextView documentListOldDocument, @NonNull RelativeLayout documentListRelative,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull LinearLayout linearDocumentRow,
      @NonNull LinearLayout linearDocumentStatus, @NonNull LinearLayout linearProject,
      @NonNull ImageView listItemGenreIcon, @NonNull ImageView listItemImgDownload,
      @NonNull ImageView listItemImgMore, @NonNull ImageView listItemImgView,
      @NonNull LinearLayout lnRevNo) {
    this.rootView = rootView;
    this.btnDocumentListExpand = btnDocumentListExpand;
    this.docCurrentStatus = docCurrentStatus;
    this.docListCreatedon = docListCreatedon;
    this.docListDesc = docListDesc;
    this.docListDocno = docListDocno;
    this.docListInternal = docListInternal;
    this.docListProject = docListProject;
    this.docListStatus = docListStatus;
    this.docRemoveBtn = docRemoveBtn;
    this.documentListDescription = documentListDescription;
    this.documentListLinearLayout = documentListLinearLayout;
    this.documentListName = documentListName;
    this.documentListOldDocument = documentListOldDocument;
    this.documentListRelative = documentListRelative;
    this.expandableLayout = expandableLayout;
    this.linearDocumentRow = linearDocumentRow;
    this.linearDocumentStatus = linearDocumentStatus;
    this.linearProject = linearProject;
    this.listItemGenreIcon = listItemGenreIcon;
    this.listItemImgDownload = listItemImgDownload;
    this.listItemImgMore = listItemImgMore;
    this.listItemImgView = listItemImgView;
    this.lnRevNo = lnRevNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while
    // attachToRoot false keeps the root as the return value. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.document_document_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDocumentListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the view that was not
      // found. Only the first missing view in this order is reported, even when several are
      // missing.
      id = R.id.btn_document_list_expand;
      RelativeLayout btnDocumentListExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnDocumentListExpand == null) {
        break missingId;
      }

      id = R.id.doc_current_status;
      TextView docCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (docCurrentStatus == null) {
        break missingId;
      }

      id = R.id.doc_list_createdon;
      TextView docListCreatedon = ViewBindings.findChildViewById(rootView, id);
      if (docListCreatedon == null) {
        break missingId;
      }

      id = R.id.doc_list_desc;
      TextView docListDesc = ViewBindings.findChildViewById(rootView, id);
      if (docListDesc == null) {
        break missingId;
      }

      id = R.id.doc_list_docno;
      TextView docListDocno = ViewBindings.findChildViewById(rootView, id);
      if (docListDocno == null) {
        break missingId;
      }

      id = R.id.doc_list_internal;
      TextView docListInternal = ViewBindings.findChildViewById(rootView, id);
      if (docListInternal == null) {
        break missingId;
      }

      id = R.id.doc_list_project;
      TextView docListProject = ViewBindings.findChildViewById(rootView, id);
      if (docListProject == null) {
        break missingId;
      }

      id = R.id.doc_list_status;
      TextView docListStatus = ViewBindings.findChildViewById(rootView, id);
      if (docListStatus == null) {
        break missingId;
      }

      id = R.id.doc_remove_btn;
      ImageView docRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (docRemoveBtn == null) {
        break missingId;
      }

      id = R.id.document_list_description;
      TextView documentListDescription = ViewBindings.findChildViewById(rootView, id);
      if (documentListDescription == null) {
        break missingId;
      }

      id = R.id.document_list_linear_layout;
      LinearLayout documentListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentListLinearLayout == null) {
        break missingId;
      }

      id = R.id.document_list_name;
      TextView documentListName = ViewBindings.findChildViewById(rootView, id);
      if (documentListName == null) {
        break missingId;
      }

      id = R.id.document_list_old_document;
      TextView documentListOldDocument = ViewBindings.findChildViewById(rootView, id);
      if (documentListOldDocument == null) {
        break missingId;
      }

      // The cast runs after thirteen lookups, so a root that is not a RelativeLayout gives
      // ClassCastException only if all of those views exist; otherwise the earlier missing id is
      // reported.
      RelativeLayout documentListRelative = (RelativeLayout) rootView;

      id = R.id.expandableLayout;
      // findChildViewById is generic, so the cast to ExpandableLinearLayout happens at this
      // assignment; a view of another class under that id throws ClassCastException here instead
      // of taking the break.
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.linear_document_row;
      LinearLayout linearDocumentRow = ViewBindings.findChildViewById(rootView, id);
      if (linearDocumentRow == null) {
        break missingId;
      }

      id = R.id.linear_document_status;
      LinearLayout linearDocumentStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearDocumentStatus == null) {
        break missingId;
      }

      id = R.id.linear_project;
      LinearLayout linearProject = ViewBindings.findChildViewById(rootView, id);
      if (linearProject == null) {
        break missingId;
      }

      id = R.id.list_item_genre_icon;
      ImageView listItemGenreIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreIcon == null) {
        break missingId;
      }

      id = R.id.list_item_img_download;
      ImageView listItemImgDownload = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgDownload == null) {
        break missingId;
      }

      id = R.id.list_item_img_more;
      ImageView listItemImgMore = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgMore == null) {
        break missingId;
      }

      id = R.id.list_item_img_view;
      ImageView listItemImgView = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgView == null) {
        break missingId;
      }

      // Example: if ln_rev_no alone is absent, the twenty-two earlier lookups and the root cast
      // succeed, and the break leaves id at R.id.ln_rev_no, which then names that view in the
      // message.
      id = R.id.ln_rev_no;
      LinearLayout lnRevNo = ViewBindings.findChildViewById(rootView, id);
      if (lnRevNo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the root is cast again so that it can be stored
      // as rootView.
      return new DocumentDocumentListItemBinding((RelativeLayout) rootView,
          btnDocumentListExpand, docCurrentStatus, docListCreatedon, docListDesc, docListDocno,
          docListInternal, docListProject, docListStatus, docRemoveBtn, documentListDescription,
          documentListLinearLayout, documentListName, documentListOldDocument, documentListRelative,
          expandableLayout, linearDocumentRow, linearDocumentStatus, linearProject, listItemGenreIcon,
          listItemImgDownload, listItemImgMore, listItemImgView, lnRevNo);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null field, so callers never hold a
    // partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
