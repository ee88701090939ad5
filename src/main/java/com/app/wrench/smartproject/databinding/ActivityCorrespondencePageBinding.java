/*
 * Holds direct references to the views of the activity_correspondence_page layout. These include
 * the subject and message fields, the To, Cc and Bcc completion views, the attachment and document
 * lists, the web view and the action icons, so callers need no lookups of their own. Callers get
 * an instance from either inflate overload, which inflates the layout and passes its root to bind,
 * or by calling bind on a root they already inflated. bind finds the views once, in a fixed order,
 * and either builds an instance with every field non-null or throws, naming the first view it
 * could not find. The instance holds no other state, and its fields are final.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage.ContactsCompletionViewCorrespondence;

public final class ActivityCorrespondencePageBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the root to RelativeLayout, so a root of
   * any other type makes bind throw ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ccPart;

  @NonNull
  public final ContactsCompletionViewCorrespondence completionViewBcc;

  @NonNull
  public final ContactsCompletionViewCorrespondence completionViewCc;

  @NonNull
  public final ContactsCompletionViewCorrespondence completionViewTo;

  @NonNull
  public final ImageView correspondenceAttach;

  @NonNull
  public final ImageView correspondenceImgMore;

  @NonNull
  public final ImageView correspondenceMore;

  @NonNull
  public final ImageView correspondenceReplay;

  @NonNull
  public final ImageView correspondenceSend;

  @NonNull
  public final ImageView correspondenceSettingsTop;

  @NonNull
  public final TextView disabledCreationTextView;

  @NonNull
  public final ImageView distributionAttach;

  @NonNull
  public final CheckBox distributionOption;

  @NonNull
  public final TextView documentListTextView1;

  @NonNull
  public final EditText editSubject;

  @NonNull
  public final TextView followUpCreationTextView;

  @NonNull
  public final TextView hiddenMessageUser;

  @NonNull
  public final LinearLayout linearBccCorrespondenceNew;

  @NonNull
  public final LinearLayout linearCcCorrespondence;

  @NonNull
  public final ConstraintLayout linearSubject;

  /**
   * This is the same object as rootView, because bind takes it from the root instead of looking it
   * up by ID. Changes made through either reference affect the one view.
   */
  @NonNull
  public final RelativeLayout linearTopCorrespondence;

  @NonNull
  public final LinearLayout linearTopPanel;

  @NonNull
  public final RecyclerView recyclerAttachment;

  @NonNull
  public final RecyclerView recyclerDocuments;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final EditText txtMessageType;

  @NonNull
  public final WebView webviewCorrespondence;

  /**
   * Private, and called only from bind after every lookup has succeeded, so each argument is
   * non-null. It only stores the arguments in the matching fields, with no checks of its own.
   */
  private ActivityCorrespondencePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ccPart, @NonNull ContactsCompletionViewCorrespondence completionViewBcc,
      @NonNull ContactsCompletionViewCorrespondence completionViewCc,
      @NonNull ContactsCompletionViewCorrespondence completionViewTo,
      @NonNull ImageView correspondenceAttach, @NonNull ImageView correspondenceImgMore,
      @NonNull ImageView correspondenceMore, @NonNull ImageView correspondenceReplay,
      @NonNull ImageView correspondenceSend, @NonNull ImageView correspondenceSettingsTop,
      @NonNull TextView disabledCreationTextView, @NonNull ImageView distributionAttach,
      @NonNull CheckBox distributionOption, @NonNull TextView documentListTextView1,
      @NonNull EditText editSubject, @NonNull TextView followUpCreationTextView,
      @NonNull TextView hiddenMessageUser, @NonNull LinearLayout linearBccCorrespondenceNew,
      @NonNull LinearLayout linearCcCorrespondence, @NonNull ConstraintLayout linearSubject,
      @NonNull RelativeLayout linearTopCorrespondence, @NonNull LinearLayout linearTopPanel,
      @NonNull RecyclerView recyclerAttachment, @NonNull RecyclerView recyclerDocuments,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView textView,
      @NonNull TextView txtMessage, @NonNull EditText txtMessageType,
      @NonNull WebView webviewCorrespondence) {
    this.rootView = rootView;
    this.ccPart = ccPart;
    this.completionViewBcc = completionViewBcc;
    this.completionViewCc = completionViewCc;
    this.completionViewTo = completionViewTo;
    this.correspondenceAttach = correspondenceAttach;
    this.correspondenceImgMore = correspondenceImgMore;
    this.correspondenceMore = correspondenceMore;
    this.correspondenceReplay = correspondenceReplay;
    this.correspondenceSend = correspondenceSend;
    this.correspondenceSettingsTop = correspondenceSettingsTop;
    this.disabledCreationTextView = disabledCreationTextView;
    this.distributionAttach = distributionAttach;
    this.distributionOption = distributionOption;
    this.documentListTextView1 = documentListTextView1;
    this.editSubject = editSubject;
    this.followUpCreationTextView = followUpCreationTextView;
    this.hiddenMessageUser = hiddenMessageUser;
    this.linearBccCorrespondenceNew = linearBccCorrespondenceNew;
    this.linearCcCorrespondence = linearCcCorrespondence;
    this.linearSubject = linearSubject;
    this.linearTopCorrespondence = linearTopCorrespondence;
    this.linearTopPanel = linearTopPanel;
    this.recyclerAttachment = recyclerAttachment;
    this.recyclerDocuments = recyclerDocuments;
    this.scrollLayout = scrollLayout;
    this.textView = textView;
    this.txtMessage = txtMessage;
    this.txtMessageType = txtMessageType;
    this.webviewCorrespondence = webviewCorrespondence;
  }

  /**
   * Returns the root set at construction. With the one-argument inflate it has no parent until the
   * caller adds it to a hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent, and the caller must place it in the view hierarchy.
   */
  @NonNull
  public static ActivityCorrespondencePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView on it without a check.
   */
  @NonNull
  public static ActivityCorrespondencePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. A given parent is still used to
    // build the root's layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_correspondence_page, parent, false);
    // addView with a single argument puts the root after the parent's existing children and keeps
    // the layout params made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves every view from the new root, so a layout that lacks any expected ID fails
    // here with the exception bind throws.
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout, not just one inflated above. Each field is
   * found by ID below rootView, and one missing view stops the whole bind.
   */
  @NonNull
  public static ActivityCorrespondencePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor call and lands
    // on the throw below. id still holds the ID of the failed lookup, because it is set just
    // before each search.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so only the first absent
      // view is reported even if several are missing. For example, if edit_subject is absent, the
      // first 14 lookups succeed, the fifteenth breaks out, and the message names edit_subject.
      id = R.id.ccPart;
      LinearLayout ccPart = ViewBindings.findChildViewById(rootView, id);
      if (ccPart == null) {
        break missingId;
      }

      id = R.id.completionViewBcc;
      ContactsCompletionViewCorrespondence completionViewBcc = ViewBindings.findChildViewById(rootView, id);
      if (completionViewBcc == null) {
        break missingId;
      }

      id = R.id.completionViewCc;
      ContactsCompletionViewCorrespondence completionViewCc = ViewBindings.findChildViewById(rootView, id);
      if (completionViewCc == null) {
        break missingId;
      }

      id = R.id.completionViewTo;
      ContactsCompletionViewCorrespondence completionViewTo = ViewBindings.findChildViewById(rootView, id);
      if (completionViewTo == null) {
        break missingId;
      }

      id = R.id.correspondence_attach;
      ImageView correspondenceAttach = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceAttach == null) {
        break missingId;
      }

      id = R.id.correspondence_img_more;
      ImageView correspondenceImgMore = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceImgMore == null) {
        break missingId;
      }

      id = R.id.correspondence_more;
      ImageView correspondenceMore = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceMore == null) {
        break missingId;
      }

      id = R.id.correspondence_replay;
      ImageView correspondenceReplay = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceReplay == null) {
        break missingId;
      }

      id = R.id.correspondence_send;
      ImageView correspondenceSend = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceSend == null) {
        break missingId;
      }

      id = R.id.correspondence_settings_top;
      ImageView correspondenceSettingsTop = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceSettingsTop == null) {
        break missingId;
      }

      id = R.id.disabled_creation_text_view;
      TextView disabledCreationTextView = ViewBindings.findChildViewById(rootView, id);
      if (disabledCreationTextView == null) {
        break missingId;
      }

      id = R.id.distribution_attach;
      ImageView distributionAttach = ViewBindings.findChildViewById(rootView, id);
      if (distributionAttach == null) {
        break missingId;
      }

      id = R.id.distribution_option;
      CheckBox distributionOption = ViewBindings.findChildViewById(rootView, id);
      if (distributionOption == null) {
        break missingId;
      }

      id = R.id.document_list_text_view_1;
      TextView documentListTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (documentListTextView1 == null) {
        break missingId;
      }

      id = R.id.edit_subject;
      EditText editSubject = ViewBindings.findChildViewById(rootView, id);
      if (editSubject == null) {
        break missingId;
      }

      id = R.id.follow_up_creation_text_view;
      TextView followUpCreationTextView = ViewBindings.findChildViewById(rootView, id);
      if (followUpCreationTextView == null) {
        break missingId;
      }

      id = R.id.hidden_message_user;
      TextView hiddenMessageUser = ViewBindings.findChildViewById(rootView, id);
      if (hiddenMessageUser == null) {
        break missingId;
      }

      id = R.id.linear_bcc_correspondence_new;
      LinearLayout linearBccCorrespondenceNew = ViewBindings.findChildViewById(rootView, id);
      if (linearBccCorrespondenceNew == null) {
        break missingId;
      }

      id = R.id.linear_cc_correspondence;
      LinearLayout linearCcCorrespondence = ViewBindings.findChildViewById(rootView, id);
      if (linearCcCorrespondence == null) {
        break missingId;
      }

      id = R.id.linear_subject;
      ConstraintLayout linearSubject = ViewBindings.findChildViewById(rootView, id);
      if (linearSubject == null) {
        break missingId;
      }

      // The root view itself is the top correspondence layout.
      RelativeLayout linearTopCorrespondence = (RelativeLayout) rootView;

      id = R.id.linear_top_panel;
      LinearLayout linearTopPanel = ViewBindings.findChildViewById(rootView, id);
      if (linearTopPanel == null) {
        break missingId;
      }

      id = R.id.recycler_attachment;
      RecyclerView recyclerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttachment == null) {
        break missingId;
      }

      id = R.id.recycler_documents;
      RecyclerView recyclerDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDocuments == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_message_type;
      EditText txtMessageType = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageType == null) {
        break missingId;
      }

      id = R.id.webview_correspondence;
      WebView webviewCorrespondence = ViewBindings.findChildViewById(rootView, id);
      if (webviewCorrespondence == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what lets all fields be
      // declared non-null. rootView is cast to RelativeLayout a second time here for the root
      // field.
      return new ActivityCorrespondencePageBinding((RelativeLayout) rootView, ccPart,
          completionViewBcc, completionViewCc, completionViewTo, correspondenceAttach,
          correspondenceImgMore, correspondenceMore, correspondenceReplay, correspondenceSend,
          correspondenceSettingsTop, disabledCreationTextView, distributionAttach,
          distributionOption, documentListTextView1, editSubject, followUpCreationTextView,
          hiddenMessageUser, linearBccCorrespondenceNew, linearCcCorrespondence, linearSubject,
          linearTopCorrespondence, linearTopPanel, recyclerAttachment, recyclerDocuments,
          scrollLayout, textView, txtMessage, txtMessageType, webviewCorrespondence);
    }
    // Turns the numeric ID into its resource name in Android's package:type/entry form, so the
    // message names a layout ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout lacking a view fails when bind runs, not
    // later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
