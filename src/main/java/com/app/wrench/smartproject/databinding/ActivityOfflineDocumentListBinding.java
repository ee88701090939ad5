/*
 * Gives typed access to the views of the activity_offline_document_list layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind looks up nine
 * required descendants by ID and, if all exist, passes them to the private constructor; the first
 * absent one aborts with a NullPointerException naming its ID. The fields are final and set once,
 * so a binding always refers to the views of the tree it was built from.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityOfflineDocumentListBinding implements ViewBinding {
  /**
   * Private root; the cast in bind fixes its class as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintFolderName;

  @NonNull
  public final ConstraintLayout constraintHeading;

  @NonNull
  public final FloatingActionButton fabDocumentListOffline;

  @NonNull
  public final LinearLayout lnNodata;

  /**
   * Typed ImageView; the search widget itself is searchOfflineDocumentList.
   */
  @NonNull
  public final ImageView offlineDocumentListSearchView;

  @NonNull
  public final TextView offlineDocumentListTextView;

  @NonNull
  public final RecyclerView recyclerOfflineDocumentList;

  @NonNull
  public final ScrollView scrollOfflineDocumentList;

  /**
   * This is the AppCompat SearchView class, so the layout must use that class under this ID or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchOfflineDocumentList;

  /**
   * Only bind calls this, after null-checking each of the nine views.
   */
  private ActivityOfflineDocumentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintFolderName,
      @NonNull ConstraintLayout constraintHeading,
      @NonNull FloatingActionButton fabDocumentListOffline, @NonNull LinearLayout lnNodata,
      @NonNull ImageView offlineDocumentListSearchView,
      @NonNull TextView offlineDocumentListTextView,
      @NonNull RecyclerView recyclerOfflineDocumentList,
      @NonNull ScrollView scrollOfflineDocumentList,
      @NonNull SearchView searchOfflineDocumentList) {
    this.rootView = rootView;
    this.constraintFolderName = constraintFolderName;
    this.constraintHeading = constraintHeading;
    this.fabDocumentListOffline = fabDocumentListOffline;
    this.lnNodata = lnNodata;
    this.offlineDocumentListSearchView = offlineDocumentListSearchView;
    this.offlineDocumentListTextView = offlineDocumentListTextView;
    this.recyclerOfflineDocumentList = recyclerOfflineDocumentList;
    this.scrollOfflineDocumentList = scrollOfflineDocumentList;
    this.searchOfflineDocumentList = searchOfflineDocumentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root. The parent, if given,
    // only supplies layout params until addView below attaches the view.
    View root = inflater.inflate(R.layout.activity_offline_document_list, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDocumentListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Any failed check breaks out with id set to that check's ID. For instance, a missing
    // ln_nodata stops at the fourth lookup, and the five later IDs are not checked.
    missingId: {
      id = R.id.constraint_folder_name;
      ConstraintLayout constraintFolderName = ViewBindings.findChildViewById(rootView, id);
      if (constraintFolderName == null) {
        break missingId;
      }

      id = R.id.constraint_heading;
      ConstraintLayout constraintHeading = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeading == null) {
        break missingId;
      }

      id = R.id.fab_document_list_offline;
      FloatingActionButton fabDocumentListOffline = ViewBindings.findChildViewById(rootView, id);
      if (fabDocumentListOffline == null) {
        break missingId;
      }

      id = R.id.ln_nodata;
      LinearLayout lnNodata = ViewBindings.findChildViewById(rootView, id);
      if (lnNodata == null) {
        break missingId;
      }

      id = R.id.offline_document_list_search_view;
      ImageView offlineDocumentListSearchView = ViewBindings.findChildViewById(rootView, id);
      if (offlineDocumentListSearchView == null) {
        break missingId;
      }

      id = R.id.offline_document_list_text_view;
      TextView offlineDocumentListTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineDocumentListTextView == null) {
        break missingId;
      }

      id = R.id.recycler_offline_document_list;
      RecyclerView recyclerOfflineDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOfflineDocumentList == null) {
        break missingId;
      }

      id = R.id.scroll_offline_document_list;
      ScrollView scrollOfflineDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (scrollOfflineDocumentList == null) {
        break missingId;
      }

      id = R.id.search_offline_document_list;
      SearchView searchOfflineDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (searchOfflineDocumentList == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another class, even when all nine views were found.
      return new ActivityOfflineDocumentListBinding((ConstraintLayout) rootView,
          constraintFolderName, constraintHeading, fabDocumentListOffline, lnNodata,
          offlineDocumentListSearchView, offlineDocumentListTextView, recyclerOfflineDocumentList,
          scrollOfflineDocumentList, searchOfflineDocumentList);
    }
    // Only reached after a break; getResourceName turns the numeric id into the package:id/name
    // form used in the message, e.g. one ending in :id/ln_nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
