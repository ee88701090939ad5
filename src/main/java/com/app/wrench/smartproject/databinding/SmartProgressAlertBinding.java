/*
 * Gives typed access to the progress alert layout. The inflate methods build the view and wrap it,
 * while bind wraps a view that was already inflated.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.wrench.smartproject.R;

/**
 * Binds R.layout.smart_progress_alert, a spinner in a LinearLayout root. No child has an id, so
 * there are no child fields and bind only casts the root.
 */
public final class SmartProgressAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SmartProgressAlertBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartProgressAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartProgressAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout's own root and
    // not the parent. It is added to the parent by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.smart_progress_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartProgressAlertBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check still stops a null passed from Java
    // code.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not the LinearLayout root of this layout.
    return new SmartProgressAlertBinding((LinearLayout) rootView);
  }
}
