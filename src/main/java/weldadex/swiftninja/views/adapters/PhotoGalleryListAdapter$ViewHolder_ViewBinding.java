/*
 * Wires a PhotoGalleryListAdapter.ViewHolder to the gallery cell layout. The constructor finds the
 * photo image, the take-photo layout, the progress bar and the check mark by id and stores them in
 * the holder. unbind nulls them and throws if called a second time.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class PhotoGalleryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoGalleryListAdapter.ViewHolder target;

  @UiThread
  public PhotoGalleryListAdapter$ViewHolder_ViewBinding(PhotoGalleryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These fields must be filled before the holder's constructor registers click listeners on
    // them, which is why that constructor calls ButterKnife.bind first. Each lookup throws naming
    // the field if the id is missing or has another type.
    target.mImageViewPhotoTaken = Utils.findRequiredViewAsType(source, R.id.image_photo_taken, "field 'mImageViewPhotoTaken'", ImageView.class);
    target.mLayoutTakePhoto = Utils.findRequiredViewAsType(source, R.id.layout_take_photo, "field 'mLayoutTakePhoto'", LinearLayout.class);
    target.mProgressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'mProgressLoading'", ProgressBar.class);
    target.mImageViewCheck = Utils.findRequiredViewAsType(source, R.id.image_selected_check, "field 'mImageViewCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four view fields are cleared; viewType and photo stay on the holder.
    target.mImageViewPhotoTaken = null;
    target.mLayoutTakePhoto = null;
    target.mProgressLoading = null;
    target.mImageViewCheck = null;
  }
}
