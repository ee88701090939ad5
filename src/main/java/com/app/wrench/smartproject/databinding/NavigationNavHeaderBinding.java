/*
 * Binds the navigation_nav_header layout, whose root LinearLayout is itself exposed as
 * navigationNavHeader alongside the user text view and the round profile image. inflate creates
 * the tree, and bind resolves the two child ids in order, throwing NullPointerException with the
 * resource name of the first one missing.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationNavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dnavUser;

  @NonNull
  public final LinearLayout navigationNavHeader;

  @NonNull
  public final CircleImageView profileImage;

  private NavigationNavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView dnavUser,
      @NonNull LinearLayout navigationNavHeader, @NonNull CircleImageView profileImage) {
    this.rootView = rootView;
    this.dnavUser = dnavUser;
    this.navigationNavHeader = navigationNavHeader;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; when attachToParent is true it must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.navigation_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationNavHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id` for the error message.
    int id;
    missingId: {
      id = R.id.dnav_user;
      TextView dnavUser = ViewBindings.findChildViewById(rootView, id);
      if (dnavUser == null) {
        break missingId;
      }

      // No lookup for this field: it is rootView cast to LinearLayout, so it can never be missing,
      // and getRoot and navigationNavHeader return the same object. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout navigationNavHeader = (LinearLayout) rootView;

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new NavigationNavHeaderBinding((LinearLayout) rootView, dnavUser, navigationNavHeader,
          profileImage);
    }
    // Reached only from a break, so id names dnav_user or profile_image, whichever failed first in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
