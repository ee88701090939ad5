/*
 * Wraps one dialog layout so callers get typed, non-null references to its views instead of
 * repeated lookups. The layout holds three text views, three text inputs, two buttons, four linear
 * layouts and a RecyclerView under a RelativeLayout root. A caller either uses an inflate
 * overload, which builds the view tree and hands it to bind, or calls bind on a tree it already
 * holds. bind resolves all thirteen child views in a fixed order and throws on the first absent
 * one, so each public field is set exactly once and points into the tree that getRoot returns.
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

/**
 * Instances come only from bind, since the constructor is private, so no binding exists with an
 * unresolved view.
 */
public final class AssociationPurposeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView associationPurpose;

  @NonNull
  public final TextView associationPurposeNotAvailable;

  @NonNull
  public final Button btnSingleItemDialogCancel;

  @NonNull
  public final Button btnSingleItemDialogOk;

  @NonNull
  public final EditText filenameUpload;

  @NonNull
  public final LinearLayout linearFilename;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearSingleItemButton;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final EditText locationName;

  @NonNull
  public final RecyclerView recyclerSingleItemDialog;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final TextView singleItemDialogHead;

  /**
   * Only stores references; bind has already checked each one for null, so the constructor does no
   * checks of its own.
   */
  private AssociationPurposeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView associationPurpose, @NonNull TextView associationPurposeNotAvailable,
      @NonNull Button btnSingleItemDialogCancel, @NonNull Button btnSingleItemDialogOk,
      @NonNull EditText filenameUpload, @NonNull LinearLayout linearFilename,
      @NonNull LinearLayout linearLocation, @NonNull LinearLayout linearSingleItemButton,
      @NonNull LinearLayout ln, @NonNull EditText locationName,
      @NonNull RecyclerView recyclerSingleItemDialog, @NonNull EditText remarksEt,
      @NonNull TextView singleItemDialogHead) {
    this.rootView = rootView;
    this.associationPurpose = associationPurpose;
    this.associationPurposeNotAvailable = associationPurposeNotAvailable;
    this.btnSingleItemDialogCancel = btnSingleItemDialogCancel;
    this.btnSingleItemDialogOk = btnSingleItemDialogOk;
    this.filenameUpload = filenameUpload;
    this.linearFilename = linearFilename;
    this.linearLocation = linearLocation;
    this.linearSingleItemButton = linearSingleItemButton;
    this.ln = ln;
    this.locationName = locationName;
    this.recyclerSingleItemDialog = recyclerSingleItemDialog;
    this.remarksEt = remarksEt;
    this.singleItemDialogHead = singleItemDialogHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociationPurposeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container; the caller must add getRoot to a window or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociationPurposeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters come from it; inflation never
    // attaches here, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.association_purpose_dialog, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociationPurposeDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The labeled block sends every failed lookup to the single error path after it; the block can
    // only be left by a break or by the return at its end.
    missingId: {
      // Lookups run in declaration order, so when several views are missing, only the first in
      // this order is reported.
      id = R.id.association_purpose;
      // Searches beneath rootView; null means this tree lacks the id, for example when bind is
      // handed a view from another layout.
      TextView associationPurpose = ViewBindings.findChildViewById(rootView, id);
      if (associationPurpose == null) {
        break missingId;
      }

      id = R.id.association_purpose_not_available;
      TextView associationPurposeNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (associationPurposeNotAvailable == null) {
        break missingId;
      }

      id = R.id.btn_single_item_dialog_cancel;
      Button btnSingleItemDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleItemDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_single_item_dialog_ok;
      Button btnSingleItemDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleItemDialogOk == null) {
        break missingId;
      }

      id = R.id.filenameUpload;
      EditText filenameUpload = ViewBindings.findChildViewById(rootView, id);
      if (filenameUpload == null) {
        break missingId;
      }

      id = R.id.linear_filename;
      LinearLayout linearFilename = ViewBindings.findChildViewById(rootView, id);
      if (linearFilename == null) {
        break missingId;
      }

      id = R.id.linear_location;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linear_single_item_button;
      LinearLayout linearSingleItemButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleItemButton == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.locationName;
      EditText locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.recycler_single_item_dialog;
      RecyclerView recyclerSingleItemDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSingleItemDialog == null) {
        break missingId;
      }

      id = R.id.remarks_et;
      EditText remarksEt = ViewBindings.findChildViewById(rootView, id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.single_item_dialog_head;
      TextView singleItemDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (singleItemDialogHead == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, so any other root type throws
      // ClassCastException here even when every child was found.
      return new AssociationPurposeDialogBinding((RelativeLayout) rootView, associationPurpose,
          associationPurposeNotAvailable, btnSingleItemDialogCancel, btnSingleItemDialogOk,
          filenameUpload, linearFilename, linearLocation, linearSingleItemButton, ln, locationName,
          recyclerSingleItemDialog, remarksEt, singleItemDialogHead);
    }
    // Turns the numeric id into its resource name, such as
    // "com.app.wrench.smartproject:id/remarks_et" when the remarks input is missing, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
