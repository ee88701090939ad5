/*
 * Binds the ncr_task_list_item layout into one object whose public fields expose twenty views.
 * inflate builds the tree and hands its root to bind. bind looks up nineteen children by id in a
 * fixed order, takes one more directly from the root, and passes all of them to the private
 * constructor. An instance therefore exists only when every view was found; otherwise bind throws,
 * naming the first missing id. The root must be a RelativeLayout, because bind casts it.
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

public final class NcrTaskListItemBinding implements ViewBinding {
  /**
   * Root of the tree and the same object as taskListRelative, so either reference reaches the
   * whole item.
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
   * Not looked up by id; it is rootView itself, the same object getRoot returns.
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
   * Arguments are positional and ten of them are TextViews, so a change in order here or at the
   * call in bind would still compile but would bind views to the wrong fields.
   */
  private NcrTaskListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnTaskListExpand, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintRow, @NonNull ImageView docRemoveBtn,
      @NonNull ExpandableLinearLayout expandableLayoutTask,
      @NonNull LinearLayout linearTimeSection, @NonNull ImageView listItemGenreIconTask,
      @NonNull ImageView listItemImgItemWorkspace, @NonNull TextView resvDocNo,
      @NonNull LinearLayout taskListLinearLayout, @NonNull TextView taskListName,
      @NonNull RelativeLayout taskListRelative, @NonNull TextView taskName,
      @NonNull TextView taskPercntCompltn, @NonNull TextView taskProgress,
      @NonNull TextView taskProjectId, @NonNull TextView taskSentTime,
      @NonNull TextView taskStageName, @NonNull TextView taskStatus,
      @NonNull TextView taskWbsLevel) {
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

  @NonNull
  public static NcrTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcrTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root rather than parent; parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.ncr_task_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcrTaskListItemBinding bind(@NonNull View rootView) {
    // Each break leaves id set to the view that could not be found.
    int id;
    // Nineteen lookups run in the order below; the first one that returns null breaks out with id
    // still naming it, so views later in the order are never checked.
    missingId: {
      id = R.id.btn_task_list_expand;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another type fails with a ClassCastException rather than the
      // missing-view error.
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

      // Taken from the root by cast with no lookup, so id is not updated here and this view can
      // never be the one reported missing; the cast fails if the root is not a RelativeLayout.
      RelativeLayout taskListRelative = (RelativeLayout) rootView;

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      // Example: if task_percnt_compltn is absent, the twelve lookups before it succeed, id
      // becomes R.id.task_percnt_compltn, the check breaks, and the exception names that resource;
      // task_progress and the views after it are never searched.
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

      // Reached only when all nineteen lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new NcrTaskListItemBinding((RelativeLayout) rootView, btnTaskListExpand,
          constraintLayout, constraintRow, docRemoveBtn, expandableLayoutTask, linearTimeSection,
          listItemGenreIconTask, listItemImgItemWorkspace, resvDocNo, taskListLinearLayout,
          taskListName, taskListRelative, taskName, taskPercntCompltn, taskProgress, taskProjectId,
          taskSentTime, taskStageName, taskStatus, taskWbsLevel);
    }
    // Converts the id to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
