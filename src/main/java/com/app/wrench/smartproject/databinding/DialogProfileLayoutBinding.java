/*
 * Binds the dialog_profile_layout layout's three image views under a LinearLayout root to typed
 * fields. Both inflate overloads inflate the layout without attaching, optionally add it to the
 * parent, then pass it to bind. bind resolves the views by id and either returns the binding
 * through the private constructor or throws a NullPointerException naming the missing id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DialogProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goProDialogImage;

  @NonNull
  public final ImageView ivChooseProfile;

  @NonNull
  public final ImageView ivRemoveProfile;

  private DialogProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goProDialogImage, @NonNull ImageView ivChooseProfile,
      @NonNull ImageView ivRemoveProfile) {
    this.rootView = rootView;
    this.goProDialogImage = goProDialogImage;
    this.ivChooseProfile = ivChooseProfile;
    this.ivRemoveProfile = ivRemoveProfile;
  }

  @NonNull
  public static DialogProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_profile_layout, parent, false);
    // Adding happens before bind, so if bind throws the root already sits inside parent; parent
    // must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // For example, if goProDialogImage exists but iv_chooseProfile does not, the break leaves id
    // at R.id.iv_chooseProfile and iv_removeProfile is never searched.
    missingId: {
      id = R.id.goProDialogImage;
      ImageView goProDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (goProDialogImage == null) {
        break missingId;
      }

      id = R.id.iv_chooseProfile;
      ImageView ivChooseProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseProfile == null) {
        break missingId;
      }

      id = R.id.iv_removeProfile;
      ImageView ivRemoveProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveProfile == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogProfileLayoutBinding((LinearLayout) rootView, goProDialogImage,
          ivChooseProfile, ivRemoveProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
