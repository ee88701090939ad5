/*
 * Binds the closed contact token layout, whose root is a TokenTextViewClosed that the binding
 * exposes twice, as getRoot and as name. bind performs no child search, only a null check and a
 * cast, so it cannot report a missing id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.TokenTextViewClosed;

public final class ContactTokenClosedBinding implements ViewBinding {
  @NonNull
  private final TokenTextViewClosed rootView;

  @NonNull
  public final TokenTextViewClosed name;

  @NonNull
  public static ContactTokenClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the token view is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public TokenTextViewClosed getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactTokenClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_token_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactTokenClosedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at the same view. Any other root type makes this cast throw
    // ClassCastException before a binding is built.
    TokenTextViewClosed name = (TokenTextViewClosed) rootView;

    return new ContactTokenClosedBinding((TokenTextViewClosed) rootView, name);
  }

  private ContactTokenClosedBinding(@NonNull TokenTextViewClosed rootView,
      @NonNull TokenTextViewClosed name) {
    this.rootView = rootView;
    this.name = name;
  }
}
