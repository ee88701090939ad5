/*
 * Binds an image_row_issue card. inflate creates the tree and passes it to bind, which reuses the
 * CardView root as cardSheet and looks up eight required children in a fixed order. The private
 * constructor only stores what bind found, so each instance reflects one tree in which every child
 * was present. A missing child instead stops binding with an exception naming its id.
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

public final class ImageRowIssueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root; bind casts it rather than searching for it, so getRoot and cardSheet
   * can be used interchangeably.
   */
  @NonNull
  public final CardView cardSheet;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final ImageView issueImgView;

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

  /**
   * Only bind calls this constructor, and it passes the root twice, once as rootView and once as
   * cardSheet.
   */
  private ImageRowIssueBinding(@NonNull CardView rootView, @NonNull CardView cardSheet,
      @NonNull ImageView downloadImg, @NonNull ImageView issueImgView,
      @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearFixed,
      @NonNull LinearLayout linearTop, @NonNull ImageView mapicon, @NonNull ImageView removeImg,
      @NonNull TextView resolvedReportedText) {
    this.rootView = rootView;
    this.cardSheet = cardSheet;
    this.downloadImg = downloadImg;
    this.issueImgView = issueImgView;
    this.linearAdd = linearAdd;
    this.linearFixed = linearFixed;
    this.linearTop = linearTop;
    this.mapicon = mapicon;
    this.removeImg = removeImg;
    this.resolvedReportedText = resolvedReportedText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the card gets its layout parameters only when a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card root itself; a non-null parent still lets the inflater
    // build the card's layout parameters.
    View root = inflater.inflate(R.layout.image_row_issue, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowIssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a CardView throws ClassCastException before any
      // child lookup runs.
      CardView cardSheet = (CardView) rootView;

      id = R.id.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.issue_img_view;
      ImageView issueImgView = ViewBindings.findChildViewById(rootView, id);
      if (issueImgView == null) {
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

      // Reached only after all eight lookups returned a view, so no constructor argument is null.
      return new ImageRowIssueBinding((CardView) rootView, cardSheet, downloadImg, issueImgView,
          linearAdd, linearFixed, linearTop, mapicon, removeImg, resolvedReportedText);
    }
    // The break skips the remaining lookups, so if issue_img_view is missing, id stays
    // R.id.issue_img_view even when later children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
