/*
 * Holds direct references to the views of the activity_correspondence_resource layout. These are a
 * search field, a toolbar, a scroll view, and for each of To, Cc and Bcc a recycler list with its
 * container and label. Instances come from either inflate overload, which inflates the layout and
 * passes the root to bind, or from bind on a root already inflated. bind finds all 13 views in a
 * fixed order and builds the instance only if each one is present; otherwise it throws, naming the
 * first one absent.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityCorrespondenceResourceBinding implements ViewBinding {
  /**
   * The layout's root. bind casts it to ConstraintLayout, so a root of another type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearSearchCriteriaDialogHead;

  @NonNull
  public final Toolbar recipientDetailsToolbar;

  @NonNull
  public final NestedScrollView recipientScroll;

  @NonNull
  public final RecyclerView recyclerBcc;

  @NonNull
  public final RecyclerView recyclerCc;

  @NonNull
  public final RecyclerView recyclerTo;

  @NonNull
  public final RelativeLayout relativeBcc;

  @NonNull
  public final RelativeLayout relativeCc;

  @NonNull
  public final RelativeLayout relativeTo;

  @NonNull
  public final TextView txtBcc;

  @NonNull
  public final TextView txtCc;

  @NonNull
  public final TextView txtTo;

  /**
   * Private, and called only from bind once all 13 lookups have returned views, so each argument
   * is non-null when stored.
   */
  private ActivityCorrespondenceResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout linearSearchCriteriaDialogHead,
      @NonNull Toolbar recipientDetailsToolbar, @NonNull NestedScrollView recipientScroll,
      @NonNull RecyclerView recyclerBcc, @NonNull RecyclerView recyclerCc,
      @NonNull RecyclerView recyclerTo, @NonNull RelativeLayout relativeBcc,
      @NonNull RelativeLayout relativeCc, @NonNull RelativeLayout relativeTo,
      @NonNull TextView txtBcc, @NonNull TextView txtCc, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.recipientDetailsToolbar = recipientDetailsToolbar;
    this.recipientScroll = recipientScroll;
    this.recyclerBcc = recyclerBcc;
    this.recyclerCc = recyclerCc;
    this.recyclerTo = recyclerTo;
    this.relativeBcc = relativeBcc;
    this.relativeCc = relativeCc;
    this.relativeTo = relativeTo;
    this.txtBcc = txtBcc;
    this.txtCc = txtCc;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrespondenceResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is called on
   * it without a check.
   */
  @NonNull
  public static ActivityCorrespondenceResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a given parent only supplies layout params, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_correspondence_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each field is looked up by ID below rootView. The root itself is kept only as rootView,
   * through the cast at the end.
   */
  @NonNull
  public static ActivityCorrespondenceResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block straight to the throw. id keeps the ID that failed
    // because it is set before each search.
    missingId: {
      // Lookups stop at the first failure, so one missing view is reported even if several are
      // absent. For example, if recycler_cc is missing, five lookups succeed and the sixth breaks
      // out with id set to recycler_cc.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linear_search_criteria_dialog_head;
      LinearLayout linearSearchCriteriaDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchCriteriaDialogHead == null) {
        break missingId;
      }

      id = R.id.recipient_details_toolbar;
      Toolbar recipientDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recipientDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.recipient_scroll;
      NestedScrollView recipientScroll = ViewBindings.findChildViewById(rootView, id);
      if (recipientScroll == null) {
        break missingId;
      }

      id = R.id.recycler_bcc;
      RecyclerView recyclerBcc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBcc == null) {
        break missingId;
      }

      id = R.id.recycler_cc;
      RecyclerView recyclerCc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCc == null) {
        break missingId;
      }

      id = R.id.recycler_to;
      RecyclerView recyclerTo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTo == null) {
        break missingId;
      }

      id = R.id.relative_bcc;
      RelativeLayout relativeBcc = ViewBindings.findChildViewById(rootView, id);
      if (relativeBcc == null) {
        break missingId;
      }

      id = R.id.relative_cc;
      RelativeLayout relativeCc = ViewBindings.findChildViewById(rootView, id);
      if (relativeCc == null) {
        break missingId;
      }

      id = R.id.relative_to;
      RelativeLayout relativeTo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTo == null) {
        break missingId;
      }

      id = R.id.txt_bcc;
      TextView txtBcc = ViewBindings.findChildViewById(rootView, id);
      if (txtBcc == null) {
        break missingId;
      }

      id = R.id.txt_cc;
      TextView txtCc = ViewBindings.findChildViewById(rootView, id);
      if (txtCc == null) {
        break missingId;
      }

      id = R.id.txt_to;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      return new ActivityCorrespondenceResourceBinding((ConstraintLayout) rootView, etSearch,
          linearSearchCriteriaDialogHead, recipientDetailsToolbar, recipientScroll, recyclerBcc,
          recyclerCc, recyclerTo, relativeBcc, relativeCc, relativeTo, txtBcc, txtCc, txtTo);
    }
    // Converts the ID to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
