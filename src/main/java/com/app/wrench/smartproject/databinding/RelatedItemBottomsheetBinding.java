/*
 * Gives typed access to the views of the related_item_bottomsheet layout: a LinearLayout root
 * holding four ImageViews and four RelativeLayouts, each found by id. Callers either inflate the
 * layout through one of the two inflate methods or hand an already inflated root to bind. Both
 * routes end in bind, which looks up every view and either builds an instance or throws. An
 * instance only keeps references, so any change made through its fields goes straight to the live
 * views.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class RelatedItemBottomsheetBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot hands it out so a caller can add it to a container or use it as
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView documentDetailsTab2Delete1;

  @NonNull
  public final ImageView documentDetailsTab2Dettach;

  @NonNull
  public final ImageView documentDetailsTab2Download;

  @NonNull
  public final ImageView documentDetailsTab2View;

  @NonNull
  public final RelativeLayout relativeTaskDetailsTab3Dettach;

  @NonNull
  public final RelativeLayout relativeTaskDetailsTab3Download;

  @NonNull
  public final RelativeLayout relativeTaskDetailsTab3Send;

  @NonNull
  public final RelativeLayout relativeTaskDetailsTab3View;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * has no missing-view check of its own.
   */
  @NonNull
  public final LinearLayout taskRelatedTab3Bottomsheeet;

  /**
   * Private so that instances come only from bind, which has already made sure every argument was
   * found; the constructor itself checks nothing.
   */
  private RelatedItemBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView documentDetailsTab2Delete1, @NonNull ImageView documentDetailsTab2Dettach,
      @NonNull ImageView documentDetailsTab2Download, @NonNull ImageView documentDetailsTab2View,
      @NonNull RelativeLayout relativeTaskDetailsTab3Dettach,
      @NonNull RelativeLayout relativeTaskDetailsTab3Download,
      @NonNull RelativeLayout relativeTaskDetailsTab3Send,
      @NonNull RelativeLayout relativeTaskDetailsTab3View,
      @NonNull LinearLayout taskRelatedTab3Bottomsheeet) {
    this.rootView = rootView;
    this.documentDetailsTab2Delete1 = documentDetailsTab2Delete1;
    this.documentDetailsTab2Dettach = documentDetailsTab2Dettach;
    this.documentDetailsTab2Download = documentDetailsTab2Download;
    this.documentDetailsTab2View = documentDetailsTab2View;
    this.relativeTaskDetailsTab3Dettach = relativeTaskDetailsTab3Dettach;
    this.relativeTaskDetailsTab3Download = relativeTaskDetailsTab3Download;
    this.relativeTaskDetailsTab3Send = relativeTaskDetailsTab3Send;
    this.relativeTaskDetailsTab3View = relativeTaskDetailsTab3View;
    this.taskRelatedTab3Bottomsheeet = taskRelatedTab3Bottomsheeet;
  }

  /**
   * Narrows the return type to LinearLayout, so callers can use layout-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent still supplies layout parameters
    // for the root, and inflate then returns the layout's own root instead of the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.related_item_bottomsheet, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedItemBottomsheetBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.document_details_tab2_delete1;
      ImageView documentDetailsTab2Delete1 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Delete1 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_dettach;
      ImageView documentDetailsTab2Dettach = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Dettach == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_download;
      ImageView documentDetailsTab2Download = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Download == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_view;
      ImageView documentDetailsTab2View = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2View == null) {
        break missingId;
      }

      id = R.id.relative_task_details_tab3_dettach;
      RelativeLayout relativeTaskDetailsTab3Dettach = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskDetailsTab3Dettach == null) {
        break missingId;
      }

      id = R.id.relative_task_details_tab3_download;
      RelativeLayout relativeTaskDetailsTab3Download = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskDetailsTab3Download == null) {
        break missingId;
      }

      id = R.id.relative_task_details_tab3_send;
      RelativeLayout relativeTaskDetailsTab3Send = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskDetailsTab3Send == null) {
        break missingId;
      }

      id = R.id.relative_task_details_tab3_view;
      RelativeLayout relativeTaskDetailsTab3View = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskDetailsTab3View == null) {
        break missingId;
      }

      LinearLayout taskRelatedTab3Bottomsheeet = (LinearLayout) rootView;

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RelatedItemBottomsheetBinding((LinearLayout) rootView, documentDetailsTab2Delete1,
          documentDetailsTab2Dettach, documentDetailsTab2Download, documentDetailsTab2View,
          relativeTaskDetailsTab3Dettach, relativeTaskDetailsTab3Download,
          relativeTaskDetailsTab3Send, relativeTaskDetailsTab3View, taskRelatedTab3Bottomsheeet);
    }
    // Turns the numeric id into its full resource name for the message; the local variable may
    // share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so when several views are absent only the first one in that
    // order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
