/*
 * Wraps the common_html_display_dialog layout: a LinearLayout root with a message TextView, a
 * ScrollView and a Button. inflate builds the view tree and passes it to bind, which finds each
 * child by id in a fixed order. bind throws a NullPointerException naming the first id not found,
 * so every field of a returned binding is non-null.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CommonHtmlDisplayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogMsgButton;

  @NonNull
  public final ScrollView saleListingLinear;

  @NonNull
  public final TextView txtDialogMsg;

  private CommonHtmlDisplayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogMsgButton, @NonNull ScrollView saleListingLinear,
      @NonNull TextView txtDialogMsg) {
    this.rootView = rootView;
    this.dialogMsgButton = dialogMsgButton;
    this.saleListingLinear = saleListingLinear;
    this.txtDialogMsg = txtDialogMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHtmlDisplayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHtmlDisplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // addView then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_html_display_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHtmlDisplayDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.dialog_msg_button;
      Button dialogMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgButton == null) {
        break missingId;
      }

      // Checked second: if both the button and this ScrollView are absent, the error names
      // dialog_msg_button, because the first failed lookup ends the block.
      id = R.id.saleListingLinear;
      ScrollView saleListingLinear = ViewBindings.findChildViewById(rootView, id);
      if (saleListingLinear == null) {
        break missingId;
      }

      id = R.id.txt_dialog_msg;
      TextView txtDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CommonHtmlDisplayDialogBinding((LinearLayout) rootView, dialogMsgButton,
          saleListingLinear, txtDialogMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
