/*
 * Binds the activity_geo_sign_in layout, exposing its RelativeLayout root and the two buttons held
 * in signIn and signOut. inflate builds the tree and hands it to bind, which looks up both buttons
 * and either returns a binding holding them or throws.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityGeoSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button signIn;

  @NonNull
  public final Button signOut;

  private ActivityGeoSignInBinding(@NonNull RelativeLayout rootView, @NonNull Button signIn,
      @NonNull Button signOut) {
    this.rootView = rootView;
    this.signIn = signIn;
    this.signOut = signOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeoSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_geo_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeoSignInBinding bind(@NonNull View rootView) {
    int id;
    // If signIn is found but signOut is not, id still holds R.id.signOut when the block is left,
    // so the exception names signOut.
    missingId: {
      id = R.id.signIn;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signOut;
      Button signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      return new ActivityGeoSignInBinding((RelativeLayout) rootView, signIn, signOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
