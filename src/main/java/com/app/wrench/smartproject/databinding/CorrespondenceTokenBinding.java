/*
 * Binds the correspondence_token layout, whose root is itself a TokenTextViewCorrespondence, so no
 * child lookup happens. bind casts the given view and stores it both as the root and as name, so
 * the two fields refer to one object.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage.TokenTextViewCorrespondence;

public final class CorrespondenceTokenBinding implements ViewBinding {
  @NonNull
  private final TokenTextViewCorrespondence rootView;

  @NonNull
  public final TokenTextViewCorrespondence name;

  private CorrespondenceTokenBinding(@NonNull TokenTextViewCorrespondence rootView,
      @NonNull TokenTextViewCorrespondence name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TokenTextViewCorrespondence getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrespondenceTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrespondenceTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.correspondence_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrespondenceTokenBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind makes; it throws NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view came from a layout whose root is another
    // type.
    TokenTextViewCorrespondence name = (TokenTextViewCorrespondence) rootView;

    // The same object is passed twice, so changes made through name also show through getRoot.
    return new CorrespondenceTokenBinding((TokenTextViewCorrespondence) rootView, name);
  }
}
