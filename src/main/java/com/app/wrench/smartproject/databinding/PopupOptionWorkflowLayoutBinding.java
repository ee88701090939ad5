/*
 * Wraps an inflated popup_option_workflow_layout view, whose root and six checked children are all
 * LinearLayouts. Both inflate overloads end in bind, and bind is also usable on a view that
 * already exists. bind searches for each child by id in a fixed sequence. It constructs the
 * binding only after all six are found; otherwise it throws a NullPointerException naming the
 * first id that was absent.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class PopupOptionWorkflowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llExistingRefQr;

  @NonNull
  public final LinearLayout llExistingRefSearch;

  @NonNull
  public final LinearLayout llImportResource;

  @NonNull
  public final LinearLayout llNewRefDoc;

  @NonNull
  public final LinearLayout llRelatedFiles;

  private PopupOptionWorkflowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llExistingRefQr,
      @NonNull LinearLayout llExistingRefSearch, @NonNull LinearLayout llImportResource,
      @NonNull LinearLayout llNewRefDoc, @NonNull LinearLayout llRelatedFiles) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.llExistingRefQr = llExistingRefQr;
    this.llExistingRefSearch = llExistingRefSearch;
    this.llImportResource = llImportResource;
    this.llNewRefDoc = llNewRefDoc;
    this.llRelatedFiles = llRelatedFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOptionWorkflowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOptionWorkflowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns this layout's root, not parent. A given parent contributes
    // only LayoutParams. The addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_option_workflow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOptionWorkflowLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in 'id' for the error message.
    int id;
    // The sequence fixes the reported id. If ll_existing_ref_qr and ll_related_files were both
    // absent, only ll_existing_ref_qr is named, because the block exits at the second lookup.
    missingId: {
      id = R.id.ll_Comment;
      // The lookup skips rootView itself and walks its descendants. It returns null for an absent
      // id, while a matching view of another class fails the cast to LinearLayout.
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_existing_ref_qr;
      LinearLayout llExistingRefQr = ViewBindings.findChildViewById(rootView, id);
      if (llExistingRefQr == null) {
        break missingId;
      }

      id = R.id.ll_existing_ref_search;
      LinearLayout llExistingRefSearch = ViewBindings.findChildViewById(rootView, id);
      if (llExistingRefSearch == null) {
        break missingId;
      }

      id = R.id.ll_import_resource;
      LinearLayout llImportResource = ViewBindings.findChildViewById(rootView, id);
      if (llImportResource == null) {
        break missingId;
      }

      id = R.id.ll_new_ref_doc;
      LinearLayout llNewRefDoc = ViewBindings.findChildViewById(rootView, id);
      if (llNewRefDoc == null) {
        break missingId;
      }

      id = R.id.ll_related_files;
      LinearLayout llRelatedFiles = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedFiles == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new PopupOptionWorkflowLayoutBinding((LinearLayout) rootView, llComment,
          llExistingRefQr, llExistingRefSearch, llImportResource, llNewRefDoc, llRelatedFiles);
    }
    // The id left over from the failed step becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
