/*
 * Binds the intro slider layout: a ViewPager, a dot row, next and skip buttons, and a bottom bar
 * under a RelativeLayout root. inflate creates the view tree and passes it to bind. bind finds
 * each child by ID and builds the binding only when all of them exist. Otherwise it throws with
 * the resource name of the first missing child.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.wrench.smartproject.R;

public final class ActivityIntroSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root of the layout fills this field, so it refers to the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityIntro;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  /**
   * Declared as a plain View, so any view class under intro_view satisfies the lookup.
   */
  @NonNull
  public final View introView;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LinearLayout linearIntroBottom;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntroSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityIntro, @NonNull Button btnNext, @NonNull Button btnSkip,
      @NonNull View introView, @NonNull LinearLayout layoutDots,
      @NonNull LinearLayout linearIntroBottom, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityIntro = activityIntro;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.introView = introView;
    this.layoutDots = layoutDots;
    this.linearIntroBottom = linearIntroBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. See the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout. When requested, attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is assigned before each search, so after a break it holds the ID that failed.
    missingId: {
      // Taken by casting the root instead of by lookup, so it can never be missing. A root of
      // another class throws ClassCastException here.
      RelativeLayout activityIntro = (RelativeLayout) rootView;

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.intro_view;
      View introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.linear_intro_bottom;
      LinearLayout linearIntroBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearIntroBottom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed again as the private root, so activityIntro and getRoot() share one
      // object.
      return new ActivityIntroSliderBinding((RelativeLayout) rootView, activityIntro, btnNext,
          btnSkip, introView, layoutDots, linearIntroBottom, viewPager);
    }
    // Turns the failing numeric ID into its resource name for the message. For example, a missing
    // pager gives a name ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
