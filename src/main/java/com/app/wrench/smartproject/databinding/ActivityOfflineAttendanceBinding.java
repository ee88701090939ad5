/*
 * Gives typed access to the views of the activity_offline_attendance layout, including a scanner
 * view from the code-scanner library and a radio group with two radio buttons. Both inflate
 * overloads inflate the layout and hand its root to bind. bind finds sixteen child views by id in
 * a fixed order and builds an instance only when all of them exist. A missing view stops the
 * lookups at once and raises a NullPointerException naming that id. The root is cast to
 * RelativeLayout, so the layout's top view must be of that type.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.budiyev.android.codescanner.CodeScannerView;

public final class ActivityOfflineAttendanceBinding implements ViewBinding {
  /**
   * Stores the root given to bind, after the cast to RelativeLayout. It is private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CodeScannerView, so the view with this id must be that class or a subclass of it.
   * Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CodeScannerView attendanceScannerView;

  @NonNull
  public final CheckBox cbMarkLocation;

  @NonNull
  public final ImageView ivMarkUsser;

  @NonNull
  public final ImageView ivScanUser;

  @NonNull
  public final LinearLayout linearProject;

  @NonNull
  public final LinearLayout lytGeoLocation;

  @NonNull
  public final LinearLayout lytOptions;

  @NonNull
  public final FrameLayout lytScan;

  @NonNull
  public final ImageView offlineAttendanceClick;

  @NonNull
  public final TextView projectLabel;

  @NonNull
  public final RadioButton rbSignin;

  @NonNull
  public final RadioButton rbSignout;

  /**
   * bind finds rbSignin, rbSignout and this group each by its own id, starting from the root. None
   * of them is found through another.
   */
  @NonNull
  public final RadioGroup rgSiging;

  @NonNull
  public final TextView tvViewAttendance;

  @NonNull
  public final EditText txtSelectFile;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so only bind creates instances, and it has already ruled out null
   * for every view passed in.
   */
  private ActivityOfflineAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull CodeScannerView attendanceScannerView, @NonNull CheckBox cbMarkLocation,
      @NonNull ImageView ivMarkUsser, @NonNull ImageView ivScanUser,
      @NonNull LinearLayout linearProject, @NonNull LinearLayout lytGeoLocation,
      @NonNull LinearLayout lytOptions, @NonNull FrameLayout lytScan,
      @NonNull ImageView offlineAttendanceClick, @NonNull TextView projectLabel,
      @NonNull RadioButton rbSignin, @NonNull RadioButton rbSignout, @NonNull RadioGroup rgSiging,
      @NonNull TextView tvViewAttendance, @NonNull EditText txtSelectFile,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.attendanceScannerView = attendanceScannerView;
    this.cbMarkLocation = cbMarkLocation;
    this.ivMarkUsser = ivMarkUsser;
    this.ivScanUser = ivScanUser;
    this.linearProject = linearProject;
    this.lytGeoLocation = lytGeoLocation;
    this.lytOptions = lytOptions;
    this.lytScan = lytScan;
    this.offlineAttendanceClick = offlineAttendanceClick;
    this.projectLabel = projectLabel;
    this.rbSignin = rbSignin;
    this.rbSignout = rbSignout;
    this.rgSiging = rgSiging;
    this.tvViewAttendance = tvViewAttendance;
    this.txtSelectFile = txtSelectFile;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root object held since construction, the same View that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the returned root has no container-derived
   * layout parameters and the caller decides where it goes.
   */
  @NonNull
  public static ActivityOfflineAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build fitting layout parameters during inflation. If attachToParent is
   * true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityOfflineAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root. With true it
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_offline_attendance, parent, false);
    // Adding the view here, after inflation, attaches it as parent's last child while root still
    // refers to the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first assigns id, so id always records the most recent id tried. For example, if
   * lyt_scan is missing, attendance_scanner_view through lyt_options have been found, the block is
   * left with id equal to R.id.lyt_scan, and offline_attendance_click and the later ids are never
   * checked.
   */
  @NonNull
  public static ActivityOfflineAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block and skips the constructor, so control reaches the exception only
    // when some lookup returned null.
    missingId: {
      id = R.id.attendance_scanner_view;
      CodeScannerView attendanceScannerView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceScannerView == null) {
        break missingId;
      }

      id = R.id.cb_mark_location;
      CheckBox cbMarkLocation = ViewBindings.findChildViewById(rootView, id);
      if (cbMarkLocation == null) {
        break missingId;
      }

      id = R.id.iv_markUsser;
      ImageView ivMarkUsser = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkUsser == null) {
        break missingId;
      }

      id = R.id.iv_scan_user;
      ImageView ivScanUser = ViewBindings.findChildViewById(rootView, id);
      if (ivScanUser == null) {
        break missingId;
      }

      id = R.id.linear_project;
      LinearLayout linearProject = ViewBindings.findChildViewById(rootView, id);
      if (linearProject == null) {
        break missingId;
      }

      id = R.id.lyt_geo_location;
      LinearLayout lytGeoLocation = ViewBindings.findChildViewById(rootView, id);
      if (lytGeoLocation == null) {
        break missingId;
      }

      id = R.id.lyt_options;
      LinearLayout lytOptions = ViewBindings.findChildViewById(rootView, id);
      if (lytOptions == null) {
        break missingId;
      }

      id = R.id.lyt_scan;
      FrameLayout lytScan = ViewBindings.findChildViewById(rootView, id);
      if (lytScan == null) {
        break missingId;
      }

      id = R.id.offline_attendance_click;
      ImageView offlineAttendanceClick = ViewBindings.findChildViewById(rootView, id);
      if (offlineAttendanceClick == null) {
        break missingId;
      }

      id = R.id.project_label;
      TextView projectLabel = ViewBindings.findChildViewById(rootView, id);
      if (projectLabel == null) {
        break missingId;
      }

      id = R.id.rb_signin;
      RadioButton rbSignin = ViewBindings.findChildViewById(rootView, id);
      if (rbSignin == null) {
        break missingId;
      }

      id = R.id.rb_signout;
      RadioButton rbSignout = ViewBindings.findChildViewById(rootView, id);
      if (rbSignout == null) {
        break missingId;
      }

      id = R.id.rg_siging;
      RadioGroup rgSiging = ViewBindings.findChildViewById(rootView, id);
      if (rgSiging == null) {
        break missingId;
      }

      id = R.id.tv_view_attendance;
      TextView tvViewAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAttendance == null) {
        break missingId;
      }

      id = R.id.txt_select_file;
      EditText txtSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectFile == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. A different root type throws a
      // ClassCastException even though all children were found.
      return new ActivityOfflineAttendanceBinding((RelativeLayout) rootView, attendanceScannerView,
          cbMarkLocation, ivMarkUsser, ivScanUser, linearProject, lytGeoLocation, lytOptions, lytScan,
          offlineAttendanceClick, projectLabel, rbSignin, rbSignout, rgSiging, tvViewAttendance,
          txtSelectFile, txtTitle);
    }
    // Converts the failed numeric id to its package:type/name resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null result, so no caller receives a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
