/*
 * Holds typed references to a bottom options layout with four LinearLayout rows under a
 * ConstraintLayout root. Either inflate overload loads the layout and hands its root to bind. bind
 * finds the rows in order and returns a binding only if all four exist, so callers can use every
 * field without null checks.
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

public final class FragmentTasklistNcrBottomOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentTaskDefectncQuality;

  @NonNull
  public final LinearLayout fragmentTaskDefectncSafety;

  @NonNull
  public final LinearLayout fragmentTaskNcrIssue;

  @NonNull
  public final LinearLayout fragmentTaskNcrSnag;

  private FragmentTasklistNcrBottomOptionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentTaskDefectncQuality,
      @NonNull LinearLayout fragmentTaskDefectncSafety,
      @NonNull LinearLayout fragmentTaskNcrIssue, @NonNull LinearLayout fragmentTaskNcrSnag) {
    this.rootView = rootView;
    this.fragmentTaskDefectncQuality = fragmentTaskDefectncQuality;
    this.fragmentTaskDefectncSafety = fragmentTaskDefectncSafety;
    this.fragmentTaskNcrIssue = fragmentTaskNcrIssue;
    this.fragmentTaskNcrSnag = fragmentTaskNcrSnag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasklistNcrBottomOptionsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasklistNcrBottomOptionsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens on the next lines so bind
    // always receives the inflated root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tasklist_ncr_bottom_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasklistNcrBottomOptionsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break is the only route to the throw, since a complete set of
    // lookups returns from inside it.
    missingId: {
      // Checks stop at the first null; if both the safety and snag rows were missing, only the
      // safety id would be reported because it is looked up first.
      id = R.id.fragment_task_defectnc_quality;
      LinearLayout fragmentTaskDefectncQuality = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskDefectncQuality == null) {
        break missingId;
      }

      id = R.id.fragment_task_defectnc_safety;
      LinearLayout fragmentTaskDefectncSafety = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskDefectncSafety == null) {
        break missingId;
      }

      id = R.id.fragment_task_ncr_issue;
      LinearLayout fragmentTaskNcrIssue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskNcrIssue == null) {
        break missingId;
      }

      id = R.id.fragment_task_ncr_snag;
      LinearLayout fragmentTaskNcrSnag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTaskNcrSnag == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type would throw
      // ClassCastException rather than the missing-view exception.
      return new FragmentTasklistNcrBottomOptionsDialogBinding((ConstraintLayout) rootView,
          fragmentTaskDefectncQuality, fragmentTaskDefectncSafety, fragmentTaskNcrIssue,
          fragmentTaskNcrSnag);
    }
    // getResourceName turns the int id into its resource name for the message, so the error shows
    // the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
