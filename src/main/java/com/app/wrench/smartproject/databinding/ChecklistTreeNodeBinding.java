/*
 * Binds one checklist tree node, from R.layout.checklist_tree_node, to typed fields: a PrintView
 * arrow icon, a checkbox, three image views, a text value and the root container. inflate creates
 * the node detached, optionally adds it to a parent, then hands the root to bind. bind resolves
 * six children by ID and throws NullPointerException at the first missing one. The root itself
 * fills relativeGenealogyNode, so that field and getRoot return the same object.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.johnkil.print.PrintView;

public final class ChecklistTreeNodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as PrintView, so the layout's arrow_icon element must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PrintView arrowIcon;

  @NonNull
  public final CheckBox chkNode;

  @NonNull
  public final ImageView defectIcon;

  @NonNull
  public final ImageView iconAttachment;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView nodeValue;

  /**
   * Not an ID lookup but the root itself, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout relativeGenealogyNode;

  private ChecklistTreeNodeBinding(@NonNull RelativeLayout rootView,
      @NonNull PrintView arrowIcon, @NonNull CheckBox chkNode, @NonNull ImageView defectIcon,
      @NonNull ImageView iconAttachment, @NonNull ImageView iconRight,
      @NonNull TextView nodeValue, @NonNull RelativeLayout relativeGenealogyNode) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.chkNode = chkNode;
    this.defectIcon = defectIcon;
    this.iconAttachment = iconAttachment;
    this.iconRight = iconRight;
    this.nodeValue = nodeValue;
    this.relativeGenealogyNode = relativeGenealogyNode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistTreeNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistTreeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the node root; the parent, when given, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.checklist_tree_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistTreeNodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, whose ID is then reported.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was
    // missing.
    missingId: {
      id = R.id.arrow_icon;
      PrintView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.chk_node;
      CheckBox chkNode = ViewBindings.findChildViewById(rootView, id);
      if (chkNode == null) {
        break missingId;
      }

      id = R.id.defect_icon;
      ImageView defectIcon = ViewBindings.findChildViewById(rootView, id);
      if (defectIcon == null) {
        break missingId;
      }

      id = R.id.icon_attachment;
      ImageView iconAttachment = ViewBindings.findChildViewById(rootView, id);
      if (iconAttachment == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.node_value;
      TextView nodeValue = ViewBindings.findChildViewById(rootView, id);
      if (nodeValue == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after all six children were found.
      RelativeLayout relativeGenealogyNode = (RelativeLayout) rootView;

      return new ChecklistTreeNodeBinding((RelativeLayout) rootView, arrowIcon, chkNode,
          defectIcon, iconAttachment, iconRight, nodeValue, relativeGenealogyNode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
