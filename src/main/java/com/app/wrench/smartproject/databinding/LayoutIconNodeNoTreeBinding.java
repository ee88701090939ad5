/*
 * Binds the layout_icon_node_no_tree layout, exposing a button container, two image views and a
 * text view under a RelativeLayout root. Unlike LayoutIconNodeBinding, it has no arrow view, no
 * count text and no checklistCover alias of the root. It looks up the shared ids buttonsContainer,
 * icon, iconright and node_value in the same relative order. bind throws a NullPointerException
 * naming the first absent id, so a returned binding always has four non-null children.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * View Binding ViewBinding for {@link R.layout#layout_icon_node_no_tree}.
 */
public final class LayoutIconNodeNoTreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconright;

  @NonNull
  public final TextView nodeValue;

  private LayoutIconNodeNoTreeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView icon, @NonNull ImageView iconright,
      @NonNull TextView nodeValue) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.icon = icon;
    this.iconright = iconright;
    this.nodeValue = nodeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconNodeNoTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconNodeNoTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching happens in the next step so the inflated root is
    // what gets bound and returned.
    View root = inflater.inflate(R.layout.layout_icon_node_no_tree, parent, false);
    // attachToParent true with a null parent would call addView on null, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconNodeNoTreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. With both icon and node_value missing, only icon is named,
      // because the break at icon skips the remaining checks.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, R.id.buttonsContainer);
      if (buttonsContainer == null) {
        id = R.id.buttonsContainer;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      ImageView iconright = ViewBindings.findChildViewById(rootView, R.id.iconright);
      if (iconright == null) {
        id = R.id.iconright;
        break missingId;
      }

      TextView nodeValue = ViewBindings.findChildViewById(rootView, R.id.node_value);
      if (nodeValue == null) {
        id = R.id.node_value;
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all four
      // children were found.
      return new LayoutIconNodeNoTreeBinding((RelativeLayout) rootView, buttonsContainer, icon,
          iconright, nodeValue);
    }
    // The message carries the resource name from getResourceName rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
