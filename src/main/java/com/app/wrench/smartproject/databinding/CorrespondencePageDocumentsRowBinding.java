/*
 * Binds one inflated correspondence_page_documents_row layout, keeping a typed reference to each
 * child view so callers use fields rather than repeated id lookups. The inflate methods build the
 * view tree from the layout resource and give its root to bind, which finds each required child by
 * id and passes the set to the private constructor. A binding is only created once every listed
 * view is present; the first absent id aborts with a NullPointerException naming it. The root has
 * to be a RelativeLayout and is reachable through both getRoot and documentListRelative.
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

/**
 * All fields are final and assigned once, so a binding stays tied to the same view objects for as
 * long as it is kept.
 */
public final class CorrespondencePageDocumentsRowBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; any other root type throws ClassCastException
   * when bind reaches that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnDocumentListExpand;

  /**
   * Declared as plain View, so whatever widget class carries btn_view satisfies the lookup; use as
   * a specific widget needs a cast by the caller.
   */
  @NonNull
  public final View btnView;

  /**
   * An ImageView found under doc_btn_view, distinct from the plain View held in btnView.
   */
  @NonNull
  public final ImageView docBtnView;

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
  public final TextView docSheetNumber;

  @NonNull
  public final TextView documentListDescription;

  @NonNull
  public final LinearLayout documentListLinearLayout;

  @NonNull
  public final TextView documentListName;

  /**
   * Refers to the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout documentListRelative;

  @NonNull
  public final TextView documentSizeType;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final LinearLayout linearDocumentRowNcr;

  @NonNull
  public final LinearLayout linearSheet;

  @NonNull
  public final ImageView listItemGenreIcon;

  @NonNull
  public final ImageView listItemImgAttach;

  @NonNull
  public final ImageView listItemImgDownload;

  @NonNull
  public final ImageView listItemImgRight;

  @NonNull
  public final ImageView listItemImgSend;

  @NonNull
  public final LinearLayout lnCorrespondenceDocRev;

  private CorrespondencePageDocumentsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnDocumentListExpand, @NonNull View btnView,
      @NonNull ImageView docBtnView, @NonNull TextView docListCreatedon,
      @NonNull TextView docListDesc, @NonNull TextView docListDocno,
      @NonNull TextView docListInternal, @NonNull TextView docListProject,
      @NonNull TextView docListStatus, @NonNull ImageView docRemoveBtn,
      @NonNull TextView docSheetNumber, @NonNull TextView documentListDescription,
      @NonNull LinearLayout documentListLinearLayout, @NonNull TextView documentListName,
      @NonNull RelativeLayout documentListRelative, @NonNull TextView documentSizeType,
      @NonNull LinearLayout expandableLayout, @NonNull LinearLayout linearDocumentRowNcr,
      @NonNull LinearLayout linearSheet, @NonNull ImageView listItemGenreIcon,
      @NonNull ImageView listItemImgAttach, @NonNull ImageView listItemImgDownload,
      @NonNull ImageView listItemImgRight, @NonNull ImageView listItemImgSend,
      @NonNull LinearLayout lnCorrespondenceDocRev) {
    this.rootView = rootView;
    this.btnDocumentListExpand = btnDocumentListExpand;
    this.btnView = btnView;
    this.docBtnView = docBtnView;
    this.docListCreatedon = docListCreatedon;
    this.docListDesc = docListDesc;
    this.docListDocno = docListDocno;
    this.docListInternal = docListInternal;
    this.docListProject = docListProject;
    this.docListStatus = docListStatus;
    this.docRemoveBtn = docRemoveBtn;
    this.docSheetNumber = docSheetNumber;
    this.documentListDescription = documentListDescription;
    this.documentListLinearLayout = documentListLinearLayout;
    this.documentListName = documentListName;
    this.documentListRelative = documentListRelative;
    this.documentSizeType = documentSizeType;
    this.expandableLayout = expandableLayout;
    this.linearDocumentRowNcr = linearDocumentRowNcr;
    this.linearSheet = linearSheet;
    this.listItemGenreIcon = listItemGenreIcon;
    this.listItemImgAttach = listItemImgAttach;
    this.listItemImgDownload = listItemImgDownload;
    this.listItemImgRight = listItemImgRight;
    this.listItemImgSend = listItemImgSend;
    this.lnCorrespondenceDocRev = lnCorrespondenceDocRev;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the very view passed to bind, so identity comparisons with the inflated row hold.
    return rootView;
  }

  @NonNull
  public static CorrespondencePageDocumentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without parent-derived LayoutParams until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrespondencePageDocumentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root instead of the parent, which bind requires; a
    // non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.correspondence_page_documents_row, parent, false);
    // Precondition: attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the row is attached, so a failed binding leaves the row already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CorrespondencePageDocumentsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes its resource id into id before the lookup and breaks out of this labelled
    // block on null, so the code after the block runs only on failure and knows which id failed.
    // Example: if document_size_type is absent, every lookup before it succeeds and the root cast
    // runs, then id becomes R.id.document_size_type and the break sends control to the throw
    // naming document_size_type.
    missingId: {
      // The sequence matters for diagnostics: when several views are absent, only the first one in
      // this order is reported.
      id = R.id.btn_document_list_expand;
      RelativeLayout btnDocumentListExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnDocumentListExpand == null) {
        break missingId;
      }

      id = R.id.btn_view;
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.doc_btn_view;
      ImageView docBtnView = ViewBindings.findChildViewById(rootView, id);
      if (docBtnView == null) {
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

      id = R.id.doc_sheet_number;
      TextView docSheetNumber = ViewBindings.findChildViewById(rootView, id);
      if (docSheetNumber == null) {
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

      // The root is always present, so it needs no lookup or null check; the cast fails with
      // ClassCastException for a non-RelativeLayout root.
      RelativeLayout documentListRelative = (RelativeLayout) rootView;

      id = R.id.document_size_type;
      TextView documentSizeType = ViewBindings.findChildViewById(rootView, id);
      if (documentSizeType == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.linear_document_row_ncr;
      LinearLayout linearDocumentRowNcr = ViewBindings.findChildViewById(rootView, id);
      if (linearDocumentRowNcr == null) {
        break missingId;
      }

      id = R.id.linear_sheet;
      LinearLayout linearSheet = ViewBindings.findChildViewById(rootView, id);
      if (linearSheet == null) {
        break missingId;
      }

      id = R.id.list_item_genre_icon;
      ImageView listItemGenreIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreIcon == null) {
        break missingId;
      }

      id = R.id.list_item_img_attach;
      ImageView listItemImgAttach = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgAttach == null) {
        break missingId;
      }

      id = R.id.list_item_img_download;
      ImageView listItemImgDownload = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgDownload == null) {
        break missingId;
      }

      id = R.id.list_item_img_right;
      ImageView listItemImgRight = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgRight == null) {
        break missingId;
      }

      id = R.id.list_item_img_send;
      ImageView listItemImgSend = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgSend == null) {
        break missingId;
      }

      id = R.id.ln_correspondence_doc_rev;
      LinearLayout lnCorrespondenceDocRev = ViewBindings.findChildViewById(rootView, id);
      if (lnCorrespondenceDocRev == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must line up with the
      // constructor's parameter order; most are TextView or ImageView, so a swap would compile yet
      // wire the wrong views.
      return new CorrespondencePageDocumentsRowBinding((RelativeLayout) rootView,
          btnDocumentListExpand, btnView, docBtnView, docListCreatedon, docListDesc, docListDocno,
          docListInternal, docListProject, docListStatus, docRemoveBtn, docSheetNumber,
          documentListDescription, documentListLinearLayout, documentListName, documentListRelative,
          documentSizeType, expandableLayout, linearDocumentRowNcr, linearSheet, listItemGenreIcon,
          listItemImgAttach, listItemImgDownload, listItemImgRight, listItemImgSend,
          lnCorrespondenceDocRev);
    }
    // id is still the failing resource id, and getResourceName expands it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so neither bind nor the inflate methods declare it and
    // callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
