/*
 * Wraps the adapter_create_document_title_layout_row layout: a ConstraintLayout root holding a
 * CardView, an ImageView, a RecyclerView and a TextView. The static inflate overloads create the
 * view tree and hand its root to bind. bind resolves the four children by id in declaration order
 * and builds an immutable holder, or throws naming the first id it cannot find.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AdapterCreateDocumentTitleLayoutRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTitle;

  @NonNull
  public final ImageView ivPropertyExpand;

  /**
   * A nested RecyclerView inside this row; the binding only exposes it and gives it no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvCustomProperties;

  @NonNull
  public final TextView tvPropertyTile;

  @NonNull
  public static AdapterCreateDocumentTitleLayoutRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static AdapterCreateDocumentTitleLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_create_document_title_layout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private AdapterCreateDocumentTitleLayoutRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTitle, @NonNull ImageView ivPropertyExpand,
      @NonNull RecyclerView rvCustomProperties, @NonNull TextView tvPropertyTile) {
    this.rootView = rootView;
    this.cvTitle = cvTitle;
    this.ivPropertyExpand = ivPropertyExpand;
    this.rvCustomProperties = rvCustomProperties;
    this.tvPropertyTile = tvPropertyTile;
  }

  @NonNull
  public static AdapterCreateDocumentTitleLayoutRowBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means all four views were found; any null lookup breaks out
    // with id naming the missing view.
    missingId: {
      id = R.id.cv_title;
      CardView cvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.iv_property_expand;
      ImageView ivPropertyExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyExpand == null) {
        break missingId;
      }

      id = R.id.rv_custom_properties;
      RecyclerView rvCustomProperties = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomProperties == null) {
        break missingId;
      }

      id = R.id.tv_property_tile;
      TextView tvPropertyTile = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyTile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AdapterCreateDocumentTitleLayoutRowBinding((ConstraintLayout) rootView, cvTitle,
          ivPropertyExpand, rvCustomProperties, tvPropertyTile);
    }
    // For example, if the layout lacks rv_custom_properties, cv_title and iv_property_expand
    // resolve first, then this name is built from that third id and used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
