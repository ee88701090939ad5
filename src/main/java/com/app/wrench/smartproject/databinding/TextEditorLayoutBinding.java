/*
 * Binds the text_editor_layout view tree, rooted at a RelativeLayout. It exposes the EditText
 * found by ID and also exposes the root itself under a second field name. inflate inflates the
 * layout and hands its root to bind, which needs only one child lookup.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class TextEditorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextView;

  @NonNull
  public final RelativeLayout textEditorRoot;

  private TextEditorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextView, @NonNull RelativeLayout textEditorRoot) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.textEditorRoot = textEditorRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEditorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, a missing edit_text_view is the only way out of this block,
    // and id still holds its ID for the message.
    missingId: {
      id = R.id.edit_text_view;
      EditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      // textEditorRoot is not looked up by ID: it is the root view itself, so it and getRoot()
      // always refer to the same object.
      RelativeLayout textEditorRoot = (RelativeLayout) rootView;

      // Both constructor arguments come from the same cast, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-ID message.
      return new TextEditorLayoutBinding((RelativeLayout) rootView, editTextView, textEditorRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
