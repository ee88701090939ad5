/*
 * Holds typed references to the remarks layout, with two image buttons, an editable remarks field
 * and its label under a LinearLayout root. inflate loads the layout and passes its root to bind,
 * which finds each child by id in a fixed order and builds the binding only when all four are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class FragmentTaskRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView editBtnClear;

  @NonNull
  public final EditText txtRemarks;

  @NonNull
  public final TextView txtRemarksLabel;

  private FragmentTaskRemarksBinding(@NonNull LinearLayout rootView, @NonNull ImageView editBtn,
      @NonNull ImageView editBtnClear, @NonNull EditText txtRemarks,
      @NonNull TextView txtRemarksLabel) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.editBtnClear = editBtnClear;
    this.txtRemarks = txtRemarks;
    this.txtRemarksLabel = txtRemarksLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent below rather than by the inflater, so bind receives the layout's
    // own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskRemarksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return, so the code after this block runs only when a lookup returned
    // null.
    missingId: {
      id = R.id.edit_btn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn_clear;
      ImageView editBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (editBtnClear == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      EditText txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_remarks_label;
      TextView txtRemarksLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarksLabel == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout root must be a LinearLayout or this throws
      // ClassCastException.
      return new FragmentTaskRemarksBinding((LinearLayout) rootView, editBtn, editBtnClear,
          txtRemarks, txtRemarksLabel);
    }
    // id still holds the failed lookup, for example txt_remarks when the edit field is absent, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
