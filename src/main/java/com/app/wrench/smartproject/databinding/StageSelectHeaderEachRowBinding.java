/*
 * Binds the stage_select_header_each_row layout, which has nineteen required child views under a
 * ConstraintLayout root. These are ten TextViews, six LinearLayouts, a RelativeLayout for
 * expand_btn, an ImageView and a nested RecyclerView, rv_stages. inflate produces the view tree
 * and passes its root to bind. bind resolves every ID in a fixed alphabetical order inside one
 * labelled block and constructs the binding only when all nineteen are present. The binding keeps
 * no state beyond these final references, so each instance belongs to the one view tree it was
 * bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class StageSelectHeaderEachRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout only after all nineteen
   * child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView decriptionHeading;

  @NonNull
  public final TextView docOrTaskDescription;

  @NonNull
  public final TextView docOrTaskName;

  @NonNull
  public final TextView docTaskNameHeading;

  /**
   * Declared as a RelativeLayout, not a Button. Because the lookup result is assigned to that
   * type, a layout in which expand_btn has an unrelated class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout expandBtn;

  @NonNull
  public final LinearLayout expandDetails;

  @NonNull
  public final ImageView jmsListItemIcon;

  @NonNull
  public final LinearLayout linearRowParentSnagList;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llSheetNumber;

  @NonNull
  public final LinearLayout llStage;

  @NonNull
  public final LinearLayout lytShowdetails;

  /**
   * A list nested inside this row. The binding only holds the reference; any adapter or layout
   * manager must be set on it elsewhere.
   */
  @NonNull
  public final RecyclerView rvStages;

  @NonNull
  public final TextView sheetNumber;

  @NonNull
  public final TextView sheetNumberTittle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDocTaskName;

  @NonNull
  public final TextView tvNameIndicate;

  @NonNull
  public final TextView tvSheetNumber;

  /**
   * Private; bind is its one caller and passes the nineteen views in the same order as the fields
   * are declared.
   */
  private StageSelectHeaderEachRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView decriptionHeading, @NonNull TextView docOrTaskDescription,
      @NonNull TextView docOrTaskName, @NonNull TextView docTaskNameHeading,
      @NonNull RelativeLayout expandBtn, @NonNull LinearLayout expandDetails,
      @NonNull ImageView jmsListItemIcon, @NonNull LinearLayout linearRowParentSnagList,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llSheetNumber,
      @NonNull LinearLayout llStage, @NonNull LinearLayout lytShowdetails,
      @NonNull RecyclerView rvStages, @NonNull TextView sheetNumber,
      @NonNull TextView sheetNumberTittle, @NonNull TextView tvDescription,
      @NonNull TextView tvDocTaskName, @NonNull TextView tvNameIndicate,
      @NonNull TextView tvSheetNumber) {
    this.rootView = rootView;
    this.decriptionHeading = decriptionHeading;
    this.docOrTaskDescription = docOrTaskDescription;
    this.docOrTaskName = docOrTaskName;
    this.docTaskNameHeading = docTaskNameHeading;
    this.expandBtn = expandBtn;
    this.expandDetails = expandDetails;
    this.jmsListItemIcon = jmsListItemIcon;
    this.linearRowParentSnagList = linearRowParentSnagList;
    this.llDescription = llDescription;
    this.llSheetNumber = llSheetNumber;
    this.llStage = llStage;
    this.lytShowdetails = lytShowdetails;
    this.rvStages = rvStages;
    this.sheetNumber = sheetNumber;
    this.sheetNumberTittle = sheetNumberTittle;
    this.tvDescription = tvDescription;
    this.tvDocTaskName = tvDocTaskName;
    this.tvNameIndicate = tvNameIndicate;
    this.tvSheetNumber = tvSheetNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageSelectHeaderEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageSelectHeaderEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams; when attachToParent is true the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.stage_select_header_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageSelectHeaderEachRowBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Every lookup that returns null breaks out of this block. Example: if lyt_showdetails is
    // absent, the first eleven lookups succeed, id is R.id.lyt_showdetails at the break, rv_stages
    // through tv_sheet_number are never searched, and the message names lyt_showdetails.
    missingId: {
      id = R.id.decription_heading;
      TextView decriptionHeading = ViewBindings.findChildViewById(rootView, id);
      if (decriptionHeading == null) {
        break missingId;
      }

      id = R.id.doc_or_task_description;
      TextView docOrTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (docOrTaskDescription == null) {
        break missingId;
      }

      id = R.id.doc_or_task_name;
      TextView docOrTaskName = ViewBindings.findChildViewById(rootView, id);
      if (docOrTaskName == null) {
        break missingId;
      }

      id = R.id.doc_task_name_heading;
      TextView docTaskNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (docTaskNameHeading == null) {
        break missingId;
      }

      id = R.id.expand_btn;
      RelativeLayout expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.expand_details;
      LinearLayout expandDetails = ViewBindings.findChildViewById(rootView, id);
      if (expandDetails == null) {
        break missingId;
      }

      id = R.id.jms_list_item_icon;
      ImageView jmsListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (jmsListItemIcon == null) {
        break missingId;
      }

      id = R.id.linear_row_parent_snag_list;
      LinearLayout linearRowParentSnagList = ViewBindings.findChildViewById(rootView, id);
      if (linearRowParentSnagList == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_sheet_number;
      LinearLayout llSheetNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSheetNumber == null) {
        break missingId;
      }

      id = R.id.ll_stage;
      LinearLayout llStage = ViewBindings.findChildViewById(rootView, id);
      if (llStage == null) {
        break missingId;
      }

      id = R.id.lyt_showdetails;
      LinearLayout lytShowdetails = ViewBindings.findChildViewById(rootView, id);
      if (lytShowdetails == null) {
        break missingId;
      }

      // rv_stages is required just like the text views, so a layout without the nested list cannot
      // be bound by this class.
      id = R.id.rv_stages;
      RecyclerView rvStages = ViewBindings.findChildViewById(rootView, id);
      if (rvStages == null) {
        break missingId;
      }

      // sheet_number and sheet_number_tittle are separate IDs, and tv_sheet_number below is a
      // third. Each must exist, with its spelling matching the layout exactly.
      id = R.id.sheet_number;
      TextView sheetNumber = ViewBindings.findChildViewById(rootView, id);
      if (sheetNumber == null) {
        break missingId;
      }

      id = R.id.sheet_number_tittle;
      TextView sheetNumberTittle = ViewBindings.findChildViewById(rootView, id);
      if (sheetNumberTittle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_doc_task_name;
      TextView tvDocTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTaskName == null) {
        break missingId;
      }

      id = R.id.tv_name_indicate;
      TextView tvNameIndicate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicate == null) {
        break missingId;
      }

      id = R.id.tv_sheet_number;
      TextView tvSheetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetNumber == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups. The root cast comes last, so missing children are
      // reported before a wrong root type.
      return new StageSelectHeaderEachRowBinding((ConstraintLayout) rootView, decriptionHeading,
          docOrTaskDescription, docOrTaskName, docTaskNameHeading, expandBtn, expandDetails,
          jmsListItemIcon, linearRowParentSnagList, llDescription, llSheetNumber, llStage,
          lytShowdetails, rvStages, sheetNumber, sheetNumberTittle, tvDescription, tvDocTaskName,
          tvNameIndicate, tvSheetNumber);
    }
    // id still holds whichever of the nineteen IDs failed first, so the message names one view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
