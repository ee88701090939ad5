/*
 * Wraps the checklist screen's inflated layout so callers reach its child views through typed
 * fields instead of repeated id lookups. Either inflate method inflates
 * R.layout.fragment_task_checklist, adds it to the parent only on request, and hands the root to
 * bind. bind then looks up every required child by id, in a fixed order. Only when all lookups
 * succeed does it call the private constructor, so an instance never holds a null view. A failed
 * lookup stops the sequence and raises a NullPointerException that names the resource id it could
 * not find.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class FragmentTaskChecklistBinding implements ViewBinding {
  /**
   * The layout's root view; bind casts whatever view it is given to RelativeLayout, so a root of
   * another type fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, it is assigned once in the constructor and can be read directly;
   * it is non-null because bind constructs an instance only after all lookups returned a view.
   */
  @NonNull
  public final Button btnView;

  @NonNull
  public final CardView cardCheckList;

  @NonNull
  public final CheckBox chkAttendChecklist;

  @NonNull
  public final ConstraintLayout constraintAttendChecklist;

  @NonNull
  public final EditText etRevisionNo;

  @NonNull
  public final EditText etWorkflowStage;

  @NonNull
  public final ImageView imgExpandCheckList;

  @NonNull
  public final ImageView imgExpandFilter;

  @NonNull
  public final TextView legendsTv;

  @NonNull
  public final LinearLayout linearCheckListBottom;

  @NonNull
  public final LinearLayout linearCheckLists;

  @NonNull
  public final LinearLayout linearCompletedCheckList;

  @NonNull
  public final LinearLayout linearFilterBottom;

  @NonNull
  public final LinearLayout linearFilters;

  @NonNull
  public final LinearLayout lnHeading;

  @NonNull
  public final RecyclerView recyclerCheckListAttached;

  @NonNull
  public final RecyclerView recyclerStageIteration;

  @NonNull
  public final RelativeLayout searchTreeId;

  @NonNull
  public final TextView txtAttendCheckList;

  @NonNull
  public final TextView txtDefectNcr;

  @NonNull
  public final TextView txtEditCheckLists;

  @NonNull
  public final TextView txtFilters;

  @NonNull
  public final TextView txtNoDataToDisplay;

  @NonNull
  public final TextView txtUpdateCheckLists;

  private FragmentTaskChecklistBinding(@NonNull RelativeLayout rootView, @NonNull Button btnView,
      @NonNull CardView cardCheckList, @NonNull CheckBox chkAttendChecklist,
      @NonNull ConstraintLayout constraintAttendChecklist, @NonNull EditText etRevisionNo,
      @NonNull EditText etWorkflowStage, @NonNull ImageView imgExpandCheckList,
      @NonNull ImageView imgExpandFilter, @NonNull TextView legendsTv,
      @NonNull LinearLayout linearCheckListBottom, @NonNull LinearLayout linearCheckLists,
      @NonNull LinearLayout linearCompletedCheckList, @NonNull LinearLayout linearFilterBottom,
      @NonNull LinearLayout linearFilters, @NonNull LinearLayout lnHeading,
      @NonNull RecyclerView recyclerCheckListAttached, @NonNull RecyclerView recyclerStageIteration,
      @NonNull RelativeLayout searchTreeId, @NonNull TextView txtAttendCheckList,
      @NonNull TextView txtDefectNcr, @NonNull TextView txtEditCheckLists,
      @NonNull TextView txtFilters, @NonNull TextView txtNoDataToDisplay,
      @NonNull TextView txtUpdateCheckLists) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.cardCheckList = cardCheckList;
    this.chkAttendChecklist = chkAttendChecklist;
    this.constraintAttendChecklist = constraintAttendChecklist;
    this.etRevisionNo = etRevisionNo;
    this.etWorkflowStage = etWorkflowStage;
    this.imgExpandCheckList = imgExpandCheckList;
    this.imgExpandFilter = imgExpandFilter;
    this.legendsTv = legendsTv;
    this.linearCheckListBottom = linearCheckListBottom;
    this.linearCheckLists = linearCheckLists;
    this.linearCompletedCheckList = linearCompletedCheckList;
    this.linearFilterBottom = linearFilterBottom;
    this.linearFilters = linearFilters;
    this.lnHeading = lnHeading;
    this.recyclerCheckListAttached = recyclerCheckListAttached;
    this.recyclerStageIteration = recyclerStageIteration;
    this.searchTreeId = searchTreeId;
    this.txtAttendCheckList = txtAttendCheckList;
    this.txtDefectNcr = txtDefectNcr;
    this.txtEditCheckLists = txtEditCheckLists;
    this.txtFilters = txtFilters;
    this.txtNoDataToDisplay = txtNoDataToDisplay;
    this.txtUpdateCheckLists = txtUpdateCheckLists;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root is inflated without layout params from any
   * parent and is left detached for the caller to place.
   */
  @NonNull
  public static FragmentTaskChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // rather than the layout's own root; the parent is still passed so the root's layout params
    // are resolved against it.
    View root = inflater.inflate(R.layout.fragment_task_checklist, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskChecklistBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails the break leaves it set to that
    // id, and the code after the block reports it.
    int id;
    // Each missing view breaks out of this labeled block, and only falling through to the return
    // means every view was found. Because the order is fixed, only the first missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.btn_view;
      // findChildViewById searches the root's descendants but not the root itself. The typed
      // assignment casts the result, so a view that has the id but a different class throws
      // ClassCastException instead of taking the null path.
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.card_checkList;
      CardView cardCheckList = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckList == null) {
        break missingId;
      }

      id = R.id.chk_attend_checklist;
      CheckBox chkAttendChecklist = ViewBindings.findChildViewById(rootView, id);
      if (chkAttendChecklist == null) {
        break missingId;
      }

      id = R.id.constraint_attend_checklist;
      ConstraintLayout constraintAttendChecklist = ViewBindings.findChildViewById(rootView, id);
      if (constraintAttendChecklist == null) {
        break missingId;
      }

      id = R.id.et_revision_no;
      EditText etRevisionNo = ViewBindings.findChildViewById(rootView, id);
      if (etRevisionNo == null) {
        break missingId;
      }

      id = R.id.et_workflow_stage;
      EditText etWorkflowStage = ViewBindings.findChildViewById(rootView, id);
      if (etWorkflowStage == null) {
        break missingId;
      }

      id = R.id.img_expand_checkList;
      ImageView imgExpandCheckList = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandCheckList == null) {
        break missingId;
      }

      id = R.id.img_expand_filter;
      ImageView imgExpandFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandFilter == null) {
        break missingId;
      }

      id = R.id.legends_tv;
      TextView legendsTv = ViewBindings.findChildViewById(rootView, id);
      if (legendsTv == null) {
        break missingId;
      }

      id = R.id.linear_check_list_bottom;
      LinearLayout linearCheckListBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckListBottom == null) {
        break missingId;
      }

      id = R.id.linear_check_lists;
      LinearLayout linearCheckLists = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckLists == null) {
        break missingId;
      }

      id = R.id.linear_completed_checkList;
      LinearLayout linearCompletedCheckList = ViewBindings.findChildViewById(rootView, id);
      if (linearCompletedCheckList == null) {
        break missingId;
      }

      id = R.id.linear_filter_bottom;
      LinearLayout linearFilterBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearFilterBottom == null) {
        break missingId;
      }

      id = R.id.linear_Filters;
      LinearLayout linearFilters = ViewBindings.findChildViewById(rootView, id);
      if (linearFilters == null) {
        break missingId;
      }

      id = R.id.ln_heading;
      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, id);
      if (lnHeading == null) {
        break missingId;
      }

      id = R.id.recycler_check_list_attached;
      RecyclerView recyclerCheckListAttached = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCheckListAttached == null) {
        break missingId;
      }

      id = R.id.recycler_stage_iteration;
      RecyclerView recyclerStageIteration = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStageIteration == null) {
        break missingId;
      }

      id = R.id.search_tree_id;
      RelativeLayout searchTreeId = ViewBindings.findChildViewById(rootView, id);
      if (searchTreeId == null) {
        break missingId;
      }

      id = R.id.txt_attend_check_list;
      TextView txtAttendCheckList = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendCheckList == null) {
        break missingId;
      }

      id = R.id.txt_defect_ncr;
      TextView txtDefectNcr = ViewBindings.findChildViewById(rootView, id);
      if (txtDefectNcr == null) {
        break missingId;
      }

      id = R.id.txt_edit_checkLists;
      TextView txtEditCheckLists = ViewBindings.findChildViewById(rootView, id);
      if (txtEditCheckLists == null) {
        break missingId;
      }

      id = R.id.txt_filters;
      TextView txtFilters = ViewBindings.findChildViewById(rootView, id);
      if (txtFilters == null) {
        break missingId;
      }

      id = R.id.txt_no_data_to_display;
      TextView txtNoDataToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataToDisplay == null) {
        break missingId;
      }

      id = R.id.txt_update_checkLists;
      TextView txtUpdateCheckLists = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateCheckLists == null) {
        break missingId;
      }

      // The cast here is what requires the layout root to be a RelativeLayout; getRoot later
      // returns this same object.
      return new FragmentTaskChecklistBinding((RelativeLayout) rootView, btnView, cardCheckList,
          chkAttendChecklist, constraintAttendChecklist, etRevisionNo, etWorkflowStage,
          imgExpandCheckList, imgExpandFilter, legendsTv, linearCheckListBottom, linearCheckLists,
          linearCompletedCheckList, linearFilterBottom, linearFilters, lnHeading,
          recyclerCheckListAttached, recyclerStageIteration, searchTreeId, txtAttendCheckList,
          txtDefectNcr, txtEditCheckLists, txtFilters, txtNoDataToDisplay, txtUpdateCheckLists);
    }
    // getResourceName turns the integer id into its full name of the form package:type/entry. For
    // example, if btn_view is absent, the message ends in id/btn_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
