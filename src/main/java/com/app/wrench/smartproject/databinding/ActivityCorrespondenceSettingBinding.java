/*
 * Binds the views of the correspondence-settings layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up each child by its resource id and hands every result to the private constructor,
 * which stores them in final fields. No child is required: any id that is not found leaves its
 * field null, so callers must null-check a field before using it.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

/**
 * Holds one final reference per bound view plus the root. Nothing is reassigned, so each new
 * inflation of the layout needs a new binding.
 */
public final class ActivityCorrespondenceSettingBinding implements ViewBinding {
  /**
   * The exact view passed to bind. It is typed as plain View because bind never casts it, so any
   * view yields a binding, even one with none of these children.
   */
  @NonNull
  private final View rootView;

  /**
   * Null when no child with the matching id was found under the root. The same holds for every
   * public field below.
   */
  @Nullable
  public final Switch correspondenceConfidentialSwitch;

  @Nullable
  public final TextView correspondenceFollowUp;

  @Nullable
  public final ImageView correspondenceReceiveBackDate;

  @Nullable
  public final LinearLayout correspondenceReceiveBackDateLabel;

  @Nullable
  public final TextView correspondenceReceiveBackDateText;

  @Nullable
  public final ImageView correspondenceReceiveBackDateTextClear;

  @Nullable
  public final Switch correspondenceReplyRequiredSwitch;

  @Nullable
  public final ExpandableRelativeLayout correspondenceSettingsExpandableLayout;

  @Nullable
  public final ImageView correspondenceSettingsFollowupBrowse;

  @Nullable
  public final ImageView correspondenceSettingsImgMore;

  @Nullable
  public final LinearLayout correspondenceSettingsLinearPriorityLabel;

  @Nullable
  public final TextView correspondenceSettingsPriority;

  @Nullable
  public final ImageView correspondenceSettingsPriorityBrowse;

  @Nullable
  public final ImageView correspondenceSettingsPriorityClear;

  @Nullable
  public final Switch correspondenceTrackSwitch;

  @Nullable
  public final TextView documentListTextView1;

  @Nullable
  public final LinearLayout linearClearFollowup;

  @Nullable
  public final LinearLayout linearSetFollowup;

