/*
 * Gives typed access to the views of the additional_filter_task_smartfolder layout: a LinearLayout
 * root with five EditText fields and one plain underline View. Calling inflate builds the layout
 * and delegates to bind, and bind also works on a view inflated elsewhere. Every child must be
 * present before the final binding is constructed. The first one missing ends the call with a
 * NullPointerException that names it.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AdditionalFilterTaskSmartfolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so bind does not care which widget class sits under desc_underline,
   * only that it exists.
   */
  @NonNull
  public final View descUnderline;

  @NonNull
  public final EditText docDesc;

  @NonNull
  public final EditText projectId;

  @NonNull
  public final EditText taskGeneolgy;

  @NonNull
  public final EditText taskName;

  @NonNull
  public final EditText taskStatus;

  /**
   * Reached only from bind after all six lookups succeed, so no field is ever null.
   */
  private AdditionalFilterTaskSmartfolderBinding(@NonNull LinearLayout rootView,
      @NonNull View descUnderline, @NonNull EditText docDesc, @NonNull EditText projectId,
      @NonNull EditText taskGeneolgy, @NonNull EditText taskName, @NonNull EditText taskStatus) {
    this.rootView = rootView;
    this.descUnderline = descUnderline;
    this.docDesc = docDesc;
    this.projectId = projectId;
    this.taskGeneolgy = taskGeneolgy;
    this.taskName = taskName;
    this.taskStatus = taskStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalFilterTaskSmartfolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment. The root's XML layout parameters are then
    // not resolved for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalFilterTaskSmartfolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is the layout root itself. A supplied
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.additional_filter_task_smartfolder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalFilterTaskSmartfolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in declaration order, and a break leaves id on the first failure. For example,
    // if task_geneolgy is absent, desc_underline, doc_desc and project_id succeed, and the fourth
    // id is the one reported.
    missingId: {
      id = R.id.desc_underline;
      View descUnderline = ViewBindings.findChildViewById(rootView, id);
      if (descUnderline == null) {
        break missingId;
      }

      id = R.id.doc_desc;
      EditText docDesc = ViewBindings.findChildViewById(rootView, id);
      if (docDesc == null) {
        break missingId;
      }

      id = R.id.project_id;
      EditText projectId = ViewBindings.findChildViewById(rootView, id);
      if (projectId == null) {
        break missingId;
      }

      id = R.id.task_geneolgy;
      EditText taskGeneolgy = ViewBindings.findChildViewById(rootView, id);
      if (taskGeneolgy == null) {
        break missingId;
      }

      id = R.id.task_name;
      EditText taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_status;
      EditText taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new AdditionalFilterTaskSmartfolderBinding((LinearLayout) rootView, descUnderline,
          docDesc, projectId, taskGeneolgy, taskName, taskStatus);
    }
    // The exception text carries the resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
