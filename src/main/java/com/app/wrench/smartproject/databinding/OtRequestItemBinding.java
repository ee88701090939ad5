/*
 * Holds typed references to the views of the ot_request_item layout, whose root must be a
 * ConstraintLayout. Both inflate methods end in bind, which looks up sixteen children by id in a
 * fixed order and calls the private constructor only after every lookup has found a view. If a
 * lookup finds nothing, binding stops and an exception names that id. Every field is final and set
 * once, so a binding records the views found at bind time and does not follow later changes to the
 * tree.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class OtRequestItemBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private; getRoot exposes it and narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextActivity;

  @NonNull
  public final EditText editTextDiscipline;

  @NonNull
  public final EditText editTextProjectID;

  @NonNull
  public final EditText editTextStatus;

  @NonNull
  public final EditText editTextTask;

  @NonNull
  public final EditText editTextTaskHierarchy;

  @NonNull
  public final EditText editTextWbsLevel;

  @NonNull
  public final TextView endDateOtRequest;

  @NonNull
  public final ImageView expandImageViewOtRequest;

  /**
   * Typed as the expandablelayout library's ExpandableLinearLayout, so the layout must use that
   * class under this id or bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final View leadingIconOtRequest;

  @NonNull
  public final TextView overtimeOtRequest;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView startDateOtRequest;

  @NonNull
  public final TextView taskNameOtRequest;

  @NonNull
  public final ConstraintLayout wrapperConstraintLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private OtRequestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextActivity, @NonNull EditText editTextDiscipline,
      @NonNull EditText editTextProjectID, @NonNull EditText editTextStatus,
      @NonNull EditText editTextTask, @NonNull EditText editTextTaskHierarchy,
      @NonNull EditText editTextWbsLevel, @NonNull TextView endDateOtRequest,
      @NonNull ImageView expandImageViewOtRequest, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull View leadingIconOtRequest, @NonNull TextView overtimeOtRequest,
      @NonNull View spacer, @NonNull TextView startDateOtRequest,
      @NonNull TextView taskNameOtRequest, @NonNull ConstraintLayout wrapperConstraintLayout) {
    this.rootView = rootView;
    this.editTextActivity = editTextActivity;
    this.editTextDiscipline = editTextDiscipline;
    this.editTextProjectID = editTextProjectID;
    this.editTextStatus = editTextStatus;
    this.editTextTask = editTextTask;
    this.editTextTaskHierarchy = editTextTaskHierarchy;
    this.editTextWbsLevel = editTextWbsLevel;
    this.endDateOtRequest = endDateOtRequest;
    this.expandImageViewOtRequest = expandImageViewOtRequest;
    this.expandableLayout = expandableLayout;
    this.leadingIconOtRequest = leadingIconOtRequest;
    this.overtimeOtRequest = overtimeOtRequest;
    this.spacer = spacer;
    this.startDateOtRequest = startDateOtRequest;
    this.taskNameOtRequest = taskNameOtRequest;
    this.wrapperConstraintLayout = wrapperConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the row goes into a parent such as a list.
   */
  @NonNull
  public static OtRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params and the
    // addView below does any attaching; if parent is null and attachToParent is true, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ot_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtRequestItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a failed lookup breaks past the return and leaves id holding the view that
    // was not found, so the throw below reports the first missing id in this order.
    missingId: {
      id = R.id.editTextActivity;
      // findChildViewById searches below the root; if a view of another type has this id, the
      // implicit cast fails with ClassCastException instead of returning null.
      EditText editTextActivity = ViewBindings.findChildViewById(rootView, id);
      if (editTextActivity == null) {
        break missingId;
      }

      id = R.id.editTextDiscipline;
      EditText editTextDiscipline = ViewBindings.findChildViewById(rootView, id);
      if (editTextDiscipline == null) {
        break missingId;
      }

      id = R.id.editTextProjectID;
      EditText editTextProjectID = ViewBindings.findChildViewById(rootView, id);
      if (editTextProjectID == null) {
        break missingId;
      }

      id = R.id.editTextStatus;
      EditText editTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (editTextStatus == null) {
        break missingId;
      }

      id = R.id.editTextTask;
      EditText editTextTask = ViewBindings.findChildViewById(rootView, id);
      if (editTextTask == null) {
        break missingId;
      }

      id = R.id.editTextTaskHierarchy;
      EditText editTextTaskHierarchy = ViewBindings.findChildViewById(rootView, id);
      if (editTextTaskHierarchy == null) {
        break missingId;
      }

      id = R.id.editTextWbsLevel;
      EditText editTextWbsLevel = ViewBindings.findChildViewById(rootView, id);
      if (editTextWbsLevel == null) {
        break missingId;
      }

      id = R.id.endDate_otRequest;
      TextView endDateOtRequest = ViewBindings.findChildViewById(rootView, id);
      if (endDateOtRequest == null) {
        break missingId;
      }

      id = R.id.expandImageView_otRequest;
      ImageView expandImageViewOtRequest = ViewBindings.findChildViewById(rootView, id);
      if (expandImageViewOtRequest == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.leadingIcon_otRequest;
      View leadingIconOtRequest = ViewBindings.findChildViewById(rootView, id);
      if (leadingIconOtRequest == null) {
        break missingId;
      }

      id = R.id.overtime_otRequest;
      TextView overtimeOtRequest = ViewBindings.findChildViewById(rootView, id);
      if (overtimeOtRequest == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.startDate_otRequest;
      TextView startDateOtRequest = ViewBindings.findChildViewById(rootView, id);
      if (startDateOtRequest == null) {
        break missingId;
      }

      id = R.id.taskName_otRequest;
      TextView taskNameOtRequest = ViewBindings.findChildViewById(rootView, id);
      if (taskNameOtRequest == null) {
        break missingId;
      }

      id = R.id.wrapperConstraintLayout;
      ConstraintLayout wrapperConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapperConstraintLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout;
      // wrapperConstraintLayout is a separate child found by id, not the root.
      return new OtRequestItemBinding((ConstraintLayout) rootView, editTextActivity,
          editTextDiscipline, editTextProjectID, editTextStatus, editTextTask, editTextTaskHierarchy,
          editTextWbsLevel, endDateOtRequest, expandImageViewOtRequest, expandableLayout,
          leadingIconOtRequest, overtimeOtRequest, spacer, startDateOtRequest, taskNameOtRequest,
          wrapperConstraintLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, e.g.
    // com.app.wrench.smartproject:id/editTextStatus, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
