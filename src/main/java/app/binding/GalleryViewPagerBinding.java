/*
 * Binds activity_gallery_view_pager, whose ConstraintLayout root contains one required
 * GalleryViewPager, into a holder. The one-argument inflate delegates with a null parent and no
 * attaching. bind fails with the pager's resource name if that id is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPager;

public final class GalleryViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast in bind, and not a separately looked-up child.
   */
  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final GalleryViewPager galleryPager;

  private GalleryViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout galleryContainer, @NonNull GalleryViewPager galleryPager) {
    this.rootView = rootView;
    this.galleryContainer = galleryContainer;
    this.galleryPager = galleryPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it receives the root through
    // addView.
    View root = inflater.inflate(R.layout.activity_gallery_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before the only lookup, so a root of the wrong type throws
      // ClassCastException before the pager is checked.
      ConstraintLayout galleryContainer = (ConstraintLayout) rootView;

      id = R.id.gallery_vp;
      // The result is assigned to GalleryViewPager without a type check, so a different view class
      // under gallery_vp fails with ClassCastException.
      GalleryViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      return new GalleryViewPagerBinding((ConstraintLayout) rootView, galleryContainer,
          galleryPager);
    }
    // gallery_vp is the only id that can be named here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
