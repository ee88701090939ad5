/*
 * Binds a screen layout whose DrawerLayout root holds a Toolbar, a NavigationView, a FrameLayout,
 * one TextView and eight ImageViews. inflate builds the tree and forwards it to bind. bind
 * resolves the twelve children in order and takes the drawer from the root itself, then returns an
 * instance whose fields all point into that tree. A missing child stops binding with an exception
 * naming its id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Exposes the root twice, through getRoot and through the public drawerLayout field; both hold the
 * same object.
 */
public final class BaseNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView approveQuantity;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgActionLogo;

  @NonNull
  public final ImageView ivChecklist;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView switchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tsMore;

  @NonNull
  public final ImageView tsSubmit;

  @NonNull
  public final TextView txtActionLogo;

  @NonNull
  public final FrameLayout viewStub;

  @NonNull
  public final ImageView wfAttachment;

  /**
   * Receives the root both as rootView and as drawerLayout, and stores each without checks because
   * bind has validated them.
   */
  private BaseNavigationDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView approveQuantity, @NonNull ImageView attachment,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgActionLogo,
      @NonNull ImageView ivChecklist, @NonNull NavigationView navigationView,
      @NonNull ImageView switchView, @NonNull Toolbar toolbar, @NonNull ImageView tsMore,
      @NonNull ImageView tsSubmit, @NonNull TextView txtActionLogo, @NonNull FrameLayout viewStub,
      @NonNull ImageView wfAttachment) {
    this.rootView = rootView;
    this.approveQuantity = approveQuantity;
    this.attachment = attachment;
    this.drawerLayout = drawerLayout;
    this.imgActionLogo = imgActionLogo;
    this.ivChecklist = ivChecklist;
    this.navigationView = navigationView;
    this.switchView = switchView;
    this.toolbar = toolbar;
    this.tsMore = tsMore;
    this.tsSubmit = tsSubmit;
    this.txtActionLogo = txtActionLogo;
    this.viewStub = viewStub;
    this.wfAttachment = wfAttachment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must place getRoot, for instance by setting it as an activity's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; the DrawerLayout root is what bind
    // receives.
    View root = inflater.inflate(R.layout.base_navigation_drawer, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNavigationDrawerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Lookups follow declaration order, so the first missing view in this sequence is the one
      // reported.
      id = R.id.approve_quantity;
      ImageView approveQuantity = ViewBindings.findChildViewById(rootView, id);
      if (approveQuantity == null) {
        break missingId;
      }

      id = R.id.attachment;
      ImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      // The drawer is the root view itself, so it is taken by a cast rather than searched for
      // among the children and cannot trigger the missing-view error; a root of another type
      // throws ClassCastException here, before the later lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.img_action_logo;
      ImageView imgActionLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgActionLogo == null) {
        break missingId;
      }

      id = R.id.iv_checklist;
      ImageView ivChecklist = ViewBindings.findChildViewById(rootView, id);
      if (ivChecklist == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      // Typed as NavigationView, so the view under this id must be one or the assignment throws
      // ClassCastException.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      ImageView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ts_more;
      ImageView tsMore = ViewBindings.findChildViewById(rootView, id);
      if (tsMore == null) {
        break missingId;
      }

      id = R.id.ts_submit;
      ImageView tsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tsSubmit == null) {
        break missingId;
      }

      id = R.id.txt_action_logo;
      TextView txtActionLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtActionLogo == null) {
        break missingId;
      }

      // The view under view_stub must be a FrameLayout or a subclass of it, or this assignment
      // throws ClassCastException.
      id = R.id.view_stub;
      FrameLayout viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.wf_attachment;
      ImageView wfAttachment = ViewBindings.findChildViewById(rootView, id);
      if (wfAttachment == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside drawerLayout, so both fields refer to the same
      // DrawerLayout.
      return new BaseNavigationDrawerBinding((DrawerLayout) rootView, approveQuantity, attachment,
          drawerLayout, imgActionLogo, ivChecklist, navigationView, switchView, toolbar, tsMore,
          tsSubmit, txtActionLogo, viewStub, wfAttachment);
    }
    // Converts the failed id to a name such as "com.app.wrench.smartproject:id/toolbar" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures no binding is returned with a null toolbar, drawer content or action
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
