/*
 * Binds the views of the dialog_doc_check_in_out layout to typed final fields so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves every child by id, builds the instance through the private constructor and throws if
 * any required view is absent. A returned binding therefore holds non-null references for every
 * field except the one nullable frame layout. It keeps no state beyond these references, which are
 * fixed at construction.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class DialogDocCheckInOutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the given root to
   * ConstraintLayout, so a root of another type fails with a ClassCastException before this is
   * set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnCancel;

  @NonNull
  public final Button bnCheckin;

  @NonNull
  public final ImageView bnCloseBrows;

  @NonNull
  public final CheckBox cbWorkflow;

  @NonNull
  public final View checkView;

  @NonNull
  public final EditText etBrowsFile;

  @NonNull
  public final EditText etLcsIssue;

  @NonNull
  public final EditText etRemarksCheckinOut;

  @NonNull
  public final EditText etRvNo;

  @NonNull
  public final EditText etVerNo;

  @NonNull
  public final LinearLayout lytBrows;

  /**
   * The only nullable field: bind looks it up without a missing-id check, so it is null whenever
   * the inflated layout has no lyt_check_main view, and callers must test it before use.
   */
  @Nullable
  public final FrameLayout lytCheckMain;

  @NonNull
  public final LinearLayout lytLcs;

  @NonNull
  public final LinearLayout lytMoreSub;

  @NonNull
  public final LinearLayout lytRevision;

  @NonNull
  public final TextView pathTextLabel;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final ImageView tvRemoveLcs;

  @NonNull
  public final TextView tvRevText;

  @NonNull
  public final TextView tvRevWarning;

  @NonNull
  public final TextView tvRvNo;

  /**
   * Called only from bind after every required lookup succeeded; each field is assigned once here
   * and never changes.
   */
  private DialogDocCheckInOutBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnCancel,
      @NonNull Button bnCheckin, @NonNull ImageView bnCloseBrows, @NonNull CheckBox cbWorkflow,
      @NonNull View checkView, @NonNull EditText etBrowsFile, @NonNull EditText etLcsIssue,
      @NonNull EditText etRemarksCheckinOut, @NonNull EditText etRvNo, @NonNull EditText etVerNo,
      @NonNull LinearLayout lytBrows, @Nullable FrameLayout lytCheckMain,
      @NonNull LinearLayout lytLcs, @NonNull LinearLayout lytMoreSub,
      @NonNull LinearLayout lytRevision, @NonNull TextView pathTextLabel,
      @NonNull TextView tvCheckTitle, @NonNull TextView tvRemark, @NonNull ImageView tvRemoveLcs,
      @NonNull TextView tvRevText, @NonNull TextView tvRevWarning, @NonNull TextView tvRvNo) {
    this.rootView = rootView;
    this.bnCancel = bnCancel;
    this.bnCheckin = bnCheckin;
    this.bnCloseBrows = bnCloseBrows;
    this.cbWorkflow = cbWorkflow;
    this.checkView = checkView;
    this.etBrowsFile = etBrowsFile;
    this.etLcsIssue = etLcsIssue;
    this.etRemarksCheckinOut = etRemarksCheckinOut;
    this.etRvNo = etRvNo;
    this.etVerNo = etVerNo;
    this.lytBrows = lytBrows;
    this.lytCheckMain = lytCheckMain;
    this.lytLcs = lytLcs;
    this.lytMoreSub = lytMoreSub;
    this.lytRevision = lytRevision;
    this.pathTextLabel = pathTextLabel;
    this.tvCheckTitle = tvCheckTitle;
    this.tvRemark = tvRemark;
    this.tvRemoveLcs = tvRemoveLcs;
    this.tvRevText = tvRevText;
    this.tvRevWarning = tvRevWarning;
    this.tvRvNo = tvRvNo;
  }

  @NonNull
  public static DialogDocCheckInOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from XML have no container to be
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocCheckInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root rather
    // than parent; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_doc_check_in_out, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it; the
    // view is added before bind runs, so if bind throws the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocCheckInOutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block past the return and lands on the throw
    // with id still holding the failing id; for example, if bn_cancel and bn_checkin are found but
    // bn_close_brows is not, id equals R.id.bn_close_brows there and no later view is searched.
    missingId: {
      id = R.id.bn_cancel;
      // findChildViewById searches the root's children and their descendants, not rootView itself.
      Button bnCancel = ViewBindings.findChildViewById(rootView, id);
      if (bnCancel == null) {
        break missingId;
      }

      id = R.id.bn_checkin;
      Button bnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (bnCheckin == null) {
        break missingId;
      }

      id = R.id.bn_close_brows;
      ImageView bnCloseBrows = ViewBindings.findChildViewById(rootView, id);
      if (bnCloseBrows == null) {
        break missingId;
      }

      id = R.id.cb_workflow;
      CheckBox cbWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (cbWorkflow == null) {
        break missingId;
      }

      id = R.id.check_view;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.et_brows_file;
      EditText etBrowsFile = ViewBindings.findChildViewById(rootView, id);
      if (etBrowsFile == null) {
        break missingId;
      }

      id = R.id.et_lcsIssue;
      EditText etLcsIssue = ViewBindings.findChildViewById(rootView, id);
      if (etLcsIssue == null) {
        break missingId;
      }

      id = R.id.et_remarks_checkin_out;
      EditText etRemarksCheckinOut = ViewBindings.findChildViewById(rootView, id);
      if (etRemarksCheckinOut == null) {
        break missingId;
      }

      id = R.id.et_rvNo;
      EditText etRvNo = ViewBindings.findChildViewById(rootView, id);
      if (etRvNo == null) {
        break missingId;
      }

      id = R.id.et_verNo;
      EditText etVerNo = ViewBindings.findChildViewById(rootView, id);
      if (etVerNo == null) {
        break missingId;
      }

      id = R.id.lyt_brows;
      LinearLayout lytBrows = ViewBindings.findChildViewById(rootView, id);
      if (lytBrows == null) {
        break missingId;
      }

      // The id is passed directly rather than through id, so a missing lyt_check_main neither
      // updates id nor triggers the throw.
      FrameLayout lytCheckMain = ViewBindings.findChildViewById(rootView, R.id.lyt_check_main);

      id = R.id.lyt_lcs;
      LinearLayout lytLcs = ViewBindings.findChildViewById(rootView, id);
      if (lytLcs == null) {
        break missingId;
      }

      id = R.id.lyt_more_sub;
      LinearLayout lytMoreSub = ViewBindings.findChildViewById(rootView, id);
      if (lytMoreSub == null) {
        break missingId;
      }

      id = R.id.lyt_revision;
      LinearLayout lytRevision = ViewBindings.findChildViewById(rootView, id);
      if (lytRevision == null) {
        break missingId;
      }

      id = R.id.path_text_label;
      TextView pathTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (pathTextLabel == null) {
        break missingId;
      }

      id = R.id.tv_check_title;
      TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remove_lcs;
      ImageView tvRemoveLcs = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveLcs == null) {
        break missingId;
      }

      id = R.id.tv_revText;
      TextView tvRevText = ViewBindings.findChildViewById(rootView, id);
      if (tvRevText == null) {
        break missingId;
      }

      id = R.id.tv_rev_warning;
      TextView tvRevWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRevWarning == null) {
        break missingId;
      }

      id = R.id.tv_rvNo;
      TextView tvRvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvNo == null) {
        break missingId;
      }

      // Reached only when each required lookup returned a view.
      return new DialogDocCheckInOutBinding((ConstraintLayout) rootView, bnCancel, bnCheckin,
          bnCloseBrows, cbWorkflow, checkView, etBrowsFile, etLcsIssue, etRemarksCheckinOut, etRvNo,
          etVerNo, lytBrows, lytCheckMain, lytLcs, lytMoreSub, lytRevision, pathTextLabel,
          tvCheckTitle, tvRemark, tvRemoveLcs, tvRevText, tvRevWarning, tvRvNo);
    }
    // getResourceName turns the failing integer id into its full resource name, so the message
    // reads as a view name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
