/*
 * Keeps typed references to the views of the wbs_level_and_task_list layout so callers can reach
 * its row containers, icons and text fields without repeated lookups. Instances come only from the
 * static methods: both inflate overloads inflate the layout and pass its root to bind, which
 * searches that root for every required child and then calls the private constructor. All
 * references are final and set once, and getRoot hands back the same root each time. When any
 * required child is absent, bind throws and no object is built.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class WbsLevelAndTaskListBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and reached only through getRoot, and bind casts the
   * given view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public view field below receive a value that bind has already checked to be
   * non-null, so callers can use them without null checks; being final, they cannot be repointed
   * after construction.
   */
  @NonNull
  public final ImageView arrowExpand;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final LinearLayout expandableLinearLayout;

  @NonNull
  public final ImageView folderImg;

  @NonNull
  public final LinearLayout linearRowParent;

  @NonNull
  public final ImageView listItemImgAssignWorkflow;

  @NonNull
  public final ImageView listItemImgForward;

  @NonNull
  public final ImageView listItemImgManual;

  @NonNull
  public final ImageView listItemImgMore;

  @NonNull
  public final ImageView listItemImgPrgrss;

  @NonNull
  public final ImageView listItemImgReassign;

  @NonNull
  public final ImageView listItemImgRight;

  @NonNull
  public final ImageView listItemImgSend;

  @NonNull
  public final LinearLayout listLinearLayout;

  @NonNull
  public final LinearLayout llParentLinear;

  @NonNull
  public final LinearLayout lnTaskButtons;

  @NonNull
  public final TextView resvDocNo;

  @NonNull
  public final LinearLayout stageLinear;

  @NonNull
  public final TextView taskCurrentStage;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskPercntCompltn;

  @NonNull
  public final TextView taskProjectId;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView taskWbsLevel;

  @NonNull
  public final TextView taskWbsLevelString;

  @NonNull
  public final TextView tskProgress;

  @NonNull
  public final TextView tvNameIndicate;

  @NonNull
  public final TextView wbsLevelCode;

  /**
   * Private so that bind is the only way to create an instance; it stores its arguments and does
   * no lookups or checks of its own.
   */
  private WbsLevelAndTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowExpand, @NonNull ImageView checkbox,
      @NonNull LinearLayout expandableLinearLayout, @NonNull ImageView folderImg,
      @NonNull LinearLayout linearRowParent, @NonNull ImageView listItemImgAssignWorkflow,
      @NonNull ImageView listItemImgForward, @NonNull ImageView listItemImgManual,
      @NonNull ImageView listItemImgMore, @NonNull ImageView listItemImgPrgrss,
      @NonNull ImageView listItemImgReassign, @NonNull ImageView listItemImgRight,
      @NonNull ImageView listItemImgSend, @NonNull LinearLayout listLinearLayout,
      @NonNull LinearLayout llParentLinear, @NonNull LinearLayout lnTaskButtons,
      @NonNull TextView resvDocNo, @NonNull LinearLayout stageLinear,
      @NonNull TextView taskCurrentStage, @NonNull TextView taskName,
      @NonNull TextView taskPercntCompltn, @NonNull TextView taskProjectId,
      @NonNull TextView taskStatus, @NonNull TextView taskWbsLevel,
      @NonNull TextView taskWbsLevelString, @NonNull TextView tskProgress,
      @NonNull TextView tvNameIndicate, @NonNull TextView wbsLevelCode) {
    this.rootView = rootView;
    this.arrowExpand = arrowExpand;
    this.checkbox = checkbox;
    this.expandableLinearLayout = expandableLinearLayout;
    this.folderImg = folderImg;
    this.linearRowParent = linearRowParent;
    this.listItemImgAssignWorkflow = listItemImgAssignWorkflow;
    this.listItemImgForward = listItemImgForward;
    this.listItemImgManual = listItemImgManual;
    this.listItemImgMore = listItemImgMore;
    this.listItemImgPrgrss = listItemImgPrgrss;
    this.listItemImgReassign = listItemImgReassign;
    this.listItemImgRight = listItemImgRight;
    this.listItemImgSend = listItemImgSend;
    this.listLinearLayout = listLinearLayout;
    this.llParentLinear = llParentLinear;
    this.lnTaskButtons = lnTaskButtons;
    this.resvDocNo = resvDocNo;
    this.stageLinear = stageLinear;
    this.taskCurrentStage = taskCurrentStage;
    this.taskName = taskName;
    this.taskPercntCompltn = taskPercntCompltn;
    this.taskProjectId = taskProjectId;
    this.taskStatus = taskStatus;
    this.taskWbsLevel = taskWbsLevel;
    this.taskWbsLevelString = taskWbsLevelString;
    this.tskProgress = tskProgress;
    this.tvNameIndicate = tvNameIndicate;
    this.wbsLevelCode = wbsLevelCode;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout attributes are not applied, and nothing is attached.
   */
  @NonNull
  public static WbsLevelAndTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WbsLevelAndTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create matching layout params, while the false
    // flag keeps the inflater from attaching; attaching happens only in the addView step below.
    View root = inflater.inflate(R.layout.wbs_level_and_task_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while the root
    // may already sit in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's ids, not only one from inflate; the root
   * must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static WbsLevelAndTaskListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this block straight to the error path, skipping the
    // constructor; at that point id holds the id of the lookup that failed.
    missingId: {
      id = R.id.arrow_expand;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // null when no view carries the id; its generic result is cast to the declared type, so a
      // different widget class under this id fails with ClassCastException.
      ImageView arrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpand == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.expandableLinearLayout;
      LinearLayout expandableLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLinearLayout == null) {
        break missingId;
      }

      id = R.id.folder_img;
      ImageView folderImg = ViewBindings.findChildViewById(rootView, id);
      if (folderImg == null) {
        break missingId;
      }

      id = R.id.linear_row_parent;
      LinearLayout linearRowParent = ViewBindings.findChildViewById(rootView, id);
      if (linearRowParent == null) {
        break missingId;
      }

      id = R.id.list_item_img_assign_workflow;
      ImageView listItemImgAssignWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgAssignWorkflow == null) {
        break missingId;
      }

      id = R.id.list_item_img_forward;
      ImageView listItemImgForward = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgForward == null) {
        break missingId;
      }

      id = R.id.list_item_img_manual;
      ImageView listItemImgManual = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgManual == null) {
        break missingId;
      }

      id = R.id.list_item_img_more;
      ImageView listItemImgMore = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgMore == null) {
        break missingId;
      }

      id = R.id.list_item_img_prgrss;
      ImageView listItemImgPrgrss = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgPrgrss == null) {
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

      id = R.id.list_linear_layout;
      LinearLayout listLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_parent_linear;
      LinearLayout llParentLinear = ViewBindings.findChildViewById(rootView, id);
      if (llParentLinear == null) {
        break missingId;
      }

      id = R.id.ln_task_buttons;
      LinearLayout lnTaskButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnTaskButtons == null) {
        break missingId;
      }

      id = R.id.resv_doc_no;
      TextView resvDocNo = ViewBindings.findChildViewById(rootView, id);
      if (resvDocNo == null) {
        break missingId;
      }

      id = R.id.stage_linear;
      LinearLayout stageLinear = ViewBindings.findChildViewById(rootView, id);
      if (stageLinear == null) {
        break missingId;
      }

      id = R.id.task_current_stage;
      TextView taskCurrentStage = ViewBindings.findChildViewById(rootView, id);
      if (taskCurrentStage == null) {
        break missingId;
      }

      // For example, with a layout lacking task_name, the nineteen lookups before it succeed, the
      // break leaves id equal to R.id.task_name, the throw names that view, and
      // task_percnt_compltn and later ids are never searched.
      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_percnt_compltn;
      TextView taskPercntCompltn = ViewBindings.findChildViewById(rootView, id);
      if (taskPercntCompltn == null) {
        break missingId;
      }

      id = R.id.task_project_id;
      TextView taskProjectId = ViewBindings.findChildViewById(rootView, id);
      if (taskProjectId == null) {
        break missingId;
      }

      id = R.id.task_status;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.task_wbs_level;
      TextView taskWbsLevel = ViewBindings.findChildViewById(rootView, id);
      if (taskWbsLevel == null) {
        break missingId;
      }

      id = R.id.task_wbs_level_string;
      TextView taskWbsLevelString = ViewBindings.findChildViewById(rootView, id);
      if (taskWbsLevelString == null) {
        break missingId;
      }

      id = R.id.tsk_progress;
      TextView tskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tskProgress == null) {
        break missingId;
      }

      id = R.id.tv_name_indicate;
      TextView tvNameIndicate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicate == null) {
        break missingId;
      }

      // The last lookup; only after it succeeds does control fall out of the checks and reach the
      // constructor call.
      id = R.id.wbs_level_code;
      TextView wbsLevelCode = ViewBindings.findChildViewById(rootView, id);
      if (wbsLevelCode == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null, so the constructor never receives a
      // null view.
      return new WbsLevelAndTaskListBinding((ConstraintLayout) rootView, arrowExpand, checkbox,
          expandableLinearLayout, folderImg, linearRowParent, listItemImgAssignWorkflow,
          listItemImgForward, listItemImgManual, listItemImgMore, listItemImgPrgrss,
          listItemImgReassign, listItemImgRight, listItemImgSend, listLinearLayout, llParentLinear,
          lnTaskButtons, resvDocNo, stageLinear, taskCurrentStage, taskName, taskPercntCompltn,
          taskProjectId, taskStatus, taskWbsLevel, taskWbsLevelString, tskProgress, tvNameIndicate,
          wbsLevelCode);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return promise and means no
    // caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
