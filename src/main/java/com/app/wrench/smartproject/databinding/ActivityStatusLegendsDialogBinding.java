/*
 * Gives typed access to the five ImageViews of the activity_status_legends_dialog layout under a
 * RelativeLayout root. Both inflate methods end in bind, which looks up each view in turn, throws
 * a NullPointerException naming the first missing id, and otherwise builds the instance through
 * the private constructor.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityStatusLegendsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView approvedColor;

  @NonNull
  public final ImageView createdColor;

  @NonNull
  public final ImageView rejectedColor;

  @NonNull
  public final ImageView reviewedColor;

  @NonNull
  public final ImageView submitteddColor;

  /**
   * Reached only from bind once all five lookups have returned non-null views.
   */
  private ActivityStatusLegendsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView approvedColor, @NonNull ImageView createdColor,
      @NonNull ImageView rejectedColor, @NonNull ImageView reviewedColor,
      @NonNull ImageView submitteddColor) {
    this.rootView = rootView;
    this.approvedColor = approvedColor;
    this.createdColor = createdColor;
    this.rejectedColor = rejectedColor;
    this.reviewedColor = reviewedColor;
    this.submitteddColor = submitteddColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusLegendsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-built layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusLegendsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; the root is added to parent below so bind always
    // receives the inflated root itself, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_status_legends_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusLegendsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if both created_color and reviewed_color are absent, the block breaks at the
      // created_color check with id still set to it, so only created_color is named in the
      // message.
      id = R.id.approved_color;
      ImageView approvedColor = ViewBindings.findChildViewById(rootView, id);
      if (approvedColor == null) {
        break missingId;
      }

      id = R.id.created_color;
      ImageView createdColor = ViewBindings.findChildViewById(rootView, id);
      if (createdColor == null) {
        break missingId;
      }

      id = R.id.rejected_color;
      ImageView rejectedColor = ViewBindings.findChildViewById(rootView, id);
      if (rejectedColor == null) {
        break missingId;
      }

      id = R.id.reviewed_color;
      ImageView reviewedColor = ViewBindings.findChildViewById(rootView, id);
      if (reviewedColor == null) {
        break missingId;
      }

      id = R.id.submittedd_color;
      ImageView submitteddColor = ViewBindings.findChildViewById(rootView, id);
      if (submitteddColor == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the given root is of another type.
      return new ActivityStatusLegendsDialogBinding((RelativeLayout) rootView, approvedColor,
          createdColor, rejectedColor, reviewedColor, submitteddColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
