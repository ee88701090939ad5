/*
 * Binds the activity_generate_tpl_report_preview layout, exposing its RelativeLayout root plus
 * typed references to a floating action button, a progress bar and a web view. Callers get an
 * instance through inflate, which builds the view tree and delegates to bind, or by calling bind
 * on a tree they already hold. The private constructor is reached only through bind, so every
 * instance holds views that were confirmed present.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityGenerateTplReportPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAttach;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  private ActivityGenerateTplReportPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAttach, @NonNull ProgressBar progressBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.fabAttach = fabAttach;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateTplReportPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateTplReportPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root, while attaching happens separately below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_generate_tpl_report_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateTplReportPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing the result, so a break leaves id naming the
    // first view that was not found; the lookup order decides which one is reported when several
    // are missing.
    missingId: {
      id = R.id.fab_attach;
      FloatingActionButton fabAttach = ViewBindings.findChildViewById(rootView, id);
      if (fabAttach == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException rather than the missing-view exception.
      return new ActivityGenerateTplReportPreviewBinding((RelativeLayout) rootView, fabAttach,
          progressBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
