/*
 * Wraps one inflated project_selection_dialog_row view: a RelativeLayout root holding a
 * LinearLayout and two TextViews. inflate creates the view and passes it to bind. bind resolves
 * the three children by id in order and builds the binding only if all are found; otherwise it
 * throws a NullPointerException with the first missing resource name.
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

public final class ProjectSelectionDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView projectDescriptionTv;

  @NonNull
  public final TextView projectIdTv;

  private ProjectSelectionDialogRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnRow, @NonNull TextView projectDescriptionTv,
      @NonNull TextView projectIdTv) {
    this.rootView = rootView;
    this.lnRow = lnRow;
    this.projectDescriptionTv = projectDescriptionTv;
    this.projectIdTv = projectIdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectSelectionDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectSelectionDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row's own root. Any parent supplies only LayoutParams, and
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.project_selection_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectSelectionDialogRowBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in 'id' for the error message.
    int id;
    // Example: if project_id_tv is absent, ln_row and project_description_tv are found first, so
    // the exception names project_id_tv.
    missingId: {
      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      id = R.id.project_description_tv;
      TextView projectDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (projectDescriptionTv == null) {
        break missingId;
      }

      id = R.id.project_id_tv;
      TextView projectIdTv = ViewBindings.findChildViewById(rootView, id);
      if (projectIdTv == null) {
        break missingId;
      }

      // Unlike the popup bindings, this root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ProjectSelectionDialogRowBinding((RelativeLayout) rootView, lnRow,
          projectDescriptionTv, projectIdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
