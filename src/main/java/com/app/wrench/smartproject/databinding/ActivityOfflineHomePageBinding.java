/*
 * Wraps the activity_offline_home_page layout in an object whose final fields hold its views, so
 * callers look each view up only once. A caller either calls inflate, which builds the layout and
 * passes its root to bind, or calls bind on a root view it already has. bind finds each required
 * child by id and either returns an instance with every field set or throws with the name of the
 * first id it could not find. Because of that, an instance never holds a null view. The root must
 * be a LinearLayout, and the same object is returned by getRoot and stored in relativeHome.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.MyGridView;
import com.app.wrench.smartproject.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOfflineHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSheet;

  @NonNull
  public final ImageView circleImg;

  @NonNull
  public final MyGridView grdHome;

  @NonNull
  public final TextView homeUserName;

  @NonNull
  public final RelativeLayout linearHome;

  @NonNull
  public final LinearLayout linearHome2;

  @NonNull
  public final LinearLayout lnCamera;

  @NonNull
  public final LinearLayout lnCardGrp;

  @NonNull
  public final LinearLayout lnGallery;

  @NonNull
  public final LinearLayout lnNodata;

  @NonNull
  public final FrameLayout profImgFrame;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView progressImg;

  /**
   * relativeHome is not a child lookup: bind stores the root view itself here, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout relativeHome;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when it is stored.
   */
  private ActivityOfflineHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSheet, @NonNull ImageView circleImg, @NonNull MyGridView grdHome,
      @NonNull TextView homeUserName, @NonNull RelativeLayout linearHome,
      @NonNull LinearLayout linearHome2, @NonNull LinearLayout lnCamera,
      @NonNull LinearLayout lnCardGrp, @NonNull LinearLayout lnGallery,
      @NonNull LinearLayout lnNodata, @NonNull FrameLayout profImgFrame,
      @NonNull CircleImageView profileImage, @NonNull ImageView progressImg,
      @NonNull LinearLayout relativeHome, @NonNull TextView text) {
    this.rootView = rootView;
    this.cardSheet = cardSheet;
    this.circleImg = circleImg;
    this.grdHome = grdHome;
    this.homeUserName = homeUserName;
    this.linearHome = linearHome;
    this.linearHome2 = linearHome2;
    this.lnCamera = lnCamera;
    this.lnCardGrp = lnCardGrp;
    this.lnGallery = lnGallery;
    this.lnNodata = lnNodata;
    this.profImgFrame = profImgFrame;
    this.profileImage = profileImage;
    this.progressImg = progressImg;
    this.relativeHome = relativeHome;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built from it, but attaching here is
    // always false. With true, LayoutInflater returns the parent instead of the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_offline_home_page, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step sets id before its lookup. For example, if card_sheet is found but circle_img is
    // not, the break leaves id at R.id.circle_img and the error names that view.
    missingId: {
      id = R.id.card_sheet;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id. It does not check the type: a view of another class with this id makes
      // the assignment throw ClassCastException.
      CardView cardSheet = ViewBindings.findChildViewById(rootView, id);
      if (cardSheet == null) {
        break missingId;
      }

      id = R.id.circle_img;
      ImageView circleImg = ViewBindings.findChildViewById(rootView, id);
      if (circleImg == null) {
        break missingId;
      }

      id = R.id.grd_home;
      // The lookup only requires a view with id grd_home; if that view is not a MyGridView, the
      // assignment throws ClassCastException.
      MyGridView grdHome = ViewBindings.findChildViewById(rootView, id);
      if (grdHome == null) {
        break missingId;
      }

      id = R.id.home_user_name;
      TextView homeUserName = ViewBindings.findChildViewById(rootView, id);
      if (homeUserName == null) {
        break missingId;
      }

      id = R.id.linear_home;
      RelativeLayout linearHome = ViewBindings.findChildViewById(rootView, id);
      if (linearHome == null) {
        break missingId;
      }

      id = R.id.linear_home2;
      LinearLayout linearHome2 = ViewBindings.findChildViewById(rootView, id);
      if (linearHome2 == null) {
        break missingId;
      }

      id = R.id.ln_camera;
      LinearLayout lnCamera = ViewBindings.findChildViewById(rootView, id);
      if (lnCamera == null) {
        break missingId;
      }

      id = R.id.ln_card_grp;
      LinearLayout lnCardGrp = ViewBindings.findChildViewById(rootView, id);
      if (lnCardGrp == null) {
        break missingId;
      }

      id = R.id.ln_gallery;
      LinearLayout lnGallery = ViewBindings.findChildViewById(rootView, id);
      if (lnGallery == null) {
        break missingId;
      }

      id = R.id.ln_nodata;
      LinearLayout lnNodata = ViewBindings.findChildViewById(rootView, id);
      if (lnNodata == null) {
        break missingId;
      }

      id = R.id.prof_img_frame;
      FrameLayout profImgFrame = ViewBindings.findChildViewById(rootView, id);
      if (profImgFrame == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progress_img;
      ImageView progressImg = ViewBindings.findChildViewById(rootView, id);
      if (progressImg == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout root is not a LinearLayout, and that
      // happens before the text lookup runs.
      LinearLayout relativeHome = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityOfflineHomePageBinding((LinearLayout) rootView, cardSheet, circleImg,
          grdHome, homeUserName, linearHome, linearHome2, lnCamera, lnCardGrp, lnGallery, lnNodata,
          profImgFrame, profileImage, progressImg, relativeHome, text);
    }
    // getResourceName returns a full name of the form package:id/entry, which makes the message
    // readable. It throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
