/*
 * Binds the views of the document_details_tab2_recycler1 layout: a LinearLayout root with four
 * TextViews, one RelativeLayout, two ImageViews and a plain TextView for the location name.
 * inflate builds the view tree and passes its root to bind, and bind can also be called on an
 * existing root. bind finds each child by id in a fixed order, exits on the first one that is
 * absent and reports its resource name in a NullPointerException. Only a complete set reaches the
 * private constructor, so each public field of an instance is non-null.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DocumentDetailsTab2Recycler1Binding implements ViewBinding {
  /**
   * Same view as linearDocumentDetailsTab2, because bind passes the root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentDetailsTab2LocationName;

  @NonNull
  public final RelativeLayout documentDetailsTab2Relative1;

  @NonNull
  public final TextView documentDetailsTab2TxtAssoPurpse;

  @NonNull
  public final TextView documentDetailsTab2TxtFilename11;

  @NonNull
  public final TextView documentDetailsTab2TxtFilename12;

  @NonNull
  public final TextView documentDetailsTab2TxtFilename13;

  @NonNull
  public final ImageView img;

  /**
   * The root itself, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout linearDocumentDetailsTab2;

  @NonNull
  public final ImageView mapicon;

  /**
   * Private, so instances come only from bind once every child is found. Several parameters are
   * TextViews, so two swapped arguments would still compile; the call in bind keeps field order.
   */
  private DocumentDetailsTab2Recycler1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView documentDetailsTab2LocationName,
      @NonNull RelativeLayout documentDetailsTab2Relative1,
      @NonNull TextView documentDetailsTab2TxtAssoPurpse,
      @NonNull TextView documentDetailsTab2TxtFilename11,
      @NonNull TextView documentDetailsTab2TxtFilename12,
      @NonNull TextView documentDetailsTab2TxtFilename13, @NonNull ImageView img,
      @NonNull LinearLayout linearDocumentDetailsTab2, @NonNull ImageView mapicon) {
    this.rootView = rootView;
    this.documentDetailsTab2LocationName = documentDetailsTab2LocationName;
    this.documentDetailsTab2Relative1 = documentDetailsTab2Relative1;
    this.documentDetailsTab2TxtAssoPurpse = documentDetailsTab2TxtAssoPurpse;
    this.documentDetailsTab2TxtFilename11 = documentDetailsTab2TxtFilename11;
    this.documentDetailsTab2TxtFilename12 = documentDetailsTab2TxtFilename12;
    this.documentDetailsTab2TxtFilename13 = documentDetailsTab2TxtFilename13;
    this.img = img;
    this.linearDocumentDetailsTab2 = linearDocumentDetailsTab2;
    this.mapicon = mapicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDetailsTab2Recycler1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDetailsTab2Recycler1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false; attaching is done by
    // hand next, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.document_details_tab2_recycler1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDetailsTab2Recycler1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is set before each lookup, so when a break happens it names the missing view; the
      // first absent view in this order is the one reported.
      id = R.id.document_details_tab2_location_name;
      TextView documentDetailsTab2LocationName = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2LocationName == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_relative1;
      RelativeLayout documentDetailsTab2Relative1 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Relative1 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_txt_asso_purpse;
      TextView documentDetailsTab2TxtAssoPurpse = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2TxtAssoPurpse == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_txt_filename11;
      TextView documentDetailsTab2TxtFilename11 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2TxtFilename11 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_txt_filename12;
      TextView documentDetailsTab2TxtFilename12 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2TxtFilename12 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_txt_filename13;
      TextView documentDetailsTab2TxtFilename13 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2TxtFilename13 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast sits after seven lookups, so a root that is not a LinearLayout only fails with
      // ClassCastException if those views are all present; otherwise the missing id is reported
      // first.
      LinearLayout linearDocumentDetailsTab2 = (LinearLayout) rootView;

      // Example: if mapicon alone is absent, the seven lookups and the cast succeed, then the
      // break leaves id at R.id.mapicon, and that name goes into the message.
      id = R.id.mapicon;
      ImageView mapicon = ViewBindings.findChildViewById(rootView, id);
      if (mapicon == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast again for the rootView parameter.
      return new DocumentDetailsTab2Recycler1Binding((LinearLayout) rootView,
          documentDetailsTab2LocationName, documentDetailsTab2Relative1,
          documentDetailsTab2TxtAssoPurpse, documentDetailsTab2TxtFilename11,
          documentDetailsTab2TxtFilename12, documentDetailsTab2TxtFilename13, img,
          linearDocumentDetailsTab2, mapicon);
    }
    // getResourceName maps the integer id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than yielding null, so no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
