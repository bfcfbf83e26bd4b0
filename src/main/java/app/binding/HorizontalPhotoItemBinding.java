/*
 * Binds the views of the horizontal_photo_item layout to typed fields. inflate creates the view
 * tree without attaching it, adds it to the parent only on request, then hands it to bind. bind
 * looks up six child views in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that view's resource. Only when all six are found does it build
 * the instance, whose fields are final and hold those views from then on.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

/**
 * Holds the root plus one reference per required child view, so callers reach each view without
 * repeating a lookup.
 */
public final class HorizontalPhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView iconCamera;

  @NonNull
  public final ImageView imagePhotoTaken;

  @NonNull
  public final LinearLayout layoutClearPhoto;

  @NonNull
  public final RelativeLayout layoutPhotoTaken;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final View viewOverlayClearPhoto;

  private HorizontalPhotoItemBinding(@NonNull LinearLayout root, @NonNull ImageView iconCamera,
      @NonNull ImageView imagePhotoTaken, @NonNull LinearLayout layoutClearPhoto,
      @NonNull RelativeLayout layoutPhotoTaken, @NonNull ProgressBar progressLoading,
      @NonNull View viewOverlayClearPhoto) {
    this.root = root;
    this.iconCamera = iconCamera;
    this.imagePhotoTaken = imagePhotoTaken;
    this.layoutClearPhoto = layoutClearPhoto;
    this.layoutPhotoTaken = layoutPhotoTaken;
    this.progressLoading = progressLoading;
    this.viewOverlayClearPhoto = viewOverlayClearPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HorizontalPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.horizontal_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalPhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and landing
    // on the shared error path with id still set to the missing view. For example, if both
    // icon_camera and progress_loading are absent, the message names icon_camera because it is
    // checked first.
    missingId: {
      id = R.id.icon_camera;
      ImageView iconCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconCamera == null) {
        break missingId;
      }

      id = R.id.image_photo_taken;
      ImageView imagePhotoTaken = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotoTaken == null) {
        break missingId;
      }

      id = R.id.layout_clear_photo;
      LinearLayout layoutClearPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearPhoto == null) {
        break missingId;
      }

      id = R.id.layout_photo_taken;
      RelativeLayout layoutPhotoTaken = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoTaken == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.view_overlay_clear_photo;
      View viewOverlayClearPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayClearPhoto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails here with a
      // ClassCastException even when all children exist.
      return new HorizontalPhotoItemBinding((LinearLayout) rootView, iconCamera, imagePhotoTaken,
          layoutClearPhoto, layoutPhotoTaken, progressLoading, viewOverlayClearPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
