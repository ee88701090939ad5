/*
 * Binds the activity_scurve_details layout, whose root is a LinearLayout, to seven typed
 * child-view fields. Both inflate methods end in bind, which finds each child by id and builds the
 * instance only when all seven are present; otherwise it throws an exception naming the first id
 * that was not found.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.widget.TableLayoutEx;

public final class ActivityScurveDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named RelativeLayout1 after its layout id, so the field starts with a capital letter and has
   * the same spelling as the RelativeLayout class it is declared as.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  /**
   * Typed as the app's own TableLayoutEx widget, so the layout must declare that class under
   * custom_table_main or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TableLayoutEx customTableMain;

  @NonNull
  public final HorizontalScrollView hscrll1;

  @NonNull
  public final LinearLayout lnHead;

  @NonNull
  public final TextView pidScurvTv;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final ScrollView scrollView1;

  private ActivityScurveDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull TableLayoutEx customTableMain,
      @NonNull HorizontalScrollView hscrll1, @NonNull LinearLayout lnHead,
      @NonNull TextView pidScurvTv, @NonNull RelativeLayout rlNoData,
      @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.customTableMain = customTableMain;
    this.hscrll1 = hscrll1;
    this.lnHead = lnHead;
    this.pidScurvTv = pidScurvTv;
    this.rlNoData = rlNoData;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no parent layout parameters and is attached nowhere.
   */
  @NonNull
  public static ActivityScurveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; addView does that only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ActivityScurveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scurve_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScurveDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from RelativeLayout1 to scrollView1, and id holds the current one
    // so the throw below can name it.
    missingId: {
      id = R.id.RelativeLayout1;
      RelativeLayout RelativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.custom_table_main;
      TableLayoutEx customTableMain = ViewBindings.findChildViewById(rootView, id);
      if (customTableMain == null) {
        break missingId;
      }

      id = R.id.hscrll1;
      HorizontalScrollView hscrll1 = ViewBindings.findChildViewById(rootView, id);
      if (hscrll1 == null) {
        break missingId;
      }

      id = R.id.ln_head;
      LinearLayout lnHead = ViewBindings.findChildViewById(rootView, id);
      if (lnHead == null) {
        break missingId;
      }

      id = R.id.pid_scurv_tv;
      TextView pidScurvTv = ViewBindings.findChildViewById(rootView, id);
      if (pidScurvTv == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a LinearLayout.
      return new ActivityScurveDetailsBinding((LinearLayout) rootView, RelativeLayout1,
          customTableMain, hscrll1, lnHead, pidScurvTv, rlNoData, scrollView1);
    }
    // If, say, hscrll1 is absent, this resolves its full resource name, and pid_scurv_tv and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
