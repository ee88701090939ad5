/*
 * Binds document_details_tab1_horizontal, a LinearLayout row with one ImageView and one TextView.
 * bind looks up the image, casts the root, then looks up the text. The root fills both rootView
 * and linearHorizonatlDocumentDetailTab1, so getRoot and that field return the same object. Any
 * child that is not found ends in NullPointerException naming its id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DocumentDetailsTab1HorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLinearDocumentDetilasTab1ListImg;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayout linearHorizonatlDocumentDetailTab1;

  @NonNull
  public final TextView txtLinearDocumentDetailsTabListTxt;

  private DocumentDetailsTab1HorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLinearDocumentDetilasTab1ListImg,
      @NonNull LinearLayout linearHorizonatlDocumentDetailTab1,
      @NonNull TextView txtLinearDocumentDetailsTabListTxt) {
    this.rootView = rootView;
    this.imgLinearDocumentDetilasTab1ListImg = imgLinearDocumentDetilasTab1ListImg;
    this.linearHorizonatlDocumentDetailTab1 = linearHorizonatlDocumentDetailTab1;
    this.txtLinearDocumentDetailsTabListTxt = txtLinearDocumentDetailsTabListTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned unattached and without LayoutParams
   * from any container.
   */
  @NonNull
  public static DocumentDetailsTab1HorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDetailsTab1HorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_details_tab1_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDetailsTab1HorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_linear_document_detilas_tab1_list_img;
      ImageView imgLinearDocumentDetilasTab1ListImg = ViewBindings.findChildViewById(rootView, id);
      if (imgLinearDocumentDetilasTab1ListImg == null) {
        break missingId;
      }

      // The root is used by cast, not looked up. The cast sits between the two lookups, so a root
      // of the wrong type throws ClassCastException only after the image was found and before the
      // text is checked.
      LinearLayout linearHorizonatlDocumentDetailTab1 = (LinearLayout) rootView;

      id = R.id.txt_linear_document_details_tab_list_txt;
      TextView txtLinearDocumentDetailsTabListTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtLinearDocumentDetailsTabListTxt == null) {
        break missingId;
      }

      return new DocumentDetailsTab1HorizontalBinding((LinearLayout) rootView,
          imgLinearDocumentDetilasTab1ListImg, linearHorizonatlDocumentDetailTab1,
          txtLinearDocumentDetailsTabListTxt);
    }
    // Resolves the failed id to its resource name so the message identifies which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
