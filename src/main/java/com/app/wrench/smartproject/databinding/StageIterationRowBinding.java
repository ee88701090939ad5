/*
 * Binds the stage_iteration_row layout. bind looks up a LinearLayout and two TextViews, txt_date
 * and txt_sl_no, under the RelativeLayout root and keeps them in final fields. inflate creates the
 * tree and feeds its new root to bind. bind can also wrap a view that the caller has already
 * inflated, as long as it has the same IDs and root type.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class StageIterationRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSlNo;

  /**
   * Private; bind passes the three views in the same order they were looked up.
   */
  private StageIterationRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lnRow,
      @NonNull TextView txtDate, @NonNull TextView txtSlNo) {
    this.rootView = rootView;
    this.lnRow = lnRow;
    this.txtDate = txtDate;
    this.txtSlNo = txtSlNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageIterationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageIterationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view itself, while parent still shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.stage_iteration_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageIterationRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ln_row, txt_date, txt_sl_no. For a row missing both txt_date and txt_sl_no, id
    // stops at R.id.txt_date, so only that name appears in the exception.
    missingId: {
      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_sl_no;
      TextView txtSlNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSlNo == null) {
        break missingId;
      }

      return new StageIterationRowBinding((RelativeLayout) rootView, lnRow, txtDate, txtSlNo);
    }
    // Built from id as it stood at the break, which names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
