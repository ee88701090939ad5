/*
 * View-binding holder for a layout whose root is itself a CheckBox and which has no named
 * children. Callers get an instance from inflate or bind and reach the widget through getRoot.
 * Both inflate paths end in bind, which only rejects null and casts the root.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.wrench.smartproject.R;

@SuppressWarnings("rawtypes")
public final class ActionLayoutStyledCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ActionLayoutStyledCheckboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLayoutStyledCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionLayoutStyledCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // so bind receives the CheckBox; attaching is then done by hand. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.action_layout_styled_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLayoutStyledCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException here.
    return new ActionLayoutStyledCheckboxBinding((CheckBox) rootView);
  }
}
