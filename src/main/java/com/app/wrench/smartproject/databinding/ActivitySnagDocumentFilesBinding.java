/*
 * Binds the snag document-and-files layout to one object holding eleven required views: two
 * ImageViews, a floating action button, two LinearLayouts, two RecyclerViews, three TextViews and
 * a RelativeLayout. inflate builds the tree from the layout resource and delegates to bind. bind
 * looks up each view by id in a fixed order and passes all of them to the private constructor. The
 * class sets no listeners, adapters or visibility; it only holds references for the code that owns
 * the binding. A missing id stops binding with an exception that names that id.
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

public final class ActivitySnagDocumentFilesBinding implements ViewBinding {
  /**
   * This field stays private and is exposed through getRoot. It is typed as ConstraintLayout
   * because bind casts the inflated root to that class.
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
   * The constructor is private, so instances come only from bind, which reaches this call only
   * when every lookup has returned a non-null view.
   */
  private ActivitySnagDocumentFilesBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySnagDocumentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, and the
    // tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnagDocumentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the root is added by hand afterwards so bind
    // always receives the layout root itself. Passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_snag_document_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnagDocumentFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found.
    // For example, if attach_document_btn and attach_files_btn exist but fab_related_item_tab does
    // not, the third check breaks, and the exception below names fab_related_item_tab. Later ids
    // are not checked at all in that case.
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

      // This line is reached only after all eleven lookups succeed. The cast then requires a
      // ConstraintLayout root; any other type throws ClassCastException instead of the
      // missing-view message.
      return new ActivitySnagDocumentFilesBinding((ConstraintLayout) rootView, attachDocumentBtn,
          attachFilesBtn, fabRelatedItemTab, fileText, lnDocuments, lnFiles, noDataDocumentTv,
          noDataFilesTv, recyclerDocuments, recyclerFiles, relativeTaskDetailsTab3);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the exception message shows the layout name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
