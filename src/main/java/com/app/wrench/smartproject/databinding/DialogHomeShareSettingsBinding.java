/*
 * Binds the dialog_home_share_settings layout's two buttons and recycler view to typed fields
 * under a ConstraintLayout root. Both inflate overloads funnel into bind. bind resolves the three
 * views by id in a fixed order, then either returns a binding built through the private
 * constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DialogHomeShareSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelDlg;

  @NonNull
  public final Button btnOkDlg;

  @NonNull
  public final RecyclerView rvDialogHomeSetting;

  private DialogHomeShareSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelDlg, @NonNull Button btnOkDlg,
      @NonNull RecyclerView rvDialogHomeSetting) {
    this.rootView = rootView;
    this.btnCancelDlg = btnCancelDlg;
    this.btnOkDlg = btnOkDlg;
    this.rvDialogHomeSetting = rvDialogHomeSetting;
  }

  @NonNull
  public static DialogHomeShareSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeShareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; any attaching is done
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_share_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeShareSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // For example, if btn_cancel_dlg is found but btn_ok_dlg is not, the break leaves id at
    // R.id.btn_ok_dlg, and rv_dialog_home_setting is never looked up.
    missingId: {
      id = R.id.btn_cancel_dlg;
      Button btnCancelDlg = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDlg == null) {
        break missingId;
      }

      id = R.id.btn_ok_dlg;
      Button btnOkDlg = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDlg == null) {
        break missingId;
      }

      id = R.id.rv_dialog_home_setting;
      RecyclerView rvDialogHomeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogHomeSetting == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogHomeShareSettingsBinding((ConstraintLayout) rootView, btnCancelDlg,
          btnOkDlg, rvDialogHomeSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
