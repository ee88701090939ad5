/*
 * Gives typed, final access to the views of the document creation screen: image buttons, a
 * file-name EditText, radio buttons and their group, three RecyclerViews, a NestedScrollView, a
 * floating action button and several labels. Either inflate overload creates the view tree and
 * sends its root to bind. bind queries each id in the order the fields are declared, and the first
 * lookup that returns null stops the chain with a NullPointerException carrying that id's resource
 * name. The private constructor runs only after every lookup succeeds. It copies the views into
 * fields that never change afterward, and getRoot hands back the FrameLayout.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds 24 child views of activity_document_creation_layout under a FrameLayout root. bind
 * resolves all of them before construction, so none is null.
 */
public final class ActivityDocumentCreationLayoutBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the inflated root to that class; a different root element
   * fails with ClassCastException instead of a missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bnClearTxtFile;

  @NonNull
  public final CardView cardSheet;

  @NonNull
  public final EditText etSelectFile;

  @NonNull
  public final FloatingActionButton fabDocumentOnlineAdd;

  /**
   * This field and templateRadioButton1 use camel-case ids, unlike the snake-case ids of the other
   * views. Renaming either id in the layout means changing its R.id reference in bind to match.
   */
  @NonNull
  public final RadioButton fileRadioButton;

  /**
   * Found through R.id.heading_tv, the same id ActivityDialogBinding uses. Each binding searches
   * only under its own root, so the shared id does not make the two layouts clash.
   */
  @NonNull
  public final TextView headingTv;

  @NonNull
  public final TextView initialName;

  @NonNull
  public final ImageView ivChooseGenology;

  @NonNull
  public final ImageView legends;

  /**
   * Typed as plain View, so the layout may place any View subclass under more_below and this
   * lookup can fail only on absence, never on type. Callers get only View methods without casting.
   */
  @NonNull
  public final View moreBelow;

  @NonNull
  public final NestedScrollView nsProperty;

  /**
   * Also a plain View, with the same tolerance for whatever view class the layout uses under
   * overlay_view.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout relHeading;

  @NonNull
  public final RadioGroup rgChoosetype;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final RecyclerView rvAddDocumentStatus;

  @NonNull
  public final RecyclerView rvBasicSections;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final RadioButton templateRadioButton1;

  @NonNull
  public final TextView tvFileSelectionWarning;

  @NonNull
  public final TextView tvGeneologyChoose;

  @NonNull
  public final TextView tvGenoLabel;

  @NonNull
  public final ImageView viewFileTemplate;

  /**
   * Passes no parent, so layout params on the XML root element are dropped and a container that
   * later adds the view supplies defaults.
   */
  @NonNull
  public static ActivityDocumentCreationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentCreationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps inflate returning the FrameLayout itself rather than the parent, which
    // the cast in bind depends on. The parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_document_creation_layout, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Arguments are positional and several share a type: five ImageView, five TextView, three
   * RecyclerView, and two each of RadioButton, RelativeLayout and View. Swapping two same-typed
   * parameters would still compile and silently exchange fields, so the call in bind must stay
   * aligned with this list.
   */
  private ActivityDocumentCreationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView bnClearTxtFile, @NonNull CardView cardSheet,
      @NonNull EditText etSelectFile, @NonNull FloatingActionButton fabDocumentOnlineAdd,
      @NonNull RadioButton fileRadioButton, @NonNull TextView headingTv,
      @NonNull TextView initialName, @NonNull ImageView ivChooseGenology,
      @NonNull ImageView legends, @NonNull View moreBelow,
      @NonNull NestedScrollView nsProperty, @NonNull View overlayView,
      @NonNull RelativeLayout relHeading, @NonNull RadioGroup rgChoosetype,
      @NonNull RelativeLayout rlRetry, @NonNull RecyclerView rvAddDocumentStatus,
      @NonNull RecyclerView rvBasicSections, @NonNull RecyclerView rvProperty,
      @NonNull RadioButton templateRadioButton1, @NonNull TextView tvFileSelectionWarning,
      @NonNull TextView tvGeneologyChoose, @NonNull TextView tvGenoLabel,
      @NonNull ImageView viewFileTemplate) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bnClearTxtFile = bnClearTxtFile;
    this.cardSheet = cardSheet;
    this.etSelectFile = etSelectFile;
    this.fabDocumentOnlineAdd = fabDocumentOnlineAdd;
    this.fileRadioButton = fileRadioButton;
    this.headingTv = headingTv;
    this.initialName = initialName;
    this.ivChooseGenology = ivChooseGenology;
    this.legends = legends;
    this.moreBelow = moreBelow;
    this.nsProperty = nsProperty;
    this.overlayView = overlayView;
    this.relHeading = relHeading;
    this.rgChoosetype = rgChoosetype;
    this.rlRetry = rlRetry;
    this.rvAddDocumentStatus = rvAddDocumentStatus;
    this.rvBasicSections = rvBasicSections;
    this.rvProperty = rvProperty;
    this.templateRadioButton1 = templateRadioButton1;
    this.tvFileSelectionWarning = tvFileSelectionWarning;
    this.tvGeneologyChoose = tvGeneologyChoose;
    this.tvGenoLabel = tvGenoLabel;
    this.viewFileTemplate = viewFileTemplate;
  }

  @NonNull
  public static ActivityDocumentCreationLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so on a break it identifies exactly the child that
    // failed. Views found earlier are discarded along with the block.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of another class under back_btn throws ClassCastException here rather
      // than returning null.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }
      id = R.id.bn_clear_txt_file;
      ImageView bnClearTxtFile = ViewBindings.findChildViewById(rootView, id);
      if (bnClearTxtFile == null) {
        break missingId;
      }

      id = R.id.card_sheet;
      CardView cardSheet = ViewBindings.findChildViewById(rootView, id);
      if (cardSheet == null) {
        break missingId;
      }

      id = R.id.et_select_file;
      EditText etSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (etSelectFile == null) {
        break missingId;
      }

      id = R.id.fab_document_online_add;
      FloatingActionButton fabDocumentOnlineAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabDocumentOnlineAdd == null) {
        break missingId;
      }

      id = R.id.fileRadioButton;
      RadioButton fileRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fileRadioButton == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.initial_name;
      TextView initialName = ViewBindings.findChildViewById(rootView, id);
      if (initialName == null) {
        break missingId;
      }
      id = R.id.iv_choose_genology;
      ImageView ivChooseGenology = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseGenology == null) {
        break missingId;
      }

      id = R.id.legends;
      ImageView legends = ViewBindings.findChildViewById(rootView, id);
      if (legends == null) {
        break missingId;
      }

      id = R.id.more_below;
      View moreBelow = ViewBindings.findChildViewById(rootView, id);
      if (moreBelow == null) {
        break missingId;
      }

      id = R.id.ns_property;
      NestedScrollView nsProperty = ViewBindings.findChildViewById(rootView, id);
      if (nsProperty == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rel_heading;
      RelativeLayout relHeading = ViewBindings.findChildViewById(rootView, id);
      if (relHeading == null) {
        break missingId;
      }

      id = R.id.rg_choosetype;
      RadioGroup rgChoosetype = ViewBindings.findChildViewById(rootView, id);
      if (rgChoosetype == null) {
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

      id = R.id.rv_basic_sections;
      RecyclerView rvBasicSections = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicSections == null) {
        break missingId;
      }

      id = R.id.rv_property;
      RecyclerView rvProperty = ViewBindings.findChildViewById(rootView, id);
      if (rvProperty == null) {
        break missingId;
      }

      id = R.id.templateRadioButton1;
      RadioButton templateRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (templateRadioButton1 == null) {
        break missingId;
      }

      id = R.id.tv_file_selection_warning;
      TextView tvFileSelectionWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSelectionWarning == null) {
        break missingId;
      }

      id = R.id.tv_geneology_choose;
      TextView tvGeneologyChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneologyChoose == null) {
        break missingId;
      }

      id = R.id.tv_genoLabel;
      TextView tvGenoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGenoLabel == null) {
        break missingId;
      }

      id = R.id.view_file_template;
      ImageView viewFileTemplate = ViewBindings.findChildViewById(rootView, id);
      if (viewFileTemplate == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed, so a half-bound object is never created. The
      // root cast is the last step that can still fail.
      return new ActivityDocumentCreationLayoutBinding((FrameLayout) rootView, backBtn,
          bnClearTxtFile, cardSheet, etSelectFile, fabDocumentOnlineAdd, fileRadioButton,
          headingTv, initialName, ivChooseGenology, legends, moreBelow, nsProperty, overlayView, relHeading, rgChoosetype,
          rlRetry, rvAddDocumentStatus, rvBasicSections, rvProperty, templateRadioButton1,
          tvFileSelectionWarning, tvGeneologyChoose, tvGenoLabel, viewFileTemplate);
    }
    // Example: if rv_property were absent, the eighteen earlier lookups succeed, the nineteenth
    // returns null, and the message ends with the resource name of rv_property. Later ids are
    // never checked, so a second missing view surfaces only after this one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
