/*
 * Wraps the common_lov_dialog_multiple_row layout, a LinearLayout row holding a CheckBox and code
 * and description TextViews. inflate builds the row and hands it to bind, which checks the three
 * children in order and throws a NullPointerException naming the first one missing. The row's root
 * is exposed twice, through getRoot and through singleSelectionDialogTwoSectionLinearRow.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CommonLovDialogMultipleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkRow;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView descTv;

  /**
   * Same object as rootView. bind takes it from the root rather than looking it up, so it can
   * never be missing.
   */
  @NonNull
  public final LinearLayout singleSelectionDialogTwoSectionLinearRow;

  private CommonLovDialogMultipleRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkRow,
      @NonNull TextView codeTv, @NonNull TextView descTv,
      @NonNull LinearLayout singleSelectionDialogTwoSectionLinearRow) {
    this.rootView = rootView;
    this.chkRow = chkRow;
    this.codeTv = codeTv;
    this.descTv = descTv;
    this.singleSelectionDialogTwoSectionLinearRow = singleSelectionDialogTwoSectionLinearRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLovDialogMultipleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLovDialogMultipleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_lov_dialog_multiple_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLovDialogMultipleRowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.chk_row;
      CheckBox chkRow = ViewBindings.findChildViewById(rootView, id);
      if (chkRow == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // No lookup is needed: the row's root view is this layout, so it is cast directly. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout singleSelectionDialogTwoSectionLinearRow = (LinearLayout) rootView;

      return new CommonLovDialogMultipleRowBinding((LinearLayout) rootView, chkRow, codeTv, descTv,
          singleSelectionDialogTwoSectionLinearRow);
    }
    // Reached only through break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
