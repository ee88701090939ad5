/*
 * Wraps the alertdialog_jms_vendor_layout layout and exposes two buttons, a RecyclerView, a
 * SearchView and a title TextView as final fields. Unlike the other dialog bindings, its root is a
 * LinearLayout, so getRoot and the cast in bind use that type. The inflate overloads build the
 * view tree and pass its root to bind. bind resolves every child, or throws on the first one
 * missing.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AlertdialogJmsVendorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnClose;

  @NonNull
  public final Button bnOk;

  @NonNull
  public final RecyclerView rvJmsvendorlist;

  @NonNull
  public final SearchView svJmsVendors;

  @NonNull
  public final TextView title;

  private AlertdialogJmsVendorLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button bnClose,
      @NonNull Button bnOk, @NonNull RecyclerView rvJmsvendorlist,
      @NonNull SearchView svJmsVendors, @NonNull TextView title) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.bnOk = bnOk;
    this.rvJmsvendorlist = rvJmsvendorlist;
    this.svJmsVendors = svJmsVendors;
    this.title = title;
  }

  /**
   * Returns the root typed as LinearLayout, so callers can use it where a LinearLayout is expected
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogJmsVendorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogJmsVendorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches manually afterward. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alertdialog_jms_vendor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogJmsVendorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups in a fixed order. A null result exits with id naming that view. Lookups are
    // scoped to rootView, so R.id.title, which shares one value across the app, resolves to this
    // layout's own title.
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

      id = R.id.rv_jmsvendorlist;
      RecyclerView rvJmsvendorlist = ViewBindings.findChildViewById(rootView, id);
      if (rvJmsvendorlist == null) {
        break missingId;
      }

      id = R.id.sv_jmsVendors;
      SearchView svJmsVendors = ViewBindings.findChildViewById(rootView, id);
      if (svJmsVendors == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Inflating a layout whose root is a RelativeLayout
      // would throw ClassCastException here.
      return new AlertdialogJmsVendorLayoutBinding((LinearLayout) rootView, bnClose, bnOk,
          rvJmsvendorlist, svJmsVendors, title);
    }
    // Turns the id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
