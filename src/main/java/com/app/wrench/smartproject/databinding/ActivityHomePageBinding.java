/*
 * Turns the home page layout into an object that holds typed references to its views, so callers
 * need no repeated findViewById calls. Both inflate overloads build the view tree and then hand it
 * to bind. bind finds each required view by ID under the root and passes all of them to the
 * private constructor. A view that is not found stops binding with a NullPointerException that
 * names its resource. getRoot gives back the same LinearLayout that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.MyGridView;
import com.app.wrench.smartproject.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance exists only after bind has found every required view, so each public field is
 * non-null from construction on. The fields are final and are never reassigned.
 */
public final class ActivityHomePageBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the same object as relativeHome, because
   * bind casts the root once for each.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutIv;

  @NonNull
  public final CardView cardSheet;

  @NonNull
  public final ImageView circleImg;

  @NonNull
  public final ConstraintLayout constraintHomePage;

  @NonNull
  public final ConstraintLayout constraintHomeTop;

  @NonNull
  public final MyGridView grdHome;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView homeIconSite;

  @NonNull
  public final TextView homeUserName;

  @NonNull
  public final ImageView imgChooserCamera;

  @NonNull
  public final ImageView imgChooserGallery;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout linearHome;

  @NonNull
  public final LinearLayout lnCamera;

  @NonNull
  public final LinearLayout lnCardGrp;

  @NonNull
  public final LinearLayout lnGallery;

  @NonNull
  public final RelativeLayout lytNotification;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView progressImg;

  /**
   * Unlike the other fields, this is not found by a child lookup. bind assigns the layout root
   * itself to it.
   */
  @NonNull
  public final LinearLayout relativeHome;

  @NonNull
  public final ImageView settingsIv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvNotifCount;

  /**
   * Only bind calls this, after all lookups have succeeded. The constructor stores its arguments
   * and does no other work.
   */
  private ActivityHomePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutIv,
      @NonNull CardView cardSheet, @NonNull ImageView circleImg,
      @NonNull ConstraintLayout constraintHomePage, @NonNull ConstraintLayout constraintHomeTop,
      @NonNull MyGridView grdHome, @NonNull ImageView homeIcon, @NonNull ImageView homeIconSite,
      @NonNull TextView homeUserName, @NonNull ImageView imgChooserCamera,
      @NonNull ImageView imgChooserGallery, @NonNull ImageView infoIcon,
      @NonNull ImageView ivNotification, @NonNull RelativeLayout linearHome,
      @NonNull LinearLayout lnCamera, @NonNull LinearLayout lnCardGrp,
      @NonNull LinearLayout lnGallery, @NonNull RelativeLayout lytNotification,
      @NonNull CircleImageView profileImage, @NonNull ImageView progressImg,
      @NonNull LinearLayout relativeHome, @NonNull ImageView settingsIv, @NonNull TextView text,
      @NonNull TextView tvNotifCount) {
    this.rootView = rootView;
    this.aboutIv = aboutIv;
    this.cardSheet = cardSheet;
    this.circleImg = circleImg;
    this.constraintHomePage = constraintHomePage;
    this.constraintHomeTop = constraintHomeTop;
    this.grdHome = grdHome;
    this.homeIcon = homeIcon;
    this.homeIconSite = homeIconSite;
    this.homeUserName = homeUserName;
    this.imgChooserCamera = imgChooserCamera;
    this.imgChooserGallery = imgChooserGallery;
    this.infoIcon = infoIcon;
    this.ivNotification = ivNotification;
    this.linearHome = linearHome;
    this.lnCamera = lnCamera;
    this.lnCardGrp = lnCardGrp;
    this.lnGallery = lnGallery;
    this.lytNotification = lytNotification;
    this.profileImage = profileImage;
    this.progressImg = progressImg;
    this.relativeHome = relativeHome;
    this.settingsIv = settingsIv;
    this.text = text;
    this.tvNotifCount = tvNotifCount;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use layout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater cannot build layout
   * params for the root from one.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching. This keeps the new root as the return value
    // instead of the parent, and the parent still supplies layout params. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_home_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception comes while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup sets id before it searches. When a break leaves this block, id therefore holds
    // the ID that was not found. The return at the end of the block is reached only if every
    // lookup succeeded.
    missingId: {
      id = R.id.about_iv;
      // findChildViewById searches the views under rootView. Its result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException rather than being
      // reported missing.
      ImageView aboutIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutIv == null) {
        break missingId;
      }

      id = R.id.card_sheet;
      CardView cardSheet = ViewBindings.findChildViewById(rootView, id);
      if (cardSheet == null) {
        break missingId;
      }

      id = R.id.circle_img;
      ImageView circleImg = ViewBindings.findChildViewById(rootView, id);
      if (circleImg == null) {
        break missingId;
      }

      id = R.id.constraint_home_page;
      ConstraintLayout constraintHomePage = ViewBindings.findChildViewById(rootView, id);
      if (constraintHomePage == null) {
        break missingId;
      }

      id = R.id.constraint_home_top;
      ConstraintLayout constraintHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintHomeTop == null) {
        break missingId;
      }

      id = R.id.grd_home;
      MyGridView grdHome = ViewBindings.findChildViewById(rootView, id);
      if (grdHome == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_icon_site;
      ImageView homeIconSite = ViewBindings.findChildViewById(rootView, id);
      if (homeIconSite == null) {
        break missingId;
      }

      id = R.id.home_user_name;
      TextView homeUserName = ViewBindings.findChildViewById(rootView, id);
      if (homeUserName == null) {
        break missingId;
      }

      id = R.id.img_chooser_camera;
      ImageView imgChooserCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgChooserCamera == null) {
        break missingId;
      }

      id = R.id.img_chooser_gallery;
      ImageView imgChooserGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgChooserGallery == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.linear_home;
      RelativeLayout linearHome = ViewBindings.findChildViewById(rootView, id);
      if (linearHome == null) {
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

      id = R.id.lyt_notification;
      RelativeLayout lytNotification = ViewBindings.findChildViewById(rootView, id);
      if (lytNotification == null) {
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

      // The root of the layout fills this field, so it is taken by a cast and never reported
      // missing. If the root is not a LinearLayout, a ClassCastException is thrown here.
      LinearLayout relativeHome = (LinearLayout) rootView;

      id = R.id.settings_iv;
      ImageView settingsIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsIv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_notif_count;
      TextView tvNotifCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifCount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again for the private field, so getRoot() and
      // relativeHome refer to one object.
      return new ActivityHomePageBinding((LinearLayout) rootView, aboutIv, cardSheet, circleImg,
          constraintHomePage, constraintHomeTop, grdHome, homeIcon, homeIconSite, homeUserName,
          imgChooserCamera, imgChooserGallery, infoIcon, ivNotification, linearHome, lnCamera,
          lnCardGrp, lnGallery, lytNotification, profileImage, progressImg, relativeHome,
          settingsIv, text, tvNotifCount);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if the first
    // lookup fails, the message ends with id/about_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException. Neither inflate overload
    // catches it, so it reaches their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
