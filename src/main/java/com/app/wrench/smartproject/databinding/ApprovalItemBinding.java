/*
 * Wraps the approval_item layout, rooted in a ConstraintLayout, and exposes fifteen child views as
 * typed final fields. These are seven EditTexts, four TextViews, an ImageView, an
 * ExpandableLinearLayout from the aakira expandablelayout library, a plain View and a nested
 * ConstraintLayout. Callers use inflate to build the tree, or call bind directly on a view that
 * already exists. inflate hands its root to bind, which resolves each child in declaration order.
 * bind builds the object only when all fifteen exist, and throws a NullPointerException naming the
 * first missing view otherwise.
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

public final class ApprovalItemBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout. It is a different view from wrapperConstraintLayout,
   * which is a ConstraintLayout found beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextActivity;

  @NonNull
  public final EditText editTextDiscipline;

  @NonNull
  public final EditText editTextDocumentNumber;

  @NonNull
  public final EditText editTextProjectID;

  @NonNull
  public final EditText editTextStatus;

  @NonNull
  public final EditText editTextTask;

  @NonNull
  public final EditText editTextTaskHierarchy;

  @NonNull
  public final ImageView expandImageView;

  /**
   * Library view from the aakira expandablelayout package. Its lookup only checks that a view with
   * this id exists, and the returned view is then used as this type.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  /**
   * Declared as a plain View, so the layout may use any view class under leadingIconApproval
   * without changing this binding.
   */
  @NonNull
  public final View leadingIconApproval;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final ConstraintLayout wrapperConstraintLayout;

  /**
   * Private, and taking sixteen positional arguments. The argument order must match both the field
   * assignments below and the call in bind, because neighbouring parameters share types: seven
   * EditTexts in a row and four TextViews in a row. A swapped pair would still compile but bind
   * views to the wrong fields.
   */
  private ApprovalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextActivity, @NonNull EditText editTextDiscipline,
      @NonNull EditText editTextDocumentNumber, @NonNull EditText editTextProjectID,
      @NonNull EditText editTextStatus, @NonNull EditText editTextTask,
      @NonNull EditText editTextTaskHierarchy, @NonNull ImageView expandImageView,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull View leadingIconApproval,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull ConstraintLayout wrapperConstraintLayout) {
    this.rootView = rootView;
    this.editTextActivity = editTextActivity;
    this.editTextDiscipline = editTextDiscipline;
    this.editTextDocumentNumber = editTextDocumentNumber;
    this.editTextProjectID = editTextProjectID;
    this.editTextStatus = editTextStatus;
    this.editTextTask = editTextTask;
    this.editTextTaskHierarchy = editTextTaskHierarchy;
    this.expandImageView = expandImageView;
    this.expandableLayout = expandableLayout;
    this.leadingIconApproval = leadingIconApproval;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.wrapperConstraintLayout = wrapperConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater resolve layout params, while attachment is done by the
    // addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.approval_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fifteen lookups sets id first and breaks out on a null result. The exception
    // therefore names the earliest missing view in this order. For example, if editTextTask and
    // expandableLayout are both absent, the block exits at editTextTask, and expandableLayout is
    // never searched.
    missingId: {
      id = R.id.editTextActivity;
      EditText editTextActivity = ViewBindings.findChildViewById(rootView, id);
      if (editTextActivity == null) {
        break missingId;
      }

      id = R.id.editTextDiscipline;
      EditText editTextDiscipline = ViewBindings.findChildViewById(rootView, id);
      if (editTextDiscipline == null) {
        break missingId;
      }

      id = R.id.editTextDocumentNumber;
      EditText editTextDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextDocumentNumber == null) {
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

      id = R.id.expandImageView;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      // The lookup returns the view cast to ExpandableLinearLayout. A view of another class under
      // this id fails with a ClassCastException rather than a missing-id error.
      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.leadingIconApproval;
      View leadingIconApproval = ViewBindings.findChildViewById(rootView, id);
      if (leadingIconApproval == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all fifteen children were found.
      id = R.id.wrapperConstraintLayout;
      ConstraintLayout wrapperConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapperConstraintLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of approval_item; any other root type
      // throws ClassCastException.
      return new ApprovalItemBinding((ConstraintLayout) rootView, editTextActivity,
          editTextDiscipline, editTextDocumentNumber, editTextProjectID, editTextStatus, editTextTask,
          editTextTaskHierarchy, expandImageView, expandableLayout, leadingIconApproval, text1, text2,
          text3, text4, wrapperConstraintLayout);
    }
    // Converts the id of the first missing view into its package:type/name resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
