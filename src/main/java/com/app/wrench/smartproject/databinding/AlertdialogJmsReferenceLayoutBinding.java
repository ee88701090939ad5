/*
 * Wraps the alertdialog_jms_reference_layout layout, rooted in a RelativeLayout, and exposes six
 * children as typed final fields. These are two buttons, an ImageView, a FrameLayout, a
 * RecyclerView and a SearchView. Instances come only from bind, which both inflate overloads call
 * after building the view tree. bind checks that each child exists before building the object. The
 * object therefore never holds a null field, and keeps no state beyond these references.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AlertdialogJmsReferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnClose;

  @NonNull
  public final Button bnOk;

  /**
   * Typed as ImageView, so the layout must declare iv_referenceList_serch as an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView ivReferenceListSerch;

  /**
   * Held as a FrameLayout, so code may add or remove child views in it through the ViewGroup
   * methods.
   */
  @NonNull
  public final FrameLayout linearPropertyLyt;

  @NonNull
  public final RecyclerView rvJmsReferencelist;

  @NonNull
  public final SearchView svReferenceList;

  private AlertdialogJmsReferenceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bnClose, @NonNull Button bnOk, @NonNull ImageView ivReferenceListSerch,
      @NonNull FrameLayout linearPropertyLyt, @NonNull RecyclerView rvJmsReferencelist,
      @NonNull SearchView svReferenceList) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.bnOk = bnOk;
    this.ivReferenceListSerch = ivReferenceListSerch;
    this.linearPropertyLyt = linearPropertyLyt;
    this.rvJmsReferencelist = rvJmsReferencelist;
    this.svReferenceList = svReferenceList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogJmsReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogJmsReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate-then-attach pattern as the other bindings. The parent supplies the
    // layout params, and addView runs only when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.alertdialog_jms_reference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogJmsReferenceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in constructor-argument order. The first absent view leaves its id in id and
    // exits the block. If only sv_referenceList is missing, all five earlier lookups succeed and
    // the exception names sv_referenceList.
    missingId: {
      id = R.id.bn_close;
      Button bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
        break missingId;
      }

      id = R.id.bn_ok;
      Button bnOk = ViewBindings.findChildViewById(rootView, id);
      if (bnOk == null) {
        break missingId;
      }

      id = R.id.iv_referenceList_serch;
      ImageView ivReferenceListSerch = ViewBindings.findChildViewById(rootView, id);
      if (ivReferenceListSerch == null) {
        break missingId;
      }

      id = R.id.linear_property_lyt;
      FrameLayout linearPropertyLyt = ViewBindings.findChildViewById(rootView, id);
      if (linearPropertyLyt == null) {
        break missingId;
      }

      id = R.id.rv_jmsReferencelist;
      RecyclerView rvJmsReferencelist = ViewBindings.findChildViewById(rootView, id);
      if (rvJmsReferencelist == null) {
        break missingId;
      }

      id = R.id.sv_referenceList;
      SearchView svReferenceList = ViewBindings.findChildViewById(rootView, id);
      if (svReferenceList == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast still throws if the
      // layout's top element is not a RelativeLayout.
      return new AlertdialogJmsReferenceLayoutBinding((RelativeLayout) rootView, bnClose, bnOk,
          ivReferenceListSerch, linearPropertyLyt, rvJmsReferencelist, svReferenceList);
    }
    // Looks up the name of the missing id so the NullPointerException identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
