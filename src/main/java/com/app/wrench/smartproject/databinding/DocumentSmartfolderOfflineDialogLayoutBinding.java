/*
 * Binds the views of the document_smartfolder_offline_dialog_layout layout to typed, non-null
 * fields: two buttons, a heading, a folder-name text field, a project checkbox, two labels and two
 * LinearLayout containers. Instances come from inflate, which builds the layout and then hands its
 * root to bind, or from bind called directly on a view that is already inflated. bind finds all
 * nine child views before the private constructor runs. As a result, an instance exists only when
 * every one of them was found and the root is a RelativeLayout; otherwise bind throws.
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

public final class DocumentSmartfolderOfflineDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearButtonSection;

  @NonNull
  public final LinearLayout linearCheckBox;

  @NonNull
  public final CheckBox projectCheckbox;

  @NonNull
  public final TextView txtApplyResource;

  @NonNull
  public final TextView txtFolderLabel;

  @NonNull
  public final EditText txtFolderName;

  private DocumentSmartfolderOfflineDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog, @NonNull TextView headingTv,
      @NonNull LinearLayout linearButtonSection, @NonNull LinearLayout linearCheckBox,
      @NonNull CheckBox projectCheckbox, @NonNull TextView txtApplyResource,
      @NonNull TextView txtFolderLabel, @NonNull EditText txtFolderName) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.headingTv = headingTv;
    this.linearButtonSection = linearButtonSection;
    this.linearCheckBox = linearCheckBox;
    this.projectCheckbox = projectCheckbox;
    this.txtApplyResource = txtApplyResource;
    this.txtFolderLabel = txtFolderLabel;
    this.txtFolderName = txtFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentSmartfolderOfflineDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSmartfolderOfflineDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; a non-null
    // parent still supplies layout parameters for the root during inflation.
    View root = inflater.inflate(R.layout.document_smartfolder_offline_dialog_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSmartfolderOfflineDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel_dialog;
      // findChildViewById searches only below rootView and returns null when no descendant carries
      // this ID.
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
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

      id = R.id.project_checkbox;
      CheckBox projectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (projectCheckbox == null) {
        break missingId;
      }

      id = R.id.txt_apply_resource;
      TextView txtApplyResource = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyResource == null) {
        break missingId;
      }

      id = R.id.txt_folder_label;
      TextView txtFolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderLabel == null) {
        break missingId;
      }

      id = R.id.txt_folder_name;
      EditText txtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, even when
      // every child was found.
      return new DocumentSmartfolderOfflineDialogLayoutBinding((RelativeLayout) rootView,
          btnCancelDialog, btnOkDialog, headingTv, linearButtonSection, linearCheckBox,
          projectCheckbox, txtApplyResource, txtFolderLabel, txtFolderName);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed: for example,
    // R.id.heading_tv when both buttons were found but the heading was not. getResourceName
    // expands it to its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
