/*
 * Holds typed references to one inflated popup_option_doc_creation_llayout view: its LinearLayout
 * root plus twelve children (five TextViews, two CheckBoxes, five LinearLayouts). Both inflate
 * overloads end in bind, and callers with an existing view can call bind directly. bind resolves
 * every child by id in a fixed order and constructs the object only when all twelve are found, so
 * a returned binding never has a null field.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class PopupOptionDocCreationLlayoutBinding implements ViewBinding {
  /**
   * The same view bind received; getRoot returns it so callers can place or show the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assignwftext;

  @NonNull
  public final TextView changeviewtext;

  @NonNull
  public final CheckBox chkAddAsReleased;

  @NonNull
  public final CheckBox chkStartWorkflow;

  @NonNull
  public final TextView endLocation;

  @NonNull
  public final LinearLayout llAssignWorkflow;

  @NonNull
  public final LinearLayout llChangeview;

  @NonNull
  public final LinearLayout llEndLocation;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llStartLocation;

  @NonNull
  public final TextView notificationtext;

  @NonNull
  public final TextView startLocation;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private PopupOptionDocCreationLlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assignwftext, @NonNull TextView changeviewtext,
      @NonNull CheckBox chkAddAsReleased, @NonNull CheckBox chkStartWorkflow,
      @NonNull TextView endLocation, @NonNull LinearLayout llAssignWorkflow,
      @NonNull LinearLayout llChangeview, @NonNull LinearLayout llEndLocation,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llStartLocation,
      @NonNull TextView notificationtext, @NonNull TextView startLocation) {
    this.rootView = rootView;
    this.assignwftext = assignwftext;
    this.changeviewtext = changeviewtext;
    this.chkAddAsReleased = chkAddAsReleased;
    this.chkStartWorkflow = chkStartWorkflow;
    this.endLocation = endLocation;
    this.llAssignWorkflow = llAssignWorkflow;
    this.llChangeview = llChangeview;
    this.llEndLocation = llEndLocation;
    this.llNotification = llNotification;
    this.llStartLocation = llStartLocation;
    this.notificationtext = notificationtext;
    this.startLocation = startLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOptionDocCreationLlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOptionDocCreationLlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's own root instead of parent, which is
    // what bind expects. When parent is given it only supplies LayoutParams, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.popup_option_doc_creation_llayout, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOptionDocCreationLlayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in 'id' for the error message.
    int id;
    // Lookups run in this order and stop at the first null, so only the earliest missing view is
    // reported. Example: with chk_start_workflow absent, the first three lookups succeed, id stays
    // R.id.chk_start_workflow, and the remaining eight are never tried.
    missingId: {
      id = R.id.assignwftext;
      // findChildViewById searches below rootView and returns null when no view has the id. A view
      // that has the id but is not a TextView fails the assignment cast instead.
      TextView assignwftext = ViewBindings.findChildViewById(rootView, id);
      if (assignwftext == null) {
        break missingId;
      }

      id = R.id.changeviewtext;
      TextView changeviewtext = ViewBindings.findChildViewById(rootView, id);
      if (changeviewtext == null) {
        break missingId;
      }

      id = R.id.chk_add_as_released;
      CheckBox chkAddAsReleased = ViewBindings.findChildViewById(rootView, id);
      if (chkAddAsReleased == null) {
        break missingId;
      }

      id = R.id.chk_start_workflow;
      CheckBox chkStartWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (chkStartWorkflow == null) {
        break missingId;
      }

      id = R.id.end_location;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.ll_AssignWorkflow;
      LinearLayout llAssignWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (llAssignWorkflow == null) {
        break missingId;
      }

      id = R.id.ll_changeview;
      LinearLayout llChangeview = ViewBindings.findChildViewById(rootView, id);
      if (llChangeview == null) {
        break missingId;
      }

      id = R.id.ll_end_location;
      LinearLayout llEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (llEndLocation == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_start_location;
      LinearLayout llStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (llStartLocation == null) {
        break missingId;
      }

      id = R.id.notificationtext;
      TextView notificationtext = ViewBindings.findChildViewById(rootView, id);
      if (notificationtext == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout. Any other root type throws ClassCastException
      // here, not the missing-view error.
      return new PopupOptionDocCreationLlayoutBinding((LinearLayout) rootView, assignwftext,
          changeviewtext, chkAddAsReleased, chkStartWorkflow, endLocation, llAssignWorkflow,
          llChangeview, llEndLocation, llNotification, llStartLocation, notificationtext,
          startLocation);
    }
    // getResourceName gives the full name, such as <package>:id/chk_start_workflow, so the message
    // shows which layout id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
