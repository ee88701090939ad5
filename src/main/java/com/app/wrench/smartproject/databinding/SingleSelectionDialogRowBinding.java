/*
 * Gives typed access to the root row and the single text view of the single_selection_dialog_row
 * layout. The inflate overloads create the views and call bind, which looks up the text view by ID
 * and treats the root itself as the row. bind throws when the text view is absent.
 * singleSelectionDialogLinearRow and getRoot refer to the same LinearLayout.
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

public final class SingleSelectionDialogRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView singleSelectiionDialogRowTextView;

  @NonNull
  public final LinearLayout singleSelectionDialogLinearRow;

  private SingleSelectionDialogRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView singleSelectiionDialogRowTextView,
      @NonNull LinearLayout singleSelectionDialogLinearRow) {
    this.rootView = rootView;
    this.singleSelectiionDialogRowTextView = singleSelectiionDialogRowTextView;
    this.singleSelectionDialogLinearRow = singleSelectionDialogLinearRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a parent's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectionDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_selection_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionDialogRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.single_selectiion_dialog_row_text_view;
      TextView singleSelectiionDialogRowTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectiionDialogRowTextView == null) {
        break missingId;
      }

      // The root doubles as the row field, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout singleSelectionDialogLinearRow = (LinearLayout) rootView;

      return new SingleSelectionDialogRowBinding((LinearLayout) rootView,
          singleSelectiionDialogRowTextView, singleSelectionDialogLinearRow);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
