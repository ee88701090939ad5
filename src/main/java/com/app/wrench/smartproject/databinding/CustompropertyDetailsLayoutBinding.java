/*
 * Exposes the views of the customproperty_details_layout layout under a RelativeLayout root: an
 * app bar with a toolbar and title, a nested scroll body, a RecyclerView, an info image inside its
 * own RelativeLayout, and a floating action button. inflate builds the tree and passes it to bind.
 * bind looks up eight children by ID in a fixed order and throws a NullPointerException naming the
 * first one missing. The root doubles as coordinatorCorrespondenceAttachmentDialog, so two fields
 * point at the same view, and every reference is final and set once in the private constructor.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CustompropertyDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root and passes it for both.
   */
  @NonNull
  public final RelativeLayout coordinatorCorrespondenceAttachmentDialog;

  @NonNull
  public final FloatingActionButton fabUpdateCustomProperties;

  @NonNull
  public final ImageView infoDetails;

  @NonNull
  public final RelativeLayout relInfoDetails;

  @NonNull
  public final RecyclerView rvCustomDetailsView;

  @NonNull
  public final NestedScrollView scrollBody;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarAction;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the single entry point, and it calls this only after all eight lookups
   * succeed.
   */
  private CustompropertyDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinatorCorrespondenceAttachmentDialog,
      @NonNull FloatingActionButton fabUpdateCustomProperties, @NonNull ImageView infoDetails,
      @NonNull RelativeLayout relInfoDetails, @NonNull RecyclerView rvCustomDetailsView,
      @NonNull NestedScrollView scrollBody, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarAction, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.coordinatorCorrespondenceAttachmentDialog = coordinatorCorrespondenceAttachmentDialog;
    this.fabUpdateCustomProperties = fabUpdateCustomProperties;
    this.infoDetails = infoDetails;
    this.relInfoDetails = relInfoDetails;
    this.rvCustomDetailsView = rvCustomDetailsView;
    this.scrollBody = scrollBody;
    this.toolbar = toolbar;
    this.toolbarAction = toolbarAction;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustompropertyDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustompropertyDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view stays the layout root. Attaching happens below only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.customproperty_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustompropertyDetailsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast at the start of the block, before any lookup, so a root that is not a
      // RelativeLayout throws ClassCastException without reaching the missing-ID report.
      RelativeLayout coordinatorCorrespondenceAttachmentDialog = (RelativeLayout) rootView;

      // The lookups run in field order. If, for example, both rv_custom_details_view and toolbar
      // are absent, the break happens at rv_custom_details_view and only that ID appears in the
      // message.
      id = R.id.fab_update_custom_properties;
      // findChildViewById searches the views beneath rootView, not the root itself, which is why
      // the root's own field is taken by the cast above instead of a lookup.
      FloatingActionButton fabUpdateCustomProperties = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateCustomProperties == null) {
        break missingId;
      }

      id = R.id.info_details;
      ImageView infoDetails = ViewBindings.findChildViewById(rootView, id);
      if (infoDetails == null) {
        break missingId;
      }

      id = R.id.rel_info_details;
      RelativeLayout relInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (relInfoDetails == null) {
        break missingId;
      }

      id = R.id.rv_custom_details_view;
      RecyclerView rvCustomDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomDetailsView == null) {
        break missingId;
      }

      id = R.id.scroll_body;
      NestedScrollView scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic result is checked against Toolbar on assignment, so a view of another class
      // under this ID throws ClassCastException here rather than breaking to the missing-ID path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_action;
      AppBarLayout toolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CustompropertyDetailsLayoutBinding((RelativeLayout) rootView,
          coordinatorCorrespondenceAttachmentDialog, fabUpdateCustomProperties, infoDetails,
          relInfoDetails, rvCustomDetailsView, scrollBody, toolbar, toolbarAction, toolbarTitle);
    }
    // id holds the ID whose lookup failed; it becomes a resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
