/*
 * Binds the views of distribution_header_doc_layout, a CardView holding two document-number
 * TextViews, a sheet-number TextView, an expand ImageView and a nested RecyclerView. inflate
 * builds the layout and passes its root to bind, and bind can also wrap an existing view. Each
 * child is found once, in bind, and then kept in a final field.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DistributionHeaderDocLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView docNumber;

  @NonNull
  public final TextView docNumberTittle;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final RecyclerView rvDocumentHeader;

  @NonNull
  public final TextView sheetNumber;

  /**
   * Private, so a binding exists only after bind has found all five children.
   */
  private DistributionHeaderDocLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView docNumber, @NonNull TextView docNumberTittle,
      @NonNull ImageView expandButton, @NonNull RecyclerView rvDocumentHeader,
      @NonNull TextView sheetNumber) {
    this.rootView = rootView;
    this.docNumber = docNumber;
    this.docNumberTittle = docNumberTittle;
    this.expandButton = expandButton;
    this.rvDocumentHeader = rvDocumentHeader;
    this.sheetNumber = sheetNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionHeaderDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionHeaderDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The card is attached by addView below, and that call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.distribution_header_doc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionHeaderDocLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and keeps the failed lookup's id for the
    // message.
    missingId: {
      id = R.id.doc_number;
      TextView docNumber = ViewBindings.findChildViewById(rootView, id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.doc_number_tittle;
      TextView docNumberTittle = ViewBindings.findChildViewById(rootView, id);
      if (docNumberTittle == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.rv_document_header;
      RecyclerView rvDocumentHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentHeader == null) {
        break missingId;
      }

      id = R.id.sheet_number;
      TextView sheetNumber = ViewBindings.findChildViewById(rootView, id);
      if (sheetNumber == null) {
        break missingId;
      }

      // Reached only when docNumber, docNumberTittle, expandButton, rvDocumentHeader and
      // sheetNumber were all found.
      return new DistributionHeaderDocLayoutBinding((CardView) rootView, docNumber, docNumberTittle,
          expandButton, rvDocumentHeader, sheetNumber);
    }
    // The message names the missing view by its full resource name; getResourceName throws
    // Resources.NotFoundException if the id itself cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
