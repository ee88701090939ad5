/*
 * Ties the task_related_item_one_header layout to typed view references. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and passes them all to
 * the private constructor. The resulting object holds only final references and keeps no other
 * state, so callers reuse it instead of searching the tree again. bind fails fast with a
 * NullPointerException naming the first absent id, so a layout missing any of these views never
 * yields a half-filled binding. The root must be a RelativeLayout, since it is cast to that type
 * for both rootView and taskListRelative.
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

/**
 * Holds the views of one inflated header; every public field is final and set once through bind,
 * so a new view tree needs a new binding.
 */
public final class TaskRelatedItemOneHeaderBinding implements ViewBinding {
  /**
   * Outermost view of the tree, typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnTaskListExpand;

  @NonNull
  public final TextView docCurrentStatus;

  @NonNull
  public final TextView documentDescExpand;

  @NonNull
  public final TextView documentGenealogy;

  @NonNull
  public final TextView documentNoExpand;

  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final ExpandableLinearLayout expandableLayoutTask;

  @NonNull
  public final TextView internalRevNo;

  @NonNull
  public final ImageView listItemGenreIconTask;

  @NonNull
  public final ImageView listItemImgDettach;

  @NonNull
  public final ImageView listItemImgDownload;

  @NonNull
  public final ImageView listItemImgMore;

  @NonNull
  public final ImageView listItemImgPrgrss;

  @NonNull
  public final ImageView listItemImgRight;

  @NonNull
  public final ImageView listItemImgSend;

  @NonNull
  public final ImageView listItemImgView;

  @NonNull
  public final TextView sheetNoExpand;

  @NonNull
  public final LinearLayout taskListLinearLayout;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field, rootView and getRoot()
   * all refer to one object.
   */
  @NonNull
  public final RelativeLayout taskListRelative;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private so that bind is the only way in, and bind calls it only after every lookup has
   * returned a view.
   */
  private TaskRelatedItemOneHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnTaskListExpand, @NonNull TextView docCurrentStatus,
      @NonNull TextView documentDescExpand, @NonNull TextView documentGenealogy,
      @NonNull TextView documentNoExpand, @NonNull TextView documentNumber,
      @NonNull ExpandableLinearLayout expandableLayoutTask, @NonNull TextView internalRevNo,
      @NonNull ImageView listItemGenreIconTask, @NonNull ImageView listItemImgDettach,
      @NonNull ImageView listItemImgDownload, @NonNull ImageView listItemImgMore,
      @NonNull ImageView listItemImgPrgrss, @NonNull ImageView listItemImgRight,
      @NonNull ImageView listItemImgSend, @NonNull ImageView listItemImgView,
      @NonNull TextView sheetNoExpand, @NonNull LinearLayout taskListLinearLayout,
      @NonNull RelativeLayout taskListRelative, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnTaskListExpand = btnTaskListExpand;
    this.docCurrentStatus = docCurrentStatus;
    this.documentDescExpand = documentDescExpand;
    this.documentGenealogy = documentGenealogy;
    this.documentNoExpand = documentNoExpand;
    this.documentNumber = documentNumber;
    this.expandableLayoutTask = expandableLayoutTask;
    this.internalRevNo = internalRevNo;
    this.listItemGenreIconTask = listItemGenreIconTask;
    this.listItemImgDettach = listItemImgDettach;
    this.listItemImgDownload = listItemImgDownload;
    this.listItemImgMore = listItemImgMore;
    this.listItemImgPrgrss = listItemImgPrgrss;
    this.listItemImgRight = listItemImgRight;
    this.listItemImgSend = listItemImgSend;
    this.listItemImgView = listItemImgView;
    this.sheetNoExpand = sheetNoExpand;
    this.taskListLinearLayout = taskListLinearLayout;
    this.taskListRelative = taskListRelative;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that inflate created or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static TaskRelatedItemOneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to turn the root's layout attributes into
    // layout params; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRelatedItemOneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than
    // parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.task_related_item_one_header, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRelatedItemOneHeaderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only the return inside this block leaves it normally; every failed check breaks out with id
    // still holding the id just searched. For example, if btn_task_list_expand is found but
    // doc_current_status is not, the break leaves id equal to R.id.doc_current_status and the
    // error names that view.
    missingId: {
      id = R.id.btn_task_list_expand;
      RelativeLayout btnTaskListExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskListExpand == null) {
        break missingId;
      }

      id = R.id.doc_current_status;
      TextView docCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (docCurrentStatus == null) {
        break missingId;
      }

      id = R.id.document_desc_expand;
      TextView documentDescExpand = ViewBindings.findChildViewById(rootView, id);
      if (documentDescExpand == null) {
        break missingId;
      }

      id = R.id.document_genealogy;
      TextView documentGenealogy = ViewBindings.findChildViewById(rootView, id);
      if (documentGenealogy == null) {
        break missingId;
      }

      id = R.id.document_no_expand;
      TextView documentNoExpand = ViewBindings.findChildViewById(rootView, id);
      if (documentNoExpand == null) {
        break missingId;
      }

      id = R.id.document_number;
      TextView documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.expandableLayout_task;
      // findChildViewById takes its type from the target variable, so a view of another class
      // under this id shows up as ClassCastException rather than as a missing view.
      ExpandableLinearLayout expandableLayoutTask = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutTask == null) {
        break missingId;
      }

      id = R.id.internal_rev_no;
      TextView internalRevNo = ViewBindings.findChildViewById(rootView, id);
      if (internalRevNo == null) {
        break missingId;
      }

      id = R.id.list_item_genre_icon_task;
      ImageView listItemGenreIconTask = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreIconTask == null) {
        break missingId;
      }

      id = R.id.list_item_img_dettach;
      ImageView listItemImgDettach = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgDettach == null) {
        break missingId;
      }

      id = R.id.list_item_img_download;
      ImageView listItemImgDownload = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgDownload == null) {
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

      id = R.id.list_item_img_view;
      ImageView listItemImgView = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgView == null) {
        break missingId;
      }

      id = R.id.sheet_no_expand;
      TextView sheetNoExpand = ViewBindings.findChildViewById(rootView, id);
      if (sheetNoExpand == null) {
        break missingId;
      }

      id = R.id.task_list_linear_layout;
      LinearLayout taskListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskListLinearLayout == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // before tv_description is even checked.
      RelativeLayout taskListRelative = (RelativeLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the root is cast again for rootView.
      return new TaskRelatedItemOneHeaderBinding((RelativeLayout) rootView, btnTaskListExpand,
          docCurrentStatus, documentDescExpand, documentGenealogy, documentNoExpand, documentNumber,
          expandableLayoutTask, internalRevNo, listItemGenreIconTask, listItemImgDettach,
          listItemImgDownload, listItemImgMore, listItemImgPrgrss, listItemImgRight,
          listItemImgSend, listItemImgView, sheetNoExpand, taskListLinearLayout, taskListRelative,
          tvDescription);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like an entry
    // ending in id/doc_current_status instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thus reported by throwing, never by returning null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
