/*
 * Wraps an inflated purpose_block_each_row view: a RelativeLayout root with one LinearLayout and
 * one TextView checked by id. inflate leads into bind, which throws a NullPointerException naming
 * the first absent child, so a returned binding has both fields set.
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

public final class PurposeBlockEachRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView purpose;

  private PurposeBlockEachRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lnRow,
      @NonNull TextView purpose) {
    this.rootView = rootView;
    this.lnRow = lnRow;
    this.purpose = purpose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurposeBlockEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurposeBlockEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root itself, with parent used only for LayoutParams. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.purpose_block_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurposeBlockEachRowBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.ln_row;
      // R.id.ln_row is the same constant ProjectSelectionDialogRowBinding uses. The search is
      // limited to this rootView's subtree, so each row finds its own view.
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PurposeBlockEachRowBinding((RelativeLayout) rootView, lnRow, purpose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
