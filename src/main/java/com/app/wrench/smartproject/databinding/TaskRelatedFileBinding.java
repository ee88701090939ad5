/*
 * Wraps the views of the task_related_file layout, whose root is a CoordinatorLayout, in one
 * object with typed fields. Callers get an instance from either inflate overload, which inflates
 * the layout and passes its root to bind, or by calling bind on a root that is already inflated.
 * bind finds each child by id and builds the binding only after all five are found. If any child
 * is absent it throws a NullPointerException naming that id, so every public field is non-null
 * once an instance exists.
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

public final class TaskRelatedFileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the declared return type of
   * ViewBinding.getRoot to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView attachLinearRelatedFile;

  @NonNull
  public final LinearLayout linearRelatedFile;

  @NonNull
  public final TextView noDataRelatedFile;

  @NonNull
  public final RecyclerView recyclerLinearRelatedFile;

  @NonNull
  public final RelativeLayout relativeTaskDetailsTab4;

  private TaskRelatedFileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView attachLinearRelatedFile, @NonNull LinearLayout linearRelatedFile,
      @NonNull TextView noDataRelatedFile, @NonNull RecyclerView recyclerLinearRelatedFile,
      @NonNull RelativeLayout relativeTaskDetailsTab4) {
    this.rootView = rootView;
    this.attachLinearRelatedFile = attachLinearRelatedFile;
    this.linearRelatedFile = linearRelatedFile;
    this.noDataRelatedFile = noDataRelatedFile;
    this.recyclerLinearRelatedFile = recyclerLinearRelatedFile;
    this.relativeTaskDetailsTab4 = relativeTaskDetailsTab4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRelatedFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not resolve the root's layout_ attributes against
    // any container, so the caller must supply layout parameters when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRelatedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done separately below. Passing
    // the parent still lets it build layout parameters for the root. When attachToParent is true
    // the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.task_related_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRelatedFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives failures a single exit. A null lookup breaks out with id still
    // holding the id that failed, and only a full set of views reaches the constructor.
    missingId: {
      id = R.id.attach_linear_related_file;
      ImageView attachLinearRelatedFile = ViewBindings.findChildViewById(rootView, id);
      if (attachLinearRelatedFile == null) {
        break missingId;
      }

      id = R.id.linear_related_file;
      LinearLayout linearRelatedFile = ViewBindings.findChildViewById(rootView, id);
      if (linearRelatedFile == null) {
        break missingId;
      }

      id = R.id.no_data_related_file;
      TextView noDataRelatedFile = ViewBindings.findChildViewById(rootView, id);
      if (noDataRelatedFile == null) {
        break missingId;
      }

      id = R.id.recycler_linear_related_file;
      RecyclerView recyclerLinearRelatedFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLinearRelatedFile == null) {
        break missingId;
      }

      id = R.id.relative_task_details_tab4;
      RelativeLayout relativeTaskDetailsTab4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskDetailsTab4 == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. Any other root type fails here with
      // a ClassCastException, not with the missing-view message.
      return new TaskRelatedFileBinding((CoordinatorLayout) rootView, attachLinearRelatedFile,
          linearRelatedFile, noDataRelatedFile, recyclerLinearRelatedFile, relativeTaskDetailsTab4);
    }
    // getResourceName returns the full name in package:type/entry form, so the message identifies
    // the view even though id is only an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
