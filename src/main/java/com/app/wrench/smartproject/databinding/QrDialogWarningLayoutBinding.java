/*
 * Binds the qr_dialog_warning_layout resource: a RelativeLayout root holding one Button and three
 * TextViews. Both inflate overloads funnel into bind, which looks the four views up in field
 * order. It builds the instance only when all four are present; otherwise it throws a
 * NullPointerException naming the first absent ID.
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

public final class QrDialogWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogMsgButton;

  @NonNull
  public final TextView txtDialogMsg;

  @NonNull
    public final TextView txtShowdocDetails;

  @NonNull
  public final TextView txtShowqrString;

  private QrDialogWarningLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogMsgButton, @NonNull TextView txtDialogMsg,
      @NonNull TextView txtShowdocDetails, @NonNull TextView txtShowqrString) {
    this.rootView = rootView;
    this.dialogMsgButton = dialogMsgButton;
    this.txtDialogMsg = txtDialogMsg;
     this.txtShowdocDetails=txtShowdocDetails;
      this.txtShowqrString =txtShowqrString;

  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrDialogWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrDialogWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here so that the returned View is the layout root for bind's RelativeLayout cast;
    // parent only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qr_dialog_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrDialogWarningLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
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
        // IDs are reported in the order of these checks: with both txt_showdocDetails and
        // txt_showqrString missing, only txt_showdocDetails appears in the message.
        id = R.id.txt_showdocDetails;
        TextView txtShowdocDetails = ViewBindings.findChildViewById(rootView, id);
        if (txtShowdocDetails == null) {
            break missingId;
        }
        id = R.id. txt_showqrString;
        TextView txtShowqrString = ViewBindings.findChildViewById(rootView, id);
        if (txtShowqrString == null) {
            break missingId;
        }
      // Arguments are matched by position, and the three TextViews share a type, so swapping two
      // of them would still compile.
      return new QrDialogWarningLayoutBinding((RelativeLayout) rootView, dialogMsgButton,
          txtDialogMsg,txtShowdocDetails ,txtShowqrString);
    }
    // getResourceName turns the failed int ID back into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
