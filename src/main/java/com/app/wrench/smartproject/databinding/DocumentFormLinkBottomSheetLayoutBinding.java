/*
 * Binds the views of the document_form_link_bottom_sheet_layout: a LinearLayout root and three
 * TextViews found by id. inflate builds the view tree and calls bind, which stops at the first
 * absent child, reports its resource name in a NullPointerException, and otherwise builds an
 * instance whose fields are all non-null.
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

public final class DocumentFormLinkBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Same view as documentAddOptionBottomSheet, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final TextView btnDocument;

  @NonNull
  public final TextView btnForms;

  @NonNull
  public final LinearLayout documentAddOptionBottomSheet;

  private DocumentFormLinkBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetTitle, @NonNull TextView btnDocument, @NonNull TextView btnForms,
      @NonNull LinearLayout documentAddOptionBottomSheet) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.btnDocument = btnDocument;
    this.btnForms = btnForms;
    this.documentAddOptionBottomSheet = documentAddOptionBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentFormLinkBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFormLinkBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by hand next, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.document_form_link_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFormLinkBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup lets the message below name the view that was missing.
      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.btnDocument;
      TextView btnDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDocument == null) {
        break missingId;
      }

      id = R.id.btnForms;
      TextView btnForms = ViewBindings.findChildViewById(rootView, id);
      if (btnForms == null) {
        break missingId;
      }

      // The cast runs only after all three TextViews are found, so a missing child is reported
      // before a wrong root type.
      LinearLayout documentAddOptionBottomSheet = (LinearLayout) rootView;

      return new DocumentFormLinkBottomSheetLayoutBinding((LinearLayout) rootView,
          bottomSheetTitle, btnDocument, btnForms, documentAddOptionBottomSheet);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
