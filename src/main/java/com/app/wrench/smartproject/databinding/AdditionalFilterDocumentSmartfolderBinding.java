/*
 * Gives typed access to the views of the additional_filter_document_smartfolder layout, so callers
 * do not have to look each one up by id. Callers either call inflate, which reads the layout and
 * then hands its root to bind, or call bind directly on a view tree they already have. bind looks
 * up each id under the root in a fixed order and passes all the found views to the private
 * constructor, which stores them in final fields. If any lookup fails, no binding is created and a
 * NullPointerException naming the missing id is thrown. An instance keeps no state beyond these
 * references, and getRoot returns the top-level view to display.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fulfils the ViewBinding contract, whose only required method is getRoot. Every field is final
 * and set once in the constructor, so one binding belongs to exactly one inflated view tree.
 * Inflating the layout again needs a new binding; the old one keeps pointing at the old views.
 */
public final class AdditionalFilterDocumentSmartfolderBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is typed RelativeLayout because bind casts its argument to
   * that class, so a root of another class makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar additionalFilterToolbar;

  @NonNull
  public final TextView basicDetailTv;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final EditText corrNo;

  @NonNull
  public final CardView cusPropCard;

  @NonNull
  public final TextView cusPropDetailTv;

  /**
   * Typed as plain View because bind asks for no more specific class, so any view class with this
   * id is accepted.
   */
  @NonNull
  public final View descUnderline;

  @NonNull
  public final EditText docDesc;

  @NonNull
  public final EditText docGeneolgy;

  /**
   * The TextInputLayout fields refer to wrappers, not the text fields. Hints and error messages go
   * on these wrappers, while text is read from the matching EditText field.
   */
  @NonNull
  public final TextInputLayout docGeneolgyTxtInputLayout;

  @NonNull
  public final EditText docNo;

  @NonNull
  public final TextInputLayout docNoTextInputLayout;

  @NonNull
  public final EditText docStatus;

  @NonNull
  public final TextInputLayout docStatusTextInputLayout;

  @NonNull
  public final EditText lastReleasedTransmittalEdt;

  @NonNull
  public final EditText lastReleasedTransmittalRlsonEdt;

  @NonNull
  public final EditText lastReleasedTransmittalTypeEdt;

  @NonNull
  public final EditText lastSavedTransmittal;

  @NonNull
  public final EditText lastSavedTransmittalCreatedOn;

  @NonNull
  public final EditText lastSavedTransmittalType;

  /**
   * Containers such as this one are LinearLayout references. Views added to them or hidden through
   * them change the screen directly, because the binding holds the live views rather than copies.
   */
  @NonNull
  public final LinearLayout linearCustomProperty;

  @NonNull
  public final LinearLayout lnBasicDetail;

  @NonNull
  public final LinearLayout lnButton;

  @NonNull
  public final LinearLayout lnCommonDoc;

  @NonNull
  public final LinearLayout lnCommonTask;

  @NonNull
  public final LinearLayout lnCorrCommon;

  @NonNull
  public final LinearLayout lnCusContainer;

  @NonNull
  public final LinearLayout lnCusHead;

  @NonNull
  public final LinearLayout lnDocStatus;

  @NonNull
  public final LinearLayout lnDocumentsChild;

  @NonNull
  public final LinearLayout lnLastRlsTransmittal;

  @NonNull
  public final LinearLayout lnLastRlsTransmittalRlson;

  @NonNull
  public final LinearLayout lnLastRlsTransmittalType;

  @NonNull
  public final LinearLayout lnLastSavedTransmittal;

  @NonNull
  public final LinearLayout lnLastSavedTransmittalCreatedOn;

  @NonNull
  public final LinearLayout lnLastSavedTransmittalType;

  @NonNull
  public final LinearLayout lnPrevReleasedTransmittal;

  @NonNull
  public final LinearLayout lnPrevReleasedTransmittalReleasedOn;

  @NonNull
  public final LinearLayout lnPrevReleasedTransmittalType;

  @NonNull
  public final LinearLayout lnTransmittalChild;

  @NonNull
  public final LinearLayout lnTransmittalProperties;

  @NonNull
  public final LinearLayout lnWbs;

  @NonNull
  public final LinearLayout lnWrkspace;

  @NonNull
  public final EditText mailCc;

  @NonNull
  public final EditText mailSubject;

  @NonNull
  public final EditText mailTo;

  @NonNull
  public final EditText prevReleasedTransmittal;

  @NonNull
  public final EditText prevReleasedTransmittalReleasedOn;

  @NonNull
  public final EditText prevReleasedTransmittalType;

  @NonNull
  public final EditText projectId;

  @NonNull
  public final EditText receivedOn;

  @NonNull
  public final EditText resvDocNo;

  @NonNull
  public final EditText sentBy;

  @NonNull
  public final EditText taskName;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CardView transmittalCardview;

  @NonNull
  public final TextView transmittalPropertiesTv;

  @NonNull
  public final EditText wbsLevel;

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot build
   * layout parameters for the root, so the root's own XML width and height are not applied until
   * the caller adds it to a container.
   */
  @NonNull
  public static AdditionalFilterDocumentSmartfolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the same RelativeLayout on every call. This is the view to pass to setContentView or
   * to add to a container.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout, attaches it to parent if asked, and then binds it. When attachToParent is
   * false, parent may be null or non-null; a non-null parent only supplies layout parameters.
   */
  @NonNull
  public static AdditionalFilterDocumentSmartfolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching, LayoutInflater returns the parent rather
    // than the layout's root, and bind must receive the layout's own root, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.additional_filter_document_smartfolder, parent, false);
    // If attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException. The view is attached before bind runs, so it stays in the parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so both inflate variants fail the
    // same way.
    return bind(root);
  }

  /**
   * Private so that only bind can create an instance, which guarantees that every argument has
   * already been found. The parameters are positional, and many share a type such as EditText.
   * Swapping two of them in bind's call would still compile but would silently wire a field to the
   * wrong view.
   */
  private AdditionalFilterDocumentSmartfolderBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar additionalFilterToolbar, @NonNull TextView basicDetailTv,
      @NonNull Button btnCancel, @NonNull Button btnFilter, @NonNull TextView clearAll,
      @NonNull EditText corrNo, @NonNull CardView cusPropCard, @NonNull TextView cusPropDetailTv,
      @NonNull View descUnderline, @NonNull EditText docDesc, @NonNull EditText docGeneolgy,
      @NonNull TextInputLayout docGeneolgyTxtInputLayout, @NonNull EditText docNo,
      @NonNull TextInputLayout docNoTextInputLayout, @NonNull EditText docStatus,
      @NonNull TextInputLayout docStatusTextInputLayout,
      @NonNull EditText lastReleasedTransmittalEdt,
      @NonNull EditText lastReleasedTransmittalRlsonEdt,
      @NonNull EditText lastReleasedTransmittalTypeEdt, @NonNull EditText lastSavedTransmittal,
      @NonNull EditText lastSavedTransmittalCreatedOn, @NonNull EditText lastSavedTransmittalType,
      @NonNull LinearLayout linearCustomProperty, @NonNull LinearLayout lnBasicDetail,
      @NonNull LinearLayout lnButton, @NonNull LinearLayout lnCommonDoc,
      @NonNull LinearLayout lnCommonTask, @NonNull LinearLayout lnCorrCommon,
      @NonNull LinearLayout lnCusContainer, @NonNull LinearLayout lnCusHead,
      @NonNull LinearLayout lnDocStatus, @NonNull LinearLayout lnDocumentsChild,
      @NonNull LinearLayout lnLastRlsTransmittal, @NonNull LinearLayout lnLastRlsTransmittalRlson,
      @NonNull LinearLayout lnLastRlsTransmittalType, @NonNull LinearLayout lnLastSavedTransmittal,
      @NonNull LinearLayout lnLastSavedTransmittalCreatedOn,
      @NonNull LinearLayout lnLastSavedTransmittalType,
      @NonNull LinearLayout lnPrevReleasedTransmittal,
      @NonNull LinearLayout lnPrevReleasedTransmittalReleasedOn,
      @NonNull LinearLayout lnPrevReleasedTransmittalType,
      @NonNull LinearLayout lnTransmittalChild, @NonNull LinearLayout lnTransmittalProperties,
      @NonNull LinearLayout lnWbs, @NonNull LinearLayout lnWrkspace, @NonNull EditText mailCc,
      @NonNull EditText mailSubject, @NonNull EditText mailTo,
      @NonNull EditText prevReleasedTransmittal,
      @NonNull EditText prevReleasedTransmittalReleasedOn,
      @NonNull EditText prevReleasedTransmittalType, @NonNull EditText projectId,
      @NonNull EditText receivedOn, @NonNull EditText resvDocNo, @NonNull EditText sentBy,
      @NonNull EditText taskName, @NonNull TextView toolbarTitle,
      @NonNull CardView transmittalCardview, @NonNull TextView transmittalPropertiesTv,
      @NonNull EditText wbsLevel) {
    // Plain assignments with no checks of their own; non-null values come from bind.
    this.rootView = rootView;
    this.additionalFilterToolbar = additionalFilterToolbar;
    this.basicDetailTv = basicDetailTv;
    this.btnCancel = btnCancel;
    this.btnFilter = btnFilter;
    this.clearAll = clearAll;
    this.corrNo = corrNo;
    this.cusPropCard = cusPropCard;
    this.cusPropDetailTv = cusPropDetailTv;
    this.descUnderline = descUnderline;
    this.docDesc = docDesc;
    this.docGeneolgy = docGeneolgy;
    this.docGeneolgyTxtInputLayout = docGeneolgyTxtInputLayout;
    this.docNo = docNo;
    this.docNoTextInputLayout = docNoTextInputLayout;
    this.docStatus = docStatus;
    this.docStatusTextInputLayout = docStatusTextInputLayout;
    this.lastReleasedTransmittalEdt = lastReleasedTransmittalEdt;
    this.lastReleasedTransmittalRlsonEdt = lastReleasedTransmittalRlsonEdt;
    this.lastReleasedTransmittalTypeEdt = lastReleasedTransmittalTypeEdt;
    this.lastSavedTransmittal = lastSavedTransmittal;
    this.lastSavedTransmittalCreatedOn = lastSavedTransmittalCreatedOn;
    this.lastSavedTransmittalType = lastSavedTransmittalType;
    this.linearCustomProperty = linearCustomProperty;
    this.lnBasicDetail = lnBasicDetail;
    this.lnButton = lnButton;
    this.lnCommonDoc = lnCommonDoc;
    this.lnCommonTask = lnCommonTask;
    this.lnCorrCommon = lnCorrCommon;
    this.lnCusContainer = lnCusContainer;
    this.lnCusHead = lnCusHead;
    this.lnDocStatus = lnDocStatus;
    this.lnDocumentsChild = lnDocumentsChild;
    this.lnLastRlsTransmittal = lnLastRlsTransmittal;
    this.lnLastRlsTransmittalRlson = lnLastRlsTransmittalRlson;
    this.lnLastRlsTransmittalType = lnLastRlsTransmittalType;
    this.lnLastSavedTransmittal = lnLastSavedTransmittal;
    this.lnLastSavedTransmittalCreatedOn = lnLastSavedTransmittalCreatedOn;
    this.lnLastSavedTransmittalType = lnLastSavedTransmittalType;
    this.lnPrevReleasedTransmittal = lnPrevReleasedTransmittal;
    this.lnPrevReleasedTransmittalReleasedOn = lnPrevReleasedTransmittalReleasedOn;
    this.lnPrevReleasedTransmittalType = lnPrevReleasedTransmittalType;
    this.lnTransmittalChild = lnTransmittalChild;
    this.lnTransmittalProperties = lnTransmittalProperties;
    this.lnWbs = lnWbs;
    this.lnWrkspace = lnWrkspace;
    this.mailCc = mailCc;
    this.mailSubject = mailSubject;
    this.mailTo = mailTo;
    this.prevReleasedTransmittal = prevReleasedTransmittal;
    this.prevReleasedTransmittalReleasedOn = prevReleasedTransmittalReleasedOn;
    this.prevReleasedTransmittalType = prevReleasedTransmittalType;
    this.projectId = projectId;
    this.receivedOn = receivedOn;
    this.resvDocNo = resvDocNo;
    this.sentBy = sentBy;
    this.taskName = taskName;
    this.toolbarTitle = toolbarTitle;
    this.transmittalCardview = transmittalCardview;
    this.transmittalPropertiesTv = transmittalPropertiesTv;
    this.wbsLevel = wbsLevel;
  }

  /**
   * Builds a binding from a view tree that was already inflated from this layout. It searches
   * below rootView for each id in the same order as the constructor's parameters and fails on the
   * first id it cannot find.
   */
  @NonNull
  public static AdditionalFilterDocumentSmartfolderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed,
    // which the error message after the block reads.
    int id;
    // Every failed lookup jumps out of this block with break missingId. Leaving the block by any
    // other route means returning a complete binding, so the code after the block only runs on
    // failure.
    missingId: {
      // id is assigned before each lookup, never after, so at any break it names the view that was
      // just found to be missing.
      id = R.id.additional_filter_toolbar;
      Toolbar additionalFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists below the root. The lookups after it are
      // skipped, so only the first missing id is reported.
      if (additionalFilterToolbar == null) {
        break missingId;
      }

      // The result's type is inferred from the variable. If a view with this id exists but is not
      // a TextView, the assignment throws ClassCastException instead of breaking out to the
      // missing-id message.
      id = R.id.basic_detail_tv;
      TextView basicDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailTv == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.corr_no;
      EditText corrNo = ViewBindings.findChildViewById(rootView, id);
      if (corrNo == null) {
        break missingId;
      }

      id = R.id.cus_prop_card;
      CardView cusPropCard = ViewBindings.findChildViewById(rootView, id);
      if (cusPropCard == null) {
        break missingId;
      }

      id = R.id.cus_prop_detail_tv;
      TextView cusPropDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (cusPropDetailTv == null) {
        break missingId;
      }

      id = R.id.desc_underline;
      View descUnderline = ViewBindings.findChildViewById(rootView, id);
      if (descUnderline == null) {
        break missingId;
      }

      id = R.id.doc_desc;
      EditText docDesc = ViewBindings.findChildViewById(rootView, id);
      if (docDesc == null) {
        break missingId;
      }

      id = R.id.doc_geneolgy;
      EditText docGeneolgy = ViewBindings.findChildViewById(rootView, id);
      if (docGeneolgy == null) {
        break missingId;
      }

      // This id must belong to a TextInputLayout. An EditText with this id would fail with
      // ClassCastException, not with the missing-view error.
      id = R.id.doc_geneolgy_txt_input_layout;
      TextInputLayout docGeneolgyTxtInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (docGeneolgyTxtInputLayout == null) {
        break missingId;
      }

      id = R.id.doc_no;
      EditText docNo = ViewBindings.findChildViewById(rootView, id);
      if (docNo == null) {
        break missingId;
      }

      id = R.id.doc_no_textInputLayout;
      TextInputLayout docNoTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (docNoTextInputLayout == null) {
        break missingId;
      }

      id = R.id.doc_status;
      EditText docStatus = ViewBindings.findChildViewById(rootView, id);
      if (docStatus == null) {
        break missingId;
      }

      id = R.id.doc_status_text_input_layout;
      TextInputLayout docStatusTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (docStatusTextInputLayout == null) {
        break missingId;
      }

      // The order of lookups only decides which id is reported when several are missing. For
      // example, if both last_released_transmittal_edt and wbs_level are absent, the error names
      // last_released_transmittal_edt.
      id = R.id.last_released_transmittal_edt;
      EditText lastReleasedTransmittalEdt = ViewBindings.findChildViewById(rootView, id);
      if (lastReleasedTransmittalEdt == null) {
        break missingId;
      }

      id = R.id.last_released_transmittal_rlson_edt;
      EditText lastReleasedTransmittalRlsonEdt = ViewBindings.findChildViewById(rootView, id);
      if (lastReleasedTransmittalRlsonEdt == null) {
        break missingId;
      }

      id = R.id.last_released_transmittal_type_edt;
      EditText lastReleasedTransmittalTypeEdt = ViewBindings.findChildViewById(rootView, id);
      if (lastReleasedTransmittalTypeEdt == null) {
        break missingId;
      }

      id = R.id.last_saved_transmittal;
      EditText lastSavedTransmittal = ViewBindings.findChildViewById(rootView, id);
      if (lastSavedTransmittal == null) {
        break missingId;
      }

      id = R.id.last_saved_transmittal_created_on;
      EditText lastSavedTransmittalCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (lastSavedTransmittalCreatedOn == null) {
        break missingId;
      }

      id = R.id.last_saved_transmittal_type;
      EditText lastSavedTransmittalType = ViewBindings.findChildViewById(rootView, id);
      if (lastSavedTransmittalType == null) {
        break missingId;
      }

      // A view found here may be a LinearLayout or any subclass of it; anything else with this id
      // throws ClassCastException at this assignment.
      id = R.id.linear_custom_property;
      LinearLayout linearCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (linearCustomProperty == null) {
        break missingId;
      }

      id = R.id.ln_basic_detail;
      LinearLayout lnBasicDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicDetail == null) {
        break missingId;
      }

      id = R.id.ln_button;
      LinearLayout lnButton = ViewBindings.findChildViewById(rootView, id);
      if (lnButton == null) {
        break missingId;
      }

      id = R.id.ln_common_doc;
      LinearLayout lnCommonDoc = ViewBindings.findChildViewById(rootView, id);
      if (lnCommonDoc == null) {
        break missingId;
      }

      id = R.id.ln_common_task;
      LinearLayout lnCommonTask = ViewBindings.findChildViewById(rootView, id);
      if (lnCommonTask == null) {
        break missingId;
      }

      id = R.id.ln_corr_common;
      LinearLayout lnCorrCommon = ViewBindings.findChildViewById(rootView, id);
      if (lnCorrCommon == null) {
        break missingId;
      }

      id = R.id.ln_cus_container;
      LinearLayout lnCusContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnCusContainer == null) {
        break missingId;
      }

      id = R.id.ln_cus_head;
      LinearLayout lnCusHead = ViewBindings.findChildViewById(rootView, id);
      if (lnCusHead == null) {
        break missingId;
      }

      id = R.id.ln_doc_status;
      LinearLayout lnDocStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnDocStatus == null) {
        break missingId;
      }

      // Every lookup searches from rootView, not from the container found just before, so these
      // ids only need to be somewhere below the root, at any depth.
      id = R.id.ln_documents_child;
      LinearLayout lnDocumentsChild = ViewBindings.findChildViewById(rootView, id);
      if (lnDocumentsChild == null) {
        break missingId;
      }

      id = R.id.ln_last_rls_transmittal;
      LinearLayout lnLastRlsTransmittal = ViewBindings.findChildViewById(rootView, id);
      if (lnLastRlsTransmittal == null) {
        break missingId;
      }

      id = R.id.ln_last_rls_transmittal_rlson;
      LinearLayout lnLastRlsTransmittalRlson = ViewBindings.findChildViewById(rootView, id);
      if (lnLastRlsTransmittalRlson == null) {
        break missingId;
      }

      id = R.id.ln_last_rls_transmittal_type;
      LinearLayout lnLastRlsTransmittalType = ViewBindings.findChildViewById(rootView, id);
      if (lnLastRlsTransmittalType == null) {
        break missingId;
      }

      id = R.id.ln_last_saved_transmittal;
      LinearLayout lnLastSavedTransmittal = ViewBindings.findChildViewById(rootView, id);
      if (lnLastSavedTransmittal == null) {
        break missingId;
      }

      id = R.id.ln_last_saved_transmittal_created_on;
      LinearLayout lnLastSavedTransmittalCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (lnLastSavedTransmittalCreatedOn == null) {
        break missingId;
      }

      id = R.id.ln_last_saved_transmittal_type;
      LinearLayout lnLastSavedTransmittalType = ViewBindings.findChildViewById(rootView, id);
      if (lnLastSavedTransmittalType == null) {
        break missingId;
      }

      id = R.id.ln_prev_released_transmittal;
      LinearLayout lnPrevReleasedTransmittal = ViewBindings.findChildViewById(rootView, id);
      if (lnPrevReleasedTransmittal == null) {
        break missingId;
      }

      id = R.id.ln_prev_released_transmittal_releasedOn;
      LinearLayout lnPrevReleasedTransmittalReleasedOn = ViewBindings.findChildViewById(rootView, id);
      if (lnPrevReleasedTransmittalReleasedOn == null) {
        break missingId;
      }

      id = R.id.ln_prev_released_transmittal_type;
      LinearLayout lnPrevReleasedTransmittalType = ViewBindings.findChildViewById(rootView, id);
      if (lnPrevReleasedTransmittalType == null) {
        break missingId;
      }

      id = R.id.ln_transmittal_child;
      LinearLayout lnTransmittalChild = ViewBindings.findChildViewById(rootView, id);
      if (lnTransmittalChild == null) {
        break missingId;
      }

      id = R.id.ln_transmittal_properties;
      LinearLayout lnTransmittalProperties = ViewBindings.findChildViewById(rootView, id);
      if (lnTransmittalProperties == null) {
        break missingId;
      }

      id = R.id.ln_wbs;
      LinearLayout lnWbs = ViewBindings.findChildViewById(rootView, id);
      if (lnWbs == null) {
        break missingId;
      }

      id = R.id.ln_wrkspace;
      LinearLayout lnWrkspace = ViewBindings.findChildViewById(rootView, id);
      if (lnWrkspace == null) {
        break missingId;
      }

      // Each id is searched separately from the root, so if the layout held two views with the
      // same id, only the first one the search reaches would be bound.
      id = R.id.mail_cc;
      EditText mailCc = ViewBindings.findChildViewById(rootView, id);
      if (mailCc == null) {
        break missingId;
      }

      id = R.id.mail_subject;
      EditText mailSubject = ViewBindings.findChildViewById(rootView, id);
      if (mailSubject == null) {
        break missingId;
      }

      id = R.id.mail_to;
      EditText mailTo = ViewBindings.findChildViewById(rootView, id);
      if (mailTo == null) {
        break missingId;
      }

      id = R.id.prev_released_transmittal;
      EditText prevReleasedTransmittal = ViewBindings.findChildViewById(rootView, id);
      if (prevReleasedTransmittal == null) {
        break missingId;
      }

      id = R.id.prev_released_transmittal_releasedOn;
      EditText prevReleasedTransmittalReleasedOn = ViewBindings.findChildViewById(rootView, id);
      if (prevReleasedTransmittalReleasedOn == null) {
        break missingId;
      }

      id = R.id.prev_released_transmittal_type;
      EditText prevReleasedTransmittalType = ViewBindings.findChildViewById(rootView, id);
      if (prevReleasedTransmittalType == null) {
        break missingId;
      }

      // Reaching this point means every earlier id was found; a failure from here on names one of
      // the remaining ids.
      id = R.id.project_id;
      EditText projectId = ViewBindings.findChildViewById(rootView, id);
      if (projectId == null) {
        break missingId;
      }

      id = R.id.received_on;
      EditText receivedOn = ViewBindings.findChildViewById(rootView, id);
      if (receivedOn == null) {
        break missingId;
      }

      id = R.id.resv_doc_no;
      EditText resvDocNo = ViewBindings.findChildViewById(rootView, id);
      if (resvDocNo == null) {
        break missingId;
      }

      id = R.id.sent_by;
      EditText sentBy = ViewBindings.findChildViewById(rootView, id);
      if (sentBy == null) {
        break missingId;
      }

      id = R.id.task_name;
      EditText taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      // If this lookup fails, the error names toolbar_title even though every lookup before it
      // succeeded.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.transmittal_cardview;
      CardView transmittalCardview = ViewBindings.findChildViewById(rootView, id);
      if (transmittalCardview == null) {
        break missingId;
      }

      id = R.id.transmittal_properties_tv;
      TextView transmittalPropertiesTv = ViewBindings.findChildViewById(rootView, id);
      if (transmittalPropertiesTv == null) {
        break missingId;
      }

      // This is the last lookup. If it passes, every local variable is non-null and the
      // constructor call below keeps the @NonNull promise on each field.
      id = R.id.wbs_level;
      EditText wbsLevel = ViewBindings.findChildViewById(rootView, id);
      if (wbsLevel == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after every lookup succeeds, so a root of the
      // wrong class shows up as ClassCastException here rather than as a missing id. The arguments
      // must stay in the constructor's parameter order.
      return new AdditionalFilterDocumentSmartfolderBinding((RelativeLayout) rootView,
          additionalFilterToolbar, basicDetailTv, btnCancel, btnFilter, clearAll, corrNo,
          cusPropCard, cusPropDetailTv, descUnderline, docDesc, docGeneolgy,
          docGeneolgyTxtInputLayout, docNo, docNoTextInputLayout, docStatus,
          docStatusTextInputLayout, lastReleasedTransmittalEdt, lastReleasedTransmittalRlsonEdt,
          lastReleasedTransmittalTypeEdt, lastSavedTransmittal, lastSavedTransmittalCreatedOn,
          lastSavedTransmittalType, linearCustomProperty, lnBasicDetail, lnButton, lnCommonDoc,
          lnCommonTask, lnCorrCommon, lnCusContainer, lnCusHead, lnDocStatus, lnDocumentsChild,
          lnLastRlsTransmittal, lnLastRlsTransmittalRlson, lnLastRlsTransmittalType,
          lnLastSavedTransmittal, lnLastSavedTransmittalCreatedOn, lnLastSavedTransmittalType,
          lnPrevReleasedTransmittal, lnPrevReleasedTransmittalReleasedOn,
          lnPrevReleasedTransmittalType, lnTransmittalChild, lnTransmittalProperties, lnWbs,
          lnWrkspace, mailCc, mailSubject, mailTo, prevReleasedTransmittal,
          prevReleasedTransmittalReleasedOn, prevReleasedTransmittalType, projectId, receivedOn,
          resvDocNo, sentBy, taskName, toolbarTitle, transmittalCardview, transmittalPropertiesTv,
          wbsLevel);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/name, for example ending in id/btn_filter when that button was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception instead of returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
