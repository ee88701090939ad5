/*
 * Binds the task_related_file_row layout, whose root is a RelativeLayout, to one object that
 * exposes its typed child views plus the root. inflate inflates the layout, adds it to a parent if
 * asked, and hands the root to bind. bind looks up twenty children in a fixed order and builds the
 * binding only after every one is found. The root is stored twice: as rootView, for getRoot, and
 * as relativeTaskRelatedFile, which bind takes from the root without a lookup. A missing child
 * raises a NullPointerException naming the first id that was not found.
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

public final class TaskRelatedFileRowBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as RelativeLayout. It is the same object as
   * relativeTaskRelatedFile.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attachFileName;

  @NonNull
  public final TextView attachRemarks;

  @NonNull
  public final RelativeLayout btnTaskRelatedFileExpand;

  /**
   * ExpandableLinearLayout comes from the aakira expandablelayout library. The view with this id
   * in the layout must be of that class, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayoutTaskRelatedFile;

  @NonNull
  public final LinearLayout linearTaskRelatedFileRow;

  @NonNull
  public final ImageView linearTaskRelatedFileRowImg;

  @NonNull
  public final LinearLayout lytRulename;

  @NonNull
  public final ImageView mapicon;

  /**
   * Refers to the same object as rootView. bind sets it by casting the root rather than by
   * searching children, so it is never the view reported as missing.
   */
  @NonNull
  public final RelativeLayout relativeTaskRelatedFile;

  @NonNull
  public final TextView taskAddedBy;

  @NonNull
  public final TextView taskAddedOn;

  @NonNull
  public final TextView taskAssociationPurpose;

  @NonNull
  public final TextView taskModifiedBy;

  @NonNull
  public final TextView taskModifiedOn;

  @NonNull
  public final TextView taskRelatedFileLocation;

  @NonNull
  public final TextView taskRelatedFileName;

  @NonNull
  public final TextView taskRelatedFileRemarks;

  @NonNull
  public final ImageView taskRelatedFileRowDelete;

  @NonNull
  public final ImageView taskRelatedFileRowDownload;

  @NonNull
  public final ImageView taskRelatedFileRowReplace;

  @NonNull
  public final TextView taskRelatedRuleName;

  /**
   * Private, so instances come only from bind, which passes only non-null views. Many parameters
   * share the TextView or ImageView type, so swapping two arguments would still compile but bind
   * views to the wrong fields.
   */
  private TaskRelatedFileRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachFileName, @NonNull TextView attachRemarks,
      @NonNull RelativeLayout btnTaskRelatedFileExpand,
      @NonNull ExpandableLinearLayout expandableLayoutTaskRelatedFile,
      @NonNull LinearLayout linearTaskRelatedFileRow, @NonNull ImageView linearTaskRelatedFileRowImg,
      @NonNull LinearLayout lytRulename, @NonNull ImageView mapicon,
      @NonNull RelativeLayout relativeTaskRelatedFile, @NonNull TextView taskAddedBy,
      @NonNull TextView taskAddedOn, @NonNull TextView taskAssociationPurpose,
      @NonNull TextView taskModifiedBy, @NonNull TextView taskModifiedOn,
      @NonNull TextView taskRelatedFileLocation, @NonNull TextView taskRelatedFileName,
      @NonNull TextView taskRelatedFileRemarks, @NonNull ImageView taskRelatedFileRowDelete,
      @NonNull ImageView taskRelatedFileRowDownload, @NonNull ImageView taskRelatedFileRowReplace,
      @NonNull TextView taskRelatedRuleName) {
    this.rootView = rootView;
    this.attachFileName = attachFileName;
    this.attachRemarks = attachRemarks;
    this.btnTaskRelatedFileExpand = btnTaskRelatedFileExpand;
    this.expandableLayoutTaskRelatedFile = expandableLayoutTaskRelatedFile;
    this.linearTaskRelatedFileRow = linearTaskRelatedFileRow;
    this.linearTaskRelatedFileRowImg = linearTaskRelatedFileRowImg;
    this.lytRulename = lytRulename;
    this.mapicon = mapicon;
    this.relativeTaskRelatedFile = relativeTaskRelatedFile;
    this.taskAddedBy = taskAddedBy;
    this.taskAddedOn = taskAddedOn;
    this.taskAssociationPurpose = taskAssociationPurpose;
    this.taskModifiedBy = taskModifiedBy;
    this.taskModifiedOn = taskModifiedOn;
    this.taskRelatedFileLocation = taskRelatedFileLocation;
    this.taskRelatedFileName = taskRelatedFileName;
    this.taskRelatedFileRemarks = taskRelatedFileRemarks;
    this.taskRelatedFileRowDelete = taskRelatedFileRowDelete;
    this.taskRelatedFileRowDownload = taskRelatedFileRowDownload;
    this.taskRelatedFileRowReplace = taskRelatedFileRowReplace;
    this.taskRelatedRuleName = taskRelatedRuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRelatedFileRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root's layout_ attributes from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRelatedFileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the check below, while the parent still supplies layout
    // parameters for the root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.task_related_file_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRelatedFileRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. The
    // code after the block turns that id into the exception message, and only a full set of views
    // reaches the return inside the block.
    missingId: {
      id = R.id.attach_file_name;
      TextView attachFileName = ViewBindings.findChildViewById(rootView, id);
      if (attachFileName == null) {
        break missingId;
      }

      id = R.id.attach_remarks;
      TextView attachRemarks = ViewBindings.findChildViewById(rootView, id);
      if (attachRemarks == null) {
        break missingId;
      }

      id = R.id.btn_task_related_file_expand;
      RelativeLayout btnTaskRelatedFileExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskRelatedFileExpand == null) {
        break missingId;
      }

      id = R.id.expandableLayout_task_related_file;
      // findChildViewById is generic, so the expected type comes from the local variable. A view
      // of another class under this id fails at this assignment, not at the null check.
      ExpandableLinearLayout expandableLayoutTaskRelatedFile = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutTaskRelatedFile == null) {
        break missingId;
      }

      id = R.id.linear_task_related_file_row;
      LinearLayout linearTaskRelatedFileRow = ViewBindings.findChildViewById(rootView, id);
      if (linearTaskRelatedFileRow == null) {
        break missingId;
      }

      id = R.id.linear_task_related_file_row_img;
      ImageView linearTaskRelatedFileRowImg = ViewBindings.findChildViewById(rootView, id);
      if (linearTaskRelatedFileRowImg == null) {
        break missingId;
      }

      id = R.id.lyt_rulename;
      LinearLayout lytRulename = ViewBindings.findChildViewById(rootView, id);
      if (lytRulename == null) {
        break missingId;
      }

      id = R.id.mapicon;
      ImageView mapicon = ViewBindings.findChildViewById(rootView, id);
      if (mapicon == null) {
        break missingId;
      }

      // The root fills this field without a lookup, at the point that matches its position among
      // the constructor parameters. The cast throws ClassCastException if the inflated root is not
      // a RelativeLayout.
      RelativeLayout relativeTaskRelatedFile = (RelativeLayout) rootView;

      id = R.id.task_added_by;
      TextView taskAddedBy = ViewBindings.findChildViewById(rootView, id);
      if (taskAddedBy == null) {
        break missingId;
      }

      id = R.id.task_added_on;
      TextView taskAddedOn = ViewBindings.findChildViewById(rootView, id);
      if (taskAddedOn == null) {
        break missingId;
      }

      id = R.id.task_association_purpose;
      TextView taskAssociationPurpose = ViewBindings.findChildViewById(rootView, id);
      if (taskAssociationPurpose == null) {
        break missingId;
      }

      id = R.id.task_modified_by;
      TextView taskModifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (taskModifiedBy == null) {
        break missingId;
      }

      id = R.id.task_modified_on;
      TextView taskModifiedOn = ViewBindings.findChildViewById(rootView, id);
      if (taskModifiedOn == null) {
        break missingId;
      }

      id = R.id.task_related_file_location;
      TextView taskRelatedFileLocation = ViewBindings.findChildViewById(rootView, id);
      if (taskRelatedFileLocation == null) {
        break missingId;
      }

      id = R.id.task_related_file_name;
      TextView taskRelatedFileName = ViewBindings.findChildViewById(rootView, id);
      if (taskRelatedFileName == null) {
        break missingId;
      }

      id = R.id.task_related_file_remarks;
      TextView taskRelatedFileRemarks = ViewBindings.findChildViewById(rootView, id);
      if (taskRelatedFileRemarks == null) {
        break missingId;
      }

      id = R.id.task_related_file_row_delete;
      ImageView taskRelatedFileRowDelete = ViewBindings.findChildViewById(rootView, id);
      if (taskRelatedFileRowDelete == null) {
        break missingId;
      }

      id = R.id.task_related_file_row_download;
      ImageView taskRelatedFileRowDownload = ViewBindings.findChildViewById(rootView, id);
      if (taskRelatedFileRowDownload == null) {
        break missingId;
      }

      id = R.id.task_related_file_row_replace;
      ImageView taskRelatedFileRowReplace = ViewBindings.findChildViewById(rootView, id);
      if (taskRelatedFileRowReplace == null) {
        break missingId;
      }

      id = R.id.task_related_rule_name;
      TextView taskRelatedRuleName = ViewBindings.findChildViewById(rootView, id);
      if (taskRelatedRuleName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Both casts give the same object, so both
      // fields always agree.
      return new TaskRelatedFileRowBinding((RelativeLayout) rootView, attachFileName, attachRemarks,
          btnTaskRelatedFileExpand, expandableLayoutTaskRelatedFile, linearTaskRelatedFileRow,
          linearTaskRelatedFileRowImg, lytRulename, mapicon, relativeTaskRelatedFile, taskAddedBy,
          taskAddedOn, taskAssociationPurpose, taskModifiedBy, taskModifiedOn,
          taskRelatedFileLocation, taskRelatedFileName, taskRelatedFileRemarks,
          taskRelatedFileRowDelete, taskRelatedFileRowDownload, taskRelatedFileRowReplace,
          taskRelatedRuleName);
    }
    // If task_added_on were absent, for example, id would still hold R.id.task_added_on when the
    // break ran. The message would then end with that view's full name in package:id/task_added_on
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
