/*
 * Builds a typed holder for one row of the issue_status_dialog_row layout: an image, a second
 * image and a text label. inflate loads the layout and passes its root to bind. bind finds the
 * three children by id, throws a NullPointerException naming the first one missing, and otherwise
 * builds the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class IssueStatusDialogRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView issueStatusDialogRowImage;

  @NonNull
  public final ImageView issueStatusDialogRowImageClose;

  @NonNull
  public final TextView issueStatusDialogRowText;

  /**
   * Only bind calls this constructor. It stores the root and the three children as final fields,
   * unchanged afterwards.
   */
  private IssueStatusDialogRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView issueStatusDialogRowImage,
      @NonNull ImageView issueStatusDialogRowImageClose,
      @NonNull TextView issueStatusDialogRowText) {
    this.rootView = rootView;
    this.issueStatusDialogRowImage = issueStatusDialogRowImage;
    this.issueStatusDialogRowImageClose = issueStatusDialogRowImageClose;
    this.issueStatusDialogRowText = issueStatusDialogRowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueStatusDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueStatusDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand below, so bind always
    // gets the row's own root. A true flag with a null parent throws NullPointerException on
    // addView.
    View root = inflater.inflate(R.layout.issue_status_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueStatusDialogRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below, with its id.
    int id;
    // Checks run image, close image, then text; if, say, the close image and the text are both
    // absent, the message names the close image.
    missingId: {
      id = R.id.issue_status_dialog_row_image;
      ImageView issueStatusDialogRowImage = ViewBindings.findChildViewById(rootView, id);
      if (issueStatusDialogRowImage == null) {
        break missingId;
      }

      id = R.id.issue_status_dialog_row_image_close;
      ImageView issueStatusDialogRowImageClose = ViewBindings.findChildViewById(rootView, id);
      if (issueStatusDialogRowImageClose == null) {
        break missingId;
      }

      id = R.id.issue_status_dialog_row_text;
      TextView issueStatusDialogRowText = ViewBindings.findChildViewById(rootView, id);
      if (issueStatusDialogRowText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all three lookups succeed, so a root of another type
      // fails with ClassCastException here.
      return new IssueStatusDialogRowBinding((LinearLayout) rootView, issueStatusDialogRowImage,
          issueStatusDialogRowImageClose, issueStatusDialogRowText);
    }
    // id holds whichever lookup failed last, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
