/*
 * Binds the image_layout layout, whose root view is itself the single ImageView, so getRoot and
 * icon both refer to the same object.
 */
package app.designsystem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.weldadex.akira.designsystem.R;

public final class ImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView icon;

  private ImageLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check, because unlike the other bindings there is no child lookup to fail and
    // report a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the icon; a root that is not an ImageView throws ClassCastException.
    ImageView icon = (ImageView) rootView;

    return new ImageLayoutBinding((ImageView) rootView, icon);
  }
}
