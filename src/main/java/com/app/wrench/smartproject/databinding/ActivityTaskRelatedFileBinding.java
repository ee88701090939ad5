/*
 * Wraps the view tree of R.layout.activity_task_related_file in a holder of typed, final
 * references, so callers reach its buttons, image views, text fields and inner layouts without
 * looking them up again. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves every required child by ID in a fixed order and only then calls the private
 * constructor, so an instance never holds a null field. A missing child stops binding with a
 * NullPointerException that names the missing resource.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityTaskRelatedFileBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view passed to bind, cast to
   * RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTaskRelatedFileCancel;

  @NonNull
  public final Button btnTaskRelatedFileOk;

  @NonNull
  public final ImageView imgBrowsePurpose;

  @NonNull
  public final ImageView imgClearPurpose;

  @NonNull
  public final LinearLayout linearTaskRelatedFileBottom;

  @NonNull
  public final LinearLayout linearTaskRelatedFileUp;

  @NonNull
  public final TextView txtFileLocation;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtPurpose;

  /**
   * Only editable field among the bound views; the three other text entries are plain TextView.
   */
  @NonNull
  public final EditText txtRemarks;

  private ActivityTaskRelatedFileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTaskRelatedFileCancel, @NonNull Button btnTaskRelatedFileOk,
      @NonNull ImageView imgBrowsePurpose, @NonNull ImageView imgClearPurpose,
      @NonNull LinearLayout linearTaskRelatedFileBottom,
      @NonNull LinearLayout linearTaskRelatedFileUp, @NonNull TextView txtFileLocation,
      @NonNull TextView txtFileName, @NonNull TextView txtPurpose, @NonNull EditText txtRemarks) {
    this.rootView = rootView;
    this.btnTaskRelatedFileCancel = btnTaskRelatedFileCancel;
    this.btnTaskRelatedFileOk = btnTaskRelatedFileOk;
    this.imgBrowsePurpose = imgBrowsePurpose;
    this.imgClearPurpose = imgClearPurpose;
    this.linearTaskRelatedFileBottom = linearTaskRelatedFileBottom;
    this.linearTaskRelatedFileUp = linearTaskRelatedFileUp;
    this.txtFileLocation = txtFileLocation;
    this.txtFileName = txtFileName;
    this.txtPurpose = txtPurpose;
    this.txtRemarks = txtRemarks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskRelatedFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRelatedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent is still passed so the root's layout
    // parameters are built for it. Attaching is done by hand below, so the inflated root, not the
    // parent, is what bind receives. parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_task_related_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRelatedFileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so when a lookup returns null the break
    // leaves id naming exactly that view. For example, if the first six views are found but
    // txt_file_location is absent, the exception below names that entry and the later IDs are
    // never looked up.
    missingId: {
      id = R.id.btn_task_related_file_cancel;
      Button btnTaskRelatedFileCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskRelatedFileCancel == null) {
        break missingId;
      }

      id = R.id.btn_task_related_file_ok;
      Button btnTaskRelatedFileOk = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskRelatedFileOk == null) {
        break missingId;
      }

      id = R.id.img_browse_purpose;
      ImageView imgBrowsePurpose = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowsePurpose == null) {
        break missingId;
      }

      id = R.id.img_clear_purpose;
      ImageView imgClearPurpose = ViewBindings.findChildViewById(rootView, id);
      if (imgClearPurpose == null) {
        break missingId;
      }

      id = R.id.linear_task_related_file_bottom;
      LinearLayout linearTaskRelatedFileBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearTaskRelatedFileBottom == null) {
        break missingId;
      }

      id = R.id.linear_task_related_file_up;
      LinearLayout linearTaskRelatedFileUp = ViewBindings.findChildViewById(rootView, id);
      if (linearTaskRelatedFileUp == null) {
        break missingId;
      }

      id = R.id.txt_file_location;
      TextView txtFileLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtFileLocation == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txt_purpose;
      TextView txtPurpose = ViewBindings.findChildViewById(rootView, id);
      if (txtPurpose == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      EditText txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the given
      // root is not a RelativeLayout, even though every child was found.
      return new ActivityTaskRelatedFileBinding((RelativeLayout) rootView,
          btnTaskRelatedFileCancel, btnTaskRelatedFileOk, imgBrowsePurpose, imgClearPurpose,
          linearTaskRelatedFileBottom, linearTaskRelatedFileUp, txtFileLocation, txtFileName,
          txtPurpose, txtRemarks);
    }
    // getResourceName turns the stored int ID into its full resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
