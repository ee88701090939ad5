/*
 * Gives typed access to fifteen child views of the activity_task_list layout under a LinearLayout
 * root: ImageViews, TextViews, nested layouts, an EditText, a CheckBox, a RecyclerView and a
 * ProgressBar. Callers either inflate through one of the inflate methods or hand an existing root
 * to bind, and both routes end in bind. bind fetches each child by id in alphabetical field order,
 * breaks out at the first one not found and throws a NullPointerException carrying its resource
 * name. Otherwise it builds the instance through the private constructor, the only place any field
 * is set.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView additionalFilterIv;

  @NonNull
  public final TextView folderNameTaskTv;

  @NonNull
  public final LinearLayout linearActivityTaskList;

  @NonNull
  public final LinearLayout linearSearchBar;

  @NonNull
  public final ImageView linearTaskListImgSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeTaskList;

  @NonNull
  public final RelativeLayout relativeTextview;

  @NonNull
  public final ImageView searchbarBackButton;

  @NonNull
  public final ImageView searchbarClearButton;

  @NonNull
  public final EditText searchbarEditText;

  @NonNull
  public final CheckBox showItemsCheckbox;

  @NonNull
  public final RecyclerView taskRecyclerView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView tvShowTreeview;

  /**
   * Sixteen arguments including four ImageViews and three TextViews; their positions must match
   * the call in bind, because a swap between same-typed views compiles without error and binds the
   * wrong widget to a field.
   */
  private ActivityTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView additionalFilterIv, @NonNull TextView folderNameTaskTv,
      @NonNull LinearLayout linearActivityTaskList, @NonNull LinearLayout linearSearchBar,
      @NonNull ImageView linearTaskListImgSearch, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeTaskList, @NonNull RelativeLayout relativeTextview,
      @NonNull ImageView searchbarBackButton, @NonNull ImageView searchbarClearButton,
      @NonNull EditText searchbarEditText, @NonNull CheckBox showItemsCheckbox,
      @NonNull RecyclerView taskRecyclerView, @NonNull TextView textMessage,
      @NonNull TextView tvShowTreeview) {
    this.rootView = rootView;
    this.additionalFilterIv = additionalFilterIv;
    this.folderNameTaskTv = folderNameTaskTv;
    this.linearActivityTaskList = linearActivityTaskList;
    this.linearSearchBar = linearSearchBar;
    this.linearTaskListImgSearch = linearTaskListImgSearch;
    this.progressBar = progressBar;
    this.relativeTaskList = relativeTaskList;
    this.relativeTextview = relativeTextview;
    this.searchbarBackButton = searchbarBackButton;
    this.searchbarClearButton = searchbarClearButton;
    this.searchbarEditText = searchbarEditText;
    this.showItemsCheckbox = showItemsCheckbox;
    this.taskRecyclerView = taskRecyclerView;
    this.textMessage = textMessage;
    this.tvShowTreeview = tvShowTreeview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-built layout params, so its layout_ attributes
    // are not applied, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the id of the view just found
      // missing; when several are absent, the one earliest in this alphabetical sequence is the
      // one reported.
      id = R.id.additional_filter_iv;
      ImageView additionalFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (additionalFilterIv == null) {
        break missingId;
      }

      id = R.id.folder_name_task_tv;
      TextView folderNameTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (folderNameTaskTv == null) {
        break missingId;
      }

      id = R.id.linear_activity_task_list;
      LinearLayout linearActivityTaskList = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityTaskList == null) {
        break missingId;
      }

      id = R.id.linear_search_bar;
      LinearLayout linearSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchBar == null) {
        break missingId;
      }

      id = R.id.linear_task_list_img_search;
      ImageView linearTaskListImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearTaskListImgSearch == null) {
        break missingId;
      }

      // This layout id is spelled progressBar rather than in the snake_case the other ids use, so
      // renaming it in the layout must be matched here and in the field.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_task_list;
      RelativeLayout relativeTaskList = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskList == null) {
        break missingId;
      }

      id = R.id.relative_textview;
      RelativeLayout relativeTextview = ViewBindings.findChildViewById(rootView, id);
      if (relativeTextview == null) {
        break missingId;
      }

      id = R.id.searchbar_back_button;
      ImageView searchbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchbarBackButton == null) {
        break missingId;
      }

      id = R.id.searchbar_clear_button;
      ImageView searchbarClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchbarClearButton == null) {
        break missingId;
      }

      id = R.id.searchbar_edit_text;
      EditText searchbarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchbarEditText == null) {
        break missingId;
      }

      id = R.id.show_items_checkbox;
      CheckBox showItemsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showItemsCheckbox == null) {
        break missingId;
      }

      id = R.id.task_recycler_view;
      RecyclerView taskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.tv_show_treeview;
      TextView tvShowTreeview = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTreeview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the arguments must
      // stay in the constructor's parameter order.
      return new ActivityTaskListBinding((LinearLayout) rootView, additionalFilterIv,
          folderNameTaskTv, linearActivityTaskList, linearSearchBar, linearTaskListImgSearch,
          progressBar, relativeTaskList, relativeTextview, searchbarBackButton, searchbarClearButton,
          searchbarEditText, showItemsCheckbox, taskRecyclerView, textMessage, tvShowTreeview);
    }
    // Example: with show_items_checkbox absent, id still holds R.id.show_items_checkbox at the
    // break, so the message ends with its id/show_items_checkbox name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
