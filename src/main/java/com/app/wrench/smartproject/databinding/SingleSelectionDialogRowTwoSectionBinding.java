/*
 * Binds the single_selection_dialog_row_two_section layout, whose LinearLayout root holds two text
 * views. The inflate overloads build the views and hand the root to bind. bind casts the root and
 * looks up both text views by ID in order. It either returns a binding or throws, naming the first
 * ID not found. singleSelectionDialogTwoSectionLinearRow and getRoot return the same object.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SingleSelectionDialogRowTwoSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind fills this field with the root, so changes made through it affect the
   * whole row.
   */
  @NonNull
  public final LinearLayout singleSelectionDialogTwoSectionLinearRow;

  @NonNull
  public final TextView singleSelectionDialogTwoSectionRowTextView1;

  @NonNull
  public final TextView singleSelectionDialogTwoSectionRowTextView2;

  private SingleSelectionDialogRowTwoSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout singleSelectionDialogTwoSectionLinearRow,
      @NonNull TextView singleSelectionDialogTwoSectionRowTextView1,
      @NonNull TextView singleSelectionDialogTwoSectionRowTextView2) {
    this.rootView = rootView;
    this.singleSelectionDialogTwoSectionLinearRow = singleSelectionDialogTwoSectionLinearRow;
    this.singleSelectionDialogTwoSectionRowTextView1 = singleSelectionDialogTwoSectionRowTextView1;
    this.singleSelectionDialogTwoSectionRowTextView2 = singleSelectionDialogTwoSectionRowTextView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionDialogRowTwoSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectionDialogRowTwoSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never passed to inflate, so the result is always the row. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.single_selection_dialog_row_two_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionDialogRowTwoSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both text views exist.
      LinearLayout singleSelectionDialogTwoSectionLinearRow = (LinearLayout) rootView;

      id = R.id.single_selection_dialog_two_section_row_text_view1;
      TextView singleSelectionDialogTwoSectionRowTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectionDialogTwoSectionRowTextView1 == null) {
        break missingId;
      }

      // If both text views are missing, only the first ID is reported, because the first failure
      // ends the block.
      id = R.id.single_selection_dialog_two_section_row_text_view2;
      TextView singleSelectionDialogTwoSectionRowTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectionDialogTwoSectionRowTextView2 == null) {
        break missingId;
      }

      return new SingleSelectionDialogRowTwoSectionBinding((LinearLayout) rootView,
          singleSelectionDialogTwoSectionLinearRow, singleSelectionDialogTwoSectionRowTextView1,
          singleSelectionDialogTwoSectionRowTextView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
