/*
 * Gives typed access to the views of the session_timeout layout, whose root is a ScrollView. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up six required views by
 * id and builds the binding only when every one of them is found. The private constructor sets
 * each field once, so a binding always points at the same views.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SessionTimeoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView loginName;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final View pwdFloatingLabel;

  @NonNull
  public final EditText txtpassword;

  private SessionTimeoutBinding(@NonNull ScrollView rootView, @NonNull Button cancel,
      @NonNull Button login, @NonNull TextView loginName, @NonNull CircleImageView profileImage,
      @NonNull View pwdFloatingLabel, @NonNull EditText txtpassword) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.login = login;
    this.loginName = loginName;
    this.profileImage = profileImage;
    this.pwdFloatingLabel = pwdFloatingLabel;
    this.txtpassword = txtpassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root and not the
    // parent. A non-null parent still lets the inflater create fitting layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.session_timeout, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionTimeoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of this block, id still
    // holds the missing view's id. The lookups run in a fixed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_name;
      TextView loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.pwd_floating_label;
      View pwdFloatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (pwdFloatingLabel == null) {
        break missingId;
      }

      id = R.id.txtpassword;
      EditText txtpassword = ViewBindings.findChildViewById(rootView, id);
      if (txtpassword == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new SessionTimeoutBinding((ScrollView) rootView, cancel, login, loginName,
          profileImage, pwdFloatingLabel, txtpassword);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name. For
    // example, if login is absent, the message ends with com.app.wrench.smartproject:id/login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
