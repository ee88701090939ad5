/*
 * Builds a typed holder for the issue_edit_fragment2 layout. inflate loads the layout, adds it to
 * a parent if asked, and passes the root to bind. bind looks up ten required child views by id and
 * hands them with the root to the private constructor. All fields are final and set once, so the
 * binding does not change after it is built. If any lookup finds nothing, bind throws a
 * NullPointerException naming that id, so a caller either gets every view or no binding at all.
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

public final class IssueEditFragment2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * typed as CoordinatorLayout instead of plain View.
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
  public final RelativeLayout relativeIssueDetailsTab2;

  /**
   * Private, so instances come only from bind. It stores the views unchecked and relies on bind
   * having already rejected any null.
   */
  private IssueEditFragment2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView attachDocumentBtn, @NonNull ImageView attachFilesBtn,
      @NonNull FloatingActionButton fabRelatedItemTab, @NonNull LinearLayout lnDocuments,
      @NonNull LinearLayout lnFiles, @NonNull TextView noDataDocumentTv,
      @NonNull TextView noDataFilesTv, @NonNull RecyclerView recyclerDocuments,
      @NonNull RecyclerView recyclerFiles, @NonNull RelativeLayout relativeIssueDetailsTab2) {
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
    this.relativeIssueDetailsTab2 = relativeIssueDetailsTab2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueEditFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueEditFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent;
    // with true it would return the parent, which bind could not use. A given parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.issue_edit_fragment2, parent, false);
    // Passing true with a null parent fails on this call with a NullPointerException, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueEditFragment2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below, with its id.
    int id;
    // Lookups run in field order, and the first failure decides the reported id; for example, if
    // ln_files and recycler_files are both missing, the error names ln_files.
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

      id = R.id.relative_issue_details_tab2;
      RelativeLayout relativeIssueDetailsTab2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeIssueDetailsTab2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type throws
      // ClassCastException, not the missing-id error.
      return new IssueEditFragment2Binding((CoordinatorLayout) rootView, attachDocumentBtn,
          attachFilesBtn, fabRelatedItemTab, lnDocuments, lnFiles, noDataDocumentTv, noDataFilesTv,
          recyclerDocuments, recyclerFiles, relativeIssueDetailsTab2);
    }
    // id still holds the failed lookup's value, because each step assigns it just before
    // searching; getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