  /**
   * Only bind calls this. Parameters follow the field order, so adding a view means changing the
   * field list, this signature and the call in bind together.
   */
  private ActivityCorrespondenceSettingBinding(@NonNull View rootView,
      @Nullable Switch correspondenceConfidentialSwitch, @Nullable TextView correspondenceFollowUp,
      @Nullable ImageView correspondenceReceiveBackDate,
      @Nullable LinearLayout correspondenceReceiveBackDateLabel,
      @Nullable TextView correspondenceReceiveBackDateText,
      @Nullable ImageView correspondenceReceiveBackDateTextClear,
      @Nullable Switch correspondenceReplyRequiredSwitch,
      @Nullable ExpandableRelativeLayout correspondenceSettingsExpandableLayout,
      @Nullable ImageView correspondenceSettingsFollowupBrowse,
      @Nullable ImageView correspondenceSettingsImgMore,
      @Nullable LinearLayout correspondenceSettingsLinearPriorityLabel,
      @Nullable TextView correspondenceSettingsPriority,
      @Nullable ImageView correspondenceSettingsPriorityBrowse,
      @Nullable ImageView correspondenceSettingsPriorityClear,
      @Nullable Switch correspondenceTrackSwitch, @Nullable TextView documentListTextView1,
      @Nullable LinearLayout linearClearFollowup, @Nullable LinearLayout linearSetFollowup) {
    this.rootView = rootView;
    this.correspondenceConfidentialSwitch = correspondenceConfidentialSwitch;
    this.correspondenceFollowUp = correspondenceFollowUp;
    this.correspondenceReceiveBackDate = correspondenceReceiveBackDate;
    this.correspondenceReceiveBackDateLabel = correspondenceReceiveBackDateLabel;
    this.correspondenceReceiveBackDateText = correspondenceReceiveBackDateText;
    this.correspondenceReceiveBackDateTextClear = correspondenceReceiveBackDateTextClear;
    this.correspondenceReplyRequiredSwitch = correspondenceReplyRequiredSwitch;
    this.correspondenceSettingsExpandableLayout = correspondenceSettingsExpandableLayout;
    this.correspondenceSettingsFollowupBrowse = correspondenceSettingsFollowupBrowse;
    this.correspondenceSettingsImgMore = correspondenceSettingsImgMore;
    this.correspondenceSettingsLinearPriorityLabel = correspondenceSettingsLinearPriorityLabel;
    this.correspondenceSettingsPriority = correspondenceSettingsPriority;
    this.correspondenceSettingsPriorityBrowse = correspondenceSettingsPriorityBrowse;
    this.correspondenceSettingsPriorityClear = correspondenceSettingsPriorityClear;
    this.correspondenceTrackSwitch = correspondenceTrackSwitch;
    this.documentListTextView1 = documentListTextView1;
    this.linearClearFollowup = linearClearFollowup;
    this.linearSetFollowup = linearSetFollowup;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same instance that was given to bind, not a new inflation.
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_* attributes on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityCorrespondenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then attaches by hand with addView. This way the
   * parent still supplies layout parameters, and bind runs on the inflated root rather than on the
   * parent that LayoutInflater returns when it attaches. When attachToParent is true, parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityCorrespondenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_correspondence_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrespondenceSettingBinding bind(@NonNull View rootView) {
    // Every view here is optional, so missing children are passed on as null.
    Switch correspondenceConfidentialSwitch = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_confidential_switch);
    // findChildViewById searches the root's children and their descendants but not the root
    // itself, and returns null if the root is not a ViewGroup. In that case every field ends up
    // null.
    TextView correspondenceFollowUp = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_follow_up);
    ImageView correspondenceReceiveBackDate = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_receive_back_date);
    LinearLayout correspondenceReceiveBackDateLabel = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_receive_back_date_label);
    TextView correspondenceReceiveBackDateText = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_receive_back_date_text);
    ImageView correspondenceReceiveBackDateTextClear = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_receive_back_date_text_clear);
    Switch correspondenceReplyRequiredSwitch = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_reply_required_switch);
    // The lookup result is cast to the expandable layout class on assignment. A view with this id
    // of any other class therefore throws ClassCastException here instead of yielding null.
    ExpandableRelativeLayout correspondenceSettingsExpandableLayout = ViewBindings.findChildViewById(
        rootView, R.id.correspondence_settings_expandableLayout);
    ImageView correspondenceSettingsFollowupBrowse = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_settings_followup_browse);
    ImageView correspondenceSettingsImgMore = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_settings_img_more);
    LinearLayout correspondenceSettingsLinearPriorityLabel = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_settings_linear_priority_label);
    TextView correspondenceSettingsPriority = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_settings_priority);
    ImageView correspondenceSettingsPriorityBrowse = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_settings_priority_browse);
    ImageView correspondenceSettingsPriorityClear = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_settings_priority_clear);
    Switch correspondenceTrackSwitch = ViewBindings.findChildViewById(rootView,
        R.id.correspondence_track_switch);
    TextView documentListTextView1 = ViewBindings.findChildViewById(rootView,
        R.id.document_list_text_view_1);
    LinearLayout linearClearFollowup = ViewBindings.findChildViewById(rootView,
        R.id.linear_clear_followup);
    LinearLayout linearSetFollowup = ViewBindings.findChildViewById(rootView,
        R.id.linear_set_followup);

    // Every lookup result goes in unchecked, nulls included, so bind never throws for a missing
    // child.
    return new ActivityCorrespondenceSettingBinding(rootView, correspondenceConfidentialSwitch,
        correspondenceFollowUp, correspondenceReceiveBackDate, correspondenceReceiveBackDateLabel,
        correspondenceReceiveBackDateText, correspondenceReceiveBackDateTextClear,
        correspondenceReplyRequiredSwitch, correspondenceSettingsExpandableLayout,
        correspondenceSettingsFollowupBrowse, correspondenceSettingsImgMore,
        correspondenceSettingsLinearPriorityLabel, correspondenceSettingsPriority,
        correspondenceSettingsPriorityBrowse, correspondenceSettingsPriorityClear,
        correspondenceTrackSwitch, documentListTextView1, linearClearFollowup, linearSetFollowup);
  }
}
