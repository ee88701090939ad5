/*
 * Inflates or wraps the snag_discipline_row layout: a RelativeLayout root holding a LinearLayout
 * row and two text views. bind finds the three children in the order lnRow, originCode, originName
 * and constructs only when all are present. Both inflate overloads lead into bind, so the fields
 * are never null.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SnagDisciplineRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView originCode;

  @NonNull
  public final TextView originName;

  private SnagDisciplineRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lnRow,
      @NonNull TextView originCode, @NonNull TextView originName) {
    this.rootView = rootView;
    this.lnRow = lnRow;
    this.originCode = originCode;
    this.originName = originName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnagDisciplineRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnagDisciplineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root, not parent, is returned; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.snag_discipline_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnagDisciplineRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the constructor and carries the last assigned id to the error path, so a
    // layout missing both text views reports only origin_code.
    missingId: {
      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      id = R.id.origin_code;
      TextView originCode = ViewBindings.findChildViewById(rootView, id);
      if (originCode == null) {
        break missingId;
      }

      id = R.id.origin_name;
      TextView originName = ViewBindings.findChildViewById(rootView, id);
      if (originName == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a RelativeLayout, even after all
      // three lookups have succeeded.
      return new SnagDisciplineRowBinding((RelativeLayout) rootView, lnRow, originCode, originName);
    }
    // getResourceName yields "<package>:id/<entry>" for the failing id, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
