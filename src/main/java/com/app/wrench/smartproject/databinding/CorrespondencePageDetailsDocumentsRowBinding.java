/*
 * Binds one inflated correspondence_page_details_documents_row layout, keeping a typed reference
 * to each child view so callers read fields instead of repeating id lookups. Both inflate methods
 * turn the layout resource into a view tree and pass its root to bind, which finds every required
 * child by id and hands them all to the private constructor. A binding therefore exists only when
 * every listed view was found; the first absent id stops binding with a NullPointerException that
 * names it. The root must be a RelativeLayout, and it is exposed both by getRoot and by the
 * documentListRelative field.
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
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for the life of the row it wraps.
 */
public final class CorrespondencePageDetailsDocumentsRowBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; a layout with any other root type fails
   * with a ClassCastException when bind reaches that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnDocumentListExpand;

  /**
   * Typed as plain View, so the lookup accepts any widget class carrying the btn_view id; callers
   * must cast themselves to use widget-specific methods.
   */
  @NonNull
  public final View btnView;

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
  public final TextView docListSheet;

  @NonNull
  public final TextView docListStatus;

  @NonNull
  public final ImageView docRemoveBtn;

  @NonNull
  public final TextView documentListDescription;

  @NonNull
  public final TextView documentListFilesize;

  @NonNull
  public final LinearLayout documentListLinearLayout;

  @NonNull
  public final TextView documentListName;

  /**
   * Not a separate child: bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout documentListRelative;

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
  public final ImageView listItemImgView;

  @NonNull
  public final LinearLayout lnCorrespondenceDocRev;

  private CorrespondencePageDetailsDocumentsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnDocumentListExpand, @NonNull View btnView,
      @NonNull TextView docListCreatedon, @NonNull TextView docListDesc,
      @NonNull TextView docListDocno, @NonNull TextView docListInternal,
      @NonNull TextView docListProject, @NonNull TextView docListSheet,
      @NonNull TextView docListStatus, @NonNull ImageView docRemoveBtn,
      @NonNull TextView documentListDescription, @NonNull TextView documentListFilesize,
      @NonNull LinearLayout documentListLinearLayout, @NonNull TextView documentListName,
      @NonNull RelativeLayout documentListRelative, @NonNull LinearLayout expandableLayout,
      @NonNull LinearLayout linearDocumentRowNcr, @NonNull LinearLayout linearSheet,
      @NonNull ImageView listItemGenreIcon, @NonNull ImageView listItemImgAttach,
      @NonNull ImageView listItemImgDownload, @NonNull ImageView listItemImgRight,
      @NonNull ImageView listItemImgSend, @NonNull ImageView listItemImgView,
      @NonNull LinearLayout lnCorrespondenceDocRev) {
    this.rootView = rootView;
    this.btnDocumentListExpand = btnDocumentListExpand;
    this.btnView = btnView;
    this.docListCreatedon = docListCreatedon;
    this.docListDesc = docListDesc;
    this.docListDocno = docListDocno;
    this.docListInternal = docListInternal;
    this.docListProject = docListProject;
    this.docListSheet = docListSheet;
    this.docListStatus = docListStatus;
    this.docRemoveBtn = docRemoveBtn;
    this.documentListDescription = documentListDescription;
    this.documentListFilesize = documentListFilesize;
    this.documentListLinearLayout = documentListLinearLayout;
    this.documentListName = documentListName;
    this.documentListRelative = documentListRelative;
    this.expandableLayout = expandableLayout;
    this.linearDocumentRowNcr = linearDocumentRowNcr;
    this.linearSheet = linearSheet;
    this.listItemGenreIcon = listItemGenreIcon;
    this.listItemImgAttach = listItemImgAttach;
    this.listItemImgDownload = listItemImgDownload;
    this.listItemImgRight = listItemImgRight;
    this.listItemImgSend = listItemImgSend;
    this.listItemImgView = listItemImgView;
    this.lnCorrespondenceDocRev = lnCorrespondenceDocRev;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns exactly the view passed to bind, so comparing it with the inflated view by identity
    // holds.
    return rootView;
  }

  @NonNull
  public static CorrespondencePageDetailsDocumentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML get no LayoutParams
    // to apply until the caller adds the row somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrespondencePageDetailsDocumentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root rather than the parent, which bind
    // needs; a non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.correspondence_page_details_documents_row, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a required id is already added to the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static CorrespondencePageDetailsDocumentsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id and breaks out of this block on null; the
    // statements after the block run only on that failure path and read id to name the missing
    // view. Example: if doc_list_sheet is absent, the lookups before it succeed, id becomes
    // R.id.doc_list_sheet, the break fires, and the exception message names doc_list_sheet.
    missingId: {
      // The order of these lookups decides which view is reported when several are absent: only
      // the first one in this sequence is named.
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

      id = R.id.doc_list_sheet;
      TextView docListSheet = ViewBindings.findChildViewById(rootView, id);
      if (docListSheet == null) {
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

      id = R.id.document_list_filesize;
      TextView documentListFilesize = ViewBindings.findChildViewById(rootView, id);
      if (documentListFilesize == null) {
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

      // No lookup and no null check here, since the root cannot be missing; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout documentListRelative = (RelativeLayout) rootView;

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

      id = R.id.list_item_img_view;
      ImageView listItemImgView = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgView == null) {
        break missingId;
      }

      id = R.id.ln_correspondence_doc_rev;
      LinearLayout lnCorrespondenceDocRev = ViewBindings.findChildViewById(rootView, id);
      if (lnCorrespondenceDocRev == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order exactly; many share the TextView type, so swapping two would still compile
      // but bind the wrong views.
      return new CorrespondencePageDetailsDocumentsRowBinding((RelativeLayout) rootView,
          btnDocumentListExpand, btnView, docListCreatedon, docListDesc, docListDocno,
          docListInternal, docListProject, docListSheet, docListStatus, docRemoveBtn,
          documentListDescription, documentListFilesize, documentListLinearLayout,
          documentListName, documentListRelative, expandableLayout, linearDocumentRowNcr,
          linearSheet, listItemGenreIcon, listItemImgAttach, listItemImgDownload, listItemImgRight,
          listItemImgSend, listItemImgView, lnCorrespondenceDocRev);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause or try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
