/*
 * Gives typed access to the signature_section_dialog_client_comment_row layout: a ConstraintLayout
 * root with three required TextViews for the document number, file name and sheet number. The
 * inflate overloads build the row and pass it to bind. bind finds all three by id or throws,
 * naming the first id that is missing.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SignatureSectionDialogClientCommentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDocumentNumber;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtSheetNumber;

  private SignatureSectionDialogClientCommentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDocumentNumber, @NonNull TextView txtFileName,
      @NonNull TextView txtSheetNumber) {
    this.rootView = rootView;
    this.txtDocumentNumber = txtDocumentNumber;
    this.txtFileName = txtFileName;
    this.txtSheetNumber = txtSheetNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureSectionDialogClientCommentRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureSectionDialogClientCommentRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root. A non-null parent only
    // supplies layout params, and any attaching is done below.
    View root = inflater.inflate(R.layout.signature_section_dialog_client_comment_row, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureSectionDialogClientCommentRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id that could not be found.
    missingId: {
      id = R.id.txt_document_number;
      TextView txtDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentNumber == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txt_sheet_number;
      TextView txtSheetNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a ConstraintLayout.
      return new SignatureSectionDialogClientCommentRowBinding((ConstraintLayout) rootView,
          txtDocumentNumber, txtFileName, txtSheetNumber);
    }
    // For example, if txt_document_number is found but txt_file_name is not, the message names
    // com.app.wrench.smartproject:id/txt_file_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
