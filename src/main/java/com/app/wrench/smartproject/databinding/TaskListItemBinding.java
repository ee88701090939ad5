/*
 * Binds the task_list_item layout, one entry of a task list with a RelativeLayout root, to typed
 * public fields. The fields cover the expand control, an ExpandableLinearLayout section, several
 * icons and the task text views. inflate creates the entry and bind resolves it: sixteen children
 * are found by ID and the root is reused as a seventeenth field. A single missing child stops
 * binding with an exception, and the constructor is private, so every instance holds every view.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class TaskListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnTaskListExpand;

  @NonNull
  public final ExpandableLinearLayout expandableLayoutTask;

  @NonNull
  public final ImageView listItemGenreIconTask;

  @NonNull
  public final ImageView listItemImgAttach;

  @NonNull
  public final ImageView listItemImgRight;

  @NonNull
  public final ImageView listItemImgSend;

  @NonNull
  public final TextView resvDocNo;

  @NonNull
  public final TextView taskListDescription;

  @NonNull
  public final LinearLayout taskListLinearLayout;

  @NonNull
  public final TextView taskListName;

  @NonNull
  public final RelativeLayout taskListRelative;

  @NonNull
  public final TableLayout taskListTableLayout;

  @NonNull
  public final TextView taskMainListName;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskPercntCompltn;

  @NonNull
  public final TextView taskProjectId;

  @NonNull
  public final TextView taskStatus;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private TaskListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnTaskListExpand,
      @NonNull ExpandableLinearLayout expandableLayoutTask,
      @NonNull ImageView listItemGenreIconTask, @NonNull ImageView listItemImgAttach,
      @NonNull ImageView listItemImgRight, @NonNull ImageView listItemImgSend,
      @NonNull TextView resvDocNo, @NonNull TextView taskListDescription,
      @NonNull LinearLayout taskListLinearLayout, @NonNull TextView taskListName,
      @NonNull RelativeLayout taskListRelative, @NonNull TableLayout taskListTableLayout,
      @NonNull TextView taskMainListName, @NonNull TextView taskName,
      @NonNull TextView taskPercntCompltn, @NonNull TextView taskProjectId,
      @NonNull TextView taskStatus) {
    this.rootView = rootView;
    this.btnTaskListExpand = btnTaskListExpand;
    this.expandableLayoutTask = expandableLayoutTask;
    this.listItemGenreIconTask = listItemGenreIconTask;
    this.listItemImgAttach = listItemImgAttach;
    this.listItemImgRight = listItemImgRight;
    this.listItemImgSend = listItemImgSend;
    this.resvDocNo = resvDocNo;
    this.taskListDescription = taskListDescription;
    this.taskListLinearLayout = taskListLinearLayout;
    this.taskListName = taskListName;
    this.taskListRelative = taskListRelative;
    this.taskListTableLayout = taskListTableLayout;
    this.taskMainListName = taskMainListName;
    this.taskName = taskName;
    this.taskPercntCompltn = taskPercntCompltn;
    this.taskProjectId = taskProjectId;
    this.taskStatus = taskStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams. A list
    // adapter that wants them honoured needs the three-argument overload with its parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is the entry itself,
    // which bind requires.
    View root = inflater.inflate(R.layout.task_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // The lookup order decides which ID is reported. For example, if resv_doc_no and task_status
    // were both absent, the message names resv_doc_no, and the lookups after it never run.
    missingId: {
      id = R.id.btn_task_list_expand;
      RelativeLayout btnTaskListExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskListExpand == null) {
        break missingId;
      }

      id = R.id.expandableLayout_task;
      // The found view is cast to ExpandableLinearLayout on assignment. A view with this ID but of
      // another class throws ClassCastException, not the missing-ID message.
      ExpandableLinearLayout expandableLayoutTask = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutTask == null) {
        break missingId;
      }

      id = R.id.list_item_genre_icon_task;
      ImageView listItemGenreIconTask = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreIconTask == null) {
        break missingId;
      }

      id = R.id.list_item_img_attach;
      ImageView listItemImgAttach = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgAttach == null) {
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

      id = R.id.resv_doc_no;
      TextView resvDocNo = ViewBindings.findChildViewById(rootView, id);
      if (resvDocNo == null) {
        break missingId;
      }

      id = R.id.task_list_description;
      TextView taskListDescription = ViewBindings.findChildViewById(rootView, id);
      if (taskListDescription == null) {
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

      // The root carries this ID and findChildViewById skips the root, so the root is cast rather
      // than searched for. id still holds task_list_name here, but the next step reassigns it
      // before any lookup can fail.
      RelativeLayout taskListRelative = (RelativeLayout) rootView;

      id = R.id.task_list_table_layout;
      TableLayout taskListTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskListTableLayout == null) {
        break missingId;
      }

      id = R.id.task_main_list_name;
      TextView taskMainListName = ViewBindings.findChildViewById(rootView, id);
      if (taskMainListName == null) {
        break missingId;
      }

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

      // Reached only when all sixteen lookups succeed. rootView is passed twice, as the root and
      // as taskListRelative, so both fields share one RelativeLayout.
      return new TaskListItemBinding((RelativeLayout) rootView, btnTaskListExpand,
          expandableLayoutTask, listItemGenreIconTask, listItemImgAttach, listItemImgRight,
          listItemImgSend, resvDocNo, taskListDescription, taskListLinearLayout, taskListName,
          taskListRelative, taskListTableLayout, taskMainListName, taskName, taskPercntCompltn,
          taskProjectId, taskStatus);
    }
    // id holds the ID of the lookup that failed. getResourceName turns that integer into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
