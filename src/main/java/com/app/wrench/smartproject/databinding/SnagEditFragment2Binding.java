/*
 * Binds the snag_edit_fragment2 layout to typed view fields. Either inflate overload builds the
 * views from the layout resource and hands the root to bind. bind looks up each required child by
 * id and passes all of them to the private constructor. The object is built only after every
 * lookup succeeds, so each public field is non-null for the life of the binding. The root must be
 * a CoordinatorLayout, and getRoot returns it so a fragment or activity can display the whole
 * tree.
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

public final class SnagEditFragment2Binding implements ViewBinding {
  /**
   * The inflated root view, kept private and exposed only through getRoot so callers can attach or
   * return the whole layout.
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

  /**
   * Two separate lists with matching attach buttons, row layouts and empty-state text views;
   * nothing in this class links a list to its empty-state view, so callers must toggle them
   * together.
   */
  @NonNull
  public final RecyclerView recyclerDocuments;

  @NonNull
  public final RecyclerView recyclerFiles;

  @NonNull
  public final RelativeLayout relativeSnagDetailsTab2;

  /**
   * Private so that only bind creates instances, and only after every argument has been checked
   * for null.
   */
  private SnagEditFragment2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView attachDocumentBtn, @NonNull ImageView attachFilesBtn,
      @NonNull FloatingActionButton fabRelatedItemTab, @NonNull LinearLayout lnDocuments,
      @NonNull LinearLayout lnFiles, @NonNull TextView noDataDocumentTv,
      @NonNull TextView noDataFilesTv, @NonNull RecyclerView recyclerDocuments,
      @NonNull RecyclerView recyclerFiles, @NonNull RelativeLayout relativeSnagDetailsTab2) {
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
    this.relativeSnagDetailsTab2 = relativeSnagDetailsTab2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnagEditFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes from XML get no parent LayoutParams;
    // use the three-argument form when those sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnagEditFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent generate LayoutParams for the
    // root while still returning the root itself. Passing true would return the parent instead,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.snag_edit_fragment2, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnagEditFragment2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the first id
    // that was not found. Lookups run in field order, so if both attach buttons are missing the
    // error names attach_document_btn.
    missingId: {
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

      id = R.id.relative_snag_details_tab2;
      RelativeLayout relativeSnagDetailsTab2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeSnagDetailsTab2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // view is not a CoordinatorLayout.
      return new SnagEditFragment2Binding((CoordinatorLayout) rootView, attachDocumentBtn,
          attachFilesBtn, fabRelatedItemTab, lnDocuments, lnFiles, noDataDocumentTv, noDataFilesTv,
          recyclerDocuments, recyclerFiles, relativeSnagDetailsTab2);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // exception names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
