/*
 * Binds a single log row: a LinearLayout root holding one TextView with id log_message. inflate
 * creates the row and passes it to bind. bind returns a binding when that TextView exists and
 * otherwise throws a NullPointerException naming it.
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

public final class LogListEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logMessage;

  private LogListEachRowBinding(@NonNull LinearLayout rootView, @NonNull TextView logMessage) {
    this.rootView = rootView;
    this.logMessage = logMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogListEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogListEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the row itself for bind. Attaching afterward by hand
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.log_list_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogListEachRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has only one lookup, so a break can only come from log_message being
    // absent, and the message always names it.
    missingId: {
      id = R.id.log_message;
      TextView logMessage = ViewBindings.findChildViewById(rootView, id);
      if (logMessage == null) {
        break missingId;
      }

      // Requires the row root to be a LinearLayout, else ClassCastException.
      return new LogListEachRowBinding((LinearLayout) rootView, logMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
