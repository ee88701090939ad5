/*
 * Exposes two buttons, btnDocument and btnForms, held under a LinearLayout root. inflate builds
 * the view tree and delegates to bind. bind returns a binding only if both buttons are found;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class LinDocumentOptionBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDocument;

  @NonNull
  public final Button btnForms;

  private LinDocumentOptionBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDocument, @NonNull Button btnForms) {
    this.rootView = rootView;
    this.btnDocument = btnDocument;
    this.btnForms = btnForms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinDocumentOptionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinDocumentOptionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is exactly what bind receives. When attachToParent is
    // true it is added to parent afterward, which throws if parent is null.
    View root = inflater.inflate(R.layout.lin_document_option_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinDocumentOptionBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // btnDocument is checked first, so when both buttons are absent the error names btnDocument.
    missingId: {
      id = R.id.btnDocument;
      Button btnDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDocument == null) {
        break missingId;
      }

      id = R.id.btnForms;
      Button btnForms = ViewBindings.findChildViewById(rootView, id);
      if (btnForms == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown after both lookups succeed.
      return new LinDocumentOptionBottomSheetLayoutBinding((LinearLayout) rootView, btnDocument,
          btnForms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
