/*
 * Binds the views of the documents_folder_offline_dialog layout to typed, non-null fields: OK and
 * cancel buttons, a files checkbox, a heading, a folder label, a folder-name text field and two
 * LinearLayout containers. inflate builds the layout and passes its root to bind. bind can also be
 * called directly on a view that is already inflated. bind looks up all eight children in a fixed
 * order and constructs the binding only when every lookup succeeds and the root is a
 * RelativeLayout. Otherwise it throws, naming the first ID not found.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DocumentsFolderOfflineDialogBinding implements ViewBinding {
  /**
   * Top view of the dialog, returned as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final CheckBox filesCheckbox;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearButtonSection;

  @NonNull
  public final LinearLayout linearCheckBox;

  @NonNull
  public final TextView txtFolderLabel;

  @NonNull
  public final EditText txtFolderName;

  /**
   * Only bind reaches this constructor, and only once all eight views are non-null.
   */
  private DocumentsFolderOfflineDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog,
      @NonNull CheckBox filesCheckbox, @NonNull TextView headingTv,
      @NonNull LinearLayout linearButtonSection, @NonNull LinearLayout linearCheckBox,
      @NonNull TextView txtFolderLabel, @NonNull EditText txtFolderName) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.filesCheckbox = filesCheckbox;
    this.headingTv = headingTv;
    this.linearButtonSection = linearButtonSection;
    this.linearCheckBox = linearCheckBox;
    this.txtFolderLabel = txtFolderLabel;
    this.txtFolderName = txtFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsFolderOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsFolderOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a parent, when given, provides layout parameters for the
    // root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.documents_folder_offline_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then throws NullPointerException if parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsFolderOfflineDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.files_checkbox;
      // If the layout lacks files_checkbox but has both buttons, the block ends here and
      // files_checkbox is the name reported.
      CheckBox filesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filesCheckbox == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.linear_button_section;
      LinearLayout linearButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonSection == null) {
        break missingId;
      }

      id = R.id.linear_check_box;
      LinearLayout linearCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckBox == null) {
        break missingId;
      }

      id = R.id.txt_folder_label;
      TextView txtFolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderLabel == null) {
        break missingId;
      }

      id = R.id.txt_folder_name;
      // findChildViewById looks only below rootView and returns null when the EditText is absent.
      EditText txtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderName == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog's top view is not a RelativeLayout.
      return new DocumentsFolderOfflineDialogBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, filesCheckbox, headingTv, linearButtonSection, linearCheckBox, txtFolderLabel,
          txtFolderName);
    }
    // id still holds the ID of the failed lookup, resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
