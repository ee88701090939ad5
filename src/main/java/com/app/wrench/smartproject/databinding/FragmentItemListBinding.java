/*
 * Binds the fragment_item_list layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and hands them all to the
 * private constructor, which stores them in final fields. bind checks views in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a caller gets either a
 * fully populated binding or an exception at bind time rather than at first use of a view.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so the views a binding refers to never change after it is created.
 */
public final class FragmentItemListBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. The same object is also exposed as list, because
   * bind casts the root for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView approveBtn;

  @NonNull
  public final CardView cardViewTimeLog;

  @NonNull
  public final CardView cardViewXXX;

  @NonNull
  public final ImageView clearActivityBtn;

  @NonNull
  public final ImageView clearDisciplineBtn;

  @NonNull
  public final ImageView clearFromBtn;

  @NonNull
  public final ImageView clearProjectIdBtn;

  @NonNull
  public final ImageView clearStatusBtn;

  @NonNull
  public final ImageView clearToBtn;

  @NonNull
  public final ImageView clearUserNameBtn;

  @NonNull
  public final EditText edtTxtActivty;

  @NonNull
  public final EditText edtTxtDiscipline;

  @NonNull
  public final EditText edtTxtFrom;

  @NonNull
  public final EditText edtTxtProjectId;

  @NonNull
  public final EditText edtTxtStatus;

  @NonNull
  public final EditText edtTxtTo;

  @NonNull
  public final EditText edtTxtUserName;

  @NonNull
  public final ImageView expandIconFilter;

  @NonNull
  public final ImageView expandIconTimeLog;

  @NonNull
  public final LinearLayout expandableLayoutFilter;

  @NonNull
  public final FrameLayout frameHeaderTimeLog;

  @NonNull
  public final FrameLayout frameLayoutFilter;

  @NonNull
  public final FrameLayout frameLayoutTopApproval;

  @NonNull
  public final TextView itemGroupName;

  /**
   * Not looked up by id: bind assigns the root view itself here, so list and getRoot() always
   * return the same object.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final ProgressBar progressBarApprover;

  @NonNull
  public final ImageView rejectBtn;

  @NonNull
  public final Button searchBtnApproval;

  @NonNull
  public final RecyclerView timeLogRecyclerView;

  /**
   * Only stores views that bind has already resolved and null-checked; it does no lookup or
   * validation of its own. Many parameters share a type, such as the eleven ImageViews and seven
   * EditTexts, so swapping two arguments in bind's call would still compile but would attach views
   * to the wrong fields.
   */
  private FragmentItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView approveBtn,
      @NonNull CardView cardViewTimeLog, @NonNull CardView cardViewXXX,
      @NonNull ImageView clearActivityBtn, @NonNull ImageView clearDisciplineBtn,
      @NonNull ImageView clearFromBtn, @NonNull ImageView clearProjectIdBtn,
      @NonNull ImageView clearStatusBtn, @NonNull ImageView clearToBtn,
      @NonNull ImageView clearUserNameBtn, @NonNull EditText edtTxtActivty,
      @NonNull EditText edtTxtDiscipline, @NonNull EditText edtTxtFrom,
      @NonNull EditText edtTxtProjectId, @NonNull EditText edtTxtStatus, @NonNull EditText edtTxtTo,
      @NonNull EditText edtTxtUserName, @NonNull ImageView expandIconFilter,
      @NonNull ImageView expandIconTimeLog, @NonNull LinearLayout expandableLayoutFilter,
      @NonNull FrameLayout frameHeaderTimeLog, @NonNull FrameLayout frameLayoutFilter,
      @NonNull FrameLayout frameLayoutTopApproval, @NonNull TextView itemGroupName,
      @NonNull LinearLayout list, @NonNull ProgressBar progressBarApprover,
      @NonNull ImageView rejectBtn, @NonNull Button searchBtnApproval,
      @NonNull RecyclerView timeLogRecyclerView) {
    this.rootView = rootView;
    this.approveBtn = approveBtn;
    this.cardViewTimeLog = cardViewTimeLog;
    this.cardViewXXX = cardViewXXX;
    this.clearActivityBtn = clearActivityBtn;
    this.clearDisciplineBtn = clearDisciplineBtn;
    this.clearFromBtn = clearFromBtn;
    this.clearProjectIdBtn = clearProjectIdBtn;
    this.clearStatusBtn = clearStatusBtn;
    this.clearToBtn = clearToBtn;
    this.clearUserNameBtn = clearUserNameBtn;
    this.edtTxtActivty = edtTxtActivty;
    this.edtTxtDiscipline = edtTxtDiscipline;
    this.edtTxtFrom = edtTxtFrom;
    this.edtTxtProjectId = edtTxtProjectId;
    this.edtTxtStatus = edtTxtStatus;
    this.edtTxtTo = edtTxtTo;
    this.edtTxtUserName = edtTxtUserName;
    this.expandIconFilter = expandIconFilter;
    this.expandIconTimeLog = expandIconTimeLog;
    this.expandableLayoutFilter = expandableLayoutFilter;
    this.frameHeaderTimeLog = frameHeaderTimeLog;
    this.frameLayoutFilter = frameLayoutFilter;
    this.frameLayoutTopApproval = frameLayoutTopApproval;
    this.itemGroupName = itemGroupName;
    this.list = list;
    this.progressBarApprover = progressBarApprover;
    this.rejectBtn = rejectBtn;
    this.searchBtnApproval = searchBtnApproval;
    this.timeLogRecyclerView = timeLogRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, with a narrower type than the View the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still
    // supplies layout params, but the call then returns the layout's own root instead of the
    // parent, and that root is what bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the message below turns into a name.
    int id;
    // Every lookup follows the same pattern: set id, search the descendants of rootView with
    // findChildViewById, and break out of the block on null. Checks run in the order written, so
    // only the first missing view is reported. For example, if approveBtn exists but
    // cardViewTimeLog does not, control leaves the block at the second check and the exception
    // names cardViewTimeLog. A view with the right id but the wrong type fails differently: the
    // assignment throws ClassCastException.
    missingId: {
      id = R.id.approveBtn;
      ImageView approveBtn = ViewBindings.findChildViewById(rootView, id);
      if (approveBtn == null) {
        break missingId;
      }

      id = R.id.cardViewTimeLog;
      CardView cardViewTimeLog = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTimeLog == null) {
        break missingId;
      }

      id = R.id.cardViewXXX;
      CardView cardViewXXX = ViewBindings.findChildViewById(rootView, id);
      if (cardViewXXX == null) {
        break missingId;
      }

      id = R.id.clearActivityBtn;
      ImageView clearActivityBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearActivityBtn == null) {
        break missingId;
      }

      id = R.id.clearDisciplineBtn;
      ImageView clearDisciplineBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearDisciplineBtn == null) {
        break missingId;
      }

      id = R.id.clearFromBtn;
      ImageView clearFromBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearFromBtn == null) {
        break missingId;
      }

      id = R.id.clearProjectIdBtn;
      ImageView clearProjectIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearProjectIdBtn == null) {
        break missingId;
      }

      id = R.id.clearStatusBtn;
      ImageView clearStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearStatusBtn == null) {
        break missingId;
      }

      id = R.id.clearToBtn;
      ImageView clearToBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearToBtn == null) {
        break missingId;
      }

      id = R.id.clearUserNameBtn;
      ImageView clearUserNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearUserNameBtn == null) {
        break missingId;
      }

      id = R.id.edtTxtActivty;
      EditText edtTxtActivty = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtActivty == null) {
        break missingId;
      }

      id = R.id.edtTxtDiscipline;
      EditText edtTxtDiscipline = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtDiscipline == null) {
        break missingId;
      }

      id = R.id.edtTxtFrom;
      EditText edtTxtFrom = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtFrom == null) {
        break missingId;
      }

      id = R.id.edtTxtProjectId;
      EditText edtTxtProjectId = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtProjectId == null) {
        break missingId;
      }

      id = R.id.edtTxtStatus;
      EditText edtTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtStatus == null) {
        break missingId;
      }

      id = R.id.edtTxtTo;
      EditText edtTxtTo = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtTo == null) {
        break missingId;
      }

      id = R.id.edtTxtUserName;
      EditText edtTxtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtUserName == null) {
        break missingId;
      }

      id = R.id.expandIconFilter;
      ImageView expandIconFilter = ViewBindings.findChildViewById(rootView, id);
      if (expandIconFilter == null) {
        break missingId;
      }

      id = R.id.expandIconTimeLog;
      ImageView expandIconTimeLog = ViewBindings.findChildViewById(rootView, id);
      if (expandIconTimeLog == null) {
        break missingId;
      }

      id = R.id.expandableLayoutFilter;
      LinearLayout expandableLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutFilter == null) {
        break missingId;
      }

      id = R.id.frameHeaderTimeLog;
      FrameLayout frameHeaderTimeLog = ViewBindings.findChildViewById(rootView, id);
      if (frameHeaderTimeLog == null) {
        break missingId;
      }

      id = R.id.frameLayoutFilter;
      FrameLayout frameLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFilter == null) {
        break missingId;
      }

      id = R.id.frameLayoutTopApproval;
      FrameLayout frameLayoutTopApproval = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTopApproval == null) {
        break missingId;
      }

      // The resource id keeps its item_group_name spelling; only the field is camel-cased, so
      // renaming the field does not change which id is searched.
      id = R.id.item_group_name;
      TextView itemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupName == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is cast. If the root is not a
      // LinearLayout, bind throws ClassCastException here instead of the missing-view exception,
      // and only after every earlier check has passed.
      LinearLayout list = (LinearLayout) rootView;

      id = R.id.progressBarApprover;
      ProgressBar progressBarApprover = ViewBindings.findChildViewById(rootView, id);
      if (progressBarApprover == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      ImageView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.searchBtnApproval;
      Button searchBtnApproval = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnApproval == null) {
        break missingId;
      }

      id = R.id.timeLogRecyclerView;
      RecyclerView timeLogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeLogRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every @NonNull field holds a real
      // view. The root is cast again here for the rootView field.
      return new FragmentItemListBinding((LinearLayout) rootView, approveBtn, cardViewTimeLog,
          cardViewXXX, clearActivityBtn, clearDisciplineBtn, clearFromBtn, clearProjectIdBtn,
          clearStatusBtn, clearToBtn, clearUserNameBtn, edtTxtActivty, edtTxtDiscipline,
          edtTxtFrom, edtTxtProjectId, edtTxtStatus, edtTxtTo, edtTxtUserName, expandIconFilter,
          expandIconTimeLog, expandableLayoutFilter, frameHeaderTimeLog, frameLayoutFilter,
          frameLayoutTopApproval, itemGroupName, list, progressBarApprover, rejectBtn,
          searchBtnApproval, timeLogRecyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form so the message names the view. If the id has no resource, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate declare nothing, and a layout
    // missing a view fails at that call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
