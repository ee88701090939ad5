/*
 * Wraps the common_lov_dialog_single_row layout, a LinearLayout row with code and description
 * TextViews. inflate creates the row and passes it to bind, which checks both children by id and
 * throws a NullPointerException naming the first one missing. The root is exposed both through
 * getRoot and through singleSelectionDialogTwoSectionLinearRow, which refer to the same view.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CommonLovDialogSingleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout singleSelectionDialogTwoSectionLinearRow;

  private CommonLovDialogSingleRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeTv, @NonNull TextView descTv,
      @NonNull LinearLayout singleSelectionDialogTwoSectionLinearRow) {
    this.rootView = rootView;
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
  public static CommonLovDialogSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLovDialogSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView below requires a non-null parent; the inflater
    // itself never attaches.
    View root = inflater.inflate(R.layout.common_lov_dialog_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLovDialogSingleRowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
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

      // Taken from the root rather than looked up, so it needs no null check. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout singleSelectionDialogTwoSectionLinearRow = (LinearLayout) rootView;

      return new CommonLovDialogSingleRowBinding((LinearLayout) rootView, codeTv, descTv,
          singleSelectionDialogTwoSectionLinearRow);
    }
    // id still holds code_tv or desc_tv, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
