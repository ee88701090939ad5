/*
 * Binds one template row of the document_template_dialog_row layout, exposing a LinearLayout row
 * container and two text views, labelled template name and file-name logic, as non-null fields.
 * inflate creates the row and passes it to bind. bind finds the three children and builds the
 * binding, or throws with the first missing ID.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DocumentTemplateDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fileNameLogic;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView templateName;

  /**
   * Called only by bind, after all three views have been found.
   */
  private DocumentTemplateDialogRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fileNameLogic, @NonNull LinearLayout lnRow,
      @NonNull TextView templateName) {
    this.rootView = rootView;
    this.fileNameLogic = fileNameLogic;
    this.lnRow = lnRow;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentTemplateDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the row without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentTemplateDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the row is attached below only
    // when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.document_template_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentTemplateDialogRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.file_name_logic;
      // Searched among the descendants of rootView only; a null result ends the block with id
      // still set to file_name_logic.
      TextView fileNameLogic = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLogic == null) {
        break missingId;
      }

      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      id = R.id.template_name;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top view is not a RelativeLayout.
      return new DocumentTemplateDialogRowBinding((RelativeLayout) rootView, fileNameLogic, lnRow,
          templateName);
    }
    // The failed ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
