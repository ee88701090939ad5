/*
 * Inflates the check_list_attachment_layout screen and gives typed access to its toolbar, scroll
 * body, attachment list and the text views for attachment name, attached-by, attached-on, location
 * and item count. Calls flow from inflate to bind to the private constructor. Bind tells required
 * views from optional ones. A missing required view stops binding with a NullPointerException.
 * Four views are looked up without a check, so their fields may hold null: the attached-by label,
 * the attached-on label and the two plain Views. Callers must null-check these four before use.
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

public final class CheckListAttachmentLayoutBinding implements ViewBinding {
  /**
   * Bind casts the view it receives to CoordinatorLayout, so the root element of the layout must
   * be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than through a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorCheckListAttachmentDialog;

  @NonNull
  public final RecyclerView recyclerAttachment;

  @NonNull
  public final NestedScrollView scrollBody;

  @NonNull
  public final TextView setImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field may be null because bind stores whatever the lookup returns without a check. The
   * same holds for txtLblAttachedOn, viewAttachedOn and viewAttachedby.
   */
  @Nullable
  public final TextView tvAttachedbyLbl;

  @NonNull
  public final TextView txtAttachedBy;

  @NonNull
  public final TextView txtAttachedOn;

  @NonNull
  public final TextView txtAttachmentName;

  @NonNull
  public final TextView txtItemCount;

  @Nullable
  public final TextView txtLblAttachedOn;

  @NonNull
  public final TextView txtLocationOn;

  @Nullable
  public final View viewAttachedOn;

  @Nullable
  public final View viewAttachedby;

  @NonNull
  public static CheckListAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's own root, which bind needs in
    // order to cast it. A parent is still used for layout params. When attachToParent is true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.check_list_attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CheckListAttachmentLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorCheckListAttachmentDialog,
      @NonNull RecyclerView recyclerAttachment, @NonNull NestedScrollView scrollBody,
      @NonNull TextView setImage, @NonNull Toolbar toolbar, @Nullable TextView tvAttachedbyLbl,
      @NonNull TextView txtAttachedBy, @NonNull TextView txtAttachedOn,
      @NonNull TextView txtAttachmentName, @NonNull TextView txtItemCount,
      @Nullable TextView txtLblAttachedOn, @NonNull TextView txtLocationOn,
      @Nullable View viewAttachedOn, @Nullable View viewAttachedby) {
    this.rootView = rootView;
    this.coordinatorCheckListAttachmentDialog = coordinatorCheckListAttachmentDialog;
    this.recyclerAttachment = recyclerAttachment;
    this.scrollBody = scrollBody;
    this.setImage = setImage;
    this.toolbar = toolbar;
    this.tvAttachedbyLbl = tvAttachedbyLbl;
    this.txtAttachedBy = txtAttachedBy;
    this.txtAttachedOn = txtAttachedOn;
    this.txtAttachmentName = txtAttachmentName;
    this.txtItemCount = txtItemCount;
    this.txtLblAttachedOn = txtLblAttachedOn;
    this.txtLocationOn = txtLocationOn;
    this.viewAttachedOn = viewAttachedOn;
    this.viewAttachedby = viewAttachedby;
  }

  @NonNull
  public static CheckListAttachmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast takes the place of a lookup. findChildViewById only searches below the root, so
      // a lookup could never find a root carrying this ID.
      CoordinatorLayout coordinatorCheckListAttachmentDialog = (CoordinatorLayout) rootView;

      id = R.id.recycler_attachment;
      RecyclerView recyclerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttachment == null) {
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

      // This optional lookup still overwrites id. That does no harm, because the next required
      // lookup sets id again before any break can use it.
      id = R.id.tv_attachedby_lbl;
      TextView tvAttachedbyLbl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txt_attached_by;
      TextView txtAttachedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachedBy == null) {
        break missingId;
      }

      id = R.id.txt_attached_on;
      TextView txtAttachedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachedOn == null) {
        break missingId;
      }

      id = R.id.txt_attachment_name;
      TextView txtAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentName == null) {
        break missingId;
      }

      id = R.id.txt_item_count;
      TextView txtItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCount == null) {
        break missingId;
      }

      id = R.id.txt_lbl_attachedOn;
      // No null check follows, so a layout without txt_lbl_attachedOn still binds, and the field
      // is left null.
      TextView txtLblAttachedOn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txt_location_on;
      TextView txtLocationOn = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationOn == null) {
        break missingId;
      }

      id = R.id.view_attachedOn;
      // viewAttachedOn and viewAttachedby are typed only as View, so any view class with these IDs
      // satisfies the lookup.
      View viewAttachedOn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_attachedby;
      View viewAttachedby = ViewBindings.findChildViewById(rootView, id);

      // rootView is passed twice: once as the private root returned by getRoot and once as the
      // public coordinator field.
      return new CheckListAttachmentLayoutBinding((CoordinatorLayout) rootView,
          coordinatorCheckListAttachmentDialog, recyclerAttachment, scrollBody, setImage, toolbar,
          tvAttachedbyLbl, txtAttachedBy, txtAttachedOn, txtAttachmentName, txtItemCount,
          txtLblAttachedOn, txtLocationOn, viewAttachedOn, viewAttachedby);
    }
    // id is always the last required ID that failed. For example, if only txt_location_on is
    // absent, the message names that ID, and the optional views checked earlier play no part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
