/*
 * Binds the home banner layout, a ConstraintLayout with first-mile and last-mile banner images and
 * their CardViews, a logo, a check image and a LinearLayout container. Only the three-argument
 * inflate exists, so callers must state the parent and the attachment explicitly. Both inflate and
 * a direct bind call reach the same lookups in bind. Seven children are required, and the root
 * itself is stored twice, as rootView and as bannerHomeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class LayoutBannerHomeBinding implements ViewBinding {
  /**
   * Same object as bannerHomeLayout; this one is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstMileBanner;

  @NonNull
  public final CardView firstMileBannerCard;

  @NonNull
  public final ImageView lastMileBanner;

  @NonNull
  public final CardView lastMileBannerCard;

  @NonNull
  public final ImageView imageViewGreenCircleCheck;

  @NonNull
  public final ImageView ivTopBannerLogo;

  @NonNull
  public final LinearLayout layoutFsrBanners;

  /**
   * Not looked up by id: bind assigns the root view here, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout bannerHomeLayout;

  private LayoutBannerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstMileBanner, @NonNull CardView firstMileBannerCard,
      @NonNull ImageView lastMileBanner, @NonNull CardView lastMileBannerCard,
      @NonNull ImageView imageViewGreenCircleCheck, @NonNull ImageView ivTopBannerLogo,
      @NonNull LinearLayout layoutFsrBanners, @NonNull ConstraintLayout bannerHomeLayout) {
    this.rootView = rootView;
    this.firstMileBanner = firstMileBanner;
    this.firstMileBannerCard = firstMileBannerCard;
    this.lastMileBanner = lastMileBanner;
    this.lastMileBannerCard = lastMileBannerCard;
    this.imageViewGreenCircleCheck = imageViewGreenCircleCheck;
    this.ivTopBannerLogo = ivTopBannerLogo;
    this.layoutFsrBanners = layoutFsrBanners;
    this.bannerHomeLayout = bannerHomeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachment off lets the inflater derive the root's layout params. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static LayoutBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.first_mile_banner;
      // Lookups start at the children of rootView, so none of these ids can match the root itself.
      ImageView firstMileBanner = ViewBindings.findChildViewById(rootView, id);
      if (firstMileBanner == null) {
        break missingId;
      }

      id = R.id.first_mile_banner_card;
      CardView firstMileBannerCard = ViewBindings.findChildViewById(rootView, id);
      if (firstMileBannerCard == null) {
        break missingId;
      }

      id = R.id.last_mile_banner;
      ImageView lastMileBanner = ViewBindings.findChildViewById(rootView, id);
      if (lastMileBanner == null) {
        break missingId;
      }

      id = R.id.last_mile_banner_card;
      CardView lastMileBannerCard = ViewBindings.findChildViewById(rootView, id);
      if (lastMileBannerCard == null) {
        break missingId;
      }

      id = R.id.image_view_green_circle_check;
      ImageView imageViewGreenCircleCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGreenCircleCheck == null) {
        break missingId;
      }

      id = R.id.iv_top_banner_logo;
      ImageView ivTopBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBannerLogo == null) {
        break missingId;
      }

      id = R.id.layout_fsr_banners;
      LinearLayout layoutFsrBanners = ViewBindings.findChildViewById(rootView, id);
      if (layoutFsrBanners == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. This cast, like the one in the constructor
      // call, throws ClassCastException if the root is another view type.
      ConstraintLayout bannerHomeLayout = (ConstraintLayout) rootView;

      return new LayoutBannerHomeBinding((ConstraintLayout) rootView, firstMileBanner,
          firstMileBannerCard, lastMileBanner, lastMileBannerCard, imageViewGreenCircleCheck,
          ivTopBannerLogo, layoutFsrBanners, bannerHomeLayout);
    }
    // For example, if only the logo image is absent, this line is reached with id equal to
    // R.id.iv_top_banner_logo, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
