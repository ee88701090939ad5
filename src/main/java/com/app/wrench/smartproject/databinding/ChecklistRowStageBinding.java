/*
 * Binds one checklist stage row, from R.layout.checklist_row_stage, to typed fields for a defect
 * image, a row container and four text views. inflate creates the row detached, optionally adds it
 * to a parent, then hands the root to bind, which resolves each child by ID. Construction is
 * private and reached only from bind after all six lookups succeed, so no field of a returned
 * instance is null.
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

public final class ChecklistRowStageBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout. bind casts the root to that type, so a layout
   * with a different root type throws there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView defectImg;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView txtChecklist;

  @NonNull
  public final TextView txtSlNo;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtUser;

  private ChecklistRowStageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView defectImg,
      @NonNull LinearLayout lnRow, @NonNull TextView txtChecklist, @NonNull TextView txtSlNo,
      @NonNull TextView txtStatus, @NonNull TextView txtUser) {
    this.rootView = rootView;
    this.defectImg = defectImg;
    this.lnRow = lnRow;
    this.txtChecklist = txtChecklist;
    this.txtSlNo = txtSlNo;
    this.txtStatus = txtStatus;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistRowStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistRowStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checklist_row_stage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistRowStageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, whose ID is then reported.
    int id;
    // The first null lookup breaks out with id naming that view; later views are not searched.
    missingId: {
      id = R.id.defect_img;
      ImageView defectImg = ViewBindings.findChildViewById(rootView, id);
      if (defectImg == null) {
        break missingId;
      }

      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      id = R.id.txt_checklist;
      TextView txtChecklist = ViewBindings.findChildViewById(rootView, id);
      if (txtChecklist == null) {
        break missingId;
      }

      id = R.id.txt_sl_no;
      TextView txtSlNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSlNo == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Four of the arguments are
      // TextViews, so a swap would still compile.
      return new ChecklistRowStageBinding((RelativeLayout) rootView, defectImg, lnRow, txtChecklist,
          txtSlNo, txtStatus, txtUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing ID, for example one ending in
    // id/txt_user when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
