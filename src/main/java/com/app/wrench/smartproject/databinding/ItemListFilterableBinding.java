/*
 * Holds typed references to the three children of a list-item layout whose root is a LinearLayout:
 * a CircleImageView and two TextViews. The inflate overloads build the tree and pass its root to
 * bind, which looks up each child by id. bind then either constructs the binding or throws, naming
 * the first missing id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for the layout {@code R.layout.item_list_filterable}.
 */
public final class ItemListFilterableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView label;

  private ItemListFilterableBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView info, @NonNull TextView label) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.info = info;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFilterableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment depends on attachToParent, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_filterable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFilterableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, info, label, and a null result breaks out with id still set to the
    // failed lookup. For example, a layout lacking label reaches the throw with id equal to
    // R.id.label.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, even when all
      // three children exist.
      return new ItemListFilterableBinding((LinearLayout) rootView, avatar, info, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
