/*
 * Binds the activity_search layout to thirteen typed views: images, linear containers, a CheckBox,
 * a CardView, a RecyclerView, a ProgressBar, an EditText and a TextView under a LinearLayout root.
 * Both inflate methods inflate the layout and pass the root to bind. bind resolves every id in
 * declaration order and returns an instance only if each child is present; otherwise it throws an
 * exception naming the first missing id. The fields are final, so a binding stays tied to the one
 * view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The root LinearLayout, private and returned by getRoot, because bind casts the inflated root
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the non-null child bound from the layout id of the corresponding
   * name, for example imgActivitySeaarch from img_activity_seaarch.
   */
  @NonNull
  public final ImageView imgActivityFilter;

  @NonNull
  public final ImageView imgActivitySeaarch;

  @NonNull
  public final ImageView imgTickSearch;

  @NonNull
  public final LinearLayout linearFilterIcon;

  @NonNull
  public final LinearLayout linearSwap;

  @NonNull
  public final LinearLayout lnCheckBoxComleted;

  /**
   * Bound from projectCheckBox_completed; the id mixes camel case and snake case, and the field
   * name folds both into camelCase.
   */
  @NonNull
  public final CheckBox projectCheckBoxCompleted;

  @NonNull
  public final RelativeLayout relativeSearchList;

  /**
   * CardView comes from androidx.cardview, so that library must be present for this class to load.
   */
  @NonNull
  public final CardView searchCardView;

  /**
   * The RecyclerView bound from search_list_recycler; it needs a layout manager and an adapter set
   * by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView searchListRecycler;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final EditText txtMainSearch;

  @NonNull
  public final TextView txtSearchHead;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActivityFilter, @NonNull ImageView imgActivitySeaarch,
      @NonNull ImageView imgTickSearch, @NonNull LinearLayout linearFilterIcon,
      @NonNull LinearLayout linearSwap, @NonNull LinearLayout lnCheckBoxComleted,
      @NonNull CheckBox projectCheckBoxCompleted, @NonNull RelativeLayout relativeSearchList,
      @NonNull CardView searchCardView, @NonNull RecyclerView searchListRecycler,
      @NonNull ProgressBar searchProgressBar, @NonNull EditText txtMainSearch,
      @NonNull TextView txtSearchHead) {
    this.rootView = rootView;
    this.imgActivityFilter = imgActivityFilter;
    this.imgActivitySeaarch = imgActivitySeaarch;
    this.imgTickSearch = imgTickSearch;
    this.linearFilterIcon = linearFilterIcon;
    this.linearSwap = linearSwap;
    this.lnCheckBoxComleted = lnCheckBoxComleted;
    this.projectCheckBoxCompleted = projectCheckBoxCompleted;
    this.relativeSearchList = relativeSearchList;
    this.searchCardView = searchCardView;
    this.searchListRecycler = searchListRecycler;
    this.searchProgressBar = searchProgressBar;
    this.txtMainSearch = txtMainSearch;
    this.txtSearchHead = txtSearchHead;
  }

  /**
   * Returns the same LinearLayout on every call, which is the view to install as the screen
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout parameters come from no
   * parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, because attaching is done below with addView when asked; asking with
   * a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach means a failed lookup leaves the inflated view already in the
    // parent.
    return bind(root);
  }

  /**
   * Checks the thirteen ids from img_activity_filter to txt_search_head and stops at the first
   * that finds nothing.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still set to the
    // id that failed.
    missingId: {
      id = R.id.img_activity_filter;
      ImageView imgActivityFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityFilter == null) {
        break missingId;
      }

      id = R.id.img_activity_seaarch;
      ImageView imgActivitySeaarch = ViewBindings.findChildViewById(rootView, id);
      if (imgActivitySeaarch == null) {
        break missingId;
      }

      id = R.id.img_tick_search;
      ImageView imgTickSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgTickSearch == null) {
        break missingId;
      }

      id = R.id.linear_filter_icon;
      LinearLayout linearFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearFilterIcon == null) {
        break missingId;
      }

      id = R.id.linear_swap;
      LinearLayout linearSwap = ViewBindings.findChildViewById(rootView, id);
      if (linearSwap == null) {
        break missingId;
      }

      id = R.id.ln_check_box_comleted;
      LinearLayout lnCheckBoxComleted = ViewBindings.findChildViewById(rootView, id);
      if (lnCheckBoxComleted == null) {
        break missingId;
      }

      id = R.id.projectCheckBox_completed;
      // The assignment casts to CheckBox, so a different widget under projectCheckBox_completed
      // throws ClassCastException instead of the missing-id error.
      CheckBox projectCheckBoxCompleted = ViewBindings.findChildViewById(rootView, id);
      if (projectCheckBoxCompleted == null) {
        break missingId;
      }

      id = R.id.relative_search_list;
      RelativeLayout relativeSearchList = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearchList == null) {
        break missingId;
      }

      id = R.id.search_cardView;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_list_recycler;
      RecyclerView searchListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchListRecycler == null) {
        break missingId;
      }

      id = R.id.search_progressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.txt_main_search;
      EditText txtMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtMainSearch == null) {
        break missingId;
      }

      id = R.id.txt_search_head;
      TextView txtSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHead == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, imgActivityFilter,
          imgActivitySeaarch, imgTickSearch, linearFilterIcon, linearSwap, lnCheckBoxComleted,
          projectCheckBoxCompleted, relativeSearchList, searchCardView, searchListRecycler,
          searchProgressBar, txtMainSearch, txtSearchHead);
    }
    // For example, if search_progressBar is absent, id still holds it, and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
