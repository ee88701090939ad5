/*
 * Binds the dialog_checkin_out_success layout: a ConstraintLayout root with one button and three
 * text views held as final fields. inflate builds the tree and passes its root to bind. bind looks
 * up the four ids in order and throws NullPointerException naming the first missing one, so a
 * returned binding holds all four views. No text and no click handling is set here.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DialogCheckinOutSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnChkOk;

  @NonNull
  public final TextView tvChkPath;

  @NonNull
  public final TextView tvChkPathText;

  @NonNull
  public final TextView tvChkSucess;

  private DialogCheckinOutSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnChkOk, @NonNull TextView tvChkPath, @NonNull TextView tvChkPathText,
      @NonNull TextView tvChkSucess) {
    this.rootView = rootView;
    this.bnChkOk = bnChkOk;
    this.tvChkPath = tvChkPath;
    this.tvChkPathText = tvChkPathText;
    this.tvChkSucess = tvChkSucess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinOutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinOutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; parent only supplies
    // LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_checkin_out_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinOutSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. For example,
    // if tv_chkPath is absent, bn_chkOk has already passed and tv_chkPath is reported.
    missingId: {
      id = R.id.bn_chkOk;
      Button bnChkOk = ViewBindings.findChildViewById(rootView, id);
      if (bnChkOk == null) {
        break missingId;
      }

      id = R.id.tv_chkPath;
      TextView tvChkPath = ViewBindings.findChildViewById(rootView, id);
      if (tvChkPath == null) {
        break missingId;
      }

      id = R.id.tv_chkPathText;
      TextView tvChkPathText = ViewBindings.findChildViewById(rootView, id);
      if (tvChkPathText == null) {
        break missingId;
      }

      id = R.id.tv_chkSucess;
      TextView tvChkSucess = ViewBindings.findChildViewById(rootView, id);
      if (tvChkSucess == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown after
      // all lookups succeed.
      return new DialogCheckinOutSuccessBinding((ConstraintLayout) rootView, bnChkOk, tvChkPath,
          tvChkPathText, tvChkSucess);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
