/*
 * Binds the genealogy_node layout, which holds an arrow icon of the library's PrintView type and a
 * text view for the node value. inflate funnels into bind. bind looks up the two children by ID
 * and reuses the root itself as the third field.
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
import com.github.johnkil.print.PrintView;

public final class GenealogyNodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrintView arrowIcon;

  @NonNull
  public final TextView nodeValue;

  /**
   * Refers to the same object as rootView, because the layout's root is the view carrying this ID.
   */
  @NonNull
  public final RelativeLayout relativeGenealogyNode;

  private GenealogyNodeBinding(@NonNull RelativeLayout rootView, @NonNull PrintView arrowIcon,
      @NonNull TextView nodeValue, @NonNull RelativeLayout relativeGenealogyNode) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.nodeValue = nodeValue;
    this.relativeGenealogyNode = relativeGenealogyNode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenealogyNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenealogyNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, and the parent only provides layout params. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.genealogy_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenealogyNodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arrow_icon is checked first, so if both children are missing, the exception names
      // arrow_icon.
      id = R.id.arrow_icon;
      PrintView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.node_value;
      TextView nodeValue = ViewBindings.findChildViewById(rootView, id);
      if (nodeValue == null) {
        break missingId;
      }

      // No child search is needed here: the root is this view, so it is simply cast.
      RelativeLayout relativeGenealogyNode = (RelativeLayout) rootView;

      return new GenealogyNodeBinding((RelativeLayout) rootView, arrowIcon, nodeValue,
          relativeGenealogyNode);
    }
    // Turns the failing ID into its resource name, which is then reported through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
