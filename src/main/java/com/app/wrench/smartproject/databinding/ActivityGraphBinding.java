/*
 * Binds the activity_graph layout, exposing its CoordinatorLayout root together with a
 * CombinedChart, a scroll view, two linear layouts, a text view and a button. inflate creates the
 * tree and passes it to bind, which looks each child up by ID in a fixed order and constructs the
 * binding only when every lookup succeeds. parentGraphLn refers to the same object as the root, so
 * getRoot and parentGraphLn return the same view.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.mikephil.charting.charts.CombinedChart;

public final class ActivityGraphBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CombinedChart chart2;

  @NonNull
  public final ScrollView chartScrollview;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final LinearLayout lnPrjct;

  /**
   * Same object as rootView, assigned by bind without a lookup.
   */
  @NonNull
  public final CoordinatorLayout parentGraphLn;

  @NonNull
  public final TextView pidTv;

  @NonNull
  public final Button scuveDetailBtn;

  private ActivityGraphBinding(@NonNull CoordinatorLayout rootView, @NonNull CombinedChart chart2,
      @NonNull ScrollView chartScrollview, @NonNull LinearLayout ln, @NonNull LinearLayout lnPrjct,
      @NonNull CoordinatorLayout parentGraphLn, @NonNull TextView pidTv,
      @NonNull Button scuveDetailBtn) {
    this.rootView = rootView;
    this.chart2 = chart2;
    this.chartScrollview = chartScrollview;
    this.ln = ln;
    this.lnPrjct = lnPrjct;
    this.parentGraphLn = parentGraphLn;
    this.pidTv = pidTv;
    this.scuveDetailBtn = scuveDetailBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; adding the view to it is done by the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.activity_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run chart2, chart_scrollview, ln, ln_prjct, pid_tv, scuve_detail_btn; if, say, the
    // first three resolve but ln_prjct does not, id is left as R.id.ln_prjct and the thrown
    // message names that resource.
    missingId: {
      id = R.id.chart2;
      CombinedChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.chart_scrollview;
      ScrollView chartScrollview = ViewBindings.findChildViewById(rootView, id);
      if (chartScrollview == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.ln_prjct;
      LinearLayout lnPrjct = ViewBindings.findChildViewById(rootView, id);
      if (lnPrjct == null) {
        break missingId;
      }

      // parent_graph_ln is the root view itself
      CoordinatorLayout parentGraphLn = (CoordinatorLayout) rootView;

      // Because parentGraphLn comes from a cast rather than a lookup, no ID is recorded for it and
      // no missing-view check applies; a root that is not a CoordinatorLayout throws
      // ClassCastException at that cast.
      id = R.id.pid_tv;
      TextView pidTv = ViewBindings.findChildViewById(rootView, id);
      if (pidTv == null) {
        break missingId;
      }

      id = R.id.scuve_detail_btn;
      Button scuveDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (scuveDetailBtn == null) {
        break missingId;
      }

      return new ActivityGraphBinding((CoordinatorLayout) rootView, chart2, chartScrollview, ln,
          lnPrjct, parentGraphLn, pidTv, scuveDetailBtn);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
