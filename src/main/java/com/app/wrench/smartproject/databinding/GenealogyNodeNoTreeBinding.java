/*
 * Binds the genealogy_node_no_tree layout: a RelativeLayout root with one required text view for
 * the node value. inflate creates the hierarchy and calls bind, which checks that single child and
 * builds the holder.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class GenealogyNodeNoTreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nodeValue;

  @NonNull
  public final RelativeLayout relativeGenealogyNodeNoTree;

  /**
   * Private, so instances come only from bind after node_value has been found.
   */
  private GenealogyNodeNoTreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nodeValue, @NonNull RelativeLayout relativeGenealogyNodeNoTree) {
    this.rootView = rootView;
    this.nodeValue = nodeValue;
    this.relativeGenealogyNodeNoTree = relativeGenealogyNodeNoTree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenealogyNodeNoTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenealogyNodeNoTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.genealogy_node_no_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenealogyNodeNoTreeBinding bind(@NonNull View rootView) {
    // With one lookup, the check throws directly instead of using a labeled block. The message
    // names node_value by its resource name.
    TextView nodeValue = ViewBindings.findChildViewById(rootView, R.id.node_value);
    if (nodeValue == null) {
      String missingId = rootView.getResources().getResourceName(R.id.node_value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root doubles as this field, so no lookup is done. The cast throws ClassCastException if
    // the root is not a RelativeLayout.
    RelativeLayout relativeGenealogyNodeNoTree = (RelativeLayout) rootView;

    return new GenealogyNodeNoTreeBinding((RelativeLayout) rootView, nodeValue,
        relativeGenealogyNodeNoTree);
  }
}
