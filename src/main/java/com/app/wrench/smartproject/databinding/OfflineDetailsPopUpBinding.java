/*
 * Holds typed references to the views of the offline details popup layout, whose root is a
 * ConstraintLayout. Inflating hands the new root to bind, which looks up each of the fourteen
 * child views by id. It stops with an exception at the first view that is absent, and only when
 * all are found does it call the private constructor. Every field is required, so each is non-null
 * on any instance returned.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class OfflineDetailsPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox areaChkBox;

  @NonNull
  public final CheckBox boqChkBox;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final CheckBox customproperties;

  @NonNull
  public final CheckBox defectCatChkBox;

  @NonNull
  public final CheckBox disciplineChkBox;

  @NonNull
  public final TextView grpNamesTv;

  @NonNull
  public final RecyclerView grpRecyclerView;

  /**
   * A Guideline is a ConstraintLayout helper view; bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final CheckBox projResChkBox;

  @NonNull
  public final EditText searchEt;

  /**
   * Private and unchecked; bind is its only caller and supplies non-null views.
   */
  private OfflineDetailsPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox areaChkBox, @NonNull CheckBox boqChkBox, @NonNull Button cancelBtn,
      @NonNull CardView cardContainer, @NonNull CheckBox customproperties,
      @NonNull CheckBox defectCatChkBox, @NonNull CheckBox disciplineChkBox,
      @NonNull TextView grpNamesTv, @NonNull RecyclerView grpRecyclerView,
      @NonNull Guideline guideline2, @NonNull TextView headingTv, @NonNull Button okBtn,
      @NonNull CheckBox projResChkBox, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.areaChkBox = areaChkBox;
    this.boqChkBox = boqChkBox;
    this.cancelBtn = cancelBtn;
    this.cardContainer = cardContainer;
    this.customproperties = customproperties;
    this.defectCatChkBox = defectCatChkBox;
    this.disciplineChkBox = disciplineChkBox;
    this.grpNamesTv = grpNamesTv;
    this.grpRecyclerView = grpRecyclerView;
    this.guideline2 = guideline2;
    this.headingTv = headingTv;
    this.okBtn = okBtn;
    this.projResChkBox = projResChkBox;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineDetailsPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineDetailsPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the popup's own root, which bind needs. If
    // attaching is asked for, it happens by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.offline_details_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineDetailsPopUpBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // missing view; the lookups run in the order written.
    missingId: {
      id = R.id.area_chk_box;
      // Searches below rootView, excluding rootView itself. The result is cast to CheckBox at this
      // assignment, so another widget class under this id throws ClassCastException here.
      CheckBox areaChkBox = ViewBindings.findChildViewById(rootView, id);
      if (areaChkBox == null) {
        break missingId;
      }

      id = R.id.boq_chk_box;
      CheckBox boqChkBox = ViewBindings.findChildViewById(rootView, id);
      if (boqChkBox == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.customproperties;
      CheckBox customproperties = ViewBindings.findChildViewById(rootView, id);
      if (customproperties == null) {
        break missingId;
      }

      id = R.id.defect_cat_chk_box;
      CheckBox defectCatChkBox = ViewBindings.findChildViewById(rootView, id);
      if (defectCatChkBox == null) {
        break missingId;
      }

      id = R.id.discipline_chk_box;
      CheckBox disciplineChkBox = ViewBindings.findChildViewById(rootView, id);
      if (disciplineChkBox == null) {
        break missingId;
      }

      id = R.id.grp_names_tv;
      TextView grpNamesTv = ViewBindings.findChildViewById(rootView, id);
      if (grpNamesTv == null) {
        break missingId;
      }

      id = R.id.grp_recycler_view;
      RecyclerView grpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (grpRecyclerView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.proj_res_chk_box;
      CheckBox projResChkBox = ViewBindings.findChildViewById(rootView, id);
      if (projResChkBox == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new OfflineDetailsPopUpBinding((ConstraintLayout) rootView, areaChkBox, boqChkBox,
          cancelBtn, cardContainer, customproperties, defectCatChkBox, disciplineChkBox, grpNamesTv,
          grpRecyclerView, guideline2, headingTv, okBtn, projResChkBox, searchEt);
    }
    // Converts the numeric id to its package:type/entry name for the message, so a layout lacking
    // search_et fails naming id/search_et. A NullPointerException is thrown instead of returning a
    // null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
