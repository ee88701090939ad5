/*
 * Binds the wbs_level_dialog layout, giving typed access to its two buttons, a LinearLayout, a
 * RelativeLayout and a text view under a RelativeLayout root. Callers create it through inflate,
 * which inflates the layout and hands the root to bind, or by calling bind on a view they already
 * have. bind finds all five required children before constructing; the first one missing ends the
 * search with an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class WbsLevelDialogBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelWbsLevel;

  @NonNull
  public final Button btnOkWbsLevel;

  @NonNull
  public final LinearLayout linearSingleSelctionButton;

  @NonNull
  public final RelativeLayout searchTreeId;

  @NonNull
  public final TextView txtWbsLevelSelection;

  private WbsLevelDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelWbsLevel, @NonNull Button btnOkWbsLevel,
      @NonNull LinearLayout linearSingleSelctionButton, @NonNull RelativeLayout searchTreeId,
      @NonNull TextView txtWbsLevelSelection) {
    this.rootView = rootView;
    this.btnCancelWbsLevel = btnCancelWbsLevel;
    this.btnOkWbsLevel = btnOkWbsLevel;
    this.linearSingleSelctionButton = linearSingleSelctionButton;
    this.searchTreeId = searchTreeId;
    this.txtWbsLevelSelection = txtWbsLevelSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbsLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WbsLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the explicit
    // addView call, which runs only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.wbs_level_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbsLevelDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the child that
    // came back null.
    missingId: {
      id = R.id.btn_cancel_wbs_level;
      Button btnCancelWbsLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWbsLevel == null) {
        break missingId;
      }

      id = R.id.btn_ok_wbs_level;
      Button btnOkWbsLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnOkWbsLevel == null) {
        break missingId;
      }

      id = R.id.linear_single_selction_button;
      LinearLayout linearSingleSelctionButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleSelctionButton == null) {
        break missingId;
      }

      id = R.id.search_tree_id;
      RelativeLayout searchTreeId = ViewBindings.findChildViewById(rootView, id);
      if (searchTreeId == null) {
        break missingId;
      }

      id = R.id.txt_wbs_level_selection;
      TextView txtWbsLevelSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtWbsLevelSelection == null) {
        break missingId;
      }

      // Only reached once all five children are found; the root cast throws ClassCastException if
      // the view is not a RelativeLayout.
      return new WbsLevelDialogBinding((RelativeLayout) rootView, btnCancelWbsLevel, btnOkWbsLevel,
          linearSingleSelctionButton, searchTreeId, txtWbsLevelSelection);
    }
    // Converts the failing id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
