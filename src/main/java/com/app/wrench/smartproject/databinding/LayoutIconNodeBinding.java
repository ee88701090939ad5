/*
 * Binds the layout_icon_node layout. It exposes a PrintView arrow, a button container, two image
 * views and two text views, plus the RelativeLayout root itself under the name checklistCover. The
 * inflate overloads build the tree and hand it to bind. bind resolves six ids in a fixed order and
 * throws a NullPointerException naming the first one absent. checklistCover is taken straight from
 * the root, so it is never looked up and can never be the id reported.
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
import com.github.johnkil.print.PrintView;

/**
 * View Binding ViewBinding for {@link R.layout#layout_icon_node}.
 */
public final class LayoutIconNodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A PrintView from the johnkil print library, found by id like the other children.
   */
  @NonNull
  public final PrintView arrowIcon;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Holds the same object as rootView, so any change made through checklistCover also applies to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout checklistCover;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconright;

  @NonNull
  public final TextView nodeValue;

  private LayoutIconNodeBinding(@NonNull RelativeLayout rootView, @NonNull PrintView arrowIcon,
      @NonNull LinearLayout buttonsContainer, @NonNull RelativeLayout checklistCover,
      @NonNull TextView countValue, @NonNull ImageView icon, @NonNull ImageView iconright,
      @NonNull TextView nodeValue) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.buttonsContainer = buttonsContainer;
    this.checklistCover = checklistCover;
    this.countValue = countValue;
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
  public static LayoutIconNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the manual addView below does, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_icon_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconNodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if arrow_icon is found but buttonsContainer is missing, the break fires there.
      // The root cast for checklistCover below is never reached.
      PrintView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.arrow_icon);
      if (arrowIcon == null) {
        id = R.id.arrow_icon;
        break missingId;
      }

      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, R.id.buttonsContainer);
      if (buttonsContainer == null) {
        id = R.id.buttonsContainer;
        break missingId;
      }

      // The root itself is cast rather than searched for, so there is no null check. A root that
      // is not a RelativeLayout throws ClassCastException here, after arrow_icon and
      // buttonsContainer were already found.
      RelativeLayout checklistCover = (RelativeLayout) rootView;

      TextView countValue = ViewBindings.findChildViewById(rootView, R.id.count_value);
      if (countValue == null) {
        id = R.id.count_value;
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

      // checklistCover and the first constructor argument are the same view, cast twice from
      // rootView.
      return new LayoutIconNodeBinding((RelativeLayout) rootView, arrowIcon, buttonsContainer,
          checklistCover, countValue, icon, iconright, nodeValue);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
