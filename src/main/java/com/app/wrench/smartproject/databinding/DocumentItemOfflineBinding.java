/*
 * Wraps the views of the document_item_offline layout, a LinearLayout holding a custom
 * auto-complete field, OK and Cancel buttons and four check boxes, so callers can reach them as
 * typed fields. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing view to bind. Both paths end in bind, which finds every child view and hands them to
 * the private constructor. If any of the seven child views is absent, bind throws instead of
 * returning a binding with empty fields.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView;

public final class DocumentItemOfflineBinding implements ViewBinding {
  /**
   * Reached only through getRoot(); bind casts the root it is given to LinearLayout, so a root of
   * any other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoCompleteTextView autoTextView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CheckBox chkSaveChecklist;

  @NonNull
  public final CheckBox chkSaveFile;

  @NonNull
  public final CheckBox downloadBasicDetails;

  @NonNull
  public final CheckBox downloadCustomProperties;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DocumentItemOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoCompleteTextView autoTextView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull CheckBox chkSaveChecklist, @NonNull CheckBox chkSaveFile,
      @NonNull CheckBox downloadBasicDetails, @NonNull CheckBox downloadCustomProperties) {
    this.rootView = rootView;
    this.autoTextView = autoTextView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.chkSaveChecklist = chkSaveChecklist;
    this.chkSaveFile = chkSaveFile;
    this.downloadBasicDetails = downloadBasicDetails;
    this.downloadCustomProperties = downloadCustomProperties;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attaching is left
    // to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.document_item_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemOfflineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block and its id is reported.
    int id;
    missingId: {
      // If the layout lacks buttonOk, the lookups for autoTextView and buttonCancel succeed, id is
      // left at R.id.buttonOk, and the break skips to the message lookup after the block.
      id = R.id.autoTextView;
      CustomAutoCompleteTextView autoTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoTextView == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.chk_Save_checklist;
      CheckBox chkSaveChecklist = ViewBindings.findChildViewById(rootView, id);
      if (chkSaveChecklist == null) {
        break missingId;
      }

      id = R.id.chk_Save_file;
      CheckBox chkSaveFile = ViewBindings.findChildViewById(rootView, id);
      if (chkSaveFile == null) {
        break missingId;
      }

      id = R.id.download_basic_details;
      CheckBox downloadBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (downloadBasicDetails == null) {
        break missingId;
      }

      id = R.id.download_custom_properties;
      CheckBox downloadCustomProperties = ViewBindings.findChildViewById(rootView, id);
      if (downloadCustomProperties == null) {
        break missingId;
      }

      return new DocumentItemOfflineBinding((LinearLayout) rootView, autoTextView, buttonCancel,
          buttonOk, chkSaveChecklist, chkSaveFile, downloadBasicDetails, downloadCustomProperties);
    }
    // getResourceName turns the numeric id into its full name, ending in id/buttonOk for the case
    // above, so the exception message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
