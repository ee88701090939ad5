/*
 * Gives typed access to the correspondence_resource_dialog layout: a close button, heading text, a
 * search field, a search row and a RecyclerView of resources under a RelativeLayout root. Both
 * inflate methods inflate that layout and pass its root to bind, and bind can also be called on a
 * view inflated elsewhere. bind looks up six child ids in order, and the first absent one aborts
 * with an exception naming it. Otherwise every view is stored in a final field, and getRoot
 * returns the root.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CorrespondenceResourceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseDialog;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSearchCriteriaDialogHead;

  /**
   * bind sets neither an adapter nor a layout manager on this list; the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerResource;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchEt;

  /**
   * Private, so only bind creates instances, and only after all six lookups succeed.
   */
  private CorrespondenceResourceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseDialog, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSearchCriteriaDialogHead,
      @NonNull RecyclerView recyclerResource, @NonNull LinearLayout searchCriteriaDialogButton,
      @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.recyclerResource = recyclerResource;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrespondenceResourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrespondenceResourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the same root either way; parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.correspondence_resource_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrespondenceResourceDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If heading_tv is missing but btn_close_dialog exists, this check passes, id becomes
      // R.id.heading_tv, the next check breaks, and heading_tv is the name reported.
      id = R.id.btn_close_dialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.linear_search_criteria_dialog_head;
      LinearLayout linearSearchCriteriaDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchCriteriaDialogHead == null) {
        break missingId;
      }

      id = R.id.recycler_resource;
      RecyclerView recyclerResource = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResource == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new CorrespondenceResourceDialogBinding((RelativeLayout) rootView, btnCloseDialog,
          headingTv, linearSearchCriteriaDialogHead, recyclerResource, searchCriteriaDialogButton,
          searchEt);
    }
    // Reached only through break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
