/*
 * Binds the views of the fragment_document_details_tab3 layout into one object of typed, final
 * references, so callers reach each view without repeating id lookups. The inflate methods turn
 * the layout resource into a view tree and hand its root to bind. bind finds every required child
 * by id, stops at the first one that is absent and throws, and otherwise passes all of them to the
 * private constructor. bind can also be called directly on a tree that is already inflated, which
 * skips inflation and yields the same kind of object.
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

/**
 * Instances only hold references. Each field is set once in the constructor, and because the
 * constructor is private, an instance can only come from bind, called directly or through inflate.
 */
public final class FragmentDocumentDetailsTab3Binding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout linearIcons;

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

  private FragmentDocumentDetailsTab3Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnView, @NonNull CardView cardCheckList,
      @NonNull CheckBox chkAttendChecklist, @NonNull ConstraintLayout constraintAttendChecklist,
      @NonNull EditText etRevisionNo, @NonNull EditText etWorkflowStage,
      @NonNull ImageView imgExpandCheckList, @NonNull ImageView imgExpandFilter,
      @NonNull TextView legendsTv, @NonNull LinearLayout linearCheckListBottom,
      @NonNull LinearLayout linearCheckLists, @NonNull LinearLayout linearCompletedCheckList,
      @NonNull LinearLayout linearFilterBottom, @NonNull LinearLayout linearFilters,
      @NonNull LinearLayout linearIcons, @NonNull LinearLayout lnHeading,
      @NonNull RecyclerView recyclerCheckListAttached,
      @NonNull RecyclerView recyclerStageIteration, @NonNull RelativeLayout searchTreeId,
      @NonNull TextView txtAttendCheckList, @NonNull TextView txtDefectNcr,
      @NonNull TextView txtEditCheckLists, @NonNull TextView txtFilters,
      @NonNull TextView txtNoDataToDisplay, @NonNull TextView txtUpdateCheckLists) {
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
    this.linearIcons = linearIcons;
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

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no container to resolve the root's layout_
   * attributes against, and nothing is attached.
   */
  @NonNull
  public static FragmentDocumentDetailsTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentDetailsTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters for the root. The root is added by hand below, which keeps the returned view the
    // layout's own root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_document_details_tab3, parent, false);
    // Passing attachToParent as true requires a non-null parent; with a null parent, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and fails on the first one absent. For example, if both
   * et_revision_no and txt_filters are missing, the message names only et_revision_no, because it
   * is checked earlier. ViewBindings.findChildViewById searches the descendants of rootView, so
   * views nested inside inner containers are found as well.
   */
  @NonNull
  public static FragmentDocumentDetailsTab3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break jumps straight to the error code after the block, while a complete set of views
    // returns from inside the block. No exception is needed per lookup.
    missingId: {
      // id is assigned before each lookup, not after, so at any break it already holds the id of
      // the view that came back null.
      id = R.id.btn_view;
      // findChildViewById is generic and its result is cast to the variable's type. A view with
      // this id but of another class therefore fails here with ClassCastException, not with the
      // missing-view error.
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

      id = R.id.linear_icons;
      LinearLayout linearIcons = ViewBindings.findChildViewById(rootView, id);
      if (linearIcons == null) {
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

      // Reached only when all 25 lookups found a view. Arguments must follow the constructor's
      // parameter order, and seven of them are LinearLayouts and seven are TextViews, so a swap
      // within a type would still compile but bind the wrong view to a field.
      return new FragmentDocumentDetailsTab3Binding((RelativeLayout) rootView, btnView,
          cardCheckList, chkAttendChecklist, constraintAttendChecklist, etRevisionNo,
          etWorkflowStage, imgExpandCheckList, imgExpandFilter, legendsTv, linearCheckListBottom,
          linearCheckLists, linearCompletedCheckList, linearFilterBottom, linearFilters,
          linearIcons, lnHeading, recyclerCheckListAttached, recyclerStageIteration, searchTreeId,
          txtAttendCheckList, txtDefectNcr, txtEditCheckLists, txtFilters, txtNoDataToDisplay,
          txtUpdateCheckLists);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form used by
    // Resources, so the message names the view from the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so the caller of bind or inflate receives it whenever
    // the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
