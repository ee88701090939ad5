/*
 * Binds the activity_document_add layout, giving typed access to two buttons, a checkbox and two
 * LinearLayouts under a RelativeLayout root. Inflation passes the new root to bind, which looks up
 * the five children in order and throws a NullPointerException naming the first id it cannot find.
 * The root is stored twice: as the private field behind getRoot and as the public
 * relativeDocumentAddParent field. Both refer to the same view object.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityDocumentAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDocumentAddCancel;

  @NonNull
  public final Button btnDocumentAddOk;

  @NonNull
  public final CheckBox chkStartWorkflow;

  @NonNull
  public final LinearLayout linearDocumentAddBottom;

  @NonNull
  public final LinearLayout linearParentDocumentAdd;

  /**
   * Same object as rootView. bind fills it with the root itself rather than a child lookup, so
   * changes made through it affect the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relativeDocumentAddParent;

  @NonNull
  public static ActivityDocumentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root rather than the parent; the parent
    // only shapes layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_document_add, parent, false);
    // attachToParent true requires a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityDocumentAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDocumentAddCancel, @NonNull Button btnDocumentAddOk,
      @NonNull CheckBox chkStartWorkflow, @NonNull LinearLayout linearDocumentAddBottom,
      @NonNull LinearLayout linearParentDocumentAdd,
      @NonNull RelativeLayout relativeDocumentAddParent) {
    this.rootView = rootView;
    this.btnDocumentAddCancel = btnDocumentAddCancel;
    this.btnDocumentAddOk = btnDocumentAddOk;
    this.chkStartWorkflow = chkStartWorkflow;
    this.linearDocumentAddBottom = linearDocumentAddBottom;
    this.linearParentDocumentAdd = linearParentDocumentAdd;
    this.relativeDocumentAddParent = relativeDocumentAddParent;
  }

  @NonNull
  public static ActivityDocumentAddBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Five children are checked in the order listed, and the first null ends the block with id
    // still set to that child's id.
    missingId: {
      id = R.id.btn_document_add_cancel;
      Button btnDocumentAddCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDocumentAddCancel == null) {
        break missingId;
      }

      id = R.id.btn_document_add_ok;
      Button btnDocumentAddOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDocumentAddOk == null) {
        break missingId;
      }

      id = R.id.chk_start_workflow;
      CheckBox chkStartWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (chkStartWorkflow == null) {
        break missingId;
      }

      id = R.id.linear_document_add_bottom;
      LinearLayout linearDocumentAddBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearDocumentAddBottom == null) {
        break missingId;
      }

      id = R.id.linear_parent_document_add;
      LinearLayout linearParentDocumentAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearParentDocumentAdd == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail with a missing id. It can only fail with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeDocumentAddParent = (RelativeLayout) rootView;

      return new ActivityDocumentAddBinding((RelativeLayout) rootView, btnDocumentAddCancel,
          btnDocumentAddOk, chkStartWorkflow, linearDocumentAddBottom, linearParentDocumentAdd,
          relativeDocumentAddParent);
    }
    // Reached only through a break, so id holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
