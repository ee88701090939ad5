/*
 * Binds the task_detail_horizontal_tab1_row layout, a single row with a LinearLayout root holding
 * an image and a text view. inflate produces the row view and passes it to bind. bind looks up the
 * two children and also exposes the root under a second field. A missing child makes bind throw
 * with that child's resource name, so a row is never returned half-bound.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class TaskDetailHorizontalTab1RowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLinearTaskDetilasTab1ListImg;

  @NonNull
  public final LinearLayout linearHorizonatlTaskDetailTab1;

  @NonNull
  public final TextView txtLinearTaskDetailsTabListTxt;

  private TaskDetailHorizontalTab1RowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLinearTaskDetilasTab1ListImg,
      @NonNull LinearLayout linearHorizonatlTaskDetailTab1,
      @NonNull TextView txtLinearTaskDetailsTabListTxt) {
    this.rootView = rootView;
    this.imgLinearTaskDetilasTab1ListImg = imgLinearTaskDetilasTab1ListImg;
    this.linearHorizonatlTaskDetailTab1 = linearHorizonatlTaskDetailTab1;
    this.txtLinearTaskDetailsTabListTxt = txtLinearTaskDetailsTabListTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailHorizontalTab1RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailHorizontalTab1RowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the row itself; attaching, when asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.task_detail_horizontal_tab1_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailHorizontalTab1RowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.img_linear_task_detilas_tab1_list_img;
      ImageView imgLinearTaskDetilasTab1ListImg = ViewBindings.findChildViewById(rootView, id);
      if (imgLinearTaskDetilasTab1ListImg == null) {
        break missingId;
      }

      // The root itself carries this ID, and findChildViewById searches only the root's
      // descendants. So the root is taken by cast instead. id is left unchanged here because this
      // step cannot fail for a missing view.
      LinearLayout linearHorizonatlTaskDetailTab1 = (LinearLayout) rootView;

      id = R.id.txt_linear_task_details_tab_list_txt;
      TextView txtLinearTaskDetailsTabListTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtLinearTaskDetailsTabListTxt == null) {
        break missingId;
      }

      return new TaskDetailHorizontalTab1RowBinding((LinearLayout) rootView,
          imgLinearTaskDetilasTab1ListImg, linearHorizonatlTaskDetailTab1,
          txtLinearTaskDetailsTabListTxt);
    }
    // If only the text lookup fails, id names txt_linear_task_details_tab_list_txt, since the cast
    // above did not overwrite it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
