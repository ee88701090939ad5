/*
 * Gives typed access to the views of the activity_offline_bulk_update_detail layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up ten required descendants
 * by ID and hands them to the private constructor, so an instance is created only when all ten
 * views exist. A layout missing any of those IDs fails the same way on either path: a
 * NullPointerException naming the first absent ID in lookup order.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityOfflineBulkUpdateDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and typed LinearLayout because bind casts the view it is given
   * to that class; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabUpdateBulkDetails;

  @NonNull
  public final LinearLayout lnDocuments;

  @NonNull
  public final LinearLayout lnFiles;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noDataDocumentTv;

  @NonNull
  public final TextView noDataFilesTv;

  @NonNull
  public final RecyclerView recyclerDates;

  @NonNull
  public final RecyclerView recyclerFiles;

  @NonNull
  public final RelativeLayout relativeTaskDetailsTab3;

  @NonNull
  public final TextView taskNameTv;

  private ActivityOfflineBulkUpdateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabUpdateBulkDetails, @NonNull LinearLayout lnDocuments,
      @NonNull LinearLayout lnFiles, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noDataDocumentTv, @NonNull TextView noDataFilesTv,
      @NonNull RecyclerView recyclerDates, @NonNull RecyclerView recyclerFiles,
      @NonNull RelativeLayout relativeTaskDetailsTab3, @NonNull TextView taskNameTv) {
    this.rootView = rootView;
    this.fabUpdateBulkDetails = fabUpdateBulkDetails;
    this.lnDocuments = lnDocuments;
    this.lnFiles = lnFiles;
    this.nestedScrollView = nestedScrollView;
    this.noDataDocumentTv = noDataDocumentTv;
    this.noDataFilesTv = noDataFilesTv;
    this.recyclerDates = recyclerDates;
    this.recyclerFiles = recyclerFiles;
    this.relativeTaskDetailsTab3 = relativeTaskDetailsTab3;
    this.taskNameTv = taskNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineBulkUpdateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineBulkUpdateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot
    // stays false so the inflater returns the layout's own root rather than the parent, which is
    // what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_offline_bulk_update_detail, parent, false);
    // A null parent with attachToParent true makes addView throw, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineBulkUpdateDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // A break from any check skips the return and leaves id at the ID that failed: if ln_files is
    // absent, id ends as R.id.ln_files and the seven later lookups never run.
    missingId: {
      id = R.id.fab_update_bulk_details;
      FloatingActionButton fabUpdateBulkDetails = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateBulkDetails == null) {
        break missingId;
      }

      id = R.id.ln_documents;
      LinearLayout lnDocuments = ViewBindings.findChildViewById(rootView, id);
      if (lnDocuments == null) {
        break missingId;
      }

      id = R.id.ln_files;
      LinearLayout lnFiles = ViewBindings.findChildViewById(rootView, id);
      if (lnFiles == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_data_document_tv;
      TextView noDataDocumentTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataDocumentTv == null) {
        break missingId;
      }

      id = R.id.no_data_files_tv;
      TextView noDataFilesTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFilesTv == null) {
        break missingId;
      }

      id = R.id.recycler_dates;
      RecyclerView recyclerDates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDates == null) {
        break missingId;
      }

      id = R.id.recycler_files;
      RecyclerView recyclerFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFiles == null) {
        break missingId;
      }

      id = R.id.relative_task_details_tab3;
      RelativeLayout relativeTaskDetailsTab3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskDetailsTab3 == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root class throws ClassCastException here
      // even when all ten children were found.
      return new ActivityOfflineBulkUpdateDetailBinding((LinearLayout) rootView, fabUpdateBulkDetails,
          lnDocuments, lnFiles, nestedScrollView, noDataDocumentTv, noDataFilesTv, recyclerDates,
          recyclerFiles, relativeTaskDetailsTab3, taskNameTv);
    }
    // Reached only through a break; getResourceName returns the package:id/name form, so a missing
    // ln_files yields a message ending in :id/ln_files.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
