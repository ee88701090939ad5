/*
 * Wraps the adapter_propert_visibility_layout tree, whose root is a LinearLayout, and exposes
 * eight child views as final public fields: three LinearLayouts, a Switch, an EditText, two
 * TextViews and a plain View. inflate creates the tree and hands the root to bind. bind resolves
 * every id in sequence and returns an instance only when none is missing, throwing
 * NullPointerException otherwise. The root type differs from the other row holders here, so
 * getRoot returns LinearLayout.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AdapterPropertVisibilityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytBillable;

  @NonNull
  public final LinearLayout lytCommonText;

  @NonNull
  public final LinearLayout lytTopDetails;

  @NonNull
  public final Switch stBillable;

  @NonNull
  public final EditText timeSheetTvCommon;

  @NonNull
  public final TextView tlTextInput;

  @NonNull
  public final TextView tvBillable;

  @NonNull
  public final View vwActivity;

  private AdapterPropertVisibilityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytBillable, @NonNull LinearLayout lytCommonText,
      @NonNull LinearLayout lytTopDetails, @NonNull Switch stBillable,
      @NonNull EditText timeSheetTvCommon, @NonNull TextView tlTextInput,
      @NonNull TextView tvBillable, @NonNull View vwActivity) {
    this.rootView = rootView;
    this.lytBillable = lytBillable;
    this.lytCommonText = lytCommonText;
    this.lytTopDetails = lytTopDetails;
    this.stBillable = stBillable;
    this.timeSheetTvCommon = timeSheetTvCommon;
    this.tlTextInput = tlTextInput;
    this.tvBillable = tvBillable;
    this.vwActivity = vwActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPropertVisibilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPropertVisibilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's own root, which bind
    // expects. Attaching, when requested, is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_propert_visibility_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPropertVisibilityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lyt_billable;
      LinearLayout lytBillable = ViewBindings.findChildViewById(rootView, id);
      if (lytBillable == null) {
        break missingId;
      }

      id = R.id.lyt_commonText;
      LinearLayout lytCommonText = ViewBindings.findChildViewById(rootView, id);
      if (lytCommonText == null) {
        break missingId;
      }

      id = R.id.lyt_top_details;
      LinearLayout lytTopDetails = ViewBindings.findChildViewById(rootView, id);
      if (lytTopDetails == null) {
        break missingId;
      }

      id = R.id.st_billable;
      // The lookup is generic, and the assignment casts the found view to the declared type. If
      // st_billable exists in the layout but is not a Switch, this throws ClassCastException
      // instead of reaching the missing-view path.
      Switch stBillable = ViewBindings.findChildViewById(rootView, id);
      if (stBillable == null) {
        break missingId;
      }

      id = R.id.time_sheet_tv_common;
      EditText timeSheetTvCommon = ViewBindings.findChildViewById(rootView, id);
      if (timeSheetTvCommon == null) {
        break missingId;
      }

      id = R.id.tl_textInput;
      TextView tlTextInput = ViewBindings.findChildViewById(rootView, id);
      if (tlTextInput == null) {
        break missingId;
      }

      id = R.id.tv_billable;
      TextView tvBillable = ViewBindings.findChildViewById(rootView, id);
      if (tvBillable == null) {
        break missingId;
      }

      id = R.id.vw_activity;
      // Declared as View, so any widget type carrying vw_activity satisfies this lookup; only its
      // absence breaks out.
      View vwActivity = ViewBindings.findChildViewById(rootView, id);
      if (vwActivity == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, which matches the declared field
      // type and getRoot.
      return new AdapterPropertVisibilityLayoutBinding((LinearLayout) rootView, lytBillable,
          lytCommonText, lytTopDetails, stBillable, timeSheetTvCommon, tlTextInput, tvBillable,
          vwActivity);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // tl_textInput yields a message naming R.id.tl_textInput, not any of the five ids resolved
    // before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
