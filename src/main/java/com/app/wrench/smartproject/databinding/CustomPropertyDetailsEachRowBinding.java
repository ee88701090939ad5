/*
 * Binds the custom_property_details_each_row layout, giving direct access to sixteen child views.
 * These include text fields for document number and description, icons, several LinearLayout
 * sections, a RelativeLayout and a nested RecyclerView. inflate creates the view tree and
 * delegates to bind. bind resolves every child in a fixed order and stops with an exception at the
 * first missing one. Because the constructor is private and only bind calls it, a binding exists
 * only when all sixteen views were found. getRoot returns the ConstraintLayout the whole tree
 * hangs from.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CustomPropertyDetailsEachRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout basicDetailsExpand;

  @NonNull
  public final LinearLayout descriptionLinear;

  @NonNull
  public final TextView docDescription;

  @NonNull
  public final TextView docNumber;

  @NonNull
  public final LinearLayout linearRowParentSnagList;

  @NonNull
  public final ImageView listItemIcon;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout listLinearLayout;

  @NonNull
  public final LinearLayout lytExpandJmsDetails;

  @NonNull
  public final LinearLayout lytShowdetails;

  @NonNull
  public final RecyclerView rvCustomPropertyView;

  @NonNull
  public final TextView taskDocHeader;

  @NonNull
  public final TextView tvDocDescription;

  @NonNull
  public final TextView tvDocNumber;

  @NonNull
  public final TextView tvNameIndicate;

  private CustomPropertyDetailsEachRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull RelativeLayout basicDetailsExpand,
      @NonNull LinearLayout descriptionLinear, @NonNull TextView docDescription,
      @NonNull TextView docNumber, @NonNull LinearLayout linearRowParentSnagList,
      @NonNull ImageView listItemIcon, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout listLinearLayout, @NonNull LinearLayout lytExpandJmsDetails,
      @NonNull LinearLayout lytShowdetails, @NonNull RecyclerView rvCustomPropertyView,
      @NonNull TextView taskDocHeader, @NonNull TextView tvDocDescription,
      @NonNull TextView tvDocNumber, @NonNull TextView tvNameIndicate) {
    // Reached only from bind after every lookup returned a view, so none of these assignments
    // stores null.
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.basicDetailsExpand = basicDetailsExpand;
    this.descriptionLinear = descriptionLinear;
    this.docDescription = docDescription;
    this.docNumber = docNumber;
    this.linearRowParentSnagList = linearRowParentSnagList;
    this.listItemIcon = listItemIcon;
    this.listLayout = listLayout;
    this.listLinearLayout = listLinearLayout;
    this.lytExpandJmsDetails = lytExpandJmsDetails;
    this.lytShowdetails = lytShowdetails;
    this.rvCustomPropertyView = rvCustomPropertyView;
    this.taskDocHeader = taskDocHeader;
    this.tvDocDescription = tvDocDescription;
    this.tvDocNumber = tvDocNumber;
    this.tvNameIndicate = tvNameIndicate;
  }

  @NonNull
  public static CustomPropertyDetailsEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPropertyDetailsEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it happens below when requested,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.custom_property_details_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPropertyDetailsEachRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // With sixteen lookups, the order decides which name is reported when several views are
    // absent. For example, if doc_number and tv_name_indicate are both missing, the break occurs
    // at doc_number, the fifth check, and tv_name_indicate is never tried.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.basic_details_expand;
      RelativeLayout basicDetailsExpand = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailsExpand == null) {
        break missingId;
      }

      id = R.id.description_linear;
      LinearLayout descriptionLinear = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLinear == null) {
        break missingId;
      }

      id = R.id.doc_description;
      TextView docDescription = ViewBindings.findChildViewById(rootView, id);
      if (docDescription == null) {
        break missingId;
      }

      id = R.id.doc_number;
      TextView docNumber = ViewBindings.findChildViewById(rootView, id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.linear_row_parent_snag_list;
      LinearLayout linearRowParentSnagList = ViewBindings.findChildViewById(rootView, id);
      if (linearRowParentSnagList == null) {
        break missingId;
      }

      id = R.id.list_item_icon;
      ImageView listItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemIcon == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.list_linear_layout;
      LinearLayout listLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLinearLayout == null) {
        break missingId;
      }

      // Id names are used exactly as declared in the layout, including mixed case, so renaming a
      // view there changes this constant.
      id = R.id.lyt_expand_jmsDetails;
      LinearLayout lytExpandJmsDetails = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandJmsDetails == null) {
        break missingId;
      }

      id = R.id.lyt_showdetails;
      LinearLayout lytShowdetails = ViewBindings.findChildViewById(rootView, id);
      if (lytShowdetails == null) {
        break missingId;
      }

      id = R.id.rv_custom_property_view;
      // Found with the same child lookup as the plain views, so the RecyclerView must sit below
      // the root and not be the root itself.
      RecyclerView rvCustomPropertyView = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomPropertyView == null) {
        break missingId;
      }

      id = R.id.task_doc_header;
      TextView taskDocHeader = ViewBindings.findChildViewById(rootView, id);
      if (taskDocHeader == null) {
        break missingId;
      }

      id = R.id.tv_doc_description;
      TextView tvDocDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDocDescription == null) {
        break missingId;
      }

      id = R.id.tv_doc_number;
      TextView tvDocNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocNumber == null) {
        break missingId;
      }

      id = R.id.tv_name_indicate;
      TextView tvNameIndicate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new CustomPropertyDetailsEachRowBinding((ConstraintLayout) rootView, arrowIcon,
          basicDetailsExpand, descriptionLinear, docDescription, docNumber, linearRowParentSnagList,
          listItemIcon, listLayout, listLinearLayout, lytExpandJmsDetails, lytShowdetails,
          rvCustomPropertyView, taskDocHeader, tvDocDescription, tvDocNumber, tvNameIndicate);
    }
    // Converts the numeric id left by the failed step into its resource name, so the exception
    // text names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
