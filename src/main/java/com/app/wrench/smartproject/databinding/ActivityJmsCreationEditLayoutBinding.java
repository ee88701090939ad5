/*
 * Looks up and keeps typed references to every view of the JMS create and edit layout, so screen
 * code reaches them without repeated searches. inflate builds the layout, adds it to a parent if
 * asked, and hands the root to bind. bind finds each child by id and builds the object through the
 * private constructor only when every lookup succeeds. A single absent view makes bind throw
 * NullPointerException naming that id, so removing or renaming an id in the layout fails at bind
 * time. getRoot returns the FrameLayout root for the caller to attach.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.app.wrench.smartproject.R;

/**
 * Holds the views of activity_jms_creation_edit_layout, the JMS create and edit screen, with a
 * FrameLayout root. Each id below must resolve to a view of the declared field type.
 */
public final class ActivityJmsCreationEditLayoutBinding implements ViewBinding {
  /**
   * The View given to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.approverTypeLL, the only id here in camel case; it is the first lookup in bind.
   */
  @NonNull
  public final LinearLayout approverTypeLL;

  /**
   * Found by R.id.cv_status; a view with that id that is not a CardView fails the cast in bind.
   */
  @NonNull
  public final CardView cvStatus;

  /**
   * Found by R.id.et_approver; typed TextInputEditText, so its text can be edited through this
   * field.
   */
  @NonNull
  public final TextInputEditText etApprover;

  /**
   * Found by R.id.et_commitment; like every field, it is non-null once bind returns.
   */
  @NonNull
  public final TextInputEditText etCommitment;

  /**
   * Found by R.id.et_commitment_quotation_date; typed as a plain TextView despite its et prefix,
   * so only TextView methods are reachable here.
   */
  @NonNull
  public final TextView etCommitmentQuotationDate;

  /**
   * Found by R.id.et_description.
   */
  @NonNull
  public final TextInputEditText etDescription;

  /**
   * Found by R.id.et_jms_approvedby.
   */
  @NonNull
  public final TextInputEditText etJmsApprovedby;

  /**
   * Found by R.id.et_jms_approvedon.
   */
  @NonNull
  public final TextInputEditText etJmsApprovedon;

  /**
   * Found by R.id.et_jms_created_on, which has an underscore before on, unlike the other JMS date
   * ids.
   */
  @NonNull
  public final TextInputEditText etJmsCreatedOn;

  /**
   * Found by R.id.et_jms_createdby.
   */
  @NonNull
  public final TextInputEditText etJmsCreatedby;

  /**
   * Found by R.id.et_jms_editedby.
   */
  @NonNull
  public final TextInputEditText etJmsEditedby;

  /**
   * Found by R.id.et_jms_editedon.
   */
  @NonNull
  public final TextInputEditText etJmsEditedon;

  /**
   * Found by R.id.et_jms_submittedby.
   */
  @NonNull
  public final TextInputEditText etJmsSubmittedby;

  /**
   * Found by R.id.et_jms_submittedon.
   */
  @NonNull
  public final TextInputEditText etJmsSubmittedon;

  /**
   * Found by R.id.et_order_date; typed only as TextView.
   */
  @NonNull
  public final TextView etOrderDate;

  /**
   * Found by R.id.et_order_no; typed only as TextView.
   */
  @NonNull
  public final TextView etOrderNo;

  /**
   * Found by R.id.et_origin; typed only as TextView.
   */
  @NonNull
  public final TextView etOrigin;

  /**
   * Found by R.id.et_originator.
   */
  @NonNull
  public final TextInputEditText etOriginator;

  /**
   * Found by R.id.et_ponumber.
   */
  @NonNull
  public final TextInputEditText etPonumber;

  /**
   * Found by R.id.et_pr_commit_details; typed only as TextView.
   */
  @NonNull
  public final TextView etPrCommitDetails;

  /**
   * Found by R.id.et_projectID, whose id keeps the capital ID.
   */
  @NonNull
  public final TextInputEditText etProjectID;

  /**
   * Found by R.id.et_refno.
   */
  @NonNull
  public final TextInputEditText etRefno;

