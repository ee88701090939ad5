/*
 * Inflates the check_list_attachment_dialog_row layout and gives callers typed access to its card,
 * checkbox, delete and download chips, attachment image and mapicon container, under a
 * ConstraintLayout root. The flow is the same for every entry point: inflate creates the view
 * tree, bind finds the six required children, and the private constructor stores them. Every field
 * is required. If the row layout lacks any of these IDs, bind throws a NullPointerException naming
 * the first one it could not find.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.chip.Chip;

public final class CheckListAttachmentDialogRowBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. The cast throws if the row's root
   * element has another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkboxChecklist;

  @NonNull
  public final Chip chipDelete;

  @NonNull
  public final Chip chipDownload;

  @NonNull
  public final ImageView imgAttachmentView;

  @NonNull
  public final RelativeLayout mapicon;

  @NonNull
  public static CheckListAttachmentDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the row detached and without parent layout params. It suits
    // callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListAttachmentDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, is used only to build layout params, because attachToRoot is false.
    // The root is attached by hand afterwards, so the returned binding always wraps the row root
    // and not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.check_list_attachment_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CheckListAttachmentDialogRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox checkboxChecklist, @NonNull Chip chipDelete,
      @NonNull Chip chipDownload, @NonNull ImageView imgAttachmentView,
      @NonNull RelativeLayout mapicon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkboxChecklist = checkboxChecklist;
    this.chipDelete = chipDelete;
    this.chipDownload = chipDownload;
    this.imgAttachmentView = imgAttachmentView;
    this.mapicon = mapicon;
  }

  @NonNull
  public static CheckListAttachmentDialogRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself. Each lookup first stores its ID in id, so the error path after the block
      // can name the view that was absent.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkbox_checklist;
      CheckBox checkboxChecklist = ViewBindings.findChildViewById(rootView, id);
      if (checkboxChecklist == null) {
        break missingId;
      }

      id = R.id.chip_delete;
      Chip chipDelete = ViewBindings.findChildViewById(rootView, id);
      if (chipDelete == null) {
        break missingId;
      }

      id = R.id.chip_download;
      Chip chipDownload = ViewBindings.findChildViewById(rootView, id);
      if (chipDownload == null) {
        break missingId;
      }

      id = R.id.img_attachment_view;
      ImageView imgAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachmentView == null) {
        break missingId;
      }

      id = R.id.mapicon;
      RelativeLayout mapicon = ViewBindings.findChildViewById(rootView, id);
      if (mapicon == null) {
        break missingId;
      }

      // This point is reached only when all six lookups returned non-null views, which keeps the
      // @NonNull fields true.
      return new CheckListAttachmentDialogRowBinding((ConstraintLayout) rootView, cardView,
          checkboxChecklist, chipDelete, chipDownload, imgAttachmentView, mapicon);
    }
    // If mapicon alone is missing, id still holds R.id.mapicon here, so the exception message ends
    // with the resource name of mapicon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
