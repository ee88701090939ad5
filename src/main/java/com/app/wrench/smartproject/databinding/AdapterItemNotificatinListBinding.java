/*
 * Builds a typed holder for the adapter_item_notificatin_list layout: a ConstraintLayout root, one
 * ImageView and five TextViews. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths meet in bind, which resolves the
 * six children in declaration order and either returns a fully populated instance or throws. The
 * fields are final and set only by the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AdapterItemNotificatinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelfIndicate;

  @NonNull
  public final TextView tvAttachDate;

  @NonNull
  public final TextView tvNameIndicateMail;

  @NonNull
  public final TextView txtSendeContent;

  @NonNull
  public final TextView txtSendeMail;

  @NonNull
  public final TextView txtSubjectMail;

  private AdapterItemNotificatinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelfIndicate, @NonNull TextView tvAttachDate,
      @NonNull TextView tvNameIndicateMail, @NonNull TextView txtSendeContent,
      @NonNull TextView txtSendeMail, @NonNull TextView txtSubjectMail) {
    this.rootView = rootView;
    this.ivSelfIndicate = ivSelfIndicate;
    this.tvAttachDate = tvAttachDate;
    this.tvNameIndicateMail = tvNameIndicateMail;
    this.txtSendeContent = txtSendeContent;
    this.txtSendeMail = txtSendeMail;
    this.txtSubjectMail = txtSubjectMail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNotificatinListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is shorthand for a null parent with no attaching. The root then
    // carries no layout params taken from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNotificatinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, whose third argument is always false. That
    // keeps the returned root the inflated view itself rather than the parent. The view is added
    // to parent afterwards only when asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_notificatin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNotificatinListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_self_indicate;
      // The checks run top to bottom and stop at the first null. When several ids are absent, only
      // the earliest in this order appears in the exception; for example, iv_self_indicate is
      // reported before tv_attach_date.
      ImageView ivSelfIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfIndicate == null) {
        break missingId;
      }

      id = R.id.tv_attach_date;
      TextView tvAttachDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachDate == null) {
        break missingId;
      }

      id = R.id.tv_name_indicate_mail;
      TextView tvNameIndicateMail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicateMail == null) {
        break missingId;
      }

      id = R.id.txt_sende_content;
      TextView txtSendeContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSendeContent == null) {
        break missingId;
      }

      id = R.id.txt_sende_mail;
      TextView txtSendeMail = ViewBindings.findChildViewById(rootView, id);
      if (txtSendeMail == null) {
        break missingId;
      }

      id = R.id.txt_subject_mail;
      TextView txtSubjectMail = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectMail == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup above and then fails on this
      // cast with ClassCastException.
      return new AdapterItemNotificatinListBinding((ConstraintLayout) rootView, ivSelfIndicate,
          tvAttachDate, tvNameIndicateMail, txtSendeContent, txtSendeMail, txtSubjectMail);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at a layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
