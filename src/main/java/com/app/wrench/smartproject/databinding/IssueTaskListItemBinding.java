/*
 * Builds a typed holder for one issue task list item: a root RelativeLayout, an expandable
 * section, several images and layouts, and many text fields. inflate loads issue_task_list_item
 * and passes the root to bind. bind searches for nineteen children by id in a fixed order and
 * takes the root itself as the twentieth field, taskListRelative. If any search comes back empty,
 * bind throws a NullPointerException naming that id. Otherwise it passes all twenty views and the
 * root to the private constructor, so callers either get every view or no binding at all.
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

public final class IssueTaskListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnTaskListExpand;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintRow;

  @NonNull
  public final ImageView docRemoveBtn;

  @NonNull
  public final ExpandableLinearLayout expandableLayoutTask;

  @NonNull
  public final LinearLayout linearTimeSection;

  @NonNull
  public final ImageView listItemGenreIconTask;

  @NonNull
  public final ImageView listItemImgItemWorkspace;

  @NonNull
  public final TextView resvDocNo;

  @NonNull
  public final LinearLayout taskListLinearLayout;

  @NonNull
  public final TextView taskListName;

  /**
   * Same object as rootView: bind assigns the root to this field instead of searching, so the two
   * fields always refer to one view.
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

  /**
   * Only bind calls this constructor. Its parameters follow field order, and taskListRelative
   * receives the same object as rootView.
   */
  private IssueTaskListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnTaskListExpand, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintRow, @NonNull ImageView docRemoveBtn,
      @NonNull ExpandableLinearLayout expandableLayoutTask, @NonNull LinearLayout linearTimeSection,
      @NonNull ImageView listItemGenreIconTask, @NonNull ImageView listItemImgItemWorkspace,
      @NonNull TextView resvDocNo, @NonNull LinearLayout taskListLinearLayout,
      @NonNull TextView taskListName, @NonNull RelativeLayout taskListRelative,
      @NonNull TextView taskName, @NonNull TextView taskPercntCompltn,
      @NonNull TextView taskProgress, @NonNull TextView taskProjectId,
      @NonNull TextView taskSentTime, @NonNull TextView taskStageName,
      @NonNull TextView taskStatus, @NonNull TextView taskWbsLevel) {
    this.rootView = rootView;
    this.btnTaskListExpand = btnTaskListExpand;
    this.constraintLayout = constraintLayout;
    this.constraintRow = constraintRow;
    this.docRemoveBtn = docRemoveBtn;
    this.expandableLayoutTask = expandableLayoutTask;
    this.linearTimeSection = linearTimeSection;
    this.listItemGenreIconTask = listItemGenreIconTask;
    this.listItemImgItemWorkspace = listItemImgItemWorkspace;
    this.resvDocNo = resvDocNo;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root gets no layout parameters from a container and
    // stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the item's own RelativeLayout, which bind
    // needs; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.issue_task_list_item, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueTaskListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below, with its id.
    int id;
    // Searches run in field order, and the first empty result ends the block; for example, if
    // doc_remove_btn is absent, the error names it and no later child is searched.
    missingId: {
      id = R.id.btn_task_list_expand;
      RelativeLayout btnTaskListExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskListExpand == null) {
        break missingId;
      }

      // This id is written in camel case while the others use underscores; the R.id constant must
      // match the layout's id exactly as written.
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

      id = R.id.doc_remove_btn;
      ImageView docRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (docRemoveBtn == null) {
        break missingId;
      }

      id = R.id.expandableLayout_task;
      ExpandableLinearLayout expandableLayoutTask = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutTask == null) {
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

      id = R.id.list_item_img_item_workspace;
      ImageView listItemImgItemWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgItemWorkspace == null) {
        break missingId;
      }

      id = R.id.resv_doc_no;
      TextView resvDocNo = ViewBindings.findChildViewById(rootView, id);
      if (resvDocNo == null) {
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

      // No lookup, so this step cannot break out. The cast runs at this point, though, so a root
      // that is not a RelativeLayout throws ClassCastException before task_name and later ids are
      // checked.
      RelativeLayout taskListRelative = (RelativeLayout) rootView;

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

      // Reached only when all nineteen searches succeed. The root is passed both as rootView and
      // as taskListRelative.
      return new IssueTaskListItemBinding((RelativeLayout) rootView, btnTaskListExpand,
          constraintLayout, constraintRow, docRemoveBtn, expandableLayoutTask, linearTimeSection,
          listItemGenreIconTask, listItemImgItemWorkspace, resvDocNo, taskListLinearLayout,
          taskListName, taskListRelative, taskName, taskPercntCompltn, taskProgress, taskProjectId,
          taskSentTime, taskStageName, taskStatus, taskWbsLevel);
    }
    // id holds the last value assigned before the failed search, never the root, because the root
    // step assigns no id; its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
