/*
 * Binds the task_related_file_tab_bottomsheet layout, whose root is a LinearLayout, to an object
 * that exposes three RelativeLayout containers, three ImageViews and the root. The containers and
 * images come in delete, download and replace groups, one of each type per group. Creation runs
 * through inflate, which may attach the root to a parent, into bind. bind finds all six children
 * before calling the private constructor and throws a NullPointerException naming the first id it
 * could not find. The root is held both as rootView and as taskRelatedFileTabBottomSheet.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class TaskRelatedFileTabBottomsheetBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout. It is the same object as
   * taskRelatedFileTabBottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeTaskRelatedFileTabBottomSheetDelete;

  @NonNull
  public final RelativeLayout relativeTaskRelatedFileTabBottomSheetDownload;

  @NonNull
  public final RelativeLayout relativeTaskRelatedFileTabBottomSheetReplace;

  /**
   * Same object as rootView. bind assigns it by casting the root, so it never appears in a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout taskRelatedFileTabBottomSheet;

  @NonNull
  public final ImageView taskRelatedFileTabBottomSheetDelete;

  @NonNull
  public final ImageView taskRelatedFileTabBottomSheetDownload;

  @NonNull
  public final ImageView taskRelatedFileTabBottomSheetReplace;

  /**
   * Only bind calls this, after checking every view for null. Each group of three shares a type,
   * so swapping delete, download or replace arguments would compile but wire the wrong views.
   */
  private TaskRelatedFileTabBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeTaskRelatedFileTabBottomSheetDelete,
      @NonNull RelativeLayout relativeTaskRelatedFileTabBottomSheetDownload,
      @NonNull RelativeLayout relativeTaskRelatedFileTabBottomSheetReplace,
      @NonNull LinearLayout taskRelatedFileTabBottomSheet,
      @NonNull ImageView taskRelatedFileTabBottomSheetDelete,
      @NonNull ImageView taskRelatedFileTabBottomSheetDownload,
      @NonNull ImageView taskRelatedFileTabBottomSheetReplace) {
    this.rootView = rootView;
    this.relativeTaskRelatedFileTabBottomSheetDelete = relativeTaskRelatedFileTabBottomSheetDelete;
    this.relativeTaskRelatedFileTabBottomSheetDownload = relativeTaskRelatedFileTabBottomSheetDownload;
    this.relativeTaskRelatedFileTabBottomSheetReplace = relativeTaskRelatedFileTabBottomSheetReplace;
    this.taskRelatedFileTabBottomSheet = taskRelatedFileTabBottomSheet;
    this.taskRelatedFileTabBottomSheetDelete = taskRelatedFileTabBottomSheetDelete;
    this.taskRelatedFileTabBottomSheetDownload = taskRelatedFileTabBottomSheetDownload;
    this.taskRelatedFileTabBottomSheetReplace = taskRelatedFileTabBottomSheetReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRelatedFileTabBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, so whoever adds the root to a
    // container must provide its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRelatedFileTabBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that step is done below only when requested. A true
    // attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.task_related_file_tab_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRelatedFileTabBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup leaves the block early with id naming the view that failed. Only a complete
    // set of six children reaches the constructor call.
    missingId: {
      id = R.id.relative_task_related_file_tab_bottom_sheet_delete;
      RelativeLayout relativeTaskRelatedFileTabBottomSheetDelete = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskRelatedFileTabBottomSheetDelete == null) {
        break missingId;
      }

      id = R.id.relative_task_related_file_tab_bottom_sheet_download;
      RelativeLayout relativeTaskRelatedFileTabBottomSheetDownload = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskRelatedFileTabBottomSheetDownload == null) {
        break missingId;
      }

      id = R.id.relative_task_related_file_tab_bottom_sheet_replace;
      RelativeLayout relativeTaskRelatedFileTabBottomSheetReplace = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskRelatedFileTabBottomSheetReplace == null) {
        break missingId;
      }

      // Taken from the root between the container and image lookups, in constructor order. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout taskRelatedFileTabBottomSheet = (LinearLayout) rootView;

      id = R.id.task_related_file_tab_bottom_sheet_delete;
      ImageView taskRelatedFileTabBottomSheetDelete = ViewBindings.findChildViewById(rootView, id);
      if (taskRelatedFileTabBottomSheetDelete == null) {
        break missingId;
      }

      id = R.id.task_related_file_tab_bottom_sheet_download;
      ImageView taskRelatedFileTabBottomSheetDownload = ViewBindings.findChildViewById(rootView, id);
      if (taskRelatedFileTabBottomSheetDownload == null) {
        break missingId;
      }

      id = R.id.task_related_file_tab_bottom_sheet_replace;
      ImageView taskRelatedFileTabBottomSheetReplace = ViewBindings.findChildViewById(rootView, id);
      if (taskRelatedFileTabBottomSheetReplace == null) {
        break missingId;
      }

      // This second cast of the root yields the same object as the field assigned above, so
      // rootView and taskRelatedFileTabBottomSheet always match.
      return new TaskRelatedFileTabBottomsheetBinding((LinearLayout) rootView,
          relativeTaskRelatedFileTabBottomSheetDelete, relativeTaskRelatedFileTabBottomSheetDownload,
          relativeTaskRelatedFileTabBottomSheetReplace, taskRelatedFileTabBottomSheet,
          taskRelatedFileTabBottomSheetDelete, taskRelatedFileTabBottomSheetDownload,
          taskRelatedFileTabBottomSheetReplace);
    }
    // getResourceName expands the int id into its full package:type/entry name. For example, a
    // missing download image would be reported as
    // package:id/task_related_file_tab_bottom_sheet_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
