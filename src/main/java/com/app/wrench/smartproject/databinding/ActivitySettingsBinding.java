/*
 * Binds the views of the activity_settings layout to typed final fields: TextViews, Switches,
 * ImageViews, LinearLayouts and plain Views under a RelativeLayout root. Either inflate overload
 * builds the tree from that layout and passes its root to bind, and bind may also be called on a
 * tree that already exists. bind looks up each ID in a fixed order and throws on the first
 * required one that is absent, naming it by resource name, so a binding is never built with a
 * required field null. txtConfigSettings is the one optional view: it is looked up without that
 * check and may be null.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutInfo;

  @NonNull
  public final TextView changeNotification;

  @NonNull
  public final TextView changePwd;

  @NonNull
  public final TextView changeServer;

  /**
   * Declared as Switch, so bind's lookup for download_switch casts the found view to Switch. A
   * view of another class under that ID throws ClassCastException in bind rather than ever
   * reaching this field.
   */
  @NonNull
  public final Switch downloadSwitch;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoUp;

  @NonNull
  public final LinearLayout ln2;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final LinearLayout ln4;

  @NonNull
  public final LinearLayout ln5;

  @NonNull
  public final LinearLayout ln6;

  @NonNull
  public final LinearLayout lnEnableRetry;

  @NonNull
  public final LinearLayout lnNotification;

  @NonNull
  public final LinearLayout lnPrivacyPolicy;

  @NonNull
  public final LinearLayout lnSaveLog;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final TextView privacyTv;

  /**
   * Like downloadSwitch, the three st fields hold Switch views and are subject to the same cast
   * rule in bind.
   */
  @NonNull
  public final Switch stNotification;

  @NonNull
  public final Switch stRetry;

  @NonNull
  public final Switch stSaveLog;

  @NonNull
  public final TextView tvAboutWrench;

  @NonNull
  public final TextView tvAppversion;

  @NonNull
  public final TextView tvAppversionTxt;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvLicenceTxt;

  @NonNull
  public final TextView tvLicenceType;

  @NonNull
  public final TextView tvLicenceTypeTxt;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSaveLog;

  /**
   * tvServerName and tvServerNameTxt are separate views with separate IDs, as are the other Txt
   * pairs, and bind checks each one on its own.
   */
  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerNameTxt;

  @NonNull
  public final TextView tvServerUrl;

  @NonNull
  public final TextView tvServerUrlTxt;

  @NonNull
  public final TextView tvWrenchLicenceTxt;

  @NonNull
  public final TextView tvWrenchText;

  @NonNull
  public final TextView tvWrenchWarning;

  /**
   * The only field that may be null: bind does not treat a missing txt_config_settings as an
   * error, so callers must check this field before using it.
   */
  @Nullable
  public final TextView txtConfigSettings;

  /**
   * The last four fields are typed as plain View, so bind accepts a view of any class under their
   * IDs.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewAboutwrench;

  @NonNull
  public final View viewNotification;

  @NonNull
  public final View viewServername;

  /**
   * Private, so instances come only from bind. It stores each argument as given and does no checks
   * of its own, leaving the null checks to bind.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutInfo,
      @NonNull TextView changeNotification, @NonNull TextView changePwd,
      @NonNull TextView changeServer, @NonNull Switch downloadSwitch, @NonNull ImageView ivInfo,
      @NonNull ImageView ivInfoUp, @NonNull LinearLayout ln2, @NonNull LinearLayout ln3,
      @NonNull LinearLayout ln4, @NonNull LinearLayout ln5, @NonNull LinearLayout ln6,
      @NonNull LinearLayout lnEnableRetry, @NonNull LinearLayout lnNotification,
      @NonNull LinearLayout lnPrivacyPolicy, @NonNull LinearLayout lnSaveLog,
      @NonNull TextView logOut, @NonNull LinearLayout lytInfo, @NonNull TextView privacyTv,
      @NonNull Switch stNotification, @NonNull Switch stRetry, @NonNull Switch stSaveLog,
      @NonNull TextView tvAboutWrench, @NonNull TextView tvAppversion,
      @NonNull TextView tvAppversionTxt, @NonNull TextView tvCheckUpdate,
      @NonNull TextView tvLicenceTxt, @NonNull TextView tvLicenceType,
      @NonNull TextView tvLicenceTypeTxt, @NonNull TextView tvRetry, @NonNull TextView tvSaveLog,
      @NonNull TextView tvServerName, @NonNull TextView tvServerNameTxt,
      @NonNull TextView tvServerUrl, @NonNull TextView tvServerUrlTxt,
      @NonNull TextView tvWrenchLicenceTxt, @NonNull TextView tvWrenchText,
      @NonNull TextView tvWrenchWarning, @Nullable TextView txtConfigSettings, @NonNull View view1,
      @NonNull View viewAboutwrench, @NonNull View viewNotification, @NonNull View viewServername) {
    // Assigns in parameter order. The call in bind must pass its arguments in this same order,
    // because many neighbouring parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.aboutInfo = aboutInfo;
    this.changeNotification = changeNotification;
    this.changePwd = changePwd;
    this.changeServer = changeServer;
    this.downloadSwitch = downloadSwitch;
    this.ivInfo = ivInfo;
    this.ivInfoUp = ivInfoUp;
    this.ln2 = ln2;
    this.ln3 = ln3;
    this.ln4 = ln4;
    this.ln5 = ln5;
    this.ln6 = ln6;
    this.lnEnableRetry = lnEnableRetry;
    this.lnNotification = lnNotification;
    this.lnPrivacyPolicy = lnPrivacyPolicy;
    this.lnSaveLog = lnSaveLog;
    this.logOut = logOut;
    this.lytInfo = lytInfo;
    this.privacyTv = privacyTv;
    this.stNotification = stNotification;
    this.stRetry = stRetry;
    this.stSaveLog = stSaveLog;
    this.tvAboutWrench = tvAboutWrench;
    this.tvAppversion = tvAppversion;
    this.tvAppversionTxt = tvAppversionTxt;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvLicenceTxt = tvLicenceTxt;
    this.tvLicenceType = tvLicenceType;
    this.tvLicenceTypeTxt = tvLicenceTypeTxt;
    this.tvRetry = tvRetry;
    this.tvSaveLog = tvSaveLog;
    this.tvServerName = tvServerName;
    this.tvServerNameTxt = tvServerNameTxt;
    this.tvServerUrl = tvServerUrl;
    this.tvServerUrlTxt = tvServerUrlTxt;
    this.tvWrenchLicenceTxt = tvWrenchLicenceTxt;
    this.tvWrenchText = tvWrenchText;
    this.tvWrenchWarning = tvWrenchWarning;
    this.txtConfigSettings = txtConfigSettings;
    this.view1 = view1;
    this.viewAboutwrench = viewAboutwrench;
    this.viewNotification = viewNotification;
    this.viewServername = viewServername;
  }

  /**
   * Returns the same RelativeLayout that bind received, the top of the inflated or bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it never attaches on its own; a non-null parent
    // still supplies layout parameters for the root. The explicit addView below does the
    // attaching, and with attachToParent true and parent null, that addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Labeled block used as an early exit: any break jumps past the return to the error path
    // below, and id keeps the ID of the lookup that failed. Lookups run in this fixed order, so
    // only the first missing view is reported; for example, if both change_pwd and log_out are
    // absent, the exception names change_pwd.
    missingId: {
      id = R.id.about_info;
      // findChildViewById's generic result takes the type of the local it is assigned to, so the
      // found view is cast to TextView at this assignment.
      TextView aboutInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutInfo == null) {
        break missingId;
      }

      id = R.id.change_notification;
      TextView changeNotification = ViewBindings.findChildViewById(rootView, id);
      if (changeNotification == null) {
        break missingId;
      }

      id = R.id.change_pwd;
      TextView changePwd = ViewBindings.findChildViewById(rootView, id);
      if (changePwd == null) {
        break missingId;
      }

      id = R.id.change_server;
      TextView changeServer = ViewBindings.findChildViewById(rootView, id);
      if (changeServer == null) {
        break missingId;
      }

      id = R.id.download_switch;
      Switch downloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (downloadSwitch == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_info_up;
      ImageView ivInfoUp = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoUp == null) {
        break missingId;
      }

      id = R.id.ln2;
      LinearLayout ln2 = ViewBindings.findChildViewById(rootView, id);
      if (ln2 == null) {
        break missingId;
      }

      id = R.id.ln3;
      LinearLayout ln3 = ViewBindings.findChildViewById(rootView, id);
      if (ln3 == null) {
        break missingId;
      }

      id = R.id.ln4;
      LinearLayout ln4 = ViewBindings.findChildViewById(rootView, id);
      if (ln4 == null) {
        break missingId;
      }

      id = R.id.ln5;
      LinearLayout ln5 = ViewBindings.findChildViewById(rootView, id);
      if (ln5 == null) {
        break missingId;
      }

      id = R.id.ln6;
      LinearLayout ln6 = ViewBindings.findChildViewById(rootView, id);
      if (ln6 == null) {
        break missingId;
      }

      id = R.id.ln_enable_retry;
      LinearLayout lnEnableRetry = ViewBindings.findChildViewById(rootView, id);
      if (lnEnableRetry == null) {
        break missingId;
      }

      id = R.id.ln_notification;
      LinearLayout lnNotification = ViewBindings.findChildViewById(rootView, id);
      if (lnNotification == null) {
        break missingId;
      }

      id = R.id.ln_privacy_policy;
      LinearLayout lnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnPrivacyPolicy == null) {
        break missingId;
      }

      // IDs are referenced exactly as the layout spells them, mixed casing included, as in
      // ln_saveLog and tv_checkUpdate. Renaming one in the layout means these R.id references no
      // longer compile until they are changed to match.
      id = R.id.ln_saveLog;
      LinearLayout lnSaveLog = ViewBindings.findChildViewById(rootView, id);
      if (lnSaveLog == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.lyt_info;
      LinearLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.st_notification;
      Switch stNotification = ViewBindings.findChildViewById(rootView, id);
      if (stNotification == null) {
        break missingId;
      }

      id = R.id.st_retry;
      Switch stRetry = ViewBindings.findChildViewById(rootView, id);
      if (stRetry == null) {
        break missingId;
      }

      id = R.id.st_saveLog;
      Switch stSaveLog = ViewBindings.findChildViewById(rootView, id);
      if (stSaveLog == null) {
        break missingId;
      }

      id = R.id.tv_about_wrench;
      TextView tvAboutWrench = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutWrench == null) {
        break missingId;
      }

      id = R.id.tv_appversion;
      TextView tvAppversion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppversion == null) {
        break missingId;
      }

      id = R.id.tv_appversion_txt;
      TextView tvAppversionTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAppversionTxt == null) {
        break missingId;
      }

      id = R.id.tv_checkUpdate;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_licence_txt;
      TextView tvLicenceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenceTxt == null) {
        break missingId;
      }

      id = R.id.tv_licence_type;
      TextView tvLicenceType = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenceType == null) {
        break missingId;
      }

      id = R.id.tv_licence_type_txt;
      TextView tvLicenceTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenceTypeTxt == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_saveLog;
      TextView tvSaveLog = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLog == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_server_name_txt;
      TextView tvServerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvServerNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_serverUrl;
      TextView tvServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvServerUrl == null) {
        break missingId;
      }

      id = R.id.tv_serverUrl_txt;
      TextView tvServerUrlTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvServerUrlTxt == null) {
        break missingId;
      }

      id = R.id.tv_wrench_licence_txt;
      TextView tvWrenchLicenceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWrenchLicenceTxt == null) {
        break missingId;
      }

      id = R.id.tv_wrenchText;
      TextView tvWrenchText = ViewBindings.findChildViewById(rootView, id);
      if (tvWrenchText == null) {
        break missingId;
      }

      id = R.id.tv_wrench_warning;
      TextView tvWrenchWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWrenchWarning == null) {
        break missingId;
      }

      // Optional lookup: it neither updates id nor breaks, so a missing txt_config_settings leaves
      // the field null, and any later failure still reports its own ID.
      TextView txtConfigSettings = ViewBindings.findChildViewById(rootView, R.id.txt_config_settings);

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_aboutwrench;
      View viewAboutwrench = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutwrench == null) {
        break missingId;
      }

      id = R.id.view_notification;
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      // Last required check; passing it means every required lookup found a view.
      id = R.id.view_servername;
      View viewServername = ViewBindings.findChildViewById(rootView, id);
      if (viewServername == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another class throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivitySettingsBinding((RelativeLayout) rootView, aboutInfo, changeNotification,
          changePwd, changeServer, downloadSwitch, ivInfo, ivInfoUp, ln2, ln3, ln4, ln5, ln6,
          lnEnableRetry, lnNotification, lnPrivacyPolicy, lnSaveLog, logOut, lytInfo, privacyTv,
          stNotification, stRetry, stSaveLog, tvAboutWrench, tvAppversion, tvAppversionTxt,
          tvCheckUpdate, tvLicenceTxt, tvLicenceType, tvLicenceTypeTxt, tvRetry, tvSaveLog,
          tvServerName, tvServerNameTxt, tvServerUrl, tvServerUrlTxt, tvWrenchLicenceTxt,
          tvWrenchText, tvWrenchWarning, txtConfigSettings, view1, viewAboutwrench,
          viewNotification, viewServername);
    }
    // Reached only by a break. This local shares the label's name without clashing, because Java
    // keeps labels in their own namespace. getResourceName turns the saved ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it cannot tell it apart from other
    // null errors by type alone; only the message carries the name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
