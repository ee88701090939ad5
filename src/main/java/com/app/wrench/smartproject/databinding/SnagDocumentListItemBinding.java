/*
 * Gives typed, non-null references to the views of the snag_document_list_item layout, so callers
 * avoid repeated id lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order. It calls the private constructor
 * only when every lookup succeeds, and otherwise throws with the resource name of the first id it
 * could not find. All fields are final and set once, so a binding always describes the single view
 * tree it was built from.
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

/**
 * One instance per inflated row or view tree; create a new one whenever a new root view is
 * inflated, since the references cannot be re-pointed.
 */
public final class SnagDocumentListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as documentListRelative, because bind casts the
   * root view for both.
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
  public final RelativeLayout documentListRelative;

  /**
   * An ExpandableLinearLayout from the expandablelayout library, found by id like the plain
   * Android views, so the layout must declare that exact class.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final LinearLayout linearDocumentRowNcr;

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
  public final LinearLayout lnRevNo;

  /**
   * Private so that bind is the only way in, and bind passes only references it has already
   * checked for null; the constructor itself stores arguments without checks.
   */
  private SnagDocumentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnDocumentListExpand, @NonNull TextView docCurrentStatus,
      @NonNull TextView docListCreatedon, @NonNull TextView docListDesc,
      @NonNull TextView docListDocno, @NonNull TextView docListInternal,
      @NonNull TextView docListProject, @NonNull TextView docListStatus,
      @NonNull ImageView docRemoveBtn, @NonNull TextView documentListDescription,
      @NonNull LinearLayout documentListLinearLayout, @NonNull TextView documentListName,
      @NonNull RelativeLayout documentListRelative, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull LinearLayout linearDocumentRowNcr, @NonNull ImageView listItemGenreIcon,
      @NonNull ImageView listItemImgAttach, @NonNull ImageView listItemImgDownload,
      @NonNull ImageView listItemImgRight, @NonNull ImageView listItemImgSend,
      @NonNull ImageView listItemImgView, @NonNull LinearLayout lnRevNo) {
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
    this.documentListRelative = documentListRelative;
    this.expandableLayout = expandableLayout;
    this.linearDocumentRowNcr = linearDocumentRowNcr;
    this.listItemGenreIcon = listItemGenreIcon;
    this.listItemImgAttach = listItemImgAttach;
    this.listItemImgDownload = listItemImgDownload;
    this.listItemImgRight = listItemImgRight;
    this.listItemImgSend = listItemImgSend;
    this.listItemImgView = listItemImgView;
    this.lnRevNo = lnRevNo;
  }

  /**
   * Satisfies ViewBinding; callers add or return this view, for example as a list row's item view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no parent from which to build layout params for
   * the root, so the XML root's layout_width and layout_height are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static SnagDocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnagDocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind needs. The parent, when given, is still used to create the root's
    // layout params.
    View root = inflater.inflate(R.layout.snag_document_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is this layout. It is usable on a recycled row
   * view, but each call builds a new binding rather than reusing one.
   */
  @NonNull
  public static SnagDocumentListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. The return
    // inside is reached only when all the lookups succeed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if doc_remove_btn is absent, the message names doc_remove_btn, and no
      // later id is checked.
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

      // The root itself stands for document_list_relative and needs no lookup. A root that is not
      // a RelativeLayout fails here with ClassCastException rather than with the missing-view
      // message.
      RelativeLayout documentListRelative = (RelativeLayout) rootView;

      // This id is camelCase in the layout, unlike the snake_case ids around it; R.id must match
      // the layout's spelling exactly.
      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.linear_document_row_ncr;
      LinearLayout linearDocumentRowNcr = ViewBindings.findChildViewById(rootView, id);
      if (linearDocumentRowNcr == null) {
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

      id = R.id.ln_rev_no;
      LinearLayout lnRevNo = ViewBindings.findChildViewById(rootView, id);
      if (lnRevNo == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned non-null, which is what lets the
      // constructor's parameters be marked @NonNull.
      return new SnagDocumentListItemBinding((RelativeLayout) rootView, btnDocumentListExpand,
          docCurrentStatus, docListCreatedon, docListDesc, docListDocno, docListInternal,
          docListProject, docListStatus, docRemoveBtn, documentListDescription,
          documentListLinearLayout, documentListName, documentListRelative, expandableLayout,
          linearDocumentRowNcr, listItemGenreIcon, listItemImgAttach, listItemImgDownload,
          listItemImgRight, listItemImgSend, listItemImgView, lnRevNo);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It needs the id to exist in the resources of the root view's context.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException carrying the missing id's name; callers that
    // catch it can read the view name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
