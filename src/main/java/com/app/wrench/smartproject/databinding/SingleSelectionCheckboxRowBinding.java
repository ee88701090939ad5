/*
 * Holds typed references to the views of the single_selection_checkbox_row layout, so callers
 * reach its checkbox and text view without repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind, which finds each child by ID in a fixed order and builds the
 * binding. bind can also be called on a row inflated elsewhere. The root must be a LinearLayout,
 * and getRoot and singleSelectionDialogLinearRow return that same object.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SingleSelectionCheckboxRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox singleSelectiionDialogRowTextView;

  @NonNull
  public final TextView singleSelectiionDialogRowTextView2;

  @NonNull
  public final LinearLayout singleSelectionDialogLinearRow;

  /**
   * Private, so every instance comes from bind and every field has already passed its null check.
   */
  private SingleSelectionCheckboxRowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox singleSelectiionDialogRowTextView,
      @NonNull TextView singleSelectiionDialogRowTextView2,
      @NonNull LinearLayout singleSelectionDialogLinearRow) {
    this.rootView = rootView;
    this.singleSelectiionDialogRowTextView = singleSelectiionDialogRowTextView;
    this.singleSelectiionDialogRowTextView2 = singleSelectiionDialogRowTextView2;
    this.singleSelectionDialogLinearRow = singleSelectionDialogLinearRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionCheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectionCheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the row itself and not the parent.
    // Attaching is left to addView, which throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.single_selection_checkbox_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionCheckboxRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, so the
    // error below can name it.
    missingId: {
      id = R.id.single_selectiion_dialog_row_text_view;
      CheckBox singleSelectiionDialogRowTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectiionDialogRowTextView == null) {
        break missingId;
      }

      id = R.id.single_selectiion_dialog_row_text_view2;
      TextView singleSelectiionDialogRowTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectiionDialogRowTextView2 == null) {
        break missingId;
      }

      // This is not a lookup: the row is the root itself, and a root of another type throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout singleSelectionDialogLinearRow = (LinearLayout) rootView;

      return new SingleSelectionCheckboxRowBinding((LinearLayout) rootView,
          singleSelectiionDialogRowTextView, singleSelectiionDialogRowTextView2,
          singleSelectionDialogLinearRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
