/*
 * Gives typed access to the fragment_checklist_options_dialog layout, a ConstraintLayout root
 * holding two LinearLayouts. The inflate methods inflate the layout and pass its root to bind.
 * bind finds both children by id and returns a binding only if both exist; otherwise it throws
 * with the name of the missing one.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class FragmentChecklistOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentAddNew;

  @NonNull
  public final LinearLayout fragmentAddToExisting;

  /**
   * Private, so bind is the only caller, and both LinearLayouts are already checked for null.
   */
  private FragmentChecklistOptionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentAddNew, @NonNull LinearLayout fragmentAddToExisting) {
    this.rootView = rootView;
    this.fragmentAddNew = fragmentAddNew;
    this.fragmentAddToExisting = fragmentAddToExisting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_checklist_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistOptionsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    // For example, if fragment_add_new is missing, the break happens with id still
    // R.id.fragment_add_new. fragment_add_to_existing is never looked up, even if it is also gone,
    // and only the first is reported.
    missingId: {
      id = R.id.fragment_add_new;
      LinearLayout fragmentAddNew = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddNew == null) {
        break missingId;
      }

      id = R.id.fragment_add_to_existing;
      LinearLayout fragmentAddToExisting = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddToExisting == null) {
        break missingId;
      }

      return new FragmentChecklistOptionsDialogBinding((ConstraintLayout) rootView, fragmentAddNew,
          fragmentAddToExisting);
    }
    // The id is turned into its resource name so the NullPointerException states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
