/*
 * Holds the views of one check_list_item layout, whose root is a RelativeLayout, as final fields.
 * The inflate overloads inflate that layout and pass its root to bind. bind looks up seven
 * children by id, stops at the first missing one and throws with its resource name; otherwise it
 * constructs the object. One field, checklistRelative, is not looked up at all but is the root
 * itself, so it and getRoot refer to the same view.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CheckListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checkListLinearLayout;

  /**
   * Same object as rootView, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout checklistRelative;

  @NonNull
  public final TextView checkpointListName;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintRow;

  @NonNull
  public final ImageView docRemoveBtn;

  @NonNull
  public final LinearLayout linearTimeSection;

  @NonNull
  public final ImageView listItemGenreIconChecklist;

  @NonNull
  public final ImageView listItemImgItemWorkspace;

  private CheckListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout checkListLinearLayout, @NonNull RelativeLayout checklistRelative,
      @NonNull TextView checkpointListName, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintRow, @NonNull ImageView docRemoveBtn,
      @NonNull LinearLayout linearTimeSection, @NonNull ImageView listItemGenreIconChecklist,
      @NonNull ImageView listItemImgItemWorkspace) {
    this.rootView = rootView;
    this.checkListLinearLayout = checkListLinearLayout;
    this.checklistRelative = checklistRelative;
    this.checkpointListName = checkpointListName;
    this.constraintLayout = constraintLayout;
    this.constraintRow = constraintRow;
    this.docRemoveBtn = docRemoveBtn;
    this.linearTimeSection = linearTimeSection;
    this.listItemGenreIconChecklist = listItemGenreIconChecklist;
    this.listItemImgItemWorkspace = listItemImgItemWorkspace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment is done by hand so
    // that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.check_list_item, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted resource id, so a break out of this block leaves the failing id
    // ready for the error message below.
    missingId: {
      id = R.id.check_list_linear_layout;
      LinearLayout checkListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkListLinearLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so a field that stands for the root cannot
      // be found that way and is cast directly instead. This step never breaks out, and a root of
      // another class throws ClassCastException here.
      RelativeLayout checklistRelative = (RelativeLayout) rootView;

      id = R.id.checkpoint_list_name;
      TextView checkpointListName = ViewBindings.findChildViewById(rootView, id);
      if (checkpointListName == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_row;
      ConstraintLayout constraintRow = ViewBindings.findChildViewById(rootView, id);
      if (constraintRow == null) {
        break missingId;
      }

      id = R.id.doc_remove_btn;
      ImageView docRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (docRemoveBtn == null) {
        break missingId;
      }

      id = R.id.linear_time_section;
      LinearLayout linearTimeSection = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeSection == null) {
        break missingId;
      }

      id = R.id.list_item_genre_icon_checklist;
      ImageView listItemGenreIconChecklist = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreIconChecklist == null) {
        break missingId;
      }

      id = R.id.list_item_img_item_workspace;
      ImageView listItemImgItemWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgItemWorkspace == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views; checklistRelative and the
      // first argument are the same object.
      return new CheckListItemBinding((RelativeLayout) rootView, checkListLinearLayout,
          checklistRelative, checkpointListName, constraintLayout, constraintRow, docRemoveBtn,
          linearTimeSection, listItemGenreIconChecklist, listItemImgItemWorkspace);
    }
    // getResourceName yields the package:type/name form of the failed id, and the exception stops
    // a partly bound item from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
