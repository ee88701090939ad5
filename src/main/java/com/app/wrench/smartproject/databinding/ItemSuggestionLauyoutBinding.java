/*
 * Gives callers a typed reference to the single text view of the item_suggestion_lauyout layout,
 * so they need no findViewById calls. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks the child up and either returns a binding or throws, naming the absent id.
 * Only bind calls the private constructor, so any returned instance holds a non-null
 * suggestionText.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * View Binding ViewBinding for {@link R.layout#item_suggestion_lauyout}.
 */
public final class ItemSuggestionLauyoutBinding implements ViewBinding {
  /**
   * Typed HorizontalScrollView because bind casts the root to it; a layout whose root is another
   * class fails with ClassCastException at that cast.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView suggestionText;

  private ItemSuggestionLauyoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionLauyoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionLauyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; attaching is done by hand below, so the method returns
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_suggestion_lauyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionLauyoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView suggestionText = ViewBindings.findChildViewById(rootView, R.id.suggestion_text);
      if (suggestionText == null) {
        id = R.id.suggestion_text;
        break missingId;
      }

      // Reached only after the lookup succeeds, so the constructor never receives a null child.
      return new ItemSuggestionLauyoutBinding((HorizontalScrollView) rootView, suggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
