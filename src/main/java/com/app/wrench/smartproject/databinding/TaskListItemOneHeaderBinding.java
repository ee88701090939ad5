/*
 * Holds typed references to every view of the task_list_item_one_header layout so a caller can
 * reach the row's text fields, icons and containers without its own lookups. A caller gets an
 * instance either from inflate, which inflates that layout and hands the new tree to bind, or by
 * passing an already inflated tree straight to bind. bind looks up each required child by resource
 * id in a fixed order and calls the private constructor only when all of them exist; otherwise it
 * throws, naming the first id it could not find. The root is a RelativeLayout that is exposed both
 * through getRoot and as taskListRelative.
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

public final class TaskListItemOneHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same object here and into taskListRelative, so both
   * fields refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnTaskListExpand;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintRow;

  @NonNull
  public final TextView currentStageName;

  @NonNull
  public final ExpandableLinearLayout expandableLayoutTask;

  @NonNull
  public final ImageView holdStatus;

  @NonNull
  public final LinearLayout linearTimeSection;

  @NonNull
  public final ImageView listItemGenreIconTask;

  @NonNull
  public final ImageView listItemImgAssignWorkflow;

  @NonNull
  public final ImageView listItemImgForward;

  @NonNull
  public final ImageView listItemImgItemWorkspace;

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
  public final LinearLayout llWorkspace;

  @NonNull
  public final LinearLayout lnTaskButtons;

  @NonNull
  public final TextView resvDocNo;

  @NonNull
  public final LinearLayout stageLinear;

  @NonNull
  public final TextView taskCurrentStage;

  @NonNull
  public final LinearLayout taskListLinearLayout;

  @NonNull
  public final TextView taskListName;

  /**
   * Not a separately found child: bind fills it with the root view itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout taskListRelative;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskPercntCompltn;

  @NonNull
  public final TextView taskProgress;

  @NonNull
  public final TextView taskProjectId;

  @NonNull
  public final TextView taskSentTime;

  @NonNull
  public final TextView taskStageName;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView taskWbsLevel;

  @NonNull
  public final TextView taskWbsLevelString;

  /**
   * Private so that instances come only from bind, which has already checked every view for null;
   * each argument is stored unchanged in the field of the same name.
   */
  private TaskListItemOneHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnTaskListExpand, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintRow, @NonNull TextView currentStageName,
      @NonNull ExpandableLinearLayout expandableLayoutTask, @NonNull ImageView holdStatus,
      @NonNull LinearLayout linearTimeSection, @NonNull ImageView listItemGenreIconTask,
      @NonNull ImageView listItemImgAssignWorkflow, @NonNull ImageView listItemImgForward,
      @NonNull ImageView listItemImgItemWorkspace, @NonNull ImageView listItemImgManual,
      @NonNull ImageView listItemImgMore, @NonNull ImageView listItemImgPrgrss,
      @NonNull ImageView listItemImgReassign, @NonNull ImageView listItemImgRight,
      @NonNull ImageView listItemImgSend, @NonNull LinearLayout llWorkspace,
      @NonNull LinearLayout lnTaskButtons, @NonNull TextView resvDocNo,
      @NonNull LinearLayout stageLinear, @NonNull TextView taskCurrentStage,
      @NonNull LinearLayout taskListLinearLayout, @NonNull TextView taskListName,
      @NonNull RelativeLayout taskListRelative, @NonNull TextView taskName,
      @NonNull TextView taskPercntCompltn, @NonNull TextView taskProgress,
      @NonNull TextView taskProjectId, @NonNull TextView taskSentTime,
      @NonNull TextView taskStageName, @NonNull TextView taskStatus,
      @NonNull TextView taskWbsLevel, @NonNull TextView taskWbsLevelString) {
    this.rootView = rootView;
    this.btnTaskListExpand = btnTaskListExpand;
    this.constraintLayout = constraintLayout;
    this.constraintRow = constraintRow;
    this.currentStageName = currentStageName;
    this.expandableLayoutTask = expandableLayoutTask;
    this.holdStatus = holdStatus;
    this.linearTimeSection = linearTimeSection;
    this.listItemGenreIconTask = listItemGenreIconTask;
    this.listItemImgAssignWorkflow = listItemImgAssignWorkflow;
    this.listItemImgForward = listItemImgForward;
    this.listItemImgItemWorkspace = listItemImgItemWorkspace;
    this.listItemImgManual = listItemImgManual;
    this.listItemImgMore = listItemImgMore;
    this.listItemImgPrgrss = listItemImgPrgrss;
    this.listItemImgReassign = listItemImgReassign;
    this.listItemImgRight = listItemImgRight;
    this.listItemImgSend = listItemImgSend;
    this.llWorkspace = llWorkspace;
    this.lnTaskButtons = lnTaskButtons;
    this.resvDocNo = resvDocNo;
    this.stageLinear = stageLinear;
    this.taskCurrentStage = taskCurrentStage;
    this.taskListLinearLayout = taskListLinearLayout;
    this.taskListName = taskListName;
    this.taskListRelative = taskListRelative;
    this.taskName = taskName;
    this.taskPercntCompltn = taskPercntCompltn;
    this.taskProgress = taskProgress;
    this.taskProjectId = taskProjectId;
    this.taskSentTime = taskSentTime;
    this.taskStageName = taskStageName;
    this.taskStatus = taskStatus;
    this.taskWbsLevel = taskWbsLevel;
    this.taskWbsLevelString = taskWbsLevelString;
  }

  /**
   * Returns the RelativeLayout at the top of the bound tree, the same reference held by
   * taskListRelative; this is the view a caller attaches or displays, not any inner child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's own layout_* attributes are not turned
   * into layout params; same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static TaskListItemOneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and binds it; when attachToParent is true, parent must be
   * non-null because the root is then added to it with addView.
   */
  @NonNull
  public static TaskListItemOneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, LayoutInflater.inflate would return parent rather than the new
    // root, and bind would then be handed the wrong view; so attach is always false here and
    // attaching is done separately, while parent is still passed so layout params for the root can
    // be built from it.
    View root = inflater.inflate(R.layout.task_list_item_one_header, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; this happens before bind, so a missing-view
      // exception leaves the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListItemOneHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A labeled block: every failed lookup leaves it with break, skipping the return, and falls
    // through to the throw below with id still holding the id that failed; only when all lookups
    // succeed does the return inside the block run.
    missingId: {
      id = R.id.btn_task_list_expand;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to the declared type, so a view of another class at this id ends in
      // ClassCastException rather than the missing-view error.
      RelativeLayout btnTaskListExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskListExpand == null) {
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

      id = R.id.expandableLayout_task;
      // The declared type is the expandable layout class from the aakira library, so the view at
      // this id must be that class or a subclass for the assignment to succeed.
      ExpandableLinearLayout expandableLayoutTask = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutTask == null) {
        break missingId;
      }

      id = R.id.hold_status;
      ImageView holdStatus = ViewBindings.findChildViewById(rootView, id);
      if (holdStatus == null) {
        break missingId;
      }

      id = R.id.linear_time_section;
      LinearLayout linearTimeSection = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeSection == null) {
        break missingId;
      }

      id = R.id.list_item_genre_icon_task;
      ImageView listItemGenreIconTask = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreIconTask == null) {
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

      id = R.id.list_item_img_item_workspace;
      ImageView listItemImgItemWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgItemWorkspace == null) {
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

      id = R.id.ll_workspace;
      LinearLayout llWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (llWorkspace == null) {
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

      id = R.id.task_list_linear_layout;
      LinearLayout taskListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskListLinearLayout == null) {
        break missingId;
      }

      id = R.id.task_list_name;
      TextView taskListName = ViewBindings.findChildViewById(rootView, id);
      if (taskListName == null) {
        break missingId;
      }

      // Not looked up: this is the root cast to RelativeLayout, which throws ClassCastException if
      // the tree passed to bind has any other root type, even when every earlier lookup succeeded.
      RelativeLayout taskListRelative = (RelativeLayout) rootView;

      // Lookups resume after the root alias; their order only decides which id is reported when
      // more than one view is missing.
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

      id = R.id.task_progress;
      TextView taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.task_project_id;
      TextView taskProjectId = ViewBindings.findChildViewById(rootView, id);
      if (taskProjectId == null) {
        break missingId;
      }

      id = R.id.task_sent_time;
      TextView taskSentTime = ViewBindings.findChildViewById(rootView, id);
      if (taskSentTime == null) {
        break missingId;
      }

      id = R.id.task_stage_name;
      TextView taskStageName = ViewBindings.findChildViewById(rootView, id);
      if (taskStageName == null) {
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

      // Last required view; once it is found, every local in the block is non-null and the
      // constructor can be called.
      id = R.id.task_wbs_level_string;
      TextView taskWbsLevelString = ViewBindings.findChildViewById(rootView, id);
      if (taskWbsLevelString == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same reference already stored in
      // taskListRelative.
      return new TaskListItemOneHeaderBinding((RelativeLayout) rootView, btnTaskListExpand,
          constraintLayout, constraintRow, currentStageName, expandableLayoutTask, holdStatus,
          linearTimeSection, listItemGenreIconTask, listItemImgAssignWorkflow, listItemImgForward,
          listItemImgItemWorkspace, listItemImgManual, listItemImgMore, listItemImgPrgrss,
          listItemImgReassign, listItemImgRight, listItemImgSend, llWorkspace, lnTaskButtons,
          resvDocNo, stageLinear, taskCurrentStage, taskListLinearLayout, taskListName,
          taskListRelative, taskName, taskPercntCompltn, taskProgress, taskProjectId, taskSentTime,
          taskStageName, taskStatus, taskWbsLevel, taskWbsLevelString);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, a string of the form package:id/entry, for example ending in id/task_name when the
    // task_name lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance is ever built with a null field; the message is the fixed
    // prefix followed by the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
