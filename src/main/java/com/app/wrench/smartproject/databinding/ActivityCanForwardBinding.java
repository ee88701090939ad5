/*
 * Gives typed, non-null references to the views of the activity_can_forward layout, whose root
 * must be a RelativeLayout. An instance comes from inflate, which builds the view tree and passes
 * it to bind, or from bind called on a tree that already exists. bind looks up six child ids in a
 * fixed order. It fails with a NullPointerException naming the first id it cannot find, so a
 * returned instance has every field set.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityCanForwardBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it by casting the view it was given, so the layout's
   * top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnForwardCancel;

  @NonNull
  public final Button btnForwardOk;

  @NonNull
  public final TextView forwardDialogHead;

  @NonNull
  public final LinearLayout linearForwardButton;

  @NonNull
  public final LinearLayout lnHeading;

  @NonNull
  public final RecyclerView recyclerForwardDialog;

  private ActivityCanForwardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnForwardCancel, @NonNull Button btnForwardOk,
      @NonNull TextView forwardDialogHead, @NonNull LinearLayout linearForwardButton,
      @NonNull LinearLayout lnHeading, @NonNull RecyclerView recyclerForwardDialog) {
    this.rootView = rootView;
    this.btnForwardCancel = btnForwardCancel;
    this.btnForwardOk = btnForwardOk;
    this.forwardDialogHead = forwardDialogHead;
    this.linearForwardButton = linearForwardButton;
    this.lnHeading = lnHeading;
    this.recyclerForwardDialog = recyclerForwardDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater drops the root's layout_ attributes and the root stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the inflated root rather than
    // parent, and bind then searches the right tree. parent only supplies layout params at this
    // point.
    View root = inflater.inflate(R.layout.activity_can_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanForwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. The first null lookup breaks out to the throw with that
    // id. For example, if btn_forward_ok is absent, btnForwardCancel has already been found and
    // the error names btn_forward_ok.
    missingId: {
      id = R.id.btn_forward_cancel;
      Button btnForwardCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardCancel == null) {
        break missingId;
      }

      id = R.id.btn_forward_ok;
      Button btnForwardOk = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardOk == null) {
        break missingId;
      }

      id = R.id.forward_dialog_head;
      TextView forwardDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (forwardDialogHead == null) {
        break missingId;
      }

      id = R.id.linear_forward_button;
      LinearLayout linearForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (linearForwardButton == null) {
        break missingId;
      }

      id = R.id.ln_heading;
      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, id);
      if (lnHeading == null) {
        break missingId;
      }

      id = R.id.recycler_forward_dialog;
      RecyclerView recyclerForwardDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerForwardDialog == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCanForwardBinding((RelativeLayout) rootView, btnForwardCancel,
          btnForwardOk, forwardDialogHead, linearForwardButton, lnHeading, recyclerForwardDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
