/*
 * Binds the activity_close_defect layout, a RelativeLayout root, to eight typed child references:
 * TextViews, Buttons, an EditText, a LinearLayout and a plain View. Code gets an instance through
 * inflate, which creates the views and calls bind, or through bind on views that already exist.
 * bind checks the eight ids one after another and stops with a NullPointerException at the first
 * one that is absent, so it never returns a partly filled instance.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityCloseDefectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualFinishDate;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final TextView labelTxtRectificationRemarks;

  @NonNull
  public final LinearLayout linearBody;

  /**
   * Typed as a plain View, so an element of any view class with this id satisfies the lookup. The
   * other fields require their declared class.
   */
  @NonNull
  public final View snagNumUnderline;

  @NonNull
  public final EditText txtRecificationRemarks;

  /**
   * Private, so instances come only from bind, which confirms every argument is non-null before
   * calling it.
   */
  private ActivityCloseDefectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualFinishDate, @NonNull Button btnCancelDialog,
      @NonNull Button btnOkDialog, @NonNull TextView headingTv,
      @NonNull TextView labelTxtRectificationRemarks, @NonNull LinearLayout linearBody,
      @NonNull View snagNumUnderline, @NonNull EditText txtRecificationRemarks) {
    this.rootView = rootView;
    this.actualFinishDate = actualFinishDate;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.headingTv = headingTv;
    this.labelTxtRectificationRemarks = labelTxtRectificationRemarks;
    this.linearBody = linearBody;
    this.snagNumUnderline = snagNumUnderline;
    this.txtRecificationRemarks = txtRecificationRemarks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseDefectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes are resolved against it. With the null
    // parent from the one-argument inflate, those attributes are dropped.
    View root = inflater.inflate(R.layout.activity_close_defect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseDefectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block stands in for nested ifs: each failed lookup breaks to the single throw
    // below. When all eight views are present, control returns from inside the block and the throw
    // is never reached.
    missingId: {
      id = R.id.actual_finish_date;
      TextView actualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (actualFinishDate == null) {
        break missingId;
      }

      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.label_txt_rectification_remarks;
      TextView labelTxtRectificationRemarks = ViewBindings.findChildViewById(rootView, id);
      if (labelTxtRectificationRemarks == null) {
        break missingId;
      }

      id = R.id.linear_body;
      LinearLayout linearBody = ViewBindings.findChildViewById(rootView, id);
      if (linearBody == null) {
        break missingId;
      }

      id = R.id.snag_num_underline;
      View snagNumUnderline = ViewBindings.findChildViewById(rootView, id);
      if (snagNumUnderline == null) {
        break missingId;
      }

      id = R.id.txt_recification_remarks;
      // This is the last lookup. An EditText found here leads straight to the constructor call,
      // with every earlier reference already non-null.
      EditText txtRecificationRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRecificationRemarks == null) {
        break missingId;
      }

      return new ActivityCloseDefectBinding((RelativeLayout) rootView, actualFinishDate,
          btnCancelDialog, btnOkDialog, headingTv, labelTxtRectificationRemarks, linearBody,
          snagNumUnderline, txtRecificationRemarks);
    }
    // id still holds the id whose lookup failed. For example, it is R.id.heading_tv when the first
    // three lookups succeed and the fourth returns null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into package:type/name text, such as
    // <package>:id/heading_tv, so the message shows a readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
