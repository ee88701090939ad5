/*
 * Holds typed, final references to the views of the bottom_sheet_issue_fragment2 layout, whose
 * root is a LinearLayout. Callers either inflate the layout with one of the inflate overloads or
 * pass an existing view to bind, and both paths end in bind. bind looks up each child by id and
 * hands the results to the private constructor. Four children are required and make bind throw
 * when absent, while the two fields marked @Nullable are looked up without a check and may be
 * null.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class BottomSheetIssueFragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView documentDetailsTab2Delete1;

  @NonNull
  public final ImageView documentDetailsTab2Download;

  /**
   * bind looks this view up without a null check, so it is null when the inflated layout has no
   * such child; check it before use.
   */
  @Nullable
  public final ImageView documentDetailsTab2View;

  @NonNull
  public final RelativeLayout isssueDetailsFragment2Download;

  /**
   * Like documentDetailsTab2View, this is fetched without a check and may be null.
   */
  @Nullable
  public final RelativeLayout isssueDetailsFragment2View;

  @NonNull
  public final RelativeLayout issueDetailsFragment2Delete;

  /**
   * Not a child: bind stores the root LinearLayout here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout issueDetailsTab2Bottomsheeet;

  private BottomSheetIssueFragment2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView documentDetailsTab2Delete1, @NonNull ImageView documentDetailsTab2Download,
      @Nullable ImageView documentDetailsTab2View,
      @NonNull RelativeLayout isssueDetailsFragment2Download,
      @Nullable RelativeLayout isssueDetailsFragment2View,
      @NonNull RelativeLayout issueDetailsFragment2Delete,
      @NonNull LinearLayout issueDetailsTab2Bottomsheeet) {
    this.rootView = rootView;
    this.documentDetailsTab2Delete1 = documentDetailsTab2Delete1;
    this.documentDetailsTab2Download = documentDetailsTab2Download;
    this.documentDetailsTab2View = documentDetailsTab2View;
    this.isssueDetailsFragment2Download = isssueDetailsFragment2Download;
    this.isssueDetailsFragment2View = isssueDetailsFragment2View;
    this.issueDetailsFragment2Delete = issueDetailsFragment2Delete;
    this.issueDetailsTab2Bottomsheeet = issueDetailsTab2Bottomsheeet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIssueFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIssueFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent but still
    // return the inflated view rather than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_issue_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIssueFragment2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in field order and id is reassigned before each required one, so the first
      // missing view is the one reported; e.g. if the delete icon exists but the download icon
      // does not, id holds R.id.document_details_tab2_download when the break fires.
      id = R.id.document_details_tab2_delete1;
      ImageView documentDetailsTab2Delete1 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Delete1 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_download;
      ImageView documentDetailsTab2Download = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Download == null) {
        break missingId;
      }

      // No id assignment and no check here: a missing optional view stays null and never reaches
      // the exception below.
      ImageView documentDetailsTab2View = ViewBindings.findChildViewById(rootView, R.id.document_details_tab2_view);

      id = R.id.isssue_details_fragment2_download;
      RelativeLayout isssueDetailsFragment2Download = ViewBindings.findChildViewById(rootView, id);
      if (isssueDetailsFragment2Download == null) {
        break missingId;
      }

      RelativeLayout isssueDetailsFragment2View = ViewBindings.findChildViewById(rootView, R.id.isssue_details_fragment2_view);

      id = R.id.issue_details_fragment2_delete;
      RelativeLayout issueDetailsFragment2Delete = ViewBindings.findChildViewById(rootView, id);
      if (issueDetailsFragment2Delete == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout issueDetailsTab2Bottomsheeet = (LinearLayout) rootView;

      return new BottomSheetIssueFragment2Binding((LinearLayout) rootView, documentDetailsTab2Delete1,
          documentDetailsTab2Download, documentDetailsTab2View, isssueDetailsFragment2Download,
          isssueDetailsFragment2View, issueDetailsFragment2Delete, issueDetailsTab2Bottomsheeet);
    }
    // Turns the numeric id into its full resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