  /**
   * Found by R.id.et_type; the only AutoCompleteTextView here, so suggestion methods such as
   * setAdapter are available on it.
   */
  @NonNull
  public final AutoCompleteTextView etType;

  /**
   * Found by R.id.ft_save; typed FloatingActionButton.
   */
  @NonNull
  public final FloatingActionButton ftSave;

  /**
   * Found by R.id.iv_addboq.
   */
  @NonNull
  public final ImageView ivAddboq;

  /**
   * Found by R.id.iv_boq_creat_edit_attach; the id keeps the spelling creat.
   */
  @NonNull
  public final ImageView ivBoqCreatEditAttach;

  /**
   * Found by R.id.iv_boq_creat_edit_summary.
   */
  @NonNull
  public final ImageView ivBoqCreatEditSummary;

  /**
   * Found by R.id.iv_boq_creat_edit_validate.
   */
  @NonNull
  public final ImageView ivBoqCreatEditValidate;

  /**
   * Found by R.id.iv_clear_refno.
   */
  @NonNull
  public final ImageView ivClearRefno;

  /**
   * Found by R.id.iv_removenboq.
   */
  @NonNull
  public final ImageView ivRemovenboq;

  /**
   * Found by R.id.lyt_basic.
   */
  @NonNull
  public final LinearLayout lytBasic;

  /**
   * Found by R.id.lyt_boqdata.
   */
  @NonNull
  public final LinearLayout lytBoqdata;

  /**
   * Found by R.id.lyt_main; a child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout lytMain;

  /**
   * Found by R.id.purchase_commitment_details.
   */
  @NonNull
  public final LinearLayout purchaseCommitmentDetails;

  /**
   * Found by R.id.purchase_order_no; a LinearLayout, unlike the TextView etOrderNo.
   */
  @NonNull
  public final LinearLayout purchaseOrderNo;

  /**
   * Found by R.id.rv_bqq_items; it shows nothing until an adapter and layout manager are set on
   * it.
   */
  @NonNull
  public final RecyclerView rvBqqItems;

  /**
   * Found by R.id.tl_commitment; typed TextInputLayout.
   */
  @NonNull
  public final TextInputLayout tlCommitment;

  /**
   * Found by R.id.tl_description.
   */
  @NonNull
  public final TextInputLayout tlDescription;

  /**
   * Found by R.id.tl_originator.
   */
  @NonNull
  public final TextInputLayout tlOriginator;

  /**
   * Found by R.id.tl_refno.
   */
  @NonNull
  public final TextInputLayout tlRefno;

  /**
   * Found by R.id.tp_jms_approvedby; the tp fields are TextInputLayouts, like the tl ones.
   */
  @NonNull
  public final TextInputLayout tpJmsApprovedby;

  /**
   * Found by R.id.tp_jms_approvedon.
   */
  @NonNull
  public final TextInputLayout tpJmsApprovedon;

  /**
   * Found by R.id.tp_jms_created_on, with the same extra underscore as et_jms_created_on.
   */
  @NonNull
  public final TextInputLayout tpJmsCreatedOn;

  /**
   * Found by R.id.tp_jms_createdby.
   */
  @NonNull
  public final TextInputLayout tpJmsCreatedby;

  /**
   * Found by R.id.tp_jms_editedby.
   */
  @NonNull
  public final TextInputLayout tpJmsEditedby;

  /**
   * Found by R.id.tp_jms_editedon.
   */
  @NonNull
  public final TextInputLayout tpJmsEditedon;

  /**
   * Found by R.id.tp_jms_submittedby.
   */
  @NonNull
  public final TextInputLayout tpJmsSubmittedby;

  /**
   * Found by R.id.tp_jms_submittedon.
   */
  @NonNull
  public final TextInputLayout tpJmsSubmittedon;

  /**
   * Found by R.id.tv_basicexpand.
   */
  @NonNull
  public final TextView tvBasicexpand;

  /**
   * Found by R.id.tv_boqexpand.
   */
  @NonNull
  public final TextView tvBoqexpand;

