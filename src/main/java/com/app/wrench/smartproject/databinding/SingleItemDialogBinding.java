/*
 * Gives typed access to the single_item_dialog layout, whose root is a RelativeLayout. It holds
 * seven required views: two Buttons, two LinearLayouts, two TextViews and a RecyclerView. The
 * inflate overloads create the tree and pass it to bind. bind checks every id in a fixed order and
 * builds the binding only if all are found. If one is missing, it throws a NullPointerException
 * naming the first missing id. All fields are final and set once by the private constructor.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SingleItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSingleItemDialogCancel;

  @NonNull
  public final Button btnSingleItemDialogOk;

  @NonNull
  public final LinearLayout linearSingleItemButton;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final TextView noItems;

  @NonNull
  public final RecyclerView recyclerSingleItemDialog;

  @NonNull
  public final TextView singleItemDialogHead;

  /**
   * Private, so bind is the only way to get an instance. It receives only views that were already
   * found, so no field is null.
   */
  private SingleItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSingleItemDialogCancel, @NonNull Button btnSingleItemDialogOk,
      @NonNull LinearLayout linearSingleItemButton, @NonNull LinearLayout ln,
      @NonNull TextView noItems, @NonNull RecyclerView recyclerSingleItemDialog,
      @NonNull TextView singleItemDialogHead) {
    this.rootView = rootView;
    this.btnSingleItemDialogCancel = btnSingleItemDialogCancel;
    this.btnSingleItemDialogOk = btnSingleItemDialogOk;
    this.linearSingleItemButton = linearSingleItemButton;
    this.ln = ln;
    this.noItems = noItems;
    this.recyclerSingleItemDialog = recyclerSingleItemDialog;
    this.singleItemDialogHead = singleItemDialogHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the dialog root itself. A non-null parent
    // still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.single_item_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break from this labeled block leaves the missing
    // view's id in place for the error message.
    missingId: {
      id = R.id.btn_single_item_dialog_cancel;
      Button btnSingleItemDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleItemDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_single_item_dialog_ok;
      Button btnSingleItemDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleItemDialogOk == null) {
        break missingId;
      }

      id = R.id.linear_single_item_button;
      LinearLayout linearSingleItemButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleItemButton == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      // noItems is required like every other view, so the layout must declare it even when the
      // list will have entries. This class never changes its visibility.
      id = R.id.no_items;
      TextView noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }

      id = R.id.recycler_single_item_dialog;
      RecyclerView recyclerSingleItemDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSingleItemDialog == null) {
        break missingId;
      }

      id = R.id.single_item_dialog_head;
      TextView singleItemDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (singleItemDialogHead == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new SingleItemDialogBinding((RelativeLayout) rootView, btnSingleItemDialogCancel,
          btnSingleItemDialogOk, linearSingleItemButton, ln, noItems, recyclerSingleItemDialog,
          singleItemDialogHead);
    }
    // For example, if every view up to recycler_single_item_dialog is found but
    // single_item_dialog_head is missing, the message names
    // com.app.wrench.smartproject:id/single_item_dialog_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
