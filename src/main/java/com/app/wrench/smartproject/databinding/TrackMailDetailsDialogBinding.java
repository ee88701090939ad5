/*
 * Binds the track_mail_details_dialog layout, rooted at a RelativeLayout, to typed fields. These
 * cover a cancel button, heading views, a search EditText, a RecyclerView and a text view. Every
 * instance is built in bind, which both inflate overloads call after inflating. bind checks the
 * eight child IDs one at a time and either returns a fully populated instance or throws, naming
 * the first ID it could not find. The fields are final, so the binding stays tied to the one tree
 * passed to bind.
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

public final class TrackMailDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSearchCriteriaDialogHead;

  @NonNull
  public final LinearLayout lnHeading;

  @NonNull
  public final RecyclerView recyclerTrackUsers;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchTrackMailDetails;

  @NonNull
  public final TextView txtNoDataToDisplay;

  /**
   * Stores references only; bind is the sole caller, so each argument has already passed its null
   * check.
   */
  private TrackMailDetailsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSearchCriteriaDialogHead, @NonNull LinearLayout lnHeading,
      @NonNull RecyclerView recyclerTrackUsers, @NonNull LinearLayout searchCriteriaDialogButton,
      @NonNull EditText searchTrackMailDetails, @NonNull TextView txtNoDataToDisplay) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.lnHeading = lnHeading;
    this.recyclerTrackUsers = recyclerTrackUsers;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchTrackMailDetails = searchTrackMailDetails;
    this.txtNoDataToDisplay = txtNoDataToDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the result is detached and its root gets no layout
   * params from a parent.
   */
  @NonNull
  public static TrackMailDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackMailDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; had the inflater attached it,
    // inflate would return the parent instead, which is not the layout root that bind expects.
    View root = inflater.inflate(R.layout.track_mail_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a RelativeLayout and it
   * contains all eight IDs.
   */
  @NonNull
  public static TrackMailDetailsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared error path below, with id recording
    // which lookup failed.
    missingId: {
      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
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

      id = R.id.ln_heading;
      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, id);
      if (lnHeading == null) {
        break missingId;
      }

      id = R.id.recycler_track_users;
      RecyclerView recyclerTrackUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrackUsers == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      id = R.id.search_track_mail_details;
      EditText searchTrackMailDetails = ViewBindings.findChildViewById(rootView, id);
      if (searchTrackMailDetails == null) {
        break missingId;
      }

      id = R.id.txt_no_data_to_display;
      TextView txtNoDataToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataToDisplay == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the three LinearLayout arguments must keep
      // constructor order, because swapping them would still type-check.
      return new TrackMailDetailsDialogBinding((RelativeLayout) rootView, btnCancelDialog,
          headingTv, linearSearchCriteriaDialogHead, lnHeading, recyclerTrackUsers,
          searchCriteriaDialogButton, searchTrackMailDetails, txtNoDataToDisplay);
    }
    // Example: if only txt_no_data_to_display is missing, the first seven lookups pass, id ends as
    // R.id.txt_no_data_to_display, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
