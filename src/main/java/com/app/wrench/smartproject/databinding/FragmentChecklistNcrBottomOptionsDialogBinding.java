/*
 * Gives typed access to the fragment_checklist_ncr_bottom_options_dialog layout, a
 * ConstraintLayout root holding four LinearLayouts. Callers reach it through inflate, which
 * inflates the layout and calls bind, or by calling bind on a view they already have. bind looks
 * up the four views by id in a fixed order and returns a binding only if every one was found. The
 * first missing id ends the search and is reported by its resource name.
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

public final class FragmentChecklistNcrBottomOptionsDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). It must be a ConstraintLayout, since bind casts to that type.
   */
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

  /**
   * Private, so bind is the only caller, and it has already confirmed that all four LinearLayouts
   * exist.
   */
  private FragmentChecklistNcrBottomOptionsDialogBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent and without attaching, so the returned root is not yet in any view
   * tree.
   */
  @NonNull
  public static FragmentChecklistNcrBottomOptionsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistNcrBottomOptionsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // this method controls attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_checklist_ncr_bottom_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistNcrBottomOptionsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    // For example, if fragment_task_ncr_issue is missing, the first two LinearLayouts are found
    // and id stays R.id.fragment_task_ncr_issue. fragment_task_ncr_snag is never checked, and the
    // error names ncr_issue.
    missingId: {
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

      // Reached only when all four lookups succeeded.
      return new FragmentChecklistNcrBottomOptionsDialogBinding((ConstraintLayout) rootView,
          fragmentTaskDefectncQuality, fragmentTaskDefectncSafety, fragmentTaskNcrIssue,
          fragmentTaskNcrSnag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
