/*
 * Binds the defect_ncr_view_layout layout, whose root is a RelativeLayout, exposing a button, a
 * title text view, a LinearLayout, a NestedScrollView and a RecyclerView as final fields. inflate
 * produces the tree and hands it to bind. bind checks the five ids in order and throws
 * NullPointerException naming the first one missing; the private constructor runs only when all
 * five are found. This class attaches no listeners and no adapters.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DefectNcrViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView defectNcrTittle;

  @NonNull
  public final LinearLayout lytDefects;

  @NonNull
  public final NestedScrollView lytLinks;

  @NonNull
  public final RecyclerView rvDefectNcr;

  private DefectNcrViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button closeBtn,
      @NonNull TextView defectNcrTittle, @NonNull LinearLayout lytDefects,
      @NonNull NestedScrollView lytLinks, @NonNull RecyclerView rvDefectNcr) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.defectNcrTittle = defectNcrTittle;
    this.lytDefects = lytDefects;
    this.lytLinks = lytLinks;
    this.rvDefectNcr = rvDefectNcr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefectNcrViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefectNcrViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Parent is still
    // used for LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.defect_ncr_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefectNcrViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break exits with id still set to the lookup that returned null; the ids are checked from
    // close_btn to rv_defect_ncr.
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.defect_ncr_tittle;
      TextView defectNcrTittle = ViewBindings.findChildViewById(rootView, id);
      if (defectNcrTittle == null) {
        break missingId;
      }

      id = R.id.lyt_defects;
      LinearLayout lytDefects = ViewBindings.findChildViewById(rootView, id);
      if (lytDefects == null) {
        break missingId;
      }

      id = R.id.lyt_links;
      // The variable's type drives the cast inside findChildViewById, so the view with this id
      // must be a NestedScrollView or a ClassCastException follows.
      NestedScrollView lytLinks = ViewBindings.findChildViewById(rootView, id);
      if (lytLinks == null) {
        break missingId;
      }

      id = R.id.rv_defect_ncr;
      RecyclerView rvDefectNcr = ViewBindings.findChildViewById(rootView, id);
      if (rvDefectNcr == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout.
      return new DefectNcrViewLayoutBinding((RelativeLayout) rootView, closeBtn, defectNcrTittle,
          lytDefects, lytLinks, rvDefectNcr);
    }
    // id names the first missing view, turned into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
