/*
 * Holds typed references for a row built from doc_status_change_each_row: a status TextView, two
 * ImageViews, a LinearLayout and a CardView, all under a LinearLayout root. Construction always
 * goes through bind, either directly or via inflate. bind checks five ids in order and either
 * returns a binding whose fields are all non-null or throws NullPointerException naming the first
 * id not found.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DocStatusChangeEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewRetry;

  @NonNull
  public final ImageView continueAdd;

  @NonNull
  public final LinearLayout linearRetry;

  @NonNull
  public final ImageView retry;

  @NonNull
  public final TextView statusText;

  /**
   * Private so that only bind, after checking each view, can build instances; the fields are final
   * and are never reassigned.
   */
  private DocStatusChangeEachRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewRetry, @NonNull ImageView continueAdd,
      @NonNull LinearLayout linearRetry, @NonNull ImageView retry, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.cardViewRetry = cardViewRetry;
    this.continueAdd = continueAdd;
    this.linearRetry = linearRetry;
    this.retry = retry;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocStatusChangeEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater uses parent only to build LayoutParams for the root. With attachToParent true,
   * a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static DocStatusChangeEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doc_status_change_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocStatusChangeEachRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view_retry;
      CardView cardViewRetry = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRetry == null) {
        break missingId;
      }

      id = R.id.continue_add;
      ImageView continueAdd = ViewBindings.findChildViewById(rootView, id);
      if (continueAdd == null) {
        break missingId;
      }

      id = R.id.linear_retry;
      LinearLayout linearRetry = ViewBindings.findChildViewById(rootView, id);
      if (linearRetry == null) {
        break missingId;
      }

      id = R.id.retry;
      ImageView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // all five children were found.
      return new DocStatusChangeEachRowBinding((LinearLayout) rootView, cardViewRetry, continueAdd,
          linearRetry, retry, statusText);
    }
    // Converts the id left by the failing step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
