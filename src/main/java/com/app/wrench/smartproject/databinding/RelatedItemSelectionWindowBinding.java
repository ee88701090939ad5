/*
 * Binds the related_item_selection_window layout to typed fields: a RelativeLayout root with two
 * Buttons, three LinearLayouts, four CheckedTextViews and a TextView. The inflate overloads build
 * the views and call bind. bind looks up all ten children by id, in alphabetical order of id, and
 * stops at the first one it cannot find. The instance exposes the live widgets, so state such as a
 * CheckedTextView's checked flag is read and set directly on the views. It is not copied into the
 * binding.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class RelatedItemSelectionWindowBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; getRoot returns it with that type, and bind casts the view it is
   * given to match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRelateditemCancel;

  @NonNull
  public final Button btnRelateditemOk;

  @NonNull
  public final LinearLayout linearRelatedButton;

  @NonNull
  public final LinearLayout linearTypeAddingSelection;

  @NonNull
  public final LinearLayout linearTypeSelection;

  /**
   * The four CheckedTextView fields each keep their own checked state in the view; nothing in this
   * class ties them into a group or clears one when another is checked.
   */
  @NonNull
  public final CheckedTextView relatedItemCamera;

  @NonNull
  public final CheckedTextView relatedItemDevice;

  @NonNull
  public final TextView relatedItemSelectionHead;

  @NonNull
  public final CheckedTextView relativeLinkToTask;

  @NonNull
  public final CheckedTextView relativeReferToTask;

  /**
   * Private: only bind creates instances, after every child has been found, so each field is
   * non-null.
   */
  private RelatedItemSelectionWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRelateditemCancel, @NonNull Button btnRelateditemOk,
      @NonNull LinearLayout linearRelatedButton, @NonNull LinearLayout linearTypeAddingSelection,
      @NonNull LinearLayout linearTypeSelection, @NonNull CheckedTextView relatedItemCamera,
      @NonNull CheckedTextView relatedItemDevice, @NonNull TextView relatedItemSelectionHead,
      @NonNull CheckedTextView relativeLinkToTask, @NonNull CheckedTextView relativeReferToTask) {
    this.rootView = rootView;
    this.btnRelateditemCancel = btnRelateditemCancel;
    this.btnRelateditemOk = btnRelateditemOk;
    this.linearRelatedButton = linearRelatedButton;
    this.linearTypeAddingSelection = linearTypeAddingSelection;
    this.linearTypeSelection = linearTypeSelection;
    this.relatedItemCamera = relatedItemCamera;
    this.relatedItemDevice = relatedItemDevice;
    this.relatedItemSelectionHead = relatedItemSelectionHead;
    this.relativeLinkToTask = relativeLinkToTask;
    this.relativeReferToTask = relativeReferToTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedItemSelectionWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedItemSelectionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root even when a parent is given; a
    // true value would return the parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.related_item_selection_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedItemSelectionWindowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup the throw can name
    // exactly that view.
    int id;
    // A labelled block lets each of the ten null checks share one error path instead of ten
    // separate throws.
    missingId: {
      id = R.id.btn_relateditem_cancel;
      Button btnRelateditemCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRelateditemCancel == null) {
        break missingId;
      }

      id = R.id.btn_relateditem_ok;
      Button btnRelateditemOk = ViewBindings.findChildViewById(rootView, id);
      if (btnRelateditemOk == null) {
        break missingId;
      }

      id = R.id.linear_related_button;
      LinearLayout linearRelatedButton = ViewBindings.findChildViewById(rootView, id);
      if (linearRelatedButton == null) {
        break missingId;
      }

      id = R.id.linear_type_adding_selection;
      LinearLayout linearTypeAddingSelection = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeAddingSelection == null) {
        break missingId;
      }

      id = R.id.linear_type_selection;
      LinearLayout linearTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeSelection == null) {
        break missingId;
      }

      id = R.id.related_item_camera;
      CheckedTextView relatedItemCamera = ViewBindings.findChildViewById(rootView, id);
      if (relatedItemCamera == null) {
        break missingId;
      }

      id = R.id.related_item_device;
      CheckedTextView relatedItemDevice = ViewBindings.findChildViewById(rootView, id);
      if (relatedItemDevice == null) {
        break missingId;
      }

      id = R.id.related_item_selection_head;
      TextView relatedItemSelectionHead = ViewBindings.findChildViewById(rootView, id);
      if (relatedItemSelectionHead == null) {
        break missingId;
      }

      id = R.id.relative_link_to_task;
      CheckedTextView relativeLinkToTask = ViewBindings.findChildViewById(rootView, id);
      if (relativeLinkToTask == null) {
        break missingId;
      }

      id = R.id.relative_refer_to_task;
      CheckedTextView relativeReferToTask = ViewBindings.findChildViewById(rootView, id);
      if (relativeReferToTask == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned views; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new RelatedItemSelectionWindowBinding((RelativeLayout) rootView, btnRelateditemCancel,
          btnRelateditemOk, linearRelatedButton, linearTypeAddingSelection, linearTypeSelection,
          relatedItemCamera, relatedItemDevice, relatedItemSelectionHead, relativeLinkToTask,
          relativeReferToTask);
    }
    // Resolves the failing id to its resource name; if two views are missing, only the one checked
    // first, such as btn_relateditem_cancel before btn_relateditem_ok, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
