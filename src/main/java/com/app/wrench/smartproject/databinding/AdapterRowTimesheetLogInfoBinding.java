/*
 * Binds the views of one timesheet log row layout to typed fields, so callers reach each view
 * without repeated lookups. Callers usually start at inflate, which builds the layout and hands
 * the new view to bind. bind can also run alone on a view that was inflated elsewhere. bind looks
 * up ten child views by id in a fixed order. It then either builds an instance holding all of them
 * plus the root, or throws naming the first id it could not find. Every field is final, so an
 * instance keeps pointing at the same views for its whole life.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AdapterRowTimesheetLogInfoBinding implements ViewBinding {
  /**
   * Root of the row as passed to bind. It is kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLogSubmit;

  @NonNull
  public final ImageView ivNComment;

  @NonNull
  public final ImageView ivOComment;

  @NonNull
  public final LinearLayout lytNtime;

  @NonNull
  public final LinearLayout lytOTime;

  @NonNull
  public final TextView tvDayInfo;

  /**
   * Declared as EditText, not TextView, so callers get editable text from getText despite the tv
   * prefix.
   */
  @NonNull
  public final EditText tvDurationInfo;

  @NonNull
  public final TextView tvNTime;

  @NonNull
  public final TextView tvOTime;

  /**
   * Also an EditText, paired with tvDurationInfo in the same way.
   */
  @NonNull
  public final EditText tvOtimeDurationInfo;

  private AdapterRowTimesheetLogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLogSubmit, @NonNull ImageView ivNComment, @NonNull ImageView ivOComment,
      @NonNull LinearLayout lytNtime, @NonNull LinearLayout lytOTime, @NonNull TextView tvDayInfo,
      @NonNull EditText tvDurationInfo, @NonNull TextView tvNTime, @NonNull TextView tvOTime,
      @NonNull EditText tvOtimeDurationInfo) {
    this.rootView = rootView;
    this.cbLogSubmit = cbLogSubmit;
    this.ivNComment = ivNComment;
    this.ivOComment = ivOComment;
    this.lytNtime = lytNtime;
    this.lytOTime = lytOTime;
    this.tvDayInfo = tvDayInfo;
    this.tvDurationInfo = tvDurationInfo;
    this.tvNTime = tvNTime;
    this.tvOTime = tvOTime;
    this.tvOtimeDurationInfo = tvOtimeDurationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowTimesheetLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowTimesheetLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching
    // always waits until after inflation. With attachToParent true the parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_row_timesheet_log_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, on the same root view.
    return bind(root);
  }

  @NonNull
  public static AdapterRowTimesheetLogInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking, so the code after the block reports exactly that one. For example, if cb_log_submit
    // is found but iv_nComment is not, the second break leaves id equal to R.id.iv_nComment.
    missingId: {
      id = R.id.cb_log_submit;
      CheckBox cbLogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cbLogSubmit == null) {
        break missingId;
      }

      id = R.id.iv_nComment;
      ImageView ivNComment = ViewBindings.findChildViewById(rootView, id);
      if (ivNComment == null) {
        break missingId;
      }

      id = R.id.iv_oComment;
      ImageView ivOComment = ViewBindings.findChildViewById(rootView, id);
      if (ivOComment == null) {
        break missingId;
      }

      id = R.id.lyt_ntime;
      LinearLayout lytNtime = ViewBindings.findChildViewById(rootView, id);
      if (lytNtime == null) {
        break missingId;
      }

      id = R.id.lyt_oTime;
      LinearLayout lytOTime = ViewBindings.findChildViewById(rootView, id);
      if (lytOTime == null) {
        break missingId;
      }

      id = R.id.tv_day_info;
      TextView tvDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayInfo == null) {
        break missingId;
      }

      id = R.id.tv_duration_info;
      EditText tvDurationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationInfo == null) {
        break missingId;
      }

      id = R.id.tv_nTime;
      TextView tvNTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNTime == null) {
        break missingId;
      }

      id = R.id.tv_oTime;
      TextView tvOTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOTime == null) {
        break missingId;
      }

      id = R.id.tv_otime_duration_info;
      EditText tvOtimeDurationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtimeDurationInfo == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast requires the root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new AdapterRowTimesheetLogInfoBinding((ConstraintLayout) rootView, cbLogSubmit,
          ivNComment, ivOComment, lytNtime, lytOTime, tvDayInfo, tvDurationInfo, tvNTime, tvOTime,
          tvOtimeDurationInfo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
