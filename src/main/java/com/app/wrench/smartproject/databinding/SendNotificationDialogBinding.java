/*
 * Binds the send_notification_dialog layout to one typed field per view, including its hint
 * labels, three contact completion views, text inputs, containers, two buttons and a web view, so
 * callers need no id lookups of their own. The inflate methods build the layout and pass its root
 * to bind; bind can also be called on a view tree that already exists. bind looks up every field's
 * view under the root in a fixed order and calls the private constructor only after all of them
 * are found. As a result, an instance never holds a null view, and a layout without one of these
 * ids ends in an exception that names the first missing id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.app.wrench.smartproject.TokenAutoComplete.NotificationContactsCompletionView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every view field here is required, so after bind returns, none of them is null.
 */
public final class SendNotificationDialogBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout by bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bccHint;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnNotify;

  @NonNull
  public final TextView ccHint;

  /**
   * The three completion views are of a project type, but bind finds them the same way as any
   * other view, by id under the root.
   */
  @NonNull
  public final NotificationContactsCompletionView completionViewBcc;

  @NonNull
  public final NotificationContactsCompletionView completionViewCc;

  @NonNull
  public final NotificationContactsCompletionView completionViewTo;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View descUnderline;

  @NonNull
  public final EditText docDesc;

  @NonNull
  public final EditText docNo;

  @NonNull
  public final TextView documentDetailTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearBcc;

  @NonNull
  public final LinearLayout linearCc;

  @NonNull
  public final LinearLayout linearSingleSelctionButtonTwoSection;

  @NonNull
  public final LinearLayout lnBasicDetail;

  @NonNull
  public final LinearLayout lnDocumentsChild;

  @NonNull
  public final LinearLayout lnDocumentsSubChild;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final EditText sheetNo;

  @NonNull
  public final EditText subjectEt;

  @NonNull
  public final TextView toHint;

  @NonNull
  public final TextInputLayout txtDocDesclyt;

  @NonNull
  public final TextInputLayout txtDoclyt;

  @NonNull
  public final TextInputLayout txtSheetlyt;

  @NonNull
  public final WebView webviewSendNotificatn;

  /**
   * Private, so only bind creates instances, and only after each lookup has returned a non-null
   * view; it only stores the references.
   */
  private SendNotificationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bccHint, @NonNull Button btnCancelDialog, @NonNull Button btnNotify,
      @NonNull TextView ccHint, @NonNull NotificationContactsCompletionView completionViewBcc,
      @NonNull NotificationContactsCompletionView completionViewCc,
      @NonNull NotificationContactsCompletionView completionViewTo, @NonNull View descUnderline,
      @NonNull EditText docDesc, @NonNull EditText docNo, @NonNull TextView documentDetailTv,
      @NonNull TextView headingTv, @NonNull LinearLayout linearBcc, @NonNull LinearLayout linearCc,
      @NonNull LinearLayout linearSingleSelctionButtonTwoSection,
      @NonNull LinearLayout lnBasicDetail, @NonNull LinearLayout lnDocumentsChild,
      @NonNull LinearLayout lnDocumentsSubChild, @NonNull EditText messageEt,
      @NonNull EditText sheetNo, @NonNull EditText subjectEt, @NonNull TextView toHint,
      @NonNull TextInputLayout txtDocDesclyt, @NonNull TextInputLayout txtDoclyt,
      @NonNull TextInputLayout txtSheetlyt, @NonNull WebView webviewSendNotificatn) {
    this.rootView = rootView;
    this.bccHint = bccHint;
    this.btnCancelDialog = btnCancelDialog;
    this.btnNotify = btnNotify;
    this.ccHint = ccHint;
    this.completionViewBcc = completionViewBcc;
    this.completionViewCc = completionViewCc;
    this.completionViewTo = completionViewTo;
    this.descUnderline = descUnderline;
    this.docDesc = docDesc;
    this.docNo = docNo;
    this.documentDetailTv = documentDetailTv;
    this.headingTv = headingTv;
    this.linearBcc = linearBcc;
    this.linearCc = linearCc;
    this.linearSingleSelctionButtonTwoSection = linearSingleSelctionButtonTwoSection;
    this.lnBasicDetail = lnBasicDetail;
    this.lnDocumentsChild = lnDocumentsChild;
    this.lnDocumentsSubChild = lnDocumentsSubChild;
    this.messageEt = messageEt;
    this.sheetNo = sheetNo;
    this.subjectEt = subjectEt;
    this.toHint = toHint;
    this.txtDocDesclyt = txtDocDesclyt;
    this.txtDoclyt = txtDoclyt;
    this.txtSheetlyt = txtSheetlyt;
    this.webviewSendNotificatn = webviewSendNotificatn;
  }

  /**
   * Returns the view that was passed to bind, so placing it on screen shows the whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated with no parent, so it gets no
   * layout parameters from a container and is left detached.
   */
  @NonNull
  public static SendNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given the parent so that the root's layout parameters are built for it, but it
   * is never told to attach. Attaching, when asked, is done afterwards by addView, and the root is
   * bound either way. If attachToParent is true, parent must not be null, because parent.addView
   * is called on it.
   */
  @NonNull
  public static SendNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendNotificationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming that view. Example: if
      // bcc_hint is found but btn_cancel_dialog is not, the break after the second lookup leaves
      // id equal to R.id.btn_cancel_dialog, and the message names that view rather than bcc_hint.
      id = R.id.bcc_hint;
      TextView bccHint = ViewBindings.findChildViewById(rootView, id);
      if (bccHint == null) {
        break missingId;
      }

      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      Button btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.cc_hint;
      TextView ccHint = ViewBindings.findChildViewById(rootView, id);
      if (ccHint == null) {
        break missingId;
      }

      id = R.id.completionView_bcc;
      // The lookup is generic and its result is cast to the declared type by assignment, so a view
      // with this id but of another class throws ClassCastException here instead of returning
      // null.
      NotificationContactsCompletionView completionViewBcc = ViewBindings.findChildViewById(rootView, id);
      if (completionViewBcc == null) {
        break missingId;
      }

      id = R.id.completionView_cc;
      NotificationContactsCompletionView completionViewCc = ViewBindings.findChildViewById(rootView, id);
      if (completionViewCc == null) {
        break missingId;
      }

      id = R.id.completionView_to;
      NotificationContactsCompletionView completionViewTo = ViewBindings.findChildViewById(rootView, id);
      if (completionViewTo == null) {
        break missingId;
      }

      id = R.id.desc_underline;
      View descUnderline = ViewBindings.findChildViewById(rootView, id);
      if (descUnderline == null) {
        break missingId;
      }

      id = R.id.doc_desc;
      EditText docDesc = ViewBindings.findChildViewById(rootView, id);
      if (docDesc == null) {
        break missingId;
      }

      id = R.id.doc_no;
      EditText docNo = ViewBindings.findChildViewById(rootView, id);
      if (docNo == null) {
        break missingId;
      }

      id = R.id.document_detail_tv;
      TextView documentDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailTv == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.linear_bcc;
      LinearLayout linearBcc = ViewBindings.findChildViewById(rootView, id);
      if (linearBcc == null) {
        break missingId;
      }

      id = R.id.linear_cc;
      LinearLayout linearCc = ViewBindings.findChildViewById(rootView, id);
      if (linearCc == null) {
        break missingId;
      }

      // The field and id names are used as the layout declares them; bind needs them to match the
      // layout exactly, letter for letter.
      id = R.id.linear_single_selction_button_two_section;
      LinearLayout linearSingleSelctionButtonTwoSection = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleSelctionButtonTwoSection == null) {
        break missingId;
      }

      id = R.id.ln_basic_detail;
      LinearLayout lnBasicDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicDetail == null) {
        break missingId;
      }

      id = R.id.ln_documents_child;
      LinearLayout lnDocumentsChild = ViewBindings.findChildViewById(rootView, id);
      if (lnDocumentsChild == null) {
        break missingId;
      }

      id = R.id.ln_documents_sub_child;
      LinearLayout lnDocumentsSubChild = ViewBindings.findChildViewById(rootView, id);
      if (lnDocumentsSubChild == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.sheet_no;
      EditText sheetNo = ViewBindings.findChildViewById(rootView, id);
      if (sheetNo == null) {
        break missingId;
      }

      id = R.id.subject_et;
      EditText subjectEt = ViewBindings.findChildViewById(rootView, id);
      if (subjectEt == null) {
        break missingId;
      }

      id = R.id.to_hint;
      TextView toHint = ViewBindings.findChildViewById(rootView, id);
      if (toHint == null) {
        break missingId;
      }

      id = R.id.txt_docDesclyt;
      TextInputLayout txtDocDesclyt = ViewBindings.findChildViewById(rootView, id);
      if (txtDocDesclyt == null) {
        break missingId;
      }

      id = R.id.txt_doclyt;
      TextInputLayout txtDoclyt = ViewBindings.findChildViewById(rootView, id);
      if (txtDoclyt == null) {
        break missingId;
      }

      id = R.id.txt_sheetlyt;
      TextInputLayout txtSheetlyt = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetlyt == null) {
        break missingId;
      }

      // Last required lookup: reaching the return below means every check above found its view.
      id = R.id.webview_send_notificatn;
      WebView webviewSendNotificatn = ViewBindings.findChildViewById(rootView, id);
      if (webviewSendNotificatn == null) {
        break missingId;
      }

      // rootView itself becomes the root; if it is not a RelativeLayout, this cast throws
      // ClassCastException after all the lookups have already succeeded.
      return new SendNotificationDialogBinding((RelativeLayout) rootView, bccHint, btnCancelDialog,
          btnNotify, ccHint, completionViewBcc, completionViewCc, completionViewTo, descUnderline,
          docDesc, docNo, documentDetailTv, headingTv, linearBcc, linearCc,
          linearSingleSelctionButtonTwoSection, lnBasicDetail, lnDocumentsChild,
          lnDocumentsSubChild, messageEt, sheetNo, subjectEt, toHint, txtDocDesclyt, txtDoclyt,
          txtSheetlyt, webviewSendNotificatn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows which view the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whichever inflate or bind call began the
    // lookup, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
