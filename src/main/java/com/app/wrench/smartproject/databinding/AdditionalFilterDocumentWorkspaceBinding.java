/*
 * Gives typed access to the views of the additional_filter_document_workspace layout: a
 * LinearLayout root holding six EditText filter fields and one underline View. inflate builds the
 * layout and hands its root to bind, and bind can also be called on a view that already exists.
 * bind looks up all seven children first and only then builds the binding, so a partly filled
 * binding is never returned.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AdditionalFilterDocumentWorkspaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget under this id is accepted. Only its presence is checked.
   */
  @NonNull
  public final View descUnderline;

  @NonNull
  public final EditText docDesc;

  @NonNull
  public final EditText docGeneolgy;

  @NonNull
  public final EditText docNo;

  @NonNull
  public final EditText projectId;

  @NonNull
  public final EditText receivedOn;

  @NonNull
  public final EditText sentBy;

  /**
   * Private, so bind is the only way to build an instance. The fields are fixed once set here.
   */
  private AdditionalFilterDocumentWorkspaceBinding(@NonNull LinearLayout rootView,
      @NonNull View descUnderline, @NonNull EditText docDesc, @NonNull EditText docGeneolgy,
      @NonNull EditText docNo, @NonNull EditText projectId, @NonNull EditText receivedOn,
      @NonNull EditText sentBy) {
    this.rootView = rootView;
    this.descUnderline = descUnderline;
    this.docDesc = docDesc;
    this.docGeneolgy = docGeneolgy;
    this.docNo = docNo;
    this.projectId = projectId;
    this.receivedOn = receivedOn;
    this.sentBy = sentBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalFilterDocumentWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalFilterDocumentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout parameters. Attaching is left to the check
    // below, so the returned root is always the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.additional_filter_document_workspace, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalFilterDocumentWorkspaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A miss breaks out with id left at the absent view. For example, a layout lacking doc_no
    // stops after three successful lookups and reports doc_no.
    missingId: {
      id = R.id.desc_underline;
      View descUnderline = ViewBindings.findChildViewById(rootView, id);
      if (descUnderline == null) {
        break missingId;
      }

      id = R.id.doc_desc;
      EditText docDesc = ViewBindings.findChildViewById(rootView, id);
      if (docDesc == null) {
        break missingId;
      }

      id = R.id.doc_geneolgy;
      EditText docGeneolgy = ViewBindings.findChildViewById(rootView, id);
      if (docGeneolgy == null) {
        break missingId;
      }

      id = R.id.doc_no;
      EditText docNo = ViewBindings.findChildViewById(rootView, id);
      if (docNo == null) {
        break missingId;
      }

      id = R.id.project_id;
      EditText projectId = ViewBindings.findChildViewById(rootView, id);
      if (projectId == null) {
        break missingId;
      }

      id = R.id.received_on;
      EditText receivedOn = ViewBindings.findChildViewById(rootView, id);
      if (receivedOn == null) {
        break missingId;
      }

      id = R.id.sent_by;
      EditText sentBy = ViewBindings.findChildViewById(rootView, id);
      if (sentBy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, which is the type getRoot promises
      // to callers.
      return new AdditionalFilterDocumentWorkspaceBinding((LinearLayout) rootView, descUnderline,
          docDesc, docGeneolgy, docNo, projectId, receivedOn, sentBy);
    }
    // Turns the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
