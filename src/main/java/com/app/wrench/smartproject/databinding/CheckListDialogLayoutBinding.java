/*
 * Inflates the check_list_dialog_layout screen and exposes its toolbar, checklist RecyclerView,
 * legends text and save button under a CoordinatorLayout root. Each inflate overload passes the
 * new view to bind. Bind fills one field straight from the root and finds four required children
 * by ID, stopping at the first absent one with a NullPointerException that names it. The private
 * constructor runs only after every lookup succeeds, so none of the public fields is null.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CheckListDialogLayoutBinding implements ViewBinding {
  /**
   * Bind casts the view it receives to CoordinatorLayout, so the root element of the layout must
   * be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the root view itself, not a separate child, and is identical to what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorCheckListDialog;

  @NonNull
  public final FloatingActionButton fabSaveCheckpoint;

  @NonNull
  public final TextView legendsTv;

  @NonNull
  public final RecyclerView recyclerCheckList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static CheckListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // Attachment, if requested, is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.check_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CheckListDialogLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorCheckListDialog,
      @NonNull FloatingActionButton fabSaveCheckpoint, @NonNull TextView legendsTv,
      @NonNull RecyclerView recyclerCheckList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorCheckListDialog = coordinatorCheckListDialog;
    this.fabSaveCheckpoint = fabSaveCheckpoint;
    this.legendsTv = legendsTv;
    this.recyclerCheckList = recyclerCheckList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CheckListDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by cast because findChildViewById does not check the root view's own ID, so a lookup
      // could not return the root.
      CoordinatorLayout coordinatorCheckListDialog = (CoordinatorLayout) rootView;

      // The ID is stored first, so a failed lookup leaves it ready for the error message.
      id = R.id.fab_save_checkpoint;
      FloatingActionButton fabSaveCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (fabSaveCheckpoint == null) {
        break missingId;
      }

      id = R.id.legends_tv;
      TextView legendsTv = ViewBindings.findChildViewById(rootView, id);
      if (legendsTv == null) {
        break missingId;
      }

      id = R.id.recycler_check_list;
      RecyclerView recyclerCheckList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCheckList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new CheckListDialogLayoutBinding((CoordinatorLayout) rootView,
          coordinatorCheckListDialog, fabSaveCheckpoint, legendsTv, recyclerCheckList, toolbar);
    }
    // For example, a layout missing only legends_tv ends with id set to R.id.legends_tv, so that
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
