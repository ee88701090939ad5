/*
 * Gives typed access to the views of the activity_offline_document_add layout, whose root is a
 * ConstraintLayout. inflate creates the tree and delegates to bind, which finds twelve required
 * descendants by ID in a fixed order and stops at the first one that is absent; the private
 * constructor then stores them as final fields. Each lookup's static type comes from the variable
 * it is assigned to. A view that exists under the right ID but has an incompatible class therefore
 * fails with ClassCastException rather than the missing-view NullPointerException.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityOfflineDocumentAddBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDocumentAdd;

  @NonNull
  public final Button btnDocumentAddCancel;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout linearDocumentAddOfflineBottom;

  @NonNull
  public final LinearLayout linearOfflineDocument;

  @NonNull
  public final ScrollView scrollOfflineAdd;

  @NonNull
  public final TextView txtCommentFile;

  @NonNull
  public final TextInputLayout txtInputFile;

  @NonNull
  public final EditText txtSelectFile;

  @NonNull
  public final TextView txtSynchronizationError;

  @NonNull
  public final TextView txtWithoutFileWarning;

  /**
   * Declared as plain View, so whatever class the layout uses under the underline ID is accepted.
   */
  @NonNull
  public final View underline;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private ActivityOfflineDocumentAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDocumentAdd, @NonNull Button btnDocumentAddCancel,
      @NonNull ImageView imgPreview, @NonNull LinearLayout linearDocumentAddOfflineBottom,
      @NonNull LinearLayout linearOfflineDocument, @NonNull ScrollView scrollOfflineAdd,
      @NonNull TextView txtCommentFile, @NonNull TextInputLayout txtInputFile,
      @NonNull EditText txtSelectFile, @NonNull TextView txtSynchronizationError,
      @NonNull TextView txtWithoutFileWarning, @NonNull View underline) {
    this.rootView = rootView;
    this.btnDocumentAdd = btnDocumentAdd;
    this.btnDocumentAddCancel = btnDocumentAddCancel;
    this.imgPreview = imgPreview;
    this.linearDocumentAddOfflineBottom = linearDocumentAddOfflineBottom;
    this.linearOfflineDocument = linearOfflineDocument;
    this.scrollOfflineAdd = scrollOfflineAdd;
    this.txtCommentFile = txtCommentFile;
    this.txtInputFile = txtInputFile;
    this.txtSelectFile = txtSelectFile;
    this.txtSynchronizationError = txtSynchronizationError;
    this.txtWithoutFileWarning = txtWithoutFileWarning;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDocumentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root keeps no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDocumentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // still returning this layout's root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.activity_offline_document_add, parent, false);
    // With attachToParent true a null parent makes addView throw, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDocumentAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Breaking out of this block jumps past the return to the throw below, with id still holding
    // the ID being checked. For example, it holds R.id.img_preview if that is the first view not
    // found.
    missingId: {
      id = R.id.btn_document_add;
      Button btnDocumentAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDocumentAdd == null) {
        break missingId;
      }

      id = R.id.btn_document_add_cancel;
      Button btnDocumentAddCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDocumentAddCancel == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.linear_document_add_offline_bottom;
      LinearLayout linearDocumentAddOfflineBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearDocumentAddOfflineBottom == null) {
        break missingId;
      }

      id = R.id.linear_offline_document;
      LinearLayout linearOfflineDocument = ViewBindings.findChildViewById(rootView, id);
      if (linearOfflineDocument == null) {
        break missingId;
      }

      id = R.id.scroll_offline_add;
      ScrollView scrollOfflineAdd = ViewBindings.findChildViewById(rootView, id);
      if (scrollOfflineAdd == null) {
        break missingId;
      }

      id = R.id.txt_comment_file;
      TextView txtCommentFile = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentFile == null) {
        break missingId;
      }

      id = R.id.txt_input_file;
      // The TextInputLayout here and the EditText that follows are separate lookups with separate
      // IDs, so each must exist under its own ID.
      TextInputLayout txtInputFile = ViewBindings.findChildViewById(rootView, id);
      if (txtInputFile == null) {
        break missingId;
      }

      id = R.id.txt_select_file;
      EditText txtSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectFile == null) {
        break missingId;
      }

      id = R.id.txt_synchronization_error;
      TextView txtSynchronizationError = ViewBindings.findChildViewById(rootView, id);
      if (txtSynchronizationError == null) {
        break missingId;
      }

      id = R.id.txt_without_file_warning;
      TextView txtWithoutFileWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWithoutFileWarning == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root is another class throws
      // ClassCastException here after all twelve lookups pass.
      return new ActivityOfflineDocumentAddBinding((ConstraintLayout) rootView, btnDocumentAdd,
          btnDocumentAddCancel, imgPreview, linearDocumentAddOfflineBottom, linearOfflineDocument,
          scrollOfflineAdd, txtCommentFile, txtInputFile, txtSelectFile, txtSynchronizationError,
          txtWithoutFileWarning, underline);
    }
    // Converts the failing numeric ID into its package:id/name resource name so the exception
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
