/*
 * Binds the views of the activity_workflow layout to typed, final fields, so callers reach each
 * widget without their own findViewById calls. A caller either inflates through one of the two
 * inflate methods or passes an already inflated tree to bind. Both paths end in bind, which looks
 * up every required id under the root and only then runs the private constructor. If any id is
 * absent, no binding is built and a NullPointerException naming that resource is thrown. An
 * instance holds references to views and nothing else, and each reference is set once.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityWorkflowBinding implements ViewBinding {
  /**
   * The top view of the inflated tree: the same object bind received, cast to RelativeLayout.
   * Every other field is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button assignWfButton;

  @NonNull
  public final ImageView ivRefreshMsg;

  @NonNull
  public final TextView lblCurrentStage;

  /**
   * Held as a plain View, so code that needs a subclass's methods must cast it. bind accepts a
   * view of any type under this id.
   */
  @NonNull
  public final View lineResponseCode;

  @NonNull
  public final LinearLayout linearResponseCode;

  @NonNull
  public final LinearLayout linearSelectedStage;

  @NonNull
  public final LinearLayout linearWfMessage;

  @NonNull
  public final LinearLayout linearWorkflowFromDoc;

  /**
   * Also typed as plain View, so any view class in the layout satisfies the lookup for this id.
   */
  @NonNull
  public final View moreBelow;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioAny;

  /**
   * Looked up separately from radioAll, radioAny and radioSequenced. bind finds each by its own id
   * and does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupManual;

  @NonNull
  public final RadioButton radioSequenced;

  @NonNull
  public final TextView responseCode;

  @NonNull
  public final TextView textResponseCode;

  @NonNull
  public final TextView txtApplyComment;

  @NonNull
  public final TextView txtApplyResource;

  @NonNull
  public final TextView txtLabelNextStage;

  @NonNull
  public final TextView txtLabelResponse;

  @NonNull
  public final TextView txtLabelSelectedStage;

  @NonNull
  public final ImageView workflowArrowLeft;

  @NonNull
  public final ImageView workflowArrowLeftDocument;

  @NonNull
  public final ImageView workflowArrowLeftDocument2;

  @NonNull
  public final ImageView workflowArrowRight;

  @NonNull
  public final ImageView workflowArrowRightDocument;

  @NonNull
  public final ImageView workflowArrowRightDocument2;

  @NonNull
  public final TextView workflowBypass;

  @NonNull
  public final Button workflowCancel;

  /**
   * CardView comes from the androidx cardview library, so the view under this id must be that
   * class or a subclass, or the typed lookup in bind fails.
   */
  @NonNull
  public final CardView workflowCardview;

  @NonNull
  public final CardView workflowCardview2;

  @NonNull
  public final TextView workflowCc;

  @NonNull
  public final CheckBox workflowCheckbox;

  @NonNull
  public final CheckBox workflowCheckboxComplete;

  @NonNull
  public final TextView workflowCurrentStage;

  @NonNull
  public final TextView workflowDocument;

  @NonNull
  public final TextView workflowDocument2;

  @NonNull
  public final LinearLayout workflowExpandableLayout;

  @NonNull
  public final ImageView workflowImgMore;

  /**
   * A RelativeLayout nested somewhere beneath rootView. It is a different object from the root,
   * which bind casts separately.
   */
  @NonNull
  public final RelativeLayout workflowInfoRelative;

  @NonNull
  public final LinearLayout workflowLinearBottom;

  @NonNull
  public final LinearLayout workflowLinearCheckBox;

  @NonNull
  public final LinearLayout workflowLinearCheckBoxComplete;

  @NonNull
  public final LinearLayout workflowLinearDocument;

  @NonNull
  public final LinearLayout workflowLinearDocument2;

  @NonNull
  public final LinearLayout workflowLinearManual;

  @NonNull
  public final LinearLayout workflowLinearStage;

  @NonNull
  public final LinearLayout workflowLinearTop;

  /**
   * A WebView, while workflowMsg2 is an EditText. Each id must resolve to a view of its field's
   * type, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView workflowMsg;

  /**
   * Typed as EditText, so callers can read and change its editable text directly without casting.
   */
  @NonNull
  public final EditText workflowMsg2;

  @NonNull
  public final TextView workflowNextStage;

  @NonNull
  public final ImageView workflowNextStageClear;

  @NonNull
  public final Button workflowRemove;

  @NonNull
  public final Button workflowReset;

  @NonNull
  public final TextView workflowResponse;

  @NonNull
  public final TextView workflowSelectedStage;

  @NonNull
  public final ImageView workflowSelectedStageMore;

  @NonNull
  public final Button workflowSend;

  @NonNull
  public final TextView workflowSequence;

  @NonNull
  public final TextView workflowStage;

  /**
   * Another EditText field. Like every field, it stays bound to the one view found at bind time
   * for as long as the instance lives.
   */
  @NonNull
  public final EditText workflowSubject;

  @NonNull
  public final TextView workflowTeam;

  @NonNull
  public final ImageView workflowTeamMore;

  @NonNull
  public final TextView workflowTeamNameLabel;

  @NonNull
  public final TextView workflowTo;

  @NonNull
  public final TextView workflowTxtInfo;

  /**
   * Private, so each instance comes from bind after every lookup has succeeded. It only stores
   * references. Many neighbouring parameters share a type, so swapping two arguments would still
   * compile and would silently bind the wrong views.
   */
  private ActivityWorkflowBinding(@NonNull RelativeLayout rootView, @NonNull Button assignWfButton,
      @NonNull ImageView ivRefreshMsg, @NonNull TextView lblCurrentStage,
      @NonNull View lineResponseCode, @NonNull LinearLayout linearResponseCode,
      @NonNull LinearLayout linearSelectedStage, @NonNull LinearLayout linearWfMessage,
      @NonNull LinearLayout linearWorkflowFromDoc, @NonNull View moreBelow,
      @NonNull RadioButton radioAll, @NonNull RadioButton radioAny,
      @NonNull RadioGroup radioGroupManual, @NonNull RadioButton radioSequenced,
      @NonNull TextView responseCode, @NonNull TextView textResponseCode,
      @NonNull TextView txtApplyComment, @NonNull TextView txtApplyResource,
      @NonNull TextView txtLabelNextStage, @NonNull TextView txtLabelResponse,
      @NonNull TextView txtLabelSelectedStage, @NonNull ImageView workflowArrowLeft,
      @NonNull ImageView workflowArrowLeftDocument, @NonNull ImageView workflowArrowLeftDocument2,
      @NonNull ImageView workflowArrowRight, @NonNull ImageView workflowArrowRightDocument,
      @NonNull ImageView workflowArrowRightDocument2, @NonNull TextView workflowBypass,
      @NonNull Button workflowCancel, @NonNull CardView workflowCardview,
      @NonNull CardView workflowCardview2, @NonNull TextView workflowCc,
      @NonNull CheckBox workflowCheckbox, @NonNull CheckBox workflowCheckboxComplete,
      @NonNull TextView workflowCurrentStage, @NonNull TextView workflowDocument,
      @NonNull TextView workflowDocument2, @NonNull LinearLayout workflowExpandableLayout,
      @NonNull ImageView workflowImgMore, @NonNull RelativeLayout workflowInfoRelative,
      @NonNull LinearLayout workflowLinearBottom, @NonNull LinearLayout workflowLinearCheckBox,
      @NonNull LinearLayout workflowLinearCheckBoxComplete,
      @NonNull LinearLayout workflowLinearDocument, @NonNull LinearLayout workflowLinearDocument2,
      @NonNull LinearLayout workflowLinearManual, @NonNull LinearLayout workflowLinearStage,
      @NonNull LinearLayout workflowLinearTop, @NonNull WebView workflowMsg,
      @NonNull EditText workflowMsg2, @NonNull TextView workflowNextStage,
      @NonNull ImageView workflowNextStageClear, @NonNull Button workflowRemove,
      @NonNull Button workflowReset, @NonNull TextView workflowResponse,
      @NonNull TextView workflowSelectedStage, @NonNull ImageView workflowSelectedStageMore,
      @NonNull Button workflowSend, @NonNull TextView workflowSequence,
      @NonNull TextView workflowStage, @NonNull EditText workflowSubject,
      @NonNull TextView workflowTeam, @NonNull ImageView workflowTeamMore,
      @NonNull TextView workflowTeamNameLabel, @NonNull TextView workflowTo,
      @NonNull TextView workflowTxtInfo) {
    // The assignments mirror the parameter list one to one. A field left out would fail to compile
    // because it is final and has no other initializer.
    this.rootView = rootView;
    this.assignWfButton = assignWfButton;
    this.ivRefreshMsg = ivRefreshMsg;
    this.lblCurrentStage = lblCurrentStage;
    this.lineResponseCode = lineResponseCode;
    this.linearResponseCode = linearResponseCode;
    this.linearSelectedStage = linearSelectedStage;
    this.linearWfMessage = linearWfMessage;
    this.linearWorkflowFromDoc = linearWorkflowFromDoc;
    this.moreBelow = moreBelow;
    this.radioAll = radioAll;
    this.radioAny = radioAny;
    this.radioGroupManual = radioGroupManual;
    this.radioSequenced = radioSequenced;
    this.responseCode = responseCode;
    this.textResponseCode = textResponseCode;
    this.txtApplyComment = txtApplyComment;
    this.txtApplyResource = txtApplyResource;
    this.txtLabelNextStage = txtLabelNextStage;
    this.txtLabelResponse = txtLabelResponse;
    this.txtLabelSelectedStage = txtLabelSelectedStage;
    this.workflowArrowLeft = workflowArrowLeft;
    this.workflowArrowLeftDocument = workflowArrowLeftDocument;
    this.workflowArrowLeftDocument2 = workflowArrowLeftDocument2;
    this.workflowArrowRight = workflowArrowRight;
    this.workflowArrowRightDocument = workflowArrowRightDocument;
    this.workflowArrowRightDocument2 = workflowArrowRightDocument2;
    this.workflowBypass = workflowBypass;
    this.workflowCancel = workflowCancel;
    this.workflowCardview = workflowCardview;
    this.workflowCardview2 = workflowCardview2;
    this.workflowCc = workflowCc;
    this.workflowCheckbox = workflowCheckbox;
    this.workflowCheckboxComplete = workflowCheckboxComplete;
    this.workflowCurrentStage = workflowCurrentStage;
    this.workflowDocument = workflowDocument;
    this.workflowDocument2 = workflowDocument2;
    this.workflowExpandableLayout = workflowExpandableLayout;
    this.workflowImgMore = workflowImgMore;
    this.workflowInfoRelative = workflowInfoRelative;
    this.workflowLinearBottom = workflowLinearBottom;
    this.workflowLinearCheckBox = workflowLinearCheckBox;
    this.workflowLinearCheckBoxComplete = workflowLinearCheckBoxComplete;
    this.workflowLinearDocument = workflowLinearDocument;
    this.workflowLinearDocument2 = workflowLinearDocument2;
    this.workflowLinearManual = workflowLinearManual;
    this.workflowLinearStage = workflowLinearStage;
    this.workflowLinearTop = workflowLinearTop;
    this.workflowMsg = workflowMsg;
    this.workflowMsg2 = workflowMsg2;
    this.workflowNextStage = workflowNextStage;
    this.workflowNextStageClear = workflowNextStageClear;
    this.workflowRemove = workflowRemove;
    this.workflowReset = workflowReset;
    this.workflowResponse = workflowResponse;
    this.workflowSelectedStage = workflowSelectedStage;
    this.workflowSelectedStageMore = workflowSelectedStageMore;
    this.workflowSend = workflowSend;
    this.workflowSequence = workflowSequence;
    this.workflowStage = workflowStage;
    this.workflowSubject = workflowSubject;
    this.workflowTeam = workflowTeam;
    this.workflowTeamMore = workflowTeamMore;
    this.workflowTeamNameLabel = workflowTeamNameLabel;
    this.workflowTo = workflowTo;
    this.workflowTxtInfo = workflowTxtInfo;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout. The value is the same view bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller adds it wherever it belongs.
   */
  @NonNull
  public static ActivityWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but attachToRoot false. The parent supplies layout params for the root,
    // and inflate returns the layout's own root rather than the parent, which bind needs for its
    // RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_workflow, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here. A layout missing a view therefore fails in bind, and with
    // attachToParent true that happens after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only ones made by inflate. rootView must be a
   * RelativeLayout, or the cast at the return throws ClassCastException. That cast runs only after
   * all lookups pass.
   */
  @NonNull
  public static ActivityWorkflowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    // A break jumps past the return to the error lines after the block. Returning from inside the
    // block is the only way to avoid the throw.
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id that failed.
      // Example: if workflow_cc is absent, every earlier lookup succeeds, id equals
      // R.id.workflow_cc at the break, and the message names workflow_cc.
      id = R.id.assign_wf_button;
      // findChildViewById searches beneath rootView and returns null when no view has this id. The
      // generic call casts the result to the local's type, so a view of another type throws
      // ClassCastException rather than taking the break.
      Button assignWfButton = ViewBindings.findChildViewById(rootView, id);
      if (assignWfButton == null) {
        break missingId;
      }

      // Locals, fields and parameters take the id's name in camel case, so iv_refreshMsg becomes
      // ivRefreshMsg. Renaming the id means renaming all three together.
      id = R.id.iv_refreshMsg;
      ImageView ivRefreshMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshMsg == null) {
        break missingId;
      }

      id = R.id.lbl_current_stage;
      TextView lblCurrentStage = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentStage == null) {
        break missingId;
      }

      id = R.id.line_response_code;
      View lineResponseCode = ViewBindings.findChildViewById(rootView, id);
      if (lineResponseCode == null) {
        break missingId;
      }

      id = R.id.linear_response_code;
      LinearLayout linearResponseCode = ViewBindings.findChildViewById(rootView, id);
      if (linearResponseCode == null) {
        break missingId;
      }

      id = R.id.linear_selected_stage;
      LinearLayout linearSelectedStage = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedStage == null) {
        break missingId;
      }

      id = R.id.linear_wf_message;
      LinearLayout linearWfMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearWfMessage == null) {
        break missingId;
      }

      id = R.id.linear_workflow_from_doc;
      LinearLayout linearWorkflowFromDoc = ViewBindings.findChildViewById(rootView, id);
      if (linearWorkflowFromDoc == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, and the first null ends the block. When several views are
      // missing, only the earliest one in this sequence is reported.
      id = R.id.more_below;
      View moreBelow = ViewBindings.findChildViewById(rootView, id);
      if (moreBelow == null) {
        break missingId;
      }

      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_any;
      RadioButton radioAny = ViewBindings.findChildViewById(rootView, id);
      if (radioAny == null) {
        break missingId;
      }

      id = R.id.radio_group_manual;
      RadioGroup radioGroupManual = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupManual == null) {
        break missingId;
      }

      // The capital S is part of the resource name radio_Sequenced, so the layout must declare the
      // id with that exact spelling.
      id = R.id.radio_Sequenced;
      RadioButton radioSequenced = ViewBindings.findChildViewById(rootView, id);
      if (radioSequenced == null) {
        break missingId;
      }

      id = R.id.response_code;
      TextView responseCode = ViewBindings.findChildViewById(rootView, id);
      if (responseCode == null) {
        break missingId;
      }

      id = R.id.text_response_code;
      TextView textResponseCode = ViewBindings.findChildViewById(rootView, id);
      if (textResponseCode == null) {
        break missingId;
      }

      id = R.id.txt_apply_comment;
      TextView txtApplyComment = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyComment == null) {
        break missingId;
      }

      id = R.id.txt_apply_resource;
      TextView txtApplyResource = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyResource == null) {
        break missingId;
      }

      id = R.id.txt_label_next_stage;
      TextView txtLabelNextStage = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelNextStage == null) {
        break missingId;
      }

      id = R.id.txt_label_response;
      TextView txtLabelResponse = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelResponse == null) {
        break missingId;
      }

      id = R.id.txt_label_selected_stage;
      TextView txtLabelSelectedStage = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelSelectedStage == null) {
        break missingId;
      }

      id = R.id.workflow_arrow_left;
      ImageView workflowArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (workflowArrowLeft == null) {
        break missingId;
      }

      id = R.id.workflow_arrow_left_document;
      ImageView workflowArrowLeftDocument = ViewBindings.findChildViewById(rootView, id);
      if (workflowArrowLeftDocument == null) {
        break missingId;
      }

      id = R.id.workflow_arrow_left_document2;
      ImageView workflowArrowLeftDocument2 = ViewBindings.findChildViewById(rootView, id);
      if (workflowArrowLeftDocument2 == null) {
        break missingId;
      }

      id = R.id.workflow_arrow_right;
      ImageView workflowArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (workflowArrowRight == null) {
        break missingId;
      }

      id = R.id.workflow_arrow_right_document;
      ImageView workflowArrowRightDocument = ViewBindings.findChildViewById(rootView, id);
      if (workflowArrowRightDocument == null) {
        break missingId;
      }

      id = R.id.workflow_arrow_right_document2;
      ImageView workflowArrowRightDocument2 = ViewBindings.findChildViewById(rootView, id);
      if (workflowArrowRightDocument2 == null) {
        break missingId;
      }

      id = R.id.workflow_bypass;
      TextView workflowBypass = ViewBindings.findChildViewById(rootView, id);
      if (workflowBypass == null) {
        break missingId;
      }

      id = R.id.workflow_cancel;
      Button workflowCancel = ViewBindings.findChildViewById(rootView, id);
      if (workflowCancel == null) {
        break missingId;
      }

      id = R.id.workflow_cardview;
      CardView workflowCardview = ViewBindings.findChildViewById(rootView, id);
      if (workflowCardview == null) {
        break missingId;
      }

      id = R.id.workflow_cardview2;
      CardView workflowCardview2 = ViewBindings.findChildViewById(rootView, id);
      if (workflowCardview2 == null) {
        break missingId;
      }

      id = R.id.workflow_cc;
      TextView workflowCc = ViewBindings.findChildViewById(rootView, id);
      if (workflowCc == null) {
        break missingId;
      }

      id = R.id.workflow_checkbox;
      CheckBox workflowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (workflowCheckbox == null) {
        break missingId;
      }

      id = R.id.workflow_checkbox_complete;
      CheckBox workflowCheckboxComplete = ViewBindings.findChildViewById(rootView, id);
      if (workflowCheckboxComplete == null) {
        break missingId;
      }

      id = R.id.workflow_current_stage;
      TextView workflowCurrentStage = ViewBindings.findChildViewById(rootView, id);
      if (workflowCurrentStage == null) {
        break missingId;
      }

      id = R.id.workflow_document;
      TextView workflowDocument = ViewBindings.findChildViewById(rootView, id);
      if (workflowDocument == null) {
        break missingId;
      }

      id = R.id.workflow_document2;
      TextView workflowDocument2 = ViewBindings.findChildViewById(rootView, id);
      if (workflowDocument2 == null) {
        break missingId;
      }

      // The mixed case of workflow_expandableLayout carries into the camel-case name unchanged,
      // giving workflowExpandableLayout.
      id = R.id.workflow_expandableLayout;
      LinearLayout workflowExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (workflowExpandableLayout == null) {
        break missingId;
      }

      id = R.id.workflow_img_more;
      ImageView workflowImgMore = ViewBindings.findChildViewById(rootView, id);
      if (workflowImgMore == null) {
        break missingId;
      }

      id = R.id.workflow_info_relative;
      RelativeLayout workflowInfoRelative = ViewBindings.findChildViewById(rootView, id);
      if (workflowInfoRelative == null) {
        break missingId;
      }

      id = R.id.workflow_linear_bottom;
      LinearLayout workflowLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (workflowLinearBottom == null) {
        break missingId;
      }

      id = R.id.workflow_linear_check_box;
      LinearLayout workflowLinearCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (workflowLinearCheckBox == null) {
        break missingId;
      }

      id = R.id.workflow_linear_check_box_complete;
      LinearLayout workflowLinearCheckBoxComplete = ViewBindings.findChildViewById(rootView, id);
      if (workflowLinearCheckBoxComplete == null) {
        break missingId;
      }

      // workflow_linear_Document and workflow_linear_Document2 are separate ids and separate
      // lookups. Both must be present, and either one missing ends the block.
      id = R.id.workflow_linear_Document;
      LinearLayout workflowLinearDocument = ViewBindings.findChildViewById(rootView, id);
      if (workflowLinearDocument == null) {
        break missingId;
      }

      id = R.id.workflow_linear_Document2;
      LinearLayout workflowLinearDocument2 = ViewBindings.findChildViewById(rootView, id);
      if (workflowLinearDocument2 == null) {
        break missingId;
      }

      id = R.id.workflow_linear_manual;
      LinearLayout workflowLinearManual = ViewBindings.findChildViewById(rootView, id);
      if (workflowLinearManual == null) {
        break missingId;
      }

      id = R.id.workflow_linear_stage;
      LinearLayout workflowLinearStage = ViewBindings.findChildViewById(rootView, id);
      if (workflowLinearStage == null) {
        break missingId;
      }

      id = R.id.workflow_linear_top;
      LinearLayout workflowLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (workflowLinearTop == null) {
        break missingId;
      }

      // The layout's view under workflow_msg must be a WebView for this typed assignment to
      // succeed.
      id = R.id.workflow_msg;
      WebView workflowMsg = ViewBindings.findChildViewById(rootView, id);
      if (workflowMsg == null) {
        break missingId;
      }

      id = R.id.workflow_msg2;
      EditText workflowMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (workflowMsg2 == null) {
        break missingId;
      }

      id = R.id.workflow_next_stage;
      TextView workflowNextStage = ViewBindings.findChildViewById(rootView, id);
      if (workflowNextStage == null) {
        break missingId;
      }

      id = R.id.workflow_next_stage_clear;
      ImageView workflowNextStageClear = ViewBindings.findChildViewById(rootView, id);
      if (workflowNextStageClear == null) {
        break missingId;
      }

      id = R.id.workflow_remove;
      Button workflowRemove = ViewBindings.findChildViewById(rootView, id);
      if (workflowRemove == null) {
        break missingId;
      }

      id = R.id.workflow_reset;
      Button workflowReset = ViewBindings.findChildViewById(rootView, id);
      if (workflowReset == null) {
        break missingId;
      }

      id = R.id.workflow_response;
      TextView workflowResponse = ViewBindings.findChildViewById(rootView, id);
      if (workflowResponse == null) {
        break missingId;
      }

      id = R.id.workflow_selected_stage;
      TextView workflowSelectedStage = ViewBindings.findChildViewById(rootView, id);
      if (workflowSelectedStage == null) {
        break missingId;
      }

      id = R.id.workflow_selected_stage_more;
      ImageView workflowSelectedStageMore = ViewBindings.findChildViewById(rootView, id);
      if (workflowSelectedStageMore == null) {
        break missingId;
      }

      // Button lookups behave like the others. A view of a different class under this id fails at
      // the assignment, not at the null check.
      id = R.id.workflow_send;
      Button workflowSend = ViewBindings.findChildViewById(rootView, id);
      if (workflowSend == null) {
        break missingId;
      }

      id = R.id.workflow_sequence;
      TextView workflowSequence = ViewBindings.findChildViewById(rootView, id);
      if (workflowSequence == null) {
        break missingId;
      }

      id = R.id.workflow_stage;
      TextView workflowStage = ViewBindings.findChildViewById(rootView, id);
      if (workflowStage == null) {
        break missingId;
      }

      id = R.id.workflow_subject;
      EditText workflowSubject = ViewBindings.findChildViewById(rootView, id);
      if (workflowSubject == null) {
        break missingId;
      }

      id = R.id.workflow_team;
      TextView workflowTeam = ViewBindings.findChildViewById(rootView, id);
      if (workflowTeam == null) {
        break missingId;
      }

      id = R.id.workflow_team_more;
      ImageView workflowTeamMore = ViewBindings.findChildViewById(rootView, id);
      if (workflowTeamMore == null) {
        break missingId;
      }

      id = R.id.workflow_team_name_label;
      TextView workflowTeamNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (workflowTeamNameLabel == null) {
        break missingId;
      }

      id = R.id.workflow_to;
      TextView workflowTo = ViewBindings.findChildViewById(rootView, id);
      if (workflowTo == null) {
        break missingId;
      }

      // The last of the 65 lookups. Passing it lets control fall through to the return.
      id = R.id.workflow_txt_info;
      TextView workflowTxtInfo = ViewBindings.findChildViewById(rootView, id);
      if (workflowTxtInfo == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The arguments follow the constructor's
      // parameter order exactly, starting with the root cast to RelativeLayout.
      return new ActivityWorkflowBinding((RelativeLayout) rootView, assignWfButton, ivRefreshMsg,
          lblCurrentStage, lineResponseCode, linearResponseCode, linearSelectedStage,
          linearWfMessage, linearWorkflowFromDoc, moreBelow, radioAll, radioAny, radioGroupManual,
          radioSequenced, responseCode, textResponseCode, txtApplyComment, txtApplyResource,
          txtLabelNextStage, txtLabelResponse, txtLabelSelectedStage, workflowArrowLeft,
          workflowArrowLeftDocument, workflowArrowLeftDocument2, workflowArrowRight,
          workflowArrowRightDocument, workflowArrowRightDocument2, workflowBypass, workflowCancel,
          workflowCardview, workflowCardview2, workflowCc, workflowCheckbox, workflowCheckboxComplete,
          workflowCurrentStage, workflowDocument, workflowDocument2, workflowExpandableLayout,
          workflowImgMore, workflowInfoRelative, workflowLinearBottom, workflowLinearCheckBox,
          workflowLinearCheckBoxComplete, workflowLinearDocument, workflowLinearDocument2,
          workflowLinearManual, workflowLinearStage, workflowLinearTop, workflowMsg, workflowMsg2,
          workflowNextStage, workflowNextStageClear, workflowRemove, workflowReset, workflowResponse,
          workflowSelectedStage, workflowSelectedStageMore, workflowSend, workflowSequence,
          workflowStage, workflowSubject, workflowTeam, workflowTeamMore, workflowTeamNameLabel,
          workflowTo, workflowTxtInfo);
    }
    // Runs only after a break. getResourceName gives the full name in the form package:type/entry,
    // so for workflow_cc the message ends in ":id/workflow_cc".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so a caller never receives an
    // instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
