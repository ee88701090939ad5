/*
 * Gives typed access to the views of the image_row_ncr layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required descendant by id, stops at the
 * first one that is absent and throws, and otherwise stores all of them in final fields. The root
 * must be a CardView and fills two fields, rootView and cardSheet, so getRoot and cardSheet return
 * the same object.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ImageRowNcrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardSheet;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearFixed;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ImageView mapicon;

  @NonNull
  public final ImageView ncrImgView;

  @NonNull
  public final ImageView removeImg;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null when
   * the fields are set.
   */
  private ImageRowNcrBinding(@NonNull CardView rootView, @NonNull CardView cardSheet,
      @NonNull ImageView downloadImg, @NonNull LinearLayout linearAdd,
      @NonNull LinearLayout linearFixed, @NonNull LinearLayout linearTop,
      @NonNull ImageView mapicon, @NonNull ImageView ncrImgView, @NonNull ImageView removeImg) {
    this.rootView = rootView;
    this.cardSheet = cardSheet;
    this.downloadImg = downloadImg;
    this.linearAdd = linearAdd;
    this.linearFixed = linearFixed;
    this.linearTop = linearTop;
    this.mapicon = mapicon;
    this.ncrImgView = ncrImgView;
    this.removeImg = removeImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowNcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no LayoutParams from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowNcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent without adding the view, so the add below happens at most once.
    View root = inflater.inflate(R.layout.image_row_ncr, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowNcrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every break exits to the lines after this block with id still holding the id that was not
    // found; a full set of views returns from inside instead.
    missingId: {
      // A root that is not a CardView fails here with ClassCastException, before any lookup.
      CardView cardSheet = (CardView) rootView;

      id = R.id.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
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

      id = R.id.ncr_img_view;
      ImageView ncrImgView = ViewBindings.findChildViewById(rootView, id);
      if (ncrImgView == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = ViewBindings.findChildViewById(rootView, id);
      if (removeImg == null) {
        break missingId;
      }

      return new ImageRowNcrBinding((CardView) rootView, cardSheet, downloadImg, linearAdd,
          linearFixed, linearTop, mapicon, ncrImgView, removeImg);
    }
    // getResourceName turns the number into a readable name, so a missing remove_img yields a
    // message ending in id/remove_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
