/*
 * Binds the views of the document_details_tab2_bottomsheet layout: a LinearLayout root holding
 * four ImageViews and four RelativeLayouts, each found by id. The two inflate methods build the
 * view tree and hand its root to bind, or a caller can pass an existing root to bind directly.
 * bind checks each required child in a fixed order and only then calls the private constructor, so
 * every public field of a built instance refers to a real view. The class keeps no other state; it
 * only holds references into a view tree it does not own.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DocumentDetailsTab2BottomsheetBinding implements ViewBinding {
  /**
   * Same object as documentDetailsTab2Bottomsheeet, because bind passes the root for both, so
   * getRoot and that field return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's root itself rather than a child; bind gets it by casting rootView instead of by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout documentDetailsTab2Bottomsheeet;

  @NonNull
  public final ImageView documentDetailsTab2Delete1;

  @NonNull
  public final ImageView documentDetailsTab2Detach;

  @NonNull
  public final ImageView documentDetailsTab2Download;

  @NonNull
  public final ImageView documentDetailsTab2View;

  @NonNull
  public final RelativeLayout relativeDocumentDetailsTab2Delete;

  @NonNull
  public final RelativeLayout relativeDocumentDetailsTab2Detach;

  @NonNull
  public final RelativeLayout relativeDocumentDetailsTab2Download;

  @NonNull
  public final RelativeLayout relativeDocumentDetailsTab2View;

  /**
   * Private so that instances come only from bind, after all views have been found; it stores the
   * references without further checks.
   */
  private DocumentDetailsTab2BottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout documentDetailsTab2Bottomsheeet,
      @NonNull ImageView documentDetailsTab2Delete1, @NonNull ImageView documentDetailsTab2Detach,
      @NonNull ImageView documentDetailsTab2Download, @NonNull ImageView documentDetailsTab2View,
      @NonNull RelativeLayout relativeDocumentDetailsTab2Delete,
      @NonNull RelativeLayout relativeDocumentDetailsTab2Detach,
      @NonNull RelativeLayout relativeDocumentDetailsTab2Download,
      @NonNull RelativeLayout relativeDocumentDetailsTab2View) {
    this.rootView = rootView;
    this.documentDetailsTab2Bottomsheeet = documentDetailsTab2Bottomsheeet;
    this.documentDetailsTab2Delete1 = documentDetailsTab2Delete1;
    this.documentDetailsTab2Detach = documentDetailsTab2Detach;
    this.documentDetailsTab2Download = documentDetailsTab2Download;
    this.documentDetailsTab2View = documentDetailsTab2View;
    this.relativeDocumentDetailsTab2Delete = relativeDocumentDetailsTab2Delete;
    this.relativeDocumentDetailsTab2Detach = relativeDocumentDetailsTab2Detach;
    this.relativeDocumentDetailsTab2Download = relativeDocumentDetailsTab2Download;
    this.relativeDocumentDetailsTab2View = relativeDocumentDetailsTab2View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDetailsTab2BottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDetailsTab2BottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false so the root itself is returned; attaching is done next. With attachToParent true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.document_details_tab2_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDetailsTab2BottomsheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout documentDetailsTab2Bottomsheeet = (LinearLayout) rootView;

      // Each step stores the id before looking it up, so at any break, id still holds the view
      // that was not found, and the first absent view in this order is the one reported.
      id = R.id.document_details_tab2_delete1;
      ImageView documentDetailsTab2Delete1 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Delete1 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_detach;
      ImageView documentDetailsTab2Detach = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Detach == null) {
        break missingId;
      }

      // Example: with delete1 and detach present but download absent, the block is left here with
      // id set to R.id.document_details_tab2_download, and that name appears in the message.
      id = R.id.document_details_tab2_download;
      ImageView documentDetailsTab2Download = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Download == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_view;
      ImageView documentDetailsTab2View = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2View == null) {
        break missingId;
      }

      id = R.id.relative_document_details_tab2_delete;
      RelativeLayout relativeDocumentDetailsTab2Delete = ViewBindings.findChildViewById(rootView, id);
      if (relativeDocumentDetailsTab2Delete == null) {
        break missingId;
      }

      id = R.id.relative_document_details_tab2_detach;
      RelativeLayout relativeDocumentDetailsTab2Detach = ViewBindings.findChildViewById(rootView, id);
      if (relativeDocumentDetailsTab2Detach == null) {
        break missingId;
      }

      id = R.id.relative_document_details_tab2_download;
      RelativeLayout relativeDocumentDetailsTab2Download = ViewBindings.findChildViewById(rootView, id);
      if (relativeDocumentDetailsTab2Download == null) {
        break missingId;
      }

      id = R.id.relative_document_details_tab2_view;
      RelativeLayout relativeDocumentDetailsTab2View = ViewBindings.findChildViewById(rootView, id);
      if (relativeDocumentDetailsTab2View == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast again for the rootView
      // parameter.
      return new DocumentDetailsTab2BottomsheetBinding((LinearLayout) rootView,
          documentDetailsTab2Bottomsheeet, documentDetailsTab2Delete1, documentDetailsTab2Detach,
          documentDetailsTab2Download, documentDetailsTab2View, relativeDocumentDetailsTab2Delete,
          relativeDocumentDetailsTab2Detach, relativeDocumentDetailsTab2Download,
          relativeDocumentDetailsTab2View);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view throws instead of being returned as null, so a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
