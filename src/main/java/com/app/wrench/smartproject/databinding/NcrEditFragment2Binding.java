/*
 * Binds the views of the ncr_edit_fragment2 layout into one object whose public fields give typed
 * access to ten child views plus the root. The inflate methods build the view tree and pass its
 * root to bind. bind looks up each required child by id and hands them all to the private
 * constructor, so an instance never holds a null view. If any child is absent, bind stops at the
 * first one in its lookup order and throws rather than returning a partial binding. The layout
 * root must be a CoordinatorLayout, because bind casts it to that type.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class NcrEditFragment2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it so the caller can attach or display the whole
   * layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView attachDocumentBtn;

  @NonNull
  public final ImageView attachFilesBtn;

  @NonNull
  public final FloatingActionButton fabRelatedItemTab;

  @NonNull
  public final LinearLayout lnDocuments;

  @NonNull
  public final LinearLayout lnFiles;

  @NonNull
  public final TextView noDataDocumentTv;

  @NonNull
  public final TextView noDataFilesTv;

  @NonNull
  public final RecyclerView recyclerDocuments;

  @NonNull
  public final RecyclerView recyclerFiles;

  @NonNull
  public final RelativeLayout relativeNcrDetailsTab2;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private NcrEditFragment2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView attachDocumentBtn, @NonNull ImageView attachFilesBtn,
      @NonNull FloatingActionButton fabRelatedItemTab, @NonNull LinearLayout lnDocuments,
      @NonNull LinearLayout lnFiles, @NonNull TextView noDataDocumentTv,
      @NonNull TextView noDataFilesTv, @NonNull RecyclerView recyclerDocuments,
      @NonNull RecyclerView recyclerFiles, @NonNull RelativeLayout relativeNcrDetailsTab2) {
    this.rootView = rootView;
    this.attachDocumentBtn = attachDocumentBtn;
    this.attachFilesBtn = attachFilesBtn;
    this.fabRelatedItemTab = fabRelatedItemTab;
    this.lnDocuments = lnDocuments;
    this.lnFiles = lnFiles;
    this.noDataDocumentTv = noDataDocumentTv;
    this.noDataFilesTv = noDataFilesTv;
    this.recyclerDocuments = recyclerDocuments;
    this.recyclerFiles = recyclerFiles;
    this.relativeNcrDetailsTab2 = relativeNcrDetailsTab2;
  }

  @NonNull
  public static NcrEditFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcrEditFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.ncr_edit_fragment2, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; parent must be non-null when attachToParent is true, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcrEditFragment2Binding bind(@NonNull View rootView) {
    // Each break leaves id set to the view that could not be found.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw below;
    // reaching the end of the block is the only way to return a binding.
    missingId: {
      // Example: if attach_document_btn is found but attach_files_btn is not, id holds
      // R.id.attach_files_btn at the break and the message names that view.
      id = R.id.attach_document_btn;
      ImageView attachDocumentBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachDocumentBtn == null) {
        break missingId;
      }

      id = R.id.attach_files_btn;
      ImageView attachFilesBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachFilesBtn == null) {
        break missingId;
      }

      id = R.id.fab_related_item_tab;
      FloatingActionButton fabRelatedItemTab = ViewBindings.findChildViewById(rootView, id);
      if (fabRelatedItemTab == null) {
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

      id = R.id.recycler_documents;
      RecyclerView recyclerDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDocuments == null) {
        break missingId;
      }

      id = R.id.recycler_files;
      RecyclerView recyclerFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFiles == null) {
        break missingId;
      }

      id = R.id.relative_ncr_details_tab2;
      RelativeLayout relativeNcrDetailsTab2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeNcrDetailsTab2 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a CoordinatorLayout.
      return new NcrEditFragment2Binding((CoordinatorLayout) rootView, attachDocumentBtn,
          attachFilesBtn, fabRelatedItemTab, lnDocuments, lnFiles, noDataDocumentTv,
          noDataFilesTv, recyclerDocuments, recyclerFiles, relativeNcrDetailsTab2);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
