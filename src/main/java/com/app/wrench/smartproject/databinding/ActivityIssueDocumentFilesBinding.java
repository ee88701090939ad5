/*
 * Holds typed references to the views of the activity_issue_document_files layout so callers need
 * not look each one up by hand. Instances come from inflate, which builds the view tree and hands
 * its root to bind, or from bind called on a tree inflated elsewhere. bind looks up each required
 * child by ID in a fixed order. It either returns a fully populated instance or throws, naming the
 * first view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityIssueDocumentFilesBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming root to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachDocumentBtn;

  @NonNull
  public final ImageView attachFilesBtn;

  @NonNull
  public final FloatingActionButton fabRelatedItemTab;

  @NonNull
  public final TextView fileText;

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
  public final RelativeLayout relativeTaskDetailsTab3;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the layout.
   */
  private ActivityIssueDocumentFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachDocumentBtn, @NonNull ImageView attachFilesBtn,
      @NonNull FloatingActionButton fabRelatedItemTab, @NonNull TextView fileText,
      @NonNull LinearLayout lnDocuments, @NonNull LinearLayout lnFiles,
      @NonNull TextView noDataDocumentTv, @NonNull TextView noDataFilesTv,
      @NonNull RecyclerView recyclerDocuments, @NonNull RecyclerView recyclerFiles,
      @NonNull RelativeLayout relativeTaskDetailsTab3) {
    this.rootView = rootView;
    this.attachDocumentBtn = attachDocumentBtn;
    this.attachFilesBtn = attachFilesBtn;
    this.fabRelatedItemTab = fabRelatedItemTab;
    this.fileText = fileText;
    this.lnDocuments = lnDocuments;
    this.lnFiles = lnFiles;
    this.noDataDocumentTv = noDataDocumentTv;
    this.noDataFilesTv = noDataFilesTv;
    this.recyclerDocuments = recyclerDocuments;
    this.recyclerFiles = recyclerFiles;
    this.relativeTaskDetailsTab3 = relativeTaskDetailsTab3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueDocumentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueDocumentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns this layout's own root rather than
    // the parent. The parent still supplies layout parameters, and the view is added by hand below
    // when asked.
    View root = inflater.inflate(R.layout.activity_issue_document_files, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueDocumentFilesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.attach_document_btn;
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // view carries this ID.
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

      id = R.id.file_text;
      TextView fileText = ViewBindings.findChildViewById(rootView, id);
      if (fileText == null) {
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

      id = R.id.relative_task_details_tab3;
      RelativeLayout relativeTaskDetailsTab3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskDetailsTab3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; any null result jumps past this return to
      // the throw below.
      return new ActivityIssueDocumentFilesBinding((ConstraintLayout) rootView, attachDocumentBtn,
          attachFilesBtn, fabRelatedItemTab, fileText, lnDocuments, lnFiles, noDataDocumentTv,
          noDataFilesTv, recyclerDocuments, recyclerFiles, relativeTaskDetailsTab3);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form. For example, if
    // attach_files_btn were absent, id would hold R.id.attach_files_btn and the message would end
    // with <package>:id/attach_files_btn. The local String may reuse the label's name because Java
    // keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