  /**
   * Found by R.id.tv_status; the last lookup in bind.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null; the parameter order must match the call in bind.
   */
  private ActivityJmsCreationEditLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout approverTypeLL,
      @NonNull CardView cvStatus,
      @NonNull TextInputEditText etApprover,
      @NonNull TextInputEditText etCommitment,
      @NonNull TextView etCommitmentQuotationDate,
      @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etJmsApprovedby,
      @NonNull TextInputEditText etJmsApprovedon,
      @NonNull TextInputEditText etJmsCreatedOn,
      @NonNull TextInputEditText etJmsCreatedby,
      @NonNull TextInputEditText etJmsEditedby,
      @NonNull TextInputEditText etJmsEditedon,
      @NonNull TextInputEditText etJmsSubmittedby,
      @NonNull TextInputEditText etJmsSubmittedon,
      @NonNull TextView etOrderDate,
      @NonNull TextView etOrderNo,
      @NonNull TextView etOrigin,
      @NonNull TextInputEditText etOriginator,
      @NonNull TextInputEditText etPonumber,
      @NonNull TextView etPrCommitDetails,
      @NonNull TextInputEditText etProjectID,
      @NonNull TextInputEditText etRefno,
      @NonNull AutoCompleteTextView etType,
      @NonNull FloatingActionButton ftSave,
      @NonNull ImageView ivAddboq,
      @NonNull ImageView ivBoqCreatEditAttach,
      @NonNull ImageView ivBoqCreatEditSummary,
      @NonNull ImageView ivBoqCreatEditValidate,
      @NonNull ImageView ivClearRefno,
      @NonNull ImageView ivRemovenboq,
      @NonNull LinearLayout lytBasic,
      @NonNull LinearLayout lytBoqdata,
      @NonNull LinearLayout lytMain,
      @NonNull LinearLayout purchaseCommitmentDetails,
      @NonNull LinearLayout purchaseOrderNo,
      @NonNull RecyclerView rvBqqItems,
      @NonNull TextInputLayout tlCommitment,
      @NonNull TextInputLayout tlDescription,
      @NonNull TextInputLayout tlOriginator,
      @NonNull TextInputLayout tlRefno,
      @NonNull TextInputLayout tpJmsApprovedby,
      @NonNull TextInputLayout tpJmsApprovedon,
      @NonNull TextInputLayout tpJmsCreatedOn,
      @NonNull TextInputLayout tpJmsCreatedby,
      @NonNull TextInputLayout tpJmsEditedby,
      @NonNull TextInputLayout tpJmsEditedon,
      @NonNull TextInputLayout tpJmsSubmittedby,
      @NonNull TextInputLayout tpJmsSubmittedon,
      @NonNull TextView tvBasicexpand,
      @NonNull TextView tvBoqexpand,
      @NonNull TextView tvStatus) {
    // No null checks here, because bind has already done them.
    this.rootView = rootView;
    this.approverTypeLL = approverTypeLL;
    this.cvStatus = cvStatus;
    this.etApprover = etApprover;
    this.etCommitment = etCommitment;
    this.etCommitmentQuotationDate = etCommitmentQuotationDate;
    this.etDescription = etDescription;
    this.etJmsApprovedby = etJmsApprovedby;
    this.etJmsApprovedon = etJmsApprovedon;
    this.etJmsCreatedOn = etJmsCreatedOn;
    this.etJmsCreatedby = etJmsCreatedby;
    this.etJmsEditedby = etJmsEditedby;
    this.etJmsEditedon = etJmsEditedon;
    this.etJmsSubmittedby = etJmsSubmittedby;
    this.etJmsSubmittedon = etJmsSubmittedon;
    this.etOrderDate = etOrderDate;
    this.etOrderNo = etOrderNo;
    this.etOrigin = etOrigin;
    this.etOriginator = etOriginator;
    this.etPonumber = etPonumber;
    this.etPrCommitDetails = etPrCommitDetails;
    this.etProjectID = etProjectID;
    this.etRefno = etRefno;
    this.etType = etType;
    this.ftSave = ftSave;
    this.ivAddboq = ivAddboq;
    this.ivBoqCreatEditAttach = ivBoqCreatEditAttach;
    this.ivBoqCreatEditSummary = ivBoqCreatEditSummary;
    this.ivBoqCreatEditValidate = ivBoqCreatEditValidate;
    this.ivClearRefno = ivClearRefno;
    this.ivRemovenboq = ivRemovenboq;
    this.lytBasic = lytBasic;
    this.lytBoqdata = lytBoqdata;
    this.lytMain = lytMain;
    this.purchaseCommitmentDetails = purchaseCommitmentDetails;
    this.purchaseOrderNo = purchaseOrderNo;
    this.rvBqqItems = rvBqqItems;
    this.tlCommitment = tlCommitment;
    this.tlDescription = tlDescription;
    this.tlOriginator = tlOriginator;
    this.tlRefno = tlRefno;
    this.tpJmsApprovedby = tpJmsApprovedby;
    this.tpJmsApprovedon = tpJmsApprovedon;
    this.tpJmsCreatedOn = tpJmsCreatedOn;
    this.tpJmsCreatedby = tpJmsCreatedby;
    this.tpJmsEditedby = tpJmsEditedby;
    this.tpJmsEditedon = tpJmsEditedon;
    this.tpJmsSubmittedby = tpJmsSubmittedby;
    this.tpJmsSubmittedon = tpJmsSubmittedon;
    this.tvBasicexpand = tvBasicexpand;
    this.tvBoqexpand = tvBoqexpand;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityJmsCreationEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJmsCreationEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the root is added afterwards, so bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_jms_creation_edit_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJmsCreationEditLayoutBinding bind(@NonNull View rootView) {
    // Holds the last id tried; it is read only after a lookup comes back null.
    int id;
    // Lookups run in field order and stop at the first null; id then names the missing view.
    missingId: {
      id = R.id.approverTypeLL;
      // findChildViewById is generic, so the result is cast to LinearLayout here; a view of
      // another class with this id throws ClassCastException instead of the missing-view error.
      LinearLayout approverTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (approverTypeLL == null) {
        // Jumps past all later lookups and the constructor to the error code, with id still
        // R.id.approverTypeLL.
        break missingId;
      }

      id = R.id.cv_status;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.et_approver;
      TextInputEditText etApprover = ViewBindings.findChildViewById(rootView, id);
      if (etApprover == null) {
        break missingId;
      }

      id = R.id.et_commitment;
      TextInputEditText etCommitment = ViewBindings.findChildViewById(rootView, id);
      if (etCommitment == null) {
        break missingId;
      }

      id = R.id.et_commitment_quotation_date;
      TextView etCommitmentQuotationDate = ViewBindings.findChildViewById(rootView, id);
      if (etCommitmentQuotationDate == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_jms_approvedby;
      TextInputEditText etJmsApprovedby = ViewBindings.findChildViewById(rootView, id);
      if (etJmsApprovedby == null) {
        break missingId;
      }

      id = R.id.et_jms_approvedon;
      TextInputEditText etJmsApprovedon = ViewBindings.findChildViewById(rootView, id);
      if (etJmsApprovedon == null) {
        break missingId;
      }

      id = R.id.et_jms_created_on;
      TextInputEditText etJmsCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (etJmsCreatedOn == null) {
        break missingId;
      }

      id = R.id.et_jms_createdby;
      TextInputEditText etJmsCreatedby = ViewBindings.findChildViewById(rootView, id);
      if (etJmsCreatedby == null) {
        break missingId;
      }

      id = R.id.et_jms_editedby;
      TextInputEditText etJmsEditedby = ViewBindings.findChildViewById(rootView, id);
      if (etJmsEditedby == null) {
        break missingId;
      }

      id = R.id.et_jms_editedon;
      TextInputEditText etJmsEditedon = ViewBindings.findChildViewById(rootView, id);
      if (etJmsEditedon == null) {
        break missingId;
      }

      id = R.id.et_jms_submittedby;
      TextInputEditText etJmsSubmittedby = ViewBindings.findChildViewById(rootView, id);
      if (etJmsSubmittedby == null) {
        break missingId;
      }

      id = R.id.et_jms_submittedon;
      TextInputEditText etJmsSubmittedon = ViewBindings.findChildViewById(rootView, id);
      if (etJmsSubmittedon == null) {
        break missingId;
      }

      id = R.id.et_order_date;
      TextView etOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (etOrderDate == null) {
        break missingId;
      }

      id = R.id.et_order_no;
      TextView etOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNo == null) {
        break missingId;
      }

      id = R.id.et_origin;
      TextView etOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etOrigin == null) {
        break missingId;
      }

      id = R.id.et_originator;
      TextInputEditText etOriginator = ViewBindings.findChildViewById(rootView, id);
      if (etOriginator == null) {
        break missingId;
      }

      id = R.id.et_ponumber;
      TextInputEditText etPonumber = ViewBindings.findChildViewById(rootView, id);
      if (etPonumber == null) {
        break missingId;
      }

      id = R.id.et_pr_commit_details;
      TextView etPrCommitDetails = ViewBindings.findChildViewById(rootView, id);
      if (etPrCommitDetails == null) {
        break missingId;
      }

      id = R.id.et_projectID;
      TextInputEditText etProjectID = ViewBindings.findChildViewById(rootView, id);
      if (etProjectID == null) {
        break missingId;
      }

      id = R.id.et_refno;
      TextInputEditText etRefno = ViewBindings.findChildViewById(rootView, id);
      if (etRefno == null) {
        break missingId;
      }

      id = R.id.et_type;
      // A view with this id that is not an AutoCompleteTextView fails this cast.
      AutoCompleteTextView etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.ft_save;
      // Needs a FloatingActionButton; a plain ImageButton with this id would fail the cast.
      FloatingActionButton ftSave = ViewBindings.findChildViewById(rootView, id);
      if (ftSave == null) {
        break missingId;
      }

      id = R.id.iv_addboq;
      ImageView ivAddboq = ViewBindings.findChildViewById(rootView, id);
      if (ivAddboq == null) {
        break missingId;
      }

      id = R.id.iv_boq_creat_edit_attach;
      ImageView ivBoqCreatEditAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivBoqCreatEditAttach == null) {
        break missingId;
      }

      id = R.id.iv_boq_creat_edit_summary;
      ImageView ivBoqCreatEditSummary = ViewBindings.findChildViewById(rootView, id);
      if (ivBoqCreatEditSummary == null) {
        break missingId;
      }

      id = R.id.iv_boq_creat_edit_validate;
      ImageView ivBoqCreatEditValidate = ViewBindings.findChildViewById(rootView, id);
      if (ivBoqCreatEditValidate == null) {
        break missingId;
      }

      id = R.id.iv_clear_refno;
      ImageView ivClearRefno = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRefno == null) {
        break missingId;
      }

      id = R.id.iv_removenboq;
      ImageView ivRemovenboq = ViewBindings.findChildViewById(rootView, id);
      if (ivRemovenboq == null) {
        break missingId;
      }

      id = R.id.lyt_basic;
      LinearLayout lytBasic = ViewBindings.findChildViewById(rootView, id);
      if (lytBasic == null) {
        break missingId;
      }

      id = R.id.lyt_boqdata;
      LinearLayout lytBoqdata = ViewBindings.findChildViewById(rootView, id);
      if (lytBoqdata == null) {
        break missingId;
      }

      id = R.id.lyt_main;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.purchase_commitment_details;
      LinearLayout purchaseCommitmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCommitmentDetails == null) {
        break missingId;
      }

      id = R.id.purchase_order_no;
      LinearLayout purchaseOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderNo == null) {
        break missingId;
      }

      id = R.id.rv_bqq_items;
      // Needs a RecyclerView or a subclass of it.
      RecyclerView rvBqqItems = ViewBindings.findChildViewById(rootView, id);
      if (rvBqqItems == null) {
        break missingId;
      }

      id = R.id.tl_commitment;
      TextInputLayout tlCommitment = ViewBindings.findChildViewById(rootView, id);
      if (tlCommitment == null) {
        break missingId;
      }

      id = R.id.tl_description;
      TextInputLayout tlDescription = ViewBindings.findChildViewById(rootView, id);
      if (tlDescription == null) {
        break missingId;
      }

      id = R.id.tl_originator;
      TextInputLayout tlOriginator = ViewBindings.findChildViewById(rootView, id);
      if (tlOriginator == null) {
        break missingId;
      }

      id = R.id.tl_refno;
      TextInputLayout tlRefno = ViewBindings.findChildViewById(rootView, id);
      if (tlRefno == null) {
        break missingId;
      }

      id = R.id.tp_jms_approvedby;
      TextInputLayout tpJmsApprovedby = ViewBindings.findChildViewById(rootView, id);
      if (tpJmsApprovedby == null) {
        break missingId;
      }

      id = R.id.tp_jms_approvedon;
      TextInputLayout tpJmsApprovedon = ViewBindings.findChildViewById(rootView, id);
      if (tpJmsApprovedon == null) {
        break missingId;
      }

      id = R.id.tp_jms_created_on;
      TextInputLayout tpJmsCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tpJmsCreatedOn == null) {
        break missingId;
      }

      id = R.id.tp_jms_createdby;
      TextInputLayout tpJmsCreatedby = ViewBindings.findChildViewById(rootView, id);
      if (tpJmsCreatedby == null) {
        break missingId;
      }

      id = R.id.tp_jms_editedby;
      TextInputLayout tpJmsEditedby = ViewBindings.findChildViewById(rootView, id);
      if (tpJmsEditedby == null) {
        break missingId;
      }

      id = R.id.tp_jms_editedon;
      TextInputLayout tpJmsEditedon = ViewBindings.findChildViewById(rootView, id);
      if (tpJmsEditedon == null) {
        break missingId;
      }

      id = R.id.tp_jms_submittedby;
      TextInputLayout tpJmsSubmittedby = ViewBindings.findChildViewById(rootView, id);
      if (tpJmsSubmittedby == null) {
        break missingId;
      }

      id = R.id.tp_jms_submittedon;
      TextInputLayout tpJmsSubmittedon = ViewBindings.findChildViewById(rootView, id);
      if (tpJmsSubmittedon == null) {
        break missingId;
      }

      id = R.id.tv_basicexpand;
      TextView tvBasicexpand = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicexpand == null) {
        break missingId;
      }

      id = R.id.tv_boqexpand;
      TextView tvBoqexpand = ViewBindings.findChildViewById(rootView, id);
      if (tvBoqexpand == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      // Reaching the return below means all fifty lookups succeeded.
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a FrameLayout
      // throws ClassCastException at this point.
      return new ActivityJmsCreationEditLayoutBinding((FrameLayout) rootView, approverTypeLL, cvStatus, etApprover, etCommitment, etCommitmentQuotationDate, etDescription, etJmsApprovedby, etJmsApprovedon, etJmsCreatedOn, etJmsCreatedby, etJmsEditedby, etJmsEditedon, etJmsSubmittedby, etJmsSubmittedon, etOrderDate, etOrderNo, etOrigin, etOriginator, etPonumber, etPrCommitDetails, etProjectID, etRefno, etType, ftSave, ivAddboq, ivBoqCreatEditAttach, ivBoqCreatEditSummary, ivBoqCreatEditValidate, ivClearRefno, ivRemovenboq, lytBasic, lytBoqdata, lytMain, purchaseCommitmentDetails, purchaseOrderNo, rvBqqItems, tlCommitment, tlDescription, tlOriginator, tlRefno, tpJmsApprovedby, tpJmsApprovedon, tpJmsCreatedOn, tpJmsCreatedby, tpJmsEditedby, tpJmsEditedon, tpJmsSubmittedby, tpJmsSubmittedon, tvBasicexpand, tvBoqexpand, tvStatus);
    }
    // Turns the numeric id into its resource name; for example, a missing et_refno gives a name
    // ending in id/et_refno.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view stops here, so no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
