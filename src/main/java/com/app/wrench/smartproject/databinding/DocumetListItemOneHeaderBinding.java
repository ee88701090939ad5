/*
 * Wraps one inflated list-item layout whose root is a RelativeLayout and gives typed, final
 * references to 44 of its views, so callers skip repeated id lookups. Either inflate overload
 * inflates the layout resource and hands its root to bind. bind can also be called directly on a
 * view that was inflated elsewhere. bind resolves each view by id in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. After construction the object holds no mutable state of its own, so later changes happen
 * only on the referenced views.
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

/**
 * Instances exist only through bind, because the constructor is private, so every public field of
 * an instance is non-null.
 */
public final class DocumetListItemOneHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that documentListRelative
   * points to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this one is assigned once in the constructor and never
   * reassigned, while the view it points to stays mutable.
   */
  @NonNull
  public final RelativeLayout btnDocumentListExpand;

  @NonNull
  public final ConstraintLayout constraintLayout;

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
  public final LinearLayout documentListLinearLayout;

  @NonNull
  public final TextView documentListName;

  /**
   * Not looked up by id: bind fills it by casting the root view, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout documentListRelative;

  @NonNull
  public final TextView documentSentTime;

  @NonNull
  public final TextView documentStageName;

  /**
   * Typed with the expandable layout class from the imported third-party library, so the view
   * carrying this id in the layout must be of that class, or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final ImageView holdStatus;

  @NonNull
  public final TextView labelCreatedOn;

  @NonNull
  public final TextView labelDocumentDescription;

  @NonNull
  public final TextView labelDocumentNumber;

  @NonNull
  public final TextView labelProjectId;

  @NonNull
  public final TextView labelRevisionNumber;

  @NonNull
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

  @NonNull
  public final LinearLayout sixthTextLayout;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final LinearLayout stageLinear;

  @NonNull
  public final LinearLayout statusLinear;

  /**
   * Stores its arguments without checks; bind is the only caller and has already rejected null for
   * each one.
   */
  private DocumetListItemOneHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnDocumentListExpand, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintRow, @NonNull TextView currentStageName,
      @NonNull TextView docCurrentStage, @NonNull TextView docCurrentStatus,
      @NonNull TextView docListCreatedon, @NonNull TextView docListDesc,
      @NonNull TextView docListDocno, @NonNull TextView docListInternal,
      @NonNull TextView docListProject, @NonNull LinearLayout documentListLinearLayout,
      @NonNull TextView documentListName, @NonNull RelativeLayout documentListRelative,
      @NonNull TextView documentSentTime, @NonNull TextView documentStageName,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull ImageView holdStatus,
      @NonNull TextView labelCreatedOn, @NonNull TextView labelDocumentDescription,
      @NonNull TextView labelDocumentNumber, @NonNull TextView labelProjectId,
      @NonNull TextView labelRevisionNumber, @NonNull TextView labelSixthText,
      @NonNull LinearLayout linearTimeSection, @NonNull ImageView listItemChecklist,
      @NonNull ImageView listItemGenreIcon, @NonNull ImageView listItemImgAssignWorkflow,
      @NonNull ImageView listItemImgAttach, @NonNull ImageView listItemImgDownload,
      @NonNull ImageView listItemImgForward, @NonNull ImageView listItemImgItemWorkspace,
      @NonNull ImageView listItemImgMore, @NonNull ImageView listItemImgReassign,
      @NonNull ImageView listItemImgRight, @NonNull ImageView listItemImgSend,
      @NonNull ImageView listItemImgView, @NonNull LinearLayout llWorkspace,
      @NonNull LinearLayout lnDocButtons, @NonNull LinearLayout lnRevisionNumber,
      @NonNull LinearLayout sixthTextLayout, @NonNull TextView sixthTextView,
      @NonNull LinearLayout stageLinear, @NonNull LinearLayout statusLinear) {
    // Every field is final, so leaving one of these assignments out would not compile; the
    // assignments mirror the parameter list one for one.
    this.rootView = rootView;
    this.btnDocumentListExpand = btnDocumentListExpand;
    this.constraintLayout = constraintLayout;
    this.constraintRow = constraintRow;
    this.currentStageName = currentStageName;
    this.docCurrentStage = docCurrentStage;
    this.docCurrentStatus = docCurrentStatus;
    this.docListCreatedon = docListCreatedon;
    this.docListDesc = docListDesc;
    this.docListDocno = docListDocno;
    this.docListInternal = docListInternal;
    this.docListProject = docListProject;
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
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, so changes made through it show in the bound
    // hierarchy.
    return rootView;
  }

  /**
   * Convenience form for when there is no parent to measure against.
   */
  @NonNull
  public static DocumetListItemOneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params derived from a parent, so a later
    // container must supply them.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent is used directly to add the view;
   * passing null with true throws a NullPointerException.
   */
  @NonNull
  public static DocumetListItemOneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root itself rather than the parent,
    // yet still passes parent so the root's layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.documet_list_item_one_header, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so the bound views are already in the parent's hierarchy
      // when the caller receives the binding.
      parent.addView(root);
    }
    // If bind throws because a required id is absent, the view has already been added to the
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all required ids. The view must also be a
   * RelativeLayout, or the cast for documentListRelative throws once the first 13 lookups succeed.
   */
  @NonNull
  public static DocumetListItemOneHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps past the return with that view's id.
    int id;
    // Each step writes id before its lookup, so after any break the variable already holds the id
    // that failed. The block's only normal exit is the return, and every break falls through to
    // the throw below.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported; if both btn_document_list_expand and status_linear are absent, the
      // message names btn_document_list_expand.
      id = R.id.btn_document_list_expand;
      // The view type is inferred from the local variable, so a view found under this id but of
      // another class causes a ClassCastException here rather than a null.
      RelativeLayout btnDocumentListExpand = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this id, and that is the only condition that leaves
      // the block early.
      if (btnDocumentListExpand == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      // The root fills this slot directly, which is why no id is set or checked for it. A root
      // that is not a RelativeLayout throws ClassCastException here instead of the
      // NullPointerException used for missing views.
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
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.hold_status;
      ImageView holdStatus = ViewBindings.findChildViewById(rootView, id);
      if (holdStatus == null) {
        break missingId;
      }

      id = R.id.label_created_on;
      TextView labelCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (labelCreatedOn == null) {
        break missingId;
      }

      id = R.id.label_document_description;
      TextView labelDocumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDocumentDescription == null) {
        break missingId;
      }

      id = R.id.label_document_number;
      TextView labelDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelDocumentNumber == null) {
        break missingId;
      }

      id = R.id.label_project_id;
      TextView labelProjectId = ViewBindings.findChildViewById(rootView, id);
      if (labelProjectId == null) {
        break missingId;
      }

      id = R.id.label_revision_number;
      TextView labelRevisionNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelRevisionNumber == null) {
        break missingId;
      }

      id = R.id.label_sixth_text;
      TextView labelSixthText = ViewBindings.findChildViewById(rootView, id);
      if (labelSixthText == null) {
        break missingId;
      }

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

      id = R.id.sixthTextLayout;
      LinearLayout sixthTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextLayout == null) {
        break missingId;
      }

      id = R.id.sixthTextView;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.stage_linear;
      LinearLayout stageLinear = ViewBindings.findChildViewById(rootView, id);
      if (stageLinear == null) {
        break missingId;
      }

      // Last of the 43 id lookups; reaching the return means every one of them found a view.
      id = R.id.status_linear;
      LinearLayout statusLinear = ViewBindings.findChildViewById(rootView, id);
      if (statusLinear == null) {
        break missingId;
      }

      // Casting the root again yields the same object as documentListRelative. Arguments must
      // follow the constructor's parameter order exactly, because many neighbouring parameters
      // share a type and a swap would still compile while binding the wrong views.
      return new DocumetListItemOneHeaderBinding((RelativeLayout) rootView, btnDocumentListExpand,
          constraintLayout, constraintRow, currentStageName, docCurrentStage, docCurrentStatus,
          docListCreatedon, docListDesc, docListDocno, docListInternal, docListProject,
          documentListLinearLayout, documentListName, documentListRelative, documentSentTime,
          documentStageName, expandableLayout, holdStatus, labelCreatedOn,
          labelDocumentDescription, labelDocumentNumber, labelProjectId, labelRevisionNumber,
          labelSixthText, linearTimeSection, listItemChecklist, listItemGenreIcon,
          listItemImgAssignWorkflow, listItemImgAttach, listItemImgDownload, listItemImgForward,
          listItemImgItemWorkspace, listItemImgMore, listItemImgReassign, listItemImgRight,
          listItemImgSend, listItemImgView, llWorkspace, lnDocButtons, lnRevisionNumber,
          sixthTextLayout, sixthTextView, stageLinear, statusLinear);
    }
    // Reached only through a break. Turns the numeric id into its full resource name, in the
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; no
    // binding object has been created at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
