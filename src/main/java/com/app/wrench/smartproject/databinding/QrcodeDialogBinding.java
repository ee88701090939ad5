/*
 * Binds the qrcode_dialog resource, whose RelativeLayout root holds two TextViews and a Button.
 * inflate creates the view tree and passes its root to bind; bind can also wrap a view inflated
 * elsewhere. bind checks the three IDs in order and either returns a binding with every field set
 * or throws, so both paths share one validation step.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class QrcodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clickTxtDialogMsg;

  @NonNull
  public final Button dialogMsgButton;

  @NonNull
  public final TextView txtDialogMsg;

  private QrcodeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clickTxtDialogMsg, @NonNull Button dialogMsgButton,
      @NonNull TextView txtDialogMsg) {
    this.rootView = rootView;
    this.clickTxtDialogMsg = clickTxtDialogMsg;
    this.dialogMsgButton = dialogMsgButton;
    this.txtDialogMsg = txtDialogMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the attach branch below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      // If click_txt_dialog_msg exists but is not a TextView, the generic lookup result is cast to
      // the local's type on assignment and throws ClassCastException instead of taking the
      // missing-ID path.
      id = R.id.click_txt_dialog_msg;
      TextView clickTxtDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (clickTxtDialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_msg_button;
      Button dialogMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgButton == null) {
        break missingId;
      }

      id = R.id.txt_dialog_msg;
      TextView txtDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMsg == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so the constructor never receives a
      // null reference.
      return new QrcodeDialogBinding((RelativeLayout) rootView, clickTxtDialogMsg, dialogMsgButton,
          txtDialogMsg);
    }
    // id names the first failed lookup: with dialog_msg_button missing, click_txt_dialog_msg has
    // already passed and dialog_msg_button is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
