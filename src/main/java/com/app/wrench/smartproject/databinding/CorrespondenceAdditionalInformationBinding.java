/*
 * Binds the views of one inflated layout to typed final fields so callers reach them without their
 * own findViewById calls. inflate builds the view tree from
 * R.layout.correspondence_additional_information and passes its root to bind. bind looks up
 * twenty-one required child views by id and hands them, with the root, to the private constructor.
 * bind can also be called on its own for a tree that is already inflated. Each field is set once
 * in the constructor and never changes, and getRoot returns the CoordinatorLayout at the top of
 * the tree.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed all of bind's lookups.
 */
public final class CorrespondenceAdditionalInformationBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which the ViewBinding interface declares; every public field
   * below is a descendant of this view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardViewSettings;

  @NonNull
  public final LinearLayout correspondanceMoreLn;

  @NonNull
  public final Switch correspondenceConfidentialSwitch;

  @NonNull
  public final EditText correspondenceExpectedReceiveBack;

  @NonNull
  public final EditText correspondenceExpectedSet;

  @NonNull
  public final EditText correspondencePriority;

  @NonNull
  public final Switch correspondenceReplyRequiredSwitch;

  @NonNull
  public final ImageView correspondenceSettingsImgMore;

  @NonNull
  public final Switch correspondenceTrackSwitch;

  @NonNull
  public final LinearLayout linearBottomSettings;

  @NonNull
  public final LinearLayout linearClearFollowup;

  @NonNull
  public final LinearLayout linearCorrespondenceConfidential;

  @NonNull
  public final LinearLayout linearCorrespondenceInfo;

  @NonNull
  public final LinearLayout linearCorrespondencePriority;

  @NonNull
  public final LinearLayout linearCorrespondenceTrackMail;

  @NonNull
  public final LinearLayout linearFollowUp;

  @NonNull
  public final LinearLayout linearFollowUpBlock;

  @NonNull
  public final LinearLayout linearReplayRequired;

  @NonNull
  public final LinearLayout linearTopSettings;

  @NonNull
  public final LinearLayout linerCorrespondenceExpectedReceiveBack;

  @NonNull
  public final Toolbar toolbar;

  private CorrespondenceAdditionalInformationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardViewSettings, @NonNull LinearLayout correspondanceMoreLn,
      @NonNull Switch correspondenceConfidentialSwitch,
      @NonNull EditText correspondenceExpectedReceiveBack,
      @NonNull EditText correspondenceExpectedSet, @NonNull EditText correspondencePriority,
      @NonNull Switch correspondenceReplyRequiredSwitch,
      @NonNull ImageView correspondenceSettingsImgMore, @NonNull Switch correspondenceTrackSwitch,
      @NonNull LinearLayout linearBottomSettings, @NonNull LinearLayout linearClearFollowup,
      @NonNull LinearLayout linearCorrespondenceConfidential,
      @NonNull LinearLayout linearCorrespondenceInfo,
      @NonNull LinearLayout linearCorrespondencePriority,
      @NonNull LinearLayout linearCorrespondenceTrackMail, @NonNull LinearLayout linearFollowUp,
      @NonNull LinearLayout linearFollowUpBlock, @NonNull LinearLayout linearReplayRequired,
      @NonNull LinearLayout linearTopSettings,
      @NonNull LinearLayout linerCorrespondenceExpectedReceiveBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewSettings = cardViewSettings;
    this.correspondanceMoreLn = correspondanceMoreLn;
    this.correspondenceConfidentialSwitch = correspondenceConfidentialSwitch;
    this.correspondenceExpectedReceiveBack = correspondenceExpectedReceiveBack;
    this.correspondenceExpectedSet = correspondenceExpectedSet;
    this.correspondencePriority = correspondencePriority;
    this.correspondenceReplyRequiredSwitch = correspondenceReplyRequiredSwitch;
    this.correspondenceSettingsImgMore = correspondenceSettingsImgMore;
    this.correspondenceTrackSwitch = correspondenceTrackSwitch;
    this.linearBottomSettings = linearBottomSettings;
    this.linearClearFollowup = linearClearFollowup;
    this.linearCorrespondenceConfidential = linearCorrespondenceConfidential;
    this.linearCorrespondenceInfo = linearCorrespondenceInfo;
    this.linearCorrespondencePriority = linearCorrespondencePriority;
    this.linearCorrespondenceTrackMail = linearCorrespondenceTrackMail;
    this.linearFollowUp = linearFollowUp;
    this.linearFollowUpBlock = linearFollowUpBlock;
    this.linearReplayRequired = linearReplayRequired;
    this.linearTopSettings = linearTopSettings;
    this.linerCorrespondenceExpectedReceiveBack = linerCorrespondenceExpectedReceiveBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that bind received, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static CorrespondenceAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the inflater builds no parent-based layout params
    // and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrespondenceAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the layout's root, and bind would then search the wrong tree. A non-null parent still lets
    // the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.correspondence_additional_information, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrespondenceAdditionalInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that
    // failed. Code after this block runs only after a break, because the block's last statement
    // returns.
    missingId: {
      id = R.id.cardView_settings;
      // Lookups run in the fixed order shown, so when several views are missing only the first one
      // in this order is reported. For example, a layout that lacks both toolbar and
      // cardView_settings is reported as missing cardView_settings.
      CardView cardViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSettings == null) {
        break missingId;
      }

      id = R.id.correspondance_more_ln;
      LinearLayout correspondanceMoreLn = ViewBindings.findChildViewById(rootView, id);
      if (correspondanceMoreLn == null) {
        break missingId;
      }

      id = R.id.correspondence_confidential_switch;
      Switch correspondenceConfidentialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceConfidentialSwitch == null) {
        break missingId;
      }

      id = R.id.correspondence_expected_receive_back;
      EditText correspondenceExpectedReceiveBack = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceExpectedReceiveBack == null) {
        break missingId;
      }

      id = R.id.correspondence_expected_set;
      EditText correspondenceExpectedSet = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceExpectedSet == null) {
        break missingId;
      }

      id = R.id.correspondence_priority;
      EditText correspondencePriority = ViewBindings.findChildViewById(rootView, id);
      if (correspondencePriority == null) {
        break missingId;
      }

      id = R.id.correspondence_reply_required_switch;
      Switch correspondenceReplyRequiredSwitch = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceReplyRequiredSwitch == null) {
        break missingId;
      }

      id = R.id.correspondence_settings_img_more;
      ImageView correspondenceSettingsImgMore = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceSettingsImgMore == null) {
        break missingId;
      }

      id = R.id.correspondence_track_switch;
      Switch correspondenceTrackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceTrackSwitch == null) {
        break missingId;
      }

      id = R.id.linear_bottom_settings;
      LinearLayout linearBottomSettings = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomSettings == null) {
        break missingId;
      }

      id = R.id.linear_clear_followup;
      LinearLayout linearClearFollowup = ViewBindings.findChildViewById(rootView, id);
      if (linearClearFollowup == null) {
        break missingId;
      }

      id = R.id.linear_correspondence_confidential;
      LinearLayout linearCorrespondenceConfidential = ViewBindings.findChildViewById(rootView, id);
      if (linearCorrespondenceConfidential == null) {
        break missingId;
      }

      id = R.id.linear_correspondence_info;
      LinearLayout linearCorrespondenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearCorrespondenceInfo == null) {
        break missingId;
      }

      id = R.id.linear_correspondence_priority;
      LinearLayout linearCorrespondencePriority = ViewBindings.findChildViewById(rootView, id);
      if (linearCorrespondencePriority == null) {
        break missingId;
      }

      id = R.id.linear_correspondence_track_mail;
      LinearLayout linearCorrespondenceTrackMail = ViewBindings.findChildViewById(rootView, id);
      if (linearCorrespondenceTrackMail == null) {
        break missingId;
      }

      id = R.id.linear_follow_up;
      LinearLayout linearFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (linearFollowUp == null) {
        break missingId;
      }

      id = R.id.linear_follow_up_block;
      LinearLayout linearFollowUpBlock = ViewBindings.findChildViewById(rootView, id);
      if (linearFollowUpBlock == null) {
        break missingId;
      }

      id = R.id.linear_replay_required;
      LinearLayout linearReplayRequired = ViewBindings.findChildViewById(rootView, id);
      if (linearReplayRequired == null) {
        break missingId;
      }

      id = R.id.linear_top_settings;
      LinearLayout linearTopSettings = ViewBindings.findChildViewById(rootView, id);
      if (linearTopSettings == null) {
        break missingId;
      }

      id = R.id.liner_correspondence_expected_receive_back;
      LinearLayout linerCorrespondenceExpectedReceiveBack = ViewBindings.findChildViewById(rootView, id);
      if (linerCorrespondenceExpectedReceiveBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root of another type that still
      // contains every id throws ClassCastException here instead of the missing-view error.
      return new CorrespondenceAdditionalInformationBinding((CoordinatorLayout) rootView,
          cardViewSettings, correspondanceMoreLn, correspondenceConfidentialSwitch,
          correspondenceExpectedReceiveBack, correspondenceExpectedSet, correspondencePriority,
          correspondenceReplyRequiredSwitch, correspondenceSettingsImgMore,
          correspondenceTrackSwitch, linearBottomSettings, linearClearFollowup,
          linearCorrespondenceConfidential, linearCorrespondenceInfo, linearCorrespondencePriority,
          linearCorrespondenceTrackMail, linearFollowUp, linearFollowUpBlock, linearReplayRequired,
          linearTopSettings, linerCorrespondenceExpectedReceiveBack, toolbar);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message is readable. getResourceName throws Resources.NotFoundException if the id has no
    // name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so any caller that
    // handles a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
