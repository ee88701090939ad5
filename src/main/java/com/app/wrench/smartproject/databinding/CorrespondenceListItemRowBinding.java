/*
 * Binds the views of the list row layout R.layout.correspondence_list_item_row to typed final
 * fields. inflate builds the tree and passes its root to bind. bind looks up thirteen required
 * descendants by id, uses the root itself as correspondenceListRelative, and hands all of them to
 * the private constructor. Fields are set once and never change, and getRoot returns the
 * RelativeLayout root.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed all of bind's lookups.
 */
public final class CorrespondenceListItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView correspondenceImgTrackMail;

  @NonNull
  public final TextView correspondenceListFrom;

  @NonNull
  public final LinearLayout correspondenceListLinearLayout;

  @NonNull
  public final TextView correspondenceListMessage;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of by
   * a lookup.
   */
  @NonNull
  public final RelativeLayout correspondenceListRelative;

  @NonNull
  public final TextView correspondenceListSubject;

  @NonNull
  public final TextView currentStage;

  @NonNull
  public final ImageView holdStatus;

  @NonNull
  public final LinearLayout linearFirstLine;

  @NonNull
  public final TextView listItemDate;

  @NonNull
  public final ImageView listItemGenreIcon;

  @NonNull
  public final ImageView listItemImgItemWorkspace;

  @NonNull
  public final LinearLayout llWorkspace;

  @NonNull
  public final TextView sentBy;

  /**
   * Stores its arguments without checks; bind makes sure none of them is null before it calls
   * this.
   */
  private CorrespondenceListItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView correspondenceImgTrackMail, @NonNull TextView correspondenceListFrom,
      @NonNull LinearLayout correspondenceListLinearLayout,
      @NonNull TextView correspondenceListMessage,
      @NonNull RelativeLayout correspondenceListRelative,
      @NonNull TextView correspondenceListSubject, @NonNull TextView currentStage,
      @NonNull ImageView holdStatus, @NonNull LinearLayout linearFirstLine,
      @NonNull TextView listItemDate, @NonNull ImageView listItemGenreIcon,
      @NonNull ImageView listItemImgItemWorkspace, @NonNull LinearLayout llWorkspace,
      @NonNull TextView sentBy) {
    this.rootView = rootView;
    this.correspondenceImgTrackMail = correspondenceImgTrackMail;
    this.correspondenceListFrom = correspondenceListFrom;
    this.correspondenceListLinearLayout = correspondenceListLinearLayout;
    this.correspondenceListMessage = correspondenceListMessage;
    this.correspondenceListRelative = correspondenceListRelative;
    this.correspondenceListSubject = correspondenceListSubject;
    this.currentStage = currentStage;
    this.holdStatus = holdStatus;
    this.linearFirstLine = linearFirstLine;
    this.listItemDate = listItemDate;
    this.listItemGenreIcon = listItemGenreIcon;
    this.listItemImgItemWorkspace = listItemImgItemWorkspace;
    this.llWorkspace = llWorkspace;
    this.sentBy = sentBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrespondenceListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the row gets no parent-based layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrespondenceListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the row's own root for bind. Passing
    // parent still yields layout params that fit it.
    View root = inflater.inflate(R.layout.correspondence_list_item_row, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrespondenceListItemRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that failed. Code
    // after this block runs only after a break, because the block ends with a return.
    missingId: {
      id = R.id.correspondence_img_track_mail;
      // Lookups run in the fixed order shown, so if both hold_status and sent_by are missing, only
      // hold_status is reported.
      ImageView correspondenceImgTrackMail = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceImgTrackMail == null) {
        break missingId;
      }

      id = R.id.correspondence_list_from;
      TextView correspondenceListFrom = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceListFrom == null) {
        break missingId;
      }

      id = R.id.correspondence_list_linear_layout;
      LinearLayout correspondenceListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceListLinearLayout == null) {
        break missingId;
      }

      id = R.id.correspondence_list_message;
      TextView correspondenceListMessage = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceListMessage == null) {
        break missingId;
      }

      // Needs no lookup because the row's root is this view. The cast runs before the remaining
      // lookups, so a root that is not a RelativeLayout throws ClassCastException here, even if
      // later ids are also missing.
      RelativeLayout correspondenceListRelative = (RelativeLayout) rootView;

      id = R.id.correspondence_list_subject;
      TextView correspondenceListSubject = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceListSubject == null) {
        break missingId;
      }

      id = R.id.current_stage;
      TextView currentStage = ViewBindings.findChildViewById(rootView, id);
      if (currentStage == null) {
        break missingId;
      }

      id = R.id.hold_status;
      ImageView holdStatus = ViewBindings.findChildViewById(rootView, id);
      if (holdStatus == null) {
        break missingId;
      }

      id = R.id.linear_first_line;
      LinearLayout linearFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstLine == null) {
        break missingId;
      }

      id = R.id.list_item_date;
      TextView listItemDate = ViewBindings.findChildViewById(rootView, id);
      if (listItemDate == null) {
        break missingId;
      }

      id = R.id.list_item_genre_icon;
      ImageView listItemGenreIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreIcon == null) {
        break missingId;
      }

      id = R.id.list_item_img_item_workspace;
      ImageView listItemImgItemWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgItemWorkspace == null) {
        break missingId;
      }

      id = R.id.ll_workspace;
      LinearLayout llWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (llWorkspace == null) {
        break missingId;
      }

      id = R.id.sent_by;
      TextView sentBy = ViewBindings.findChildViewById(rootView, id);
      if (sentBy == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the earlier cast of it already
      // succeeded.
      return new CorrespondenceListItemRowBinding((RelativeLayout) rootView,
          correspondenceImgTrackMail, correspondenceListFrom, correspondenceListLinearLayout,
          correspondenceListMessage, correspondenceListRelative, correspondenceListSubject,
          currentStage, holdStatus, linearFirstLine, listItemDate, listItemGenreIcon,
          listItemImgItemWorkspace, llWorkspace, sentBy);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a missing view must catch NullPointerException, the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
