/*
 * Gives typed access to the views of the related_file_row layout, whose root is a LinearLayout.
 * inflate creates the tree unattached, optionally adds it to the parent, and passes it to bind.
 * bind finds nine child views by ID and reuses the root itself for one field, so the holder
 * exposes the root twice: once through getRoot and once as linearDocumentDetailsRelatedFile.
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

public final class RelatedFileRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout documentDetailsTab2Relative1;

  @NonNull
  public final ImageView img;

  /**
   * Always the same object as rootView, because bind fills it from the root instead of a lookup;
   * changing it also changes what getRoot returns.
   */
  @NonNull
  public final LinearLayout linearDocumentDetailsRelatedFile;

  @NonNull
  public final ImageView mapicon;

  @NonNull
  public final TextView relatedFileAddedBy;

  @NonNull
  public final TextView relatedFileAssociationPurpose;

  @NonNull
  public final TextView relatedFileDescription;

  @NonNull
  public final TextView relatedFileName;

  @NonNull
  public final TextView relatedImageLocation;

  @NonNull
  public final TextView relatedVersion;

  private RelatedFileRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout documentDetailsTab2Relative1, @NonNull ImageView img,
      @NonNull LinearLayout linearDocumentDetailsRelatedFile, @NonNull ImageView mapicon,
      @NonNull TextView relatedFileAddedBy, @NonNull TextView relatedFileAssociationPurpose,
      @NonNull TextView relatedFileDescription, @NonNull TextView relatedFileName,
      @NonNull TextView relatedImageLocation, @NonNull TextView relatedVersion) {
    this.rootView = rootView;
    this.documentDetailsTab2Relative1 = documentDetailsTab2Relative1;
    this.img = img;
    this.linearDocumentDetailsRelatedFile = linearDocumentDetailsRelatedFile;
    this.mapicon = mapicon;
    this.relatedFileAddedBy = relatedFileAddedBy;
    this.relatedFileAssociationPurpose = relatedFileAssociationPurpose;
    this.relatedFileDescription = relatedFileDescription;
    this.relatedFileName = relatedFileName;
    this.relatedImageLocation = relatedImageLocation;
    this.relatedVersion = relatedVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedFileRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedFileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added separately, so the binding wraps the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.related_file_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedFileRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first missing view.
    // For example, if img is found but mapicon is absent, id is R.id.mapicon, the message names
    // it, and the six IDs after it go unchecked.
    missingId: {
      id = R.id.document_details_tab2_relative1;
      RelativeLayout documentDetailsTab2Relative1 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Relative1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup happens here because the root view itself is used. This step cannot return null
      // and leaves id untouched, and it throws ClassCastException rather than the missing-view
      // error if the root is not a LinearLayout.
      LinearLayout linearDocumentDetailsRelatedFile = (LinearLayout) rootView;

      id = R.id.mapicon;
      ImageView mapicon = ViewBindings.findChildViewById(rootView, id);
      if (mapicon == null) {
        break missingId;
      }

      id = R.id.related_file_added_by;
      TextView relatedFileAddedBy = ViewBindings.findChildViewById(rootView, id);
      if (relatedFileAddedBy == null) {
        break missingId;
      }

      id = R.id.related_file_association_purpose;
      TextView relatedFileAssociationPurpose = ViewBindings.findChildViewById(rootView, id);
      if (relatedFileAssociationPurpose == null) {
        break missingId;
      }

      id = R.id.related_file_description;
      TextView relatedFileDescription = ViewBindings.findChildViewById(rootView, id);
      if (relatedFileDescription == null) {
        break missingId;
      }

      id = R.id.related_file_name;
      TextView relatedFileName = ViewBindings.findChildViewById(rootView, id);
      if (relatedFileName == null) {
        break missingId;
      }

      id = R.id.related_image_location;
      TextView relatedImageLocation = ViewBindings.findChildViewById(rootView, id);
      if (relatedImageLocation == null) {
        break missingId;
      }

      id = R.id.related_version;
      TextView relatedVersion = ViewBindings.findChildViewById(rootView, id);
      if (relatedVersion == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as linearDocumentDetailsRelatedFile, so both
      // fields refer to one view.
      return new RelatedFileRowBinding((LinearLayout) rootView, documentDetailsTab2Relative1, img,
          linearDocumentDetailsRelatedFile, mapicon, relatedFileAddedBy,
          relatedFileAssociationPurpose, relatedFileDescription, relatedFileName,
          relatedImageLocation, relatedVersion);
    }
    // Reached only through a break; the resource name makes the message readable instead of
    // showing a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
