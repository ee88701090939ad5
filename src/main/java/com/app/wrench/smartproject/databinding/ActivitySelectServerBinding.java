/*
 * Binds the views of the activity_select_server layout to typed final fields, so callers reach
 * them without doing their own lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind, or bind can be called directly on a tree that already exists.
 * bind finds each required child by ID, stops at the first one that is absent and throws with that
 * ID's resource name. The private constructor only stores what bind found.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySelectServerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adServerPicture;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View diagnostics;

  @NonNull
  public final View editurl;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout relativeSelectServer;

  /**
   * Not looked up by ID: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout serverLinear;

  @NonNull
  public final TextInputLayout txtServerurl;

  private ActivitySelectServerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adServerPicture, @NonNull Button btnConfirm, @NonNull View diagnostics,
      @NonNull View editurl, @NonNull ImageView imgLogo, @NonNull RelativeLayout relativeSelectServer,
      @NonNull RelativeLayout serverLinear, @NonNull TextInputLayout txtServerurl) {
    this.rootView = rootView;
    this.adServerPicture = adServerPicture;
    this.btnConfirm = btnConfirm;
    this.diagnostics = diagnostics;
    this.editurl = editurl;
    this.imgLogo = imgLogo;
    this.relativeSelectServer = relativeSelectServer;
    this.serverLinear = serverLinear;
    this.txtServerurl = txtServerurl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so a parent only
    // supplies layout parameters here. The add happens below, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectServerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view that was
    // missing. For example, a tree lacking btn_confirm passes the first check, then breaks with id
    // set to R.id.btn_confirm, and the later checks never run.
    missingId: {
      id = R.id.ad_server_picture;
      ImageView adServerPicture = ViewBindings.findChildViewById(rootView, id);
      if (adServerPicture == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.diagnostics;
      View diagnostics = ViewBindings.findChildViewById(rootView, id);
      if (diagnostics == null) {
        break missingId;
      }

      id = R.id.editurl;
      View editurl = ViewBindings.findChildViewById(rootView, id);
      if (editurl == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.relative_select_server;
      RelativeLayout relativeSelectServer = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectServer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout serverLinear = (RelativeLayout) rootView;

      id = R.id.txt_serverurl;
      TextInputLayout txtServerurl = ViewBindings.findChildViewById(rootView, id);
      if (txtServerurl == null) {
        break missingId;
      }

      return new ActivitySelectServerBinding((RelativeLayout) rootView, adServerPicture, btnConfirm,
          diagnostics, editurl, imgLogo, relativeSelectServer, serverLinear, txtServerurl);
    }
    // Reached only through a break; turns the saved ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
