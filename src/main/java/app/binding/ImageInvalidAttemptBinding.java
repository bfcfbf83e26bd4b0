/*
 * Binds a layout whose only view is its ImageView root. inflate's result goes to bind, which casts
 * the root instead of searching for children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ImageInvalidAttemptBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ImageInvalidAttemptBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageInvalidAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_invalid_attempt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageInvalidAttemptBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored in fields marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and getRoot() return the same ImageView.
    ImageView image = (ImageView) rootView;

    return new ImageInvalidAttemptBinding((ImageView) rootView, image);
  }
}
