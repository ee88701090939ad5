/*
 * Wraps the views of the document_list_item layout, whose root is a RelativeLayout holding a
 * document's text fields, stage and status rows, action icons and an expandable section, so
 * callers can reach them as typed fields. The inflate methods inflate that layout and pass the
 * result to bind; callers holding an inflated view can call bind directly. bind looks up each
 * child by id, in the order of the constructor's parameters, and hands the results to the private
 * constructor. Most views are required, and the first one missing makes bind throw. The six label
 * TextViews, sixthTextLayout and sixthTextView are optional, and their fields may be null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class DocumentListItemBinding implements ViewBinding {
  /**
   * Reached through getRoot(); it is the same object stored in documentListRelative, because bind
   * uses the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnDocumentListExpand;

  @NonNull
  public final ConstraintLayout constraintRow;

  @NonNull
  public final TextView currentStageName;

  @NonNull
  public final TextView docCurrentStage;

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
  public final TextView documentListDescription;

  @NonNull
  public final LinearLayout documentListLinearLayout;

  @NonNull
  public final TextView documentListName;

  /**
   * bind fills this with the root itself rather than with a child, so it can never be missing and
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout documentListRelative;

  @NonNull
  public final TextView documentSentTime;

  @NonNull
  public final TextView documentStageName;

  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final ImageView holdStatus;

  /**
   * This field and the other five label fields are filled by lookups that have no missing check. A
   * layout without these views still binds, and callers must test for null before using them.
   */
  @Nullable
  public final TextView labelCreatedOn;

  @Nullable
  public final TextView labelDocumentDescription;

  @Nullable
  public final TextView labelDocumentNumber;

  @Nullable
  public final TextView labelProjectId;

  @Nullable
  public final TextView labelRevisionNumber;

  @Nullable
  public final TextView labelSixthText;

  @NonNull
  public final LinearLayout linearTimeSection;

  @NonNull
  public final ImageView listItemChecklist;

  @NonNull
  public final ImageView listItemGenreIcon;

  @NonNull
  public final ImageView listItemImgAssignWorkflow;

  @NonNull
  public final ImageView listItemImgAttach;

  @NonNull
  public final ImageView listItemImgDownload;

  @NonNull
  public final ImageView listItemImgForward;

  @NonNull
  public final ImageView listItemImgItemWorkspace;

  @NonNull
  public final ImageView listItemImgMore;

  @NonNull
  public final ImageView listItemImgReassign;

  @NonNull
  public final ImageView listItemImgRight;

  @NonNull
  public final ImageView listItemImgSend;

  @NonNull
  public final ImageView listItemImgView;

  @NonNull
  public final LinearLayout llWorkspace;

  @NonNull
  public final LinearLayout lnDocButtons;

  @NonNull
  public final LinearLayout lnRevisionNumber;

  /**
   * Like the labels, this field and sixthTextView are looked up without a check and can be null.
   * Either one may be present without the other.
   */
  @Nullable
  public final LinearLayout sixthTextLayout;

  @Nullable
  public final TextView sixthTextView;

  @NonNull
  public final LinearLayout stageLinear;

  @NonNull
  public final LinearLayout statusLinear;

  private DocumentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnDocumentListExpand, @NonNull ConstraintLayout constraintRow,
      @NonNull TextView currentStageName, @NonNull TextView docCurrentStage,
      @NonNull TextView docCurrentStatus, @NonNull TextView docListCreatedon,
      @NonNull TextView docListDesc, @NonNull TextView docListDocno,
      @NonNull TextView docListInternal, @NonNull TextView docListProject,
      @NonNull TextView documentListDescription, @NonNull LinearLayout documentListLinearLayout,
      @NonNull TextView documentListName, @NonNull RelativeLayout documentListRelative,
      @NonNull TextView documentSentTime, @NonNull TextView documentStageName,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull ImageView holdStatus,
      @Nullable TextView labelCreatedOn, @Nullable TextView labelDocumentDescription,
      @Nullable TextView labelDocumentNumber, @Nullable TextView labelProjectId,
      @Nullable TextView labelRevisionNumber, @Nullable TextView labelSixthText,
      @NonNull LinearLayout linearTimeSection, @NonNull ImageView listItemChecklist,
      @NonNull ImageView listItemGenreIcon, @NonNull ImageView listItemImgAssignWorkflow,
      @NonNull ImageView listItemImgAttach, @NonNull ImageView listItemImgDownload,
      @NonNull ImageView listItemImgForward, @NonNull ImageView listItemImgItemWorkspace,
      @NonNull ImageView listItemImgMore, @NonNull ImageView listItemImgReassign,
      @NonNull ImageView listItemImgRight, @NonNull ImageView listItemImgSend,
      @NonNull ImageView listItemImgView, @NonNull LinearLayout llWorkspace,
      @NonNull LinearLayout lnDocButtons, @NonNull LinearLayout lnRevisionNumber,
      @Nullable LinearLayout sixthTextLayout, @Nullable TextView sixthTextView,
      @NonNull LinearLayout stageLinear, @NonNull LinearLayout statusLinear) {
    this.rootView = rootView;
    this.btnDocumentListExpand = btnDocumentListExpand;
    this.constraintRow = constraintRow;
    this.currentStageName = currentStageName;
    this.docCurrentStage = docCurrentStage;
    this.docCurrentStatus = docCurrentStatus;
    this.docListCreatedon = docListCreatedon;
    this.docListDesc = docListDesc;
    this.docListDocno = docListDocno;
    this.docListInternal = docListInternal;
    this.docListProject = docListProject;
    this.documentListDescription = documentListDescription;
    this.documentListLinearLayout = documentListLinearLayout;
    this.documentListName = documentListName;
    this.documentListRelative = documentListRelative;
    this.documentSentTime = documentSentTime;
    this.documentStageName = documentStageName;
    this.expandableLayout = expandableLayout;
    this.holdStatus = holdStatus;
    this.labelCreatedOn = labelCreatedOn;
    this.labelDocumentDescription = labelDocumentDescription;
    this.labelDocumentNumber = labelDocumentNumber;
    this.labelProjectId = labelProjectId;
    this.labelRevisionNumber = labelRevisionNumber;
    this.labelSixthText = labelSixthText;
    this.linearTimeSection = linearTimeSection;
    this.listItemChecklist = listItemChecklist;
    this.listItemGenreIcon = listItemGenreIcon;
    this.listItemImgAssignWorkflow = listItemImgAssignWorkflow;
    this.listItemImgAttach = listItemImgAttach;
    this.listItemImgDownload = listItemImgDownload;
    this.listItemImgForward = listItemImgForward;
    this.listItemImgItemWorkspace = listItemImgItemWorkspace;
    this.listItemImgMore = listItemImgMore;
    this.listItemImgReassign = listItemImgReassign;
    this.listItemImgRight = listItemImgRight;
    this.listItemImgSend = listItemImgSend;
    this.listItemImgView = listItemImgView;
    this.llWorkspace = llWorkspace;
    this.lnDocButtons = lnDocButtons;
    this.lnRevisionNumber = lnRevisionNumber;
    this.sixthTextLayout = sixthTextLayout;
    this.sixthTextView = sixthTextView;
    this.stageLinear = stageLinear;
    this.statusLinear = statusLinear;
  }

  /**
   * Returns the same object as documentListRelative.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied against any
    // container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView
    // below. A true attachToParent therefore needs a non-null parent, or the addView call fails.
    View root = inflater.inflate(R.layout.document_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block and its id is reported.
    int id;
    // id always holds the id of the view looked up last. A break leaves the block with that value,
    // which the code after the block turns into the exception message. Reaching the return inside
    // the block means every required view was found.
    missingId: {
      // If the layout lacks constraint_row, btn_document_list_expand is found and id moves to
      // R.id.constraint_row. The null check then breaks out, and none of the later lookups run.
      id = R.id.btn_document_list_expand;
      RelativeLayout btnDocumentListExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnDocumentListExpand == null) {
        break missingId;
      }

      id = R.id.constraint_row;
      ConstraintLayout constraintRow = ViewBindings.findChildViewById(rootView, id);
      if (constraintRow == null) {
        break missingId;
      }

      id = R.id.current_stage_name;
      TextView currentStageName = ViewBindings.findChildViewById(rootView, id);
      if (currentStageName == null) {
        break missingId;
      }

      id = R.id.doc_current_stage;
      TextView docCurrentStage = ViewBindings.findChildViewById(rootView, id);
      if (docCurrentStage == null) {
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

      // This is a cast of the root, not a lookup, so id is not updated here. findChildViewById
      // searches the views below the root, so the root itself is taken directly.
      RelativeLayout documentListRelative = (RelativeLayout) rootView;

      id = R.id.document_sent_time;
      TextView documentSentTime = ViewBindings.findChildViewById(rootView, id);
      if (documentSentTime == null) {
        break missingId;
      }

      id = R.id.document_stage_name;
      TextView documentStageName = ViewBindings.findChildViewById(rootView, id);
      if (documentStageName == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // Each lookup's result type comes from the variable it is assigned to. A view with this id
      // but another class would throw ClassCastException here rather than break to the
      // missing-view message.
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.hold_status;
      ImageView holdStatus = ViewBindings.findChildViewById(rootView, id);
      if (holdStatus == null) {
        break missingId;
      }

      // The optional lookups still write id but never break. The next required lookup,
      // linear_time_section, overwrites id before its own check, so a break always reports a
      // required view, never one of these labels.
      id = R.id.label_created_on;
      TextView labelCreatedOn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.label_document_description;
      TextView labelDocumentDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.label_document_number;
      TextView labelDocumentNumber = ViewBindings.findChildViewById(rootView, id);

      id = R.id.label_project_id;
      TextView labelProjectId = ViewBindings.findChildViewById(rootView, id);

      id = R.id.label_revision_number;
      TextView labelRevisionNumber = ViewBindings.findChildViewById(rootView, id);

      id = R.id.label_sixth_text;
      TextView labelSixthText = ViewBindings.findChildViewById(rootView, id);

      // First required check after the optional labels. If this view is missing, the message names
      // linear_time_section even though the six label ids were assigned to id just before.
      id = R.id.linear_time_section;
      LinearLayout linearTimeSection = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeSection == null) {
        break missingId;
      }

      id = R.id.list_item_checklist;
      ImageView listItemChecklist = ViewBindings.findChildViewById(rootView, id);
      if (listItemChecklist == null) {
        break missingId;
      }

      id = R.id.list_item_genre_icon;
      ImageView listItemGenreIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreIcon == null) {
        break missingId;
      }

      id = R.id.list_item_img_assign_workflow;
      ImageView listItemImgAssignWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgAssignWorkflow == null) {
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

      id = R.id.list_item_img_forward;
      ImageView listItemImgForward = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgForward == null) {
        break missingId;
      }

      id = R.id.list_item_img_item_workspace;
      ImageView listItemImgItemWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgItemWorkspace == null) {
        break missingId;
      }

      id = R.id.list_item_img_more;
      ImageView listItemImgMore = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgMore == null) {
        break missingId;
      }

      id = R.id.list_item_img_reassign;
      ImageView listItemImgReassign = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgReassign == null) {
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

      id = R.id.ll_workspace;
      LinearLayout llWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (llWorkspace == null) {
        break missingId;
      }

      id = R.id.ln_doc_buttons;
      LinearLayout lnDocButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnDocButtons == null) {
        break missingId;
      }

      id = R.id.ln_revision_number;
      LinearLayout lnRevisionNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnRevisionNumber == null) {
        break missingId;
      }

      // These two lookups pass R.id values directly and leave id unchanged. Their results go to
      // the constructor as found, null included.
      LinearLayout sixthTextLayout = ViewBindings.findChildViewById(rootView, R.id.sixthTextLayout);
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, R.id.sixthTextView);

      // stage_linear and status_linear are the last required views. If either is missing, bind
      // still throws, and every view already found is discarded.
      id = R.id.stage_linear;
      LinearLayout stageLinear = ViewBindings.findChildViewById(rootView, id);
      if (stageLinear == null) {
        break missingId;
      }

      id = R.id.status_linear;
      LinearLayout statusLinear = ViewBindings.findChildViewById(rootView, id);
      if (statusLinear == null) {
        break missingId;
      }

      // The constructor receives the cast root twice, as rootView and as documentListRelative. The
      // nullable label and sixth-text views are passed exactly as the lookups returned them.
      return new DocumentListItemBinding((RelativeLayout) rootView, btnDocumentListExpand,
          constraintRow, currentStageName, docCurrentStage, docCurrentStatus, docListCreatedon,
          docListDesc, docListDocno, docListInternal, docListProject, documentListDescription,
          documentListLinearLayout, documentListName, documentListRelative, documentSentTime,
          documentStageName, expandableLayout, holdStatus, labelCreatedOn, labelDocumentDescription,
          labelDocumentNumber, labelProjectId, labelRevisionNumber, labelSixthText,
          linearTimeSection, listItemChecklist, listItemGenreIcon, listItemImgAssignWorkflow,
          listItemImgAttach, listItemImgDownload, listItemImgForward, listItemImgItemWorkspace,
          listItemImgMore, listItemImgReassign, listItemImgRight, listItemImgSend, listItemImgView,
          llWorkspace, lnDocButtons, lnRevisionNumber, sixthTextLayout, sixthTextView, stageLinear,
          statusLinear);
    }
    // Reached only through a break, so id names the first required view that was not found. For
    // example, a missing stage_linear gives a message ending in id/stage_linear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
