/*
 * Binds an already inflated photo capture card: a CardView root holding the taken-photo image, a
 * rotate image, clear and take-photo layouts, a loading spinner and a clear-photo overlay. bind
 * finds each child by ID in a fixed order and returns a binding only when all are present;
 * otherwise it throws naming the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class PhotoCaptureBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView imagePhotoTaken;

  public final ImageView imageRotatePhoto;

  public final LinearLayout layoutClearPhoto;

  public final LinearLayout layoutTakePhoto;

  public final ProgressBar progressLoading;

  /**
   * Same object as the root; bind takes it by casting rootView rather than by lookup.
   */
  public final CardView cardView;

  /**
   * Typed as a plain View, so any view type with this ID satisfies the lookup.
   */
  public final View viewOverlayClearPhoto;

  private PhotoCaptureBinding(CardView rootView, ImageView imagePhotoTaken,
      ImageView imageRotatePhoto, LinearLayout layoutClearPhoto,
      LinearLayout layoutTakePhoto, ProgressBar progressLoading,
      CardView cardView, View viewOverlayClearPhoto) {
    this.rootView = rootView;
    this.imagePhotoTaken = imagePhotoTaken;
    this.imageRotatePhoto = imageRotatePhoto;
    this.layoutClearPhoto = layoutClearPhoto;
    this.layoutTakePhoto = layoutTakePhoto;
    this.progressLoading = progressLoading;
    this.cardView = cardView;
    this.viewOverlayClearPhoto = viewOverlayClearPhoto;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static PhotoCaptureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_photo_taken;
      ImageView imagePhotoTaken = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotoTaken == null) {
        break missingId;
      }

      id = R.id.image_rotate_photo;
      ImageView imageRotatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageRotatePhoto == null) {
        break missingId;
      }

      id = R.id.layout_clear_photo;
      LinearLayout layoutClearPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearPhoto == null) {
        break missingId;
      }

      id = R.id.layout_take_photo;
      LinearLayout layoutTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CardView throws ClassCastException
      // only after the first five children were found; a missing child earlier is reported
      // instead.
      CardView cardView = (CardView) rootView;

      id = R.id.view_overlay_clear_photo;
      View viewOverlayClearPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayClearPhoto == null) {
        break missingId;
      }

      return new PhotoCaptureBinding((CardView) rootView, imagePhotoTaken, imageRotatePhoto,
          layoutClearPhoto, layoutTakePhoto, progressLoading, cardView, viewOverlayClearPhoto);
    }
    // Because id is updated before each lookup, a layout missing both layout_take_photo and
    // progress_loading reports layout_take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
