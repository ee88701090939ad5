/*
 * Binds the fragment_document_tree_dialog layout, a LinearLayout root with a LinearLayout under
 * fragment_document_offline and a TextView under offlineAt_txt. inflate builds the tree and hands
 * the root to bind. bind looks up both children, throws naming the first one missing, and
 * otherwise stores the root twice, as the root and as fragmentDocumentListMenuBottom.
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

public final class FragmentDocumentTreeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root. It is never looked up, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout fragmentDocumentListMenuBottom;

  @NonNull
  public final LinearLayout fragmentDocumentOffline;

  @NonNull
  public final TextView offlineAtTxt;

  private FragmentDocumentTreeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentDocumentListMenuBottom,
      @NonNull LinearLayout fragmentDocumentOffline, @NonNull TextView offlineAtTxt) {
    this.rootView = rootView;
    this.fragmentDocumentListMenuBottom = fragmentDocumentListMenuBottom;
    this.fragmentDocumentOffline = fragmentDocumentOffline;
    this.offlineAtTxt = offlineAtTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentTreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentTreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters, and the
    // root is attached below when asked. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_document_tree_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentTreeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before either id is checked.
      LinearLayout fragmentDocumentListMenuBottom = (LinearLayout) rootView;

      id = R.id.fragment_document_offline;
      LinearLayout fragmentDocumentOffline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentOffline == null) {
        break missingId;
      }

      id = R.id.offlineAt_txt;
      TextView offlineAtTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineAtTxt == null) {
        break missingId;
      }

      return new FragmentDocumentTreeDialogBinding((LinearLayout) rootView,
          fragmentDocumentListMenuBottom, fragmentDocumentOffline, offlineAtTxt);
    }
    // Only two ids can reach here: fragment_document_offline, or offlineAt_txt when the first was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
