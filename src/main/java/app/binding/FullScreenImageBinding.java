/*
 * Binds full_screen_image_view, a FrameLayout root holding a close icon and an image, into a
 * holder. bind requires both image views to be present. The root is exposed twice: through getRoot
 * and as fullScreenImageContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class FullScreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView fullscreenImage;

  /**
   * This is the root itself, not a looked-up child, so bind never checks it for presence.
   */
  @NonNull
  public final FrameLayout fullScreenImageContainer;

  private FullScreenImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView fullscreenImage,
      @NonNull FrameLayout fullScreenImageContainer) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.fullscreenImage = fullscreenImage;
    this.fullScreenImageContainer = fullScreenImageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.full_screen_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Only children of the root are searched. A null result breaks out with id still set, so the
      // error names iv_close.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_image;
      ImageView fullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImage == null) {
        break missingId;
      }

      // The cast comes after both lookups, so missing ids are reported before a root that is not a
      // FrameLayout fails with ClassCastException.
      FrameLayout fullScreenImageContainer = (FrameLayout) rootView;

      return new FullScreenImageBinding((FrameLayout) rootView, closeIcon, fullscreenImage,
          fullScreenImageContainer);
    }
    // id here is either iv_close or iv_fullscreen_image, whichever check failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
