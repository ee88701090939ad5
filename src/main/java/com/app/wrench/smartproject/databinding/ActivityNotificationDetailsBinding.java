/*
 * Binds the inflated notification-details layout to typed view references, so callers reach each
 * view through a final field instead of looking it up again. A caller gets an instance from one of
 * the inflate methods, which inflate the layout and hand its root to bind, or calls bind directly
 * on a view tree it already has. bind looks up every required child in a fixed order, stops at the
 * first one missing, and throws with that view's resource name. Only when every lookup succeeds
 * does it call the private constructor, and the fields never change after that.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.helper.TouchyWebView;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot without knowing this
 * layout's concrete type; instances come only from bind, because the constructor is private.
 */
public final class ActivityNotificationDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowDetails;

  /**
   * Not a separate child: bind assigns the root itself to this field, so it and getRoot return the
   * same object, and changes made through either one affect the whole tree.
   */
  @NonNull
  public final LinearLayout correspondenceDetailsLinear;

  @NonNull
  public final TextView correspondenceMailFollowUp;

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

  @NonNull
  public final LinearLayout notificationDetailLayout;

  @NonNull
  public final ConstraintLayout notificationDetailsConstraint;

  @NonNull
  public final TextView notificationMailConfidential;

  @NonNull
  public final TextView notificationMailName;

  /**
   * Typed as TouchyWebView, so the layout must declare that class (or a subclass) at this id, or
   * the assignment in bind fails at runtime with ClassCastException.
   */
  @NonNull
  public final TouchyWebView notificationMsgDetails;

  @NonNull
  public final RecyclerView recyclerDeviceAttach;

  @NonNull
  public final RecyclerView recyclerFileAttach;

  @NonNull
  public final RelativeLayout relativeNotificaationDetails;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView textViewExpand;

  @NonNull
  public final TextView txtBcc;

  @NonNull
  public final TextView txtCc;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNotificationFrom;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTo;

  private ActivityNotificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShowDetails, @NonNull LinearLayout correspondenceDetailsLinear,
      @NonNull TextView correspondenceMailFollowUp, @NonNull ImageView imgAdditionalInfo,
      @NonNull ImageView imgArrow, @NonNull ImageView imgForward, @NonNull ImageView imgMore,
      @NonNull ImageView imgReply, @NonNull ImageView imgReplyAll, @NonNull LinearLayout linearBcc,
      @NonNull LinearLayout linearCorrMsg, @NonNull LinearLayout linearExpand,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout notificationDetailLayout,
      @NonNull ConstraintLayout notificationDetailsConstraint,
      @NonNull TextView notificationMailConfidential, @NonNull TextView notificationMailName,
      @NonNull TouchyWebView notificationMsgDetails, @NonNull RecyclerView recyclerDeviceAttach,
      @NonNull RecyclerView recyclerFileAttach, @NonNull RelativeLayout relativeNotificaationDetails,
      @NonNull ScrollView scrollLayout, @NonNull TextView textViewExpand, @NonNull TextView txtBcc,
      @NonNull TextView txtCc, @NonNull TextView txtDate, @NonNull TextView txtNotificationFrom,
      @NonNull TextView txtSubject, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.btnShowDetails = btnShowDetails;
    this.correspondenceDetailsLinear = correspondenceDetailsLinear;
    this.correspondenceMailFollowUp = correspondenceMailFollowUp;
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
    this.notificationDetailLayout = notificationDetailLayout;
    this.notificationDetailsConstraint = notificationDetailsConstraint;
    this.notificationMailConfidential = notificationMailConfidential;
    this.notificationMailName = notificationMailName;
    this.notificationMsgDetails = notificationMsgDetails;
    this.recyclerDeviceAttach = recyclerDeviceAttach;
    this.recyclerFileAttach = recyclerFileAttach;
    this.relativeNotificaationDetails = relativeNotificaationDetails;
    this.scrollLayout = scrollLayout;
    this.textViewExpand = textViewExpand;
    this.txtBcc = txtBcc;
    this.txtCc = txtCc;
    this.txtDate = txtDate;
    this.txtNotificationFrom = txtNotificationFrom;
    this.txtSubject = txtSubject;
    this.txtTo = txtTo;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed narrower than ViewBinding's View
   * so callers can use it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; without a parent the inflater has nothing
   * from which to build LayoutParams for the root's XML layout attributes.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so root is the
    // layout's own root rather than parent; parent is passed only so the inflater can build
    // matching LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, such as one inflated elsewhere; rootView must
   * itself be a LinearLayout, and each other view must exist below it with the declared type.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the first in this order is reported; for example, if img_arrow and txt_to are both
      // absent, btn_showDetails, correspondence_mail_followUp and img_additional_info succeed,
      // img_arrow returns null, id is left as R.id.img_arrow, and txt_to is never checked.
      id = R.id.btn_showDetails;
      Button btnShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDetails == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, because findChildViewById searches only
      // below rootView; this runs after just the btn_showDetails lookup, so a root of the wrong
      // type that contains that button fails here with ClassCastException before the other views
      // are checked.
      LinearLayout correspondenceDetailsLinear = (LinearLayout) rootView;

      id = R.id.correspondence_mail_followUp;
      TextView correspondenceMailFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceMailFollowUp == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.notification_detail_layout;
      LinearLayout notificationDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailLayout == null) {
        break missingId;
      }

      id = R.id.notification_details_constraint;
      ConstraintLayout notificationDetailsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsConstraint == null) {
        break missingId;
      }

      id = R.id.notification_mail_confidential;
      TextView notificationMailConfidential = ViewBindings.findChildViewById(rootView, id);
      if (notificationMailConfidential == null) {
        break missingId;
      }

      id = R.id.notification_mail_name;
      TextView notificationMailName = ViewBindings.findChildViewById(rootView, id);
      if (notificationMailName == null) {
        break missingId;
      }

      id = R.id.notification_msg_details;
      TouchyWebView notificationMsgDetails = ViewBindings.findChildViewById(rootView, id);
      if (notificationMsgDetails == null) {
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

      id = R.id.relative_notificaation_details;
      RelativeLayout relativeNotificaationDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativeNotificaationDetails == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt_notification_from;
      TextView txtNotificationFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationFrom == null) {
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

      // This second cast of rootView cannot fail, since the same cast already succeeded when
      // correspondenceDetailsLinear was assigned.
      return new ActivityNotificationDetailsBinding((LinearLayout) rootView, btnShowDetails,
          correspondenceDetailsLinear, correspondenceMailFollowUp, imgAdditionalInfo, imgArrow,
          imgForward, imgMore, imgReply, imgReplyAll, linearBcc, linearCorrMsg, linearExpand,
          linearLayout3, notificationDetailLayout, notificationDetailsConstraint,
          notificationMailConfidential, notificationMailName, notificationMsgDetails,
          recyclerDeviceAttach, recyclerFileAttach, relativeNotificaationDetails, scrollLayout,
          textViewExpand, txtBcc, txtCc, txtDate, txtNotificationFrom, txtSubject, txtTo);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // turns it into the full package:type/entry name, so the message reads like
    // com.app.wrench.smartproject:id/img_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not required to declare or catch it; it marks a required view that
    // came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
