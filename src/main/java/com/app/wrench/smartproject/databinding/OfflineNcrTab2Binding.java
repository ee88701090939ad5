/*
 * Wraps an inflated offline_ncr_tab2 layout so callers get typed references to its five child
 * views instead of looking each one up by id. A caller either calls inflate, which builds the view
 * tree and hands it to bind, or passes an existing tree straight to bind. bind resolves every
 * child up front and throws as soon as one is absent, so a returned object never holds a null
 * field. getRoot hands back the ConstraintLayout root for attaching or displaying.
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

public final class OfflineNcrTab2Binding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to ConstraintLayout, so a root of another type
   * fails with a ClassCastException once all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachFilesBtn;

  @NonNull
  public final LinearLayout lnFiles;

  @NonNull
  public final TextView noDataFilesTv;

  @NonNull
  public final RecyclerView recyclerFiles;

  @NonNull
  public final RelativeLayout relativeTaskDetailsTab3;

  private OfflineNcrTab2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachFilesBtn, @NonNull LinearLayout lnFiles,
      @NonNull TextView noDataFilesTv, @NonNull RecyclerView recyclerFiles,
      @NonNull RelativeLayout relativeTaskDetailsTab3) {
    this.rootView = rootView;
    this.attachFilesBtn = attachFilesBtn;
    this.lnFiles = lnFiles;
    this.noDataFilesTv = noDataFilesTv;
    this.recyclerFiles = recyclerFiles;
    this.relativeTaskDetailsTab3 = relativeTaskDetailsTab3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static OfflineNcrTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineNcrTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attachment happens below only on request, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.offline_ncr_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineNcrTab2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first missing view in lookup
    // order; e.g. if attach_files_btn is found but ln_files is absent, id is R.id.ln_files and the
    // message names that resource.
    missingId: {
      id = R.id.attach_files_btn;
      ImageView attachFilesBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachFilesBtn == null) {
        break missingId;
      }

      id = R.id.ln_files;
      LinearLayout lnFiles = ViewBindings.findChildViewById(rootView, id);
      if (lnFiles == null) {
        break missingId;
      }

      id = R.id.no_data_files_tv;
      TextView noDataFilesTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFilesTv == null) {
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

      return new OfflineNcrTab2Binding((ConstraintLayout) rootView, attachFilesBtn, lnFiles,
          noDataFilesTv, recyclerFiles, relativeTaskDetailsTab3);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
