/*
 * Wraps one offline_tasklist_row layout, giving typed references to its expand button, expandable
 * section, icons and text fields. inflate builds the tree and passes it to bind. bind resolves the
 * children in a fixed order, throws on the first required one that is absent, and returns a
 * binding whose only nullable field is offlineTaskListError. The root is exposed twice, as
 * rootView through getRoot and as taskListRelative.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class OfflineTasklistRowBinding implements ViewBinding {
  /**
   * Same object as taskListRelative; bind casts the given root to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnTaskListExpand;

  /**
   * Typed as the ExpandableLinearLayout from the expandablelayout library imported above, unlike
   * the other fields, which are platform views.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayoutTask;

  @NonNull
  public final ImageView listItemGenreIconTask;

  @NonNull
  public final ImageView listItemImgItemWorkspace;

  @NonNull
  public final ImageView listItemImgManual;

  @NonNull
  public final ImageView listItemImgMore;

  @NonNull
  public final ImageView listItemImgPrgrss;

  @NonNull
  public final ImageView listItemImgRight;

  @NonNull
  public final ImageView listItemImgSend;

  @NonNull
  public final ImageView offlineListItemImgChecklist;

  /**
   * The only nullable field: bind stores whatever the lookup returns without a check, so code
   * using it must test for null first.
   */
  @Nullable
  public final TextView offlineTaskListError;

  @NonNull
  public final TextView resvDocNo;

  @NonNull
  public final LinearLayout taskListLinearLayout;

  @NonNull
  public final TextView taskListName;

  /**
   * Not a child view: bind assigns the root itself here, so the constructor receives the same
   * reference as both rootView and taskListRelative.
   */
  @NonNull
  public final RelativeLayout taskListRelative;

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

  /**
   * Private; instances come only from bind, which has already checked every argument except
   * offlineTaskListError.
   */
  private OfflineTasklistRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnTaskListExpand,
      @NonNull ExpandableLinearLayout expandableLayoutTask,
      @NonNull ImageView listItemGenreIconTask, @NonNull ImageView listItemImgItemWorkspace,
      @NonNull ImageView listItemImgManual, @NonNull ImageView listItemImgMore,
      @NonNull ImageView listItemImgPrgrss, @NonNull ImageView listItemImgRight,
      @NonNull ImageView listItemImgSend, @NonNull ImageView offlineListItemImgChecklist,
      @Nullable TextView offlineTaskListError, @NonNull TextView resvDocNo,
      @NonNull LinearLayout taskListLinearLayout, @NonNull TextView taskListName,
      @NonNull RelativeLayout taskListRelative, @NonNull TextView taskName,
      @NonNull TextView taskPercntCompltn, @NonNull TextView taskProjectId,
      @NonNull TextView taskStatus, @NonNull TextView taskWbsLevel) {
    this.rootView = rootView;
    this.btnTaskListExpand = btnTaskListExpand;
    this.expandableLayoutTask = expandableLayoutTask;
    this.listItemGenreIconTask = listItemGenreIconTask;
    this.listItemImgItemWorkspace = listItemImgItemWorkspace;
    this.listItemImgManual = listItemImgManual;
    this.listItemImgMore = listItemImgMore;
    this.listItemImgPrgrss = listItemImgPrgrss;
    this.listItemImgRight = listItemImgRight;
    this.listItemImgSend = listItemImgSend;
    this.offlineListItemImgChecklist = offlineListItemImgChecklist;
    this.offlineTaskListError = offlineTaskListError;
    this.resvDocNo = resvDocNo;
    this.taskListLinearLayout = taskListLinearLayout;
    this.taskListName = taskListName;
    this.taskListRelative = taskListRelative;
    this.taskName = taskName;
    this.taskPercntCompltn = taskPercntCompltn;
    this.taskProjectId = taskProjectId;
    this.taskStatus = taskStatus;
    this.taskWbsLevel = taskWbsLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineTasklistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params at inflate time; when attachToParent is true the root is
   * added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static OfflineTasklistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_tasklist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineTasklistRowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last required id looked up, so a break reports the first absent required view;
    // e.g. a row missing only task_status passes sixteen earlier checks, id becomes
    // R.id.task_status, and the exception names that resource.
    missingId: {
      id = R.id.btn_task_list_expand;
      RelativeLayout btnTaskListExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskListExpand == null) {
        break missingId;
      }

      id = R.id.expandableLayout_task;
      ExpandableLinearLayout expandableLayoutTask = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutTask == null) {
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

      id = R.id.offline_list_item_img_checklist;
      ImageView offlineListItemImgChecklist = ViewBindings.findChildViewById(rootView, id);
      if (offlineListItemImgChecklist == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      TextView offlineTaskListError = ViewBindings.findChildViewById(rootView,
          R.id.offline_task_list_error);

      // id is reassigned here because the optional lookup just above passed its id directly and
      // left id unchanged, so that view can never be the one reported in the exception.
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

      // No lookup here: the root itself fills this field, and the cast throws a ClassCastException
      // if the root is not a RelativeLayout.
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

      // Reached only when every required lookup succeeded; offlineTaskListError may still be null
      // at this point.
      return new OfflineTasklistRowBinding((RelativeLayout) rootView, btnTaskListExpand,
          expandableLayoutTask, listItemGenreIconTask, listItemImgItemWorkspace, listItemImgManual,
          listItemImgMore, listItemImgPrgrss, listItemImgRight, listItemImgSend,
          offlineListItemImgChecklist, offlineTaskListError, resvDocNo, taskListLinearLayout,
          taskListName, taskListRelative, taskName, taskPercntCompltn, taskProjectId, taskStatus,
          taskWbsLevel);
    }
    // Reached only through a break; getResourceName maps the failing id back to its resource name,
    // such as one ending in id/task_status, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
