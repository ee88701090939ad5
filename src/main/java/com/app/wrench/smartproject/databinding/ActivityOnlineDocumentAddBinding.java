/*
 * Wraps the activity_online_document_add layout in an object whose final fields hold its views:
 * the confirm and cancel buttons, the file/template radio choice, the two selection text fields, a
 * status list and several containers. inflate builds the layout and passes its root to bind, and
 * bind can also be called on a root view the caller already holds. bind finds the children in a
 * fixed order and either returns an instance with every field set or throws with the name of the
 * first id it could not find. Callers can therefore use any field without a null check. The root
 * must be a ConstraintLayout.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityOnlineDocumentAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDocumentAddCancel;

  @NonNull
  public final Button btnDocumentAddOk;

  @NonNull
  public final CardView cardFile;

  @NonNull
  public final CardView cardSheet;

  @NonNull
  public final FloatingActionButton fabDocumentOnlineAdd;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ImageView legends;

  @NonNull
  public final LinearLayout linearDocumentAddBottom;

  @NonNull
  public final LinearLayout linearFile;

  @NonNull
  public final LinearLayout linearParentDocumentAdd;

  @NonNull
  public final LinearLayout linearTemplate;

  /**
   * moreBelow and overlayView are typed as plain View, so any kind of view with these ids passes
   * the lookup and only View methods are available without a cast.
   */
  @NonNull
  public final View moreBelow;

  @NonNull
  public final View overlayView;

  /**
   * radioFile and radioTemplate are found by their own ids from the root. Because the search is
   * recursive, they are found wherever they sit in the tree, whether inside radioGroupDocumentAdd
   * or not.
   */
  @NonNull
  public final RadioButton radioFile;

  @NonNull
  public final RadioGroup radioGroupDocumentAdd;

  @NonNull
  public final RadioButton radioTemplate;

  @NonNull
  public final RelativeLayout relHeading;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final RecyclerView rvAddDocumentStatus;

  @NonNull
  public final EditText txtSelectFile;

  @NonNull
  public final EditText txtSelectTemplate;

  @NonNull
  public final TextView txtWithoutFileWarning;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Its arguments follow
   * the order of the lookups in bind, so adding a view means changing the field, this signature
   * and the call in bind together.
   */
  private ActivityOnlineDocumentAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDocumentAddCancel, @NonNull Button btnDocumentAddOk,
      @NonNull CardView cardFile, @NonNull CardView cardSheet,
      @NonNull FloatingActionButton fabDocumentOnlineAdd, @NonNull TextView headingTv,
      @NonNull ImageView legends, @NonNull LinearLayout linearDocumentAddBottom,
      @NonNull LinearLayout linearFile, @NonNull LinearLayout linearParentDocumentAdd,
      @NonNull LinearLayout linearTemplate, @NonNull View moreBelow, @NonNull View overlayView,
      @NonNull RadioButton radioFile, @NonNull RadioGroup radioGroupDocumentAdd,
      @NonNull RadioButton radioTemplate, @NonNull RelativeLayout relHeading,
      @NonNull RelativeLayout rlRetry, @NonNull RecyclerView rvAddDocumentStatus,
      @NonNull EditText txtSelectFile, @NonNull EditText txtSelectTemplate,
      @NonNull TextView txtWithoutFileWarning) {
    this.rootView = rootView;
    this.btnDocumentAddCancel = btnDocumentAddCancel;
    this.btnDocumentAddOk = btnDocumentAddOk;
    this.cardFile = cardFile;
    this.cardSheet = cardSheet;
    this.fabDocumentOnlineAdd = fabDocumentOnlineAdd;
    this.headingTv = headingTv;
    this.legends = legends;
    this.linearDocumentAddBottom = linearDocumentAddBottom;
    this.linearFile = linearFile;
    this.linearParentDocumentAdd = linearParentDocumentAdd;
    this.linearTemplate = linearTemplate;
    this.moreBelow = moreBelow;
    this.overlayView = overlayView;
    this.radioFile = radioFile;
    this.radioGroupDocumentAdd = radioGroupDocumentAdd;
    this.radioTemplate = radioTemplate;
    this.relHeading = relHeading;
    this.rlRetry = rlRetry;
    this.rvAddDocumentStatus = rvAddDocumentStatus;
    this.txtSelectFile = txtSelectFile;
    this.txtSelectTemplate = txtSelectTemplate;
    this.txtWithoutFileWarning = txtWithoutFileWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineDocumentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineDocumentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is always false here, because with
    // true LayoutInflater would return the parent and bind would then look for children of the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_online_document_add, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineDocumentAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step sets id before its lookup. For example, if both buttons are found but card_file is
    // not, the break leaves id at R.id.card_file and the error names card_file, not any later
    // view.
    missingId: {
      id = R.id.btn_document_add_cancel;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id. It does not check the class, so a view of another type with this id makes
      // the assignment throw ClassCastException.
      Button btnDocumentAddCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDocumentAddCancel == null) {
        break missingId;
      }

      id = R.id.btn_document_add_ok;
      Button btnDocumentAddOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDocumentAddOk == null) {
        break missingId;
      }

      id = R.id.card_file;
      CardView cardFile = ViewBindings.findChildViewById(rootView, id);
      if (cardFile == null) {
        break missingId;
      }

      id = R.id.card_sheet;
      CardView cardSheet = ViewBindings.findChildViewById(rootView, id);
      if (cardSheet == null) {
        break missingId;
      }

      id = R.id.fab_document_online_add;
      // The view with this id must be a material FloatingActionButton; any other class fails the
      // assignment with ClassCastException.
      FloatingActionButton fabDocumentOnlineAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabDocumentOnlineAdd == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.legends;
      ImageView legends = ViewBindings.findChildViewById(rootView, id);
      if (legends == null) {
        break missingId;
      }

      id = R.id.linear_document_add_bottom;
      LinearLayout linearDocumentAddBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearDocumentAddBottom == null) {
        break missingId;
      }

      id = R.id.linear_file;
      LinearLayout linearFile = ViewBindings.findChildViewById(rootView, id);
      if (linearFile == null) {
        break missingId;
      }

      id = R.id.linear_parent_document_add;
      LinearLayout linearParentDocumentAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearParentDocumentAdd == null) {
        break missingId;
      }

      id = R.id.linear_template;
      LinearLayout linearTemplate = ViewBindings.findChildViewById(rootView, id);
      if (linearTemplate == null) {
        break missingId;
      }

      id = R.id.more_below;
      View moreBelow = ViewBindings.findChildViewById(rootView, id);
      if (moreBelow == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.radio_file;
      RadioButton radioFile = ViewBindings.findChildViewById(rootView, id);
      if (radioFile == null) {
        break missingId;
      }

      id = R.id.radio_group_document_add;
      // The group is a separate lookup from its radio buttons, so a missing group is reported as
      // radio_group_document_add even when both buttons exist.
      RadioGroup radioGroupDocumentAdd = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDocumentAdd == null) {
        break missingId;
      }

      id = R.id.radio_template;
      RadioButton radioTemplate = ViewBindings.findChildViewById(rootView, id);
      if (radioTemplate == null) {
        break missingId;
      }

      id = R.id.rel_heading;
      RelativeLayout relHeading = ViewBindings.findChildViewById(rootView, id);
      if (relHeading == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.rv_add_document_status;
      RecyclerView rvAddDocumentStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvAddDocumentStatus == null) {
        break missingId;
      }

      id = R.id.txt_select_file;
      EditText txtSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectFile == null) {
        break missingId;
      }

      id = R.id.txt_select_template;
      EditText txtSelectTemplate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectTemplate == null) {
        break missingId;
      }

      id = R.id.txt_without_file_warning;
      TextView txtWithoutFileWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWithoutFileWarning == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have succeeded. A root
      // of another type therefore throws ClassCastException only when every child was found.
      return new ActivityOnlineDocumentAddBinding((ConstraintLayout) rootView, btnDocumentAddCancel,
          btnDocumentAddOk, cardFile, cardSheet, fabDocumentOnlineAdd, headingTv, legends,
          linearDocumentAddBottom, linearFile, linearParentDocumentAdd, linearTemplate, moreBelow,
          overlayView, radioFile, radioGroupDocumentAdd, radioTemplate, relHeading, rlRetry,
          rvAddDocumentStatus, txtSelectFile, txtSelectTemplate, txtWithoutFileWarning);
    }
    // getResourceName returns a name of the form package:id/entry. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
