/*
 * Connects the seven views of a PhotoGalleryListAdapterV2.ViewHolder to its gallery card. The
 * constructor finds each one by id in the source view and stores it in the holder. unbind clears
 * every field and the held target.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class PhotoGalleryListAdapterV2$ViewHolder_ViewBinding implements Unbinder {
  private PhotoGalleryListAdapterV2.ViewHolder target;

  @UiThread
  public PhotoGalleryListAdapterV2$ViewHolder_ViewBinding(PhotoGalleryListAdapterV2.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the card or the view has another type,
    // and the quoted field name is used in that error.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CardView.class);
    target.mImageViewPhotoTaken = Utils.findRequiredViewAsType(source, R.id.image_photo_taken, "field 'mImageViewPhotoTaken'", ImageView.class);
    target.mLayoutTakePhoto = Utils.findRequiredViewAsType(source, R.id.layout_take_photo, "field 'mLayoutTakePhoto'", LinearLayout.class);
    target.mProgressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'mProgressLoading'", ProgressBar.class);
    // The overlay is stored as a plain View, so it is looked up without a type cast.
    target.mViewOverlay = Utils.findRequiredView(source, R.id.view_overlay_clear_photo, "field 'mViewOverlay'");
    target.mLayoutClearPhoto = Utils.findRequiredViewAsType(source, R.id.layout_clear_photo, "field 'mLayoutClearPhoto'", LinearLayout.class);
    target.mImageRotatePhoto = Utils.findRequiredViewAsType(source, R.id.image_rotate_photo, "field 'mImageRotatePhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoGalleryListAdapterV2.ViewHolder target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mImageViewPhotoTaken = null;
    target.mLayoutTakePhoto = null;
    target.mProgressLoading = null;
    target.mViewOverlay = null;
    target.mLayoutClearPhoto = null;
    target.mImageRotatePhoto = null;
  }
}
