/*
 * Binds an image_row card. inflate builds the tree and passes it to bind, which takes the root
 * itself as the CardView cardSheet and then looks up nine required children under it. The private
 * constructor stores the root and those children in final fields. Because cardSheet is the root
 * rather than a looked-up child, it and getRoot return the same CardView. The lookup order decides
 * which missing view the exception names.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView; bind assigns it from the root without a lookup, so it never
   * triggers the missing-view error.
   */
  @NonNull
  public final CardView cardSheet;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearFixed;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ImageView mapicon;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextView resolvedReportedText;

  @NonNull
  public final ImageView snagImgView;

  /**
   * rootView and cardSheet receive the same CardView from bind, one through the final cast and one
   * through the earlier cast.
   */
  private ImageRowBinding(@NonNull CardView rootView, @NonNull CardView cardSheet,
      @NonNull ImageView downloadImg, @NonNull ImageView errorImage, @NonNull LinearLayout linearAdd,
      @NonNull LinearLayout linearFixed, @NonNull LinearLayout linearTop, @NonNull ImageView mapicon,
      @NonNull ImageView removeImg, @NonNull TextView resolvedReportedText,
      @NonNull ImageView snagImgView) {
    this.rootView = rootView;
    this.cardSheet = cardSheet;
    this.downloadImg = downloadImg;
    this.errorImage = errorImage;
    this.linearAdd = linearAdd;
    this.linearFixed = linearFixed;
    this.linearTop = linearTop;
    this.mapicon = mapicon;
    this.removeImg = removeImg;
    this.resolvedReportedText = resolvedReportedText;
    this.snagImgView = snagImgView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a card with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card root itself; attaching, if requested, happens on
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException here and no child id is checked.
      CardView cardSheet = (CardView) rootView;

      id = R.id.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.linear_add;
      LinearLayout linearAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearAdd == null) {
        break missingId;
      }

      id = R.id.linear_fixed;
      LinearLayout linearFixed = ViewBindings.findChildViewById(rootView, id);
      if (linearFixed == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.mapicon;
      ImageView mapicon = ViewBindings.findChildViewById(rootView, id);
      if (mapicon == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = ViewBindings.findChildViewById(rootView, id);
      if (removeImg == null) {
        break missingId;
      }

      id = R.id.resolved_reported_text;
      TextView resolvedReportedText = ViewBindings.findChildViewById(rootView, id);
      if (resolvedReportedText == null) {
        break missingId;
      }

      id = R.id.snag_img_view;
      ImageView snagImgView = ViewBindings.findChildViewById(rootView, id);
      if (snagImgView == null) {
        break missingId;
      }

      // This cast repeats the one at the top of the block on the same object, so it cannot fail
      // once that one has succeeded.
      return new ImageRowBinding((CardView) rootView, cardSheet, downloadImg, errorImage, linearAdd,
          linearFixed, linearTop, mapicon, removeImg, resolvedReportedText, snagImgView);
    }
    // id stops at the first missing child: with remove_img and snag_img_view both absent, the
    // message names remove_img's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
