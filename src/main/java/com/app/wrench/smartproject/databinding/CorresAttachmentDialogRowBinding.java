/*
 * Binds one row layout of the correspondence attachment dialog, giving typed access to the clear
 * icon, the correspondence number and subject texts, an inner RelativeLayout and the row root.
 * bind looks up four children and reuses the root as linearAttachments. Any missing child aborts
 * with a NullPointerException naming it, so a returned binding has every field set.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CorresAttachmentDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearRow;

  @NonNull
  public final TextView correspondenceNumber;

  @NonNull
  public final RelativeLayout documentDetailsTab2Relative1;

  @NonNull
  public final RelativeLayout linearAttachments;

  @NonNull
  public final TextView subjectTxt;

  @NonNull
  public static CorresAttachmentDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorresAttachmentDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the layout parameters. The row is attached by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.corres_attachment_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorresAttachmentDialogRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, the code after the block reports
    // exactly the child that was absent, the first one in this order.
    missingId: {
      id = R.id.clear_row;
      ImageView clearRow = ViewBindings.findChildViewById(rootView, id);
      if (clearRow == null) {
        break missingId;
      }

      id = R.id.correspondence_number;
      TextView correspondenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceNumber == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_relative1;
      RelativeLayout documentDetailsTab2Relative1 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Relative1 == null) {
        break missingId;
      }

      // linearAttachments is not searched for; it is the root itself, so it is never null. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout linearAttachments = (RelativeLayout) rootView;

      id = R.id.subject_txt;
      TextView subjectTxt = ViewBindings.findChildViewById(rootView, id);
      if (subjectTxt == null) {
        break missingId;
      }

      return new CorresAttachmentDialogRowBinding((RelativeLayout) rootView, clearRow,
          correspondenceNumber, documentDetailsTab2Relative1, linearAttachments, subjectTxt);
    }
    // Converts the failing id into its resource name, for example id/subject_txt when the subject
    // text is absent.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  private CorresAttachmentDialogRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearRow, @NonNull TextView correspondenceNumber,
      @NonNull RelativeLayout documentDetailsTab2Relative1,
      @NonNull RelativeLayout linearAttachments, @NonNull TextView subjectTxt) {
    this.rootView = rootView;
    this.clearRow = clearRow;
    this.correspondenceNumber = correspondenceNumber;
    this.documentDetailsTab2Relative1 = documentDetailsTab2Relative1;
    this.linearAttachments = linearAttachments;
    this.subjectTxt = subjectTxt;
  }
}
