/*
 * Wraps the contact token layout, whose root is itself a TokenTextView, and exposes that view both
 * as the root and as the name field. No child lookup takes place, so bind succeeds for any
 * non-null TokenTextView root.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.TokenTextView;

public final class ContactTokenBinding implements ViewBinding {
  @NonNull
  private final TokenTextView rootView;

  @NonNull
  public final TokenTextView name;

  @NonNull
  public static ContactTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public TokenTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactTokenBinding bind(@NonNull View rootView) {
    // An explicit null check runs despite the annotation, so a null root fails with a message
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name and the root are the same object. A root of another view type throws ClassCastException
    // here.
    TokenTextView name = (TokenTextView) rootView;

    return new ContactTokenBinding((TokenTextView) rootView, name);
  }

  private ContactTokenBinding(@NonNull TokenTextView rootView, @NonNull TokenTextView name) {
    this.rootView = rootView;
    this.name = name;
  }
}
