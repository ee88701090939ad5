/*
 * Binds the activity_correspondence_details layout, rooted in a LinearLayout, to twenty-eight
 * typed references. These include a WebView, two RecyclerViews, a NestedScrollView, image views,
 * text views and nested layouts. inflate creates the tree and passes it to bind, which performs
 * twenty-seven id lookups in declaration order and takes the remaining reference from the root
 * itself. The first lookup that returns null ends binding with a NullPointerException naming that
 * id. Every field of a returned instance is therefore non-null, and being final, each field keeps
 * the same view for the instance's lifetime.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityCorrespondenceDetailsBinding implements ViewBinding {
  /**
   * Holds the same object as correspondenceDetailsLinear, because bind assigns both from the
   * single view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout correspondenceDetailsConstraint;

  @NonNull
  public final LinearLayout correspondenceDetailsLinear;

  @NonNull
  public final TextView correspondenceMailConfidential;

  @NonNull
  public final TextView correspondenceMailFollowUp;

  @NonNull
  public final TextView correspondenceMailName;

  /**
   * Declared as WebView, so the element with id correspondence_msg_details must be a WebView or a
   * subclass of it.
   */
  @NonNull
  public final WebView correspondenceMsgDetails;

  @NonNull
  public final ImageView correspondenceReplay;

  @NonNull
  public final ImageView imgAdditionalInfo;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView imgReplyAll;

  @NonNull
  public final LinearLayout linearBcc;

  @NonNull
  public final LinearLayout linearCorrMsg;

  @NonNull
  public final LinearLayout linearExpand;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Only the view is bound here. Nothing in this class sets an adapter or a layout manager, and a
   * RecyclerView shows no items until both are set.
   */
  @NonNull
  public final RecyclerView recyclerDeviceAttach;

  @NonNull
  public final RecyclerView recyclerFileAttach;

  @NonNull
  public final RelativeLayout relativeCorrespondenceDetails;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView textViewExpand;

  @NonNull
  public final TextView txtBcc;

  @NonNull
  public final TextView txtCc;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments must
   * stay in the order bind passes them. Many share a type, so a swap would still compile and leave
   * fields pointing at the wrong views.
   */
  private ActivityCorrespondenceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout correspondenceDetailsConstraint,
      @NonNull LinearLayout correspondenceDetailsLinear,
      @NonNull TextView correspondenceMailConfidential,
      @NonNull TextView correspondenceMailFollowUp, @NonNull TextView correspondenceMailName,
      @NonNull WebView correspondenceMsgDetails, @NonNull ImageView correspondenceReplay,
      @NonNull ImageView imgAdditionalInfo, @NonNull ImageView imgArrow,
      @NonNull ImageView imgForward, @NonNull ImageView imgMore, @NonNull ImageView imgReply,
      @NonNull ImageView imgReplyAll, @NonNull LinearLayout linearBcc,
      @NonNull LinearLayout linearCorrMsg, @NonNull LinearLayout linearExpand,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView recyclerDeviceAttach,
      @NonNull RecyclerView recyclerFileAttach,
      @NonNull RelativeLayout relativeCorrespondenceDetails,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView textViewExpand,
      @NonNull TextView txtBcc, @NonNull TextView txtCc, @NonNull TextView txtDate,
      @NonNull TextView txtFrom, @NonNull TextView txtSubject, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.correspondenceDetailsConstraint = correspondenceDetailsConstraint;
    this.correspondenceDetailsLinear = correspondenceDetailsLinear;
    this.correspondenceMailConfidential = correspondenceMailConfidential;
    this.correspondenceMailFollowUp = correspondenceMailFollowUp;
    this.correspondenceMailName = correspondenceMailName;
    this.correspondenceMsgDetails = correspondenceMsgDetails;
    this.correspondenceReplay = correspondenceReplay;
    this.imgAdditionalInfo = imgAdditionalInfo;
    this.imgArrow = imgArrow;
    this.imgForward = imgForward;
    this.imgMore = imgMore;
    this.imgReply = imgReply;
    this.imgReplyAll = imgReplyAll;
    this.linearBcc = linearBcc;
    this.linearCorrMsg = linearCorrMsg;
    this.linearExpand = linearExpand;
    this.linearLayout3 = linearLayout3;
    this.recyclerDeviceAttach = recyclerDeviceAttach;
    this.recyclerFileAttach = recyclerFileAttach;
    this.relativeCorrespondenceDetails = relativeCorrespondenceDetails;
    this.scrollLayout = scrollLayout;
    this.textViewExpand = textViewExpand;
    this.txtBcc = txtBcc;
    this.txtCc = txtCc;
    this.txtDate = txtDate;
    this.txtFrom = txtFrom;
    this.txtSubject = txtSubject;
    this.txtTo = txtTo;
  }

  /**
   * Returns the LinearLayout that bind received. For an instance made by inflate, that is the
   * freshly inflated root, already added to parent when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrespondenceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrespondenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so LayoutInflater returns the inflated LinearLayout itself.
    // With true it would return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_correspondence_details, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. A null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrespondenceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared. When several ids are absent, the error
    // names the earliest one, such as correspondence_mail_confidential before txt_to.
    missingId: {
      id = R.id.correspondence_details_constraint;
      ConstraintLayout correspondenceDetailsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceDetailsConstraint == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because it is the LinearLayout passed
      // in and the lookups only scan its children.
      LinearLayout correspondenceDetailsLinear = (LinearLayout) rootView;

      id = R.id.correspondence_mail_confidential;
      TextView correspondenceMailConfidential = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceMailConfidential == null) {
        break missingId;
      }

      // The resource id keeps its mixed case, correspondence_mail_followUp. Renaming that id in
      // the layout means changing this reference to match.
      id = R.id.correspondence_mail_followUp;
      TextView correspondenceMailFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceMailFollowUp == null) {
        break missingId;
      }

      id = R.id.correspondence_mail_name;
      TextView correspondenceMailName = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceMailName == null) {
        break missingId;
      }

      id = R.id.correspondence_msg_details;
      // The generic lookup casts to the variable's type without a check. An element with this id
      // of another class therefore throws ClassCastException at this assignment instead of taking
      // the missing-view path.
      WebView correspondenceMsgDetails = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceMsgDetails == null) {
        break missingId;
      }

      id = R.id.correspondence_replay;
      ImageView correspondenceReplay = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceReplay == null) {
        break missingId;
      }

      id = R.id.img_additional_info;
      ImageView imgAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.img_reply_all;
      ImageView imgReplyAll = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyAll == null) {
        break missingId;
      }

      id = R.id.linear_bcc;
      LinearLayout linearBcc = ViewBindings.findChildViewById(rootView, id);
      if (linearBcc == null) {
        break missingId;
      }

      id = R.id.linear_corr_msg;
      LinearLayout linearCorrMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearCorrMsg == null) {
        break missingId;
      }

      id = R.id.linear_expand;
      LinearLayout linearExpand = ViewBindings.findChildViewById(rootView, id);
      if (linearExpand == null) {
        break missingId;
      }

      // Matched by the id linearLayout3 exactly as spelled, unlike the underscore-separated ids
      // around it. The layout must keep that spelling for this lookup to succeed.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.recycler_device_attach;
      RecyclerView recyclerDeviceAttach = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeviceAttach == null) {
        break missingId;
      }

      id = R.id.recycler_file_attach;
      RecyclerView recyclerFileAttach = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFileAttach == null) {
        break missingId;
      }

      id = R.id.relative_correspondence_details;
      RelativeLayout relativeCorrespondenceDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativeCorrespondenceDetails == null) {
        break missingId;
      }

      // findChildViewById calls findViewById on each child, which searches at any depth. Views
      // placed inside this scroll view are therefore still found by the later lookups.
      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.text_view_expand;
      TextView textViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpand == null) {
        break missingId;
      }

      id = R.id.txt_bcc;
      TextView txtBcc = ViewBindings.findChildViewById(rootView, id);
      if (txtBcc == null) {
        break missingId;
      }

      id = R.id.txt_cc;
      TextView txtCc = ViewBindings.findChildViewById(rootView, id);
      if (txtCc == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_from;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_to;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // All twenty-seven lookups succeeded at this point. The cast of rootView is the same one
      // that produced correspondenceDetailsLinear, so both fields hold one LinearLayout.
      return new ActivityCorrespondenceDetailsBinding((LinearLayout) rootView,
          correspondenceDetailsConstraint, correspondenceDetailsLinear,
          correspondenceMailConfidential, correspondenceMailFollowUp, correspondenceMailName,
          correspondenceMsgDetails, correspondenceReplay, imgAdditionalInfo, imgArrow, imgForward,
          imgMore, imgReply, imgReplyAll, linearBcc, linearCorrMsg, linearExpand, linearLayout3,
          recyclerDeviceAttach, recyclerFileAttach, relativeCorrespondenceDetails, scrollLayout,
          textViewExpand, txtBcc, txtCc, txtDate, txtFrom, txtSubject, txtTo);
    }
    // Resolves the stored id to text. For example, it gives <package>:id/txt_to when only the last
    // lookup failed after twenty-six successes, and the message appends that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
