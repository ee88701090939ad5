/*
 * Binds the correspondence attachment screen layout, whose root CoordinatorLayout holds a toolbar,
 * a nested scroll view, a RecyclerView and a text view. Callers obtain an instance from inflate or
 * bind. bind casts the root and looks up the four children in order. It then either returns a
 * fully populated binding through the private constructor or throws, naming the first child it
 * could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CorrespondanceAttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorCorrespondenceAttachmentDialog;

  @NonNull
  public final RecyclerView recyclerAttachmentView;

  @NonNull
  public final NestedScrollView scrollBody;

  @NonNull
  public final TextView setImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static CorrespondanceAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrespondanceAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The separate addView runs only for attachToParent true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.correspondance_attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrespondanceAttachmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root itself, cast before any id is assigned. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException rather than the missing-view
      // exception, and the field is never null.
      CoordinatorLayout coordinatorCorrespondenceAttachmentDialog = (CoordinatorLayout) rootView;

      // Every lookup first records its id, so breaking out of the block leaves id naming the
      // absent child for the message below.
      id = R.id.recycler_attachment_view;
      RecyclerView recyclerAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttachmentView == null) {
        break missingId;
      }

      id = R.id.scroll_body;
      NestedScrollView scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.set_image;
      TextView setImage = ViewBindings.findChildViewById(rootView, id);
      if (setImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CorrespondanceAttachmentLayoutBinding((CoordinatorLayout) rootView,
          coordinatorCorrespondenceAttachmentDialog, recyclerAttachmentView, scrollBody, setImage,
          toolbar);
    }
    // For example, a layout lacking the toolbar yields a message ending in id/toolbar.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  private CorrespondanceAttachmentLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorCorrespondenceAttachmentDialog,
      @NonNull RecyclerView recyclerAttachmentView, @NonNull NestedScrollView scrollBody,
      @NonNull TextView setImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorCorrespondenceAttachmentDialog = coordinatorCorrespondenceAttachmentDialog;
    this.recyclerAttachmentView = recyclerAttachmentView;
    this.scrollBody = scrollBody;
    this.setImage = setImage;
    this.toolbar = toolbar;
  }
}
