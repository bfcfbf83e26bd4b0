/*
 * Looks up the photo view, the rotate icon and the done text view by ID in the inflated dialog
 * view and stores them in the dialog's fields. Each lookup throws if the view is missing or has a
 * different type. The dialog attaches its own click listeners after binding, so none are set here.
 * unbind only clears the stored dialog reference.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class EditPhotoCustomDialog_ViewBinding implements Unbinder {
  private EditPhotoCustomDialog target;

  @UiThread
  public EditPhotoCustomDialog_ViewBinding(EditPhotoCustomDialog target, View source) {
    this.target = target;

    target.imageViewPhoto = Utils.findRequiredViewAsType(source, R.id.image_view_photo, "field 'imageViewPhoto'", ImageView.class);
    target.imageViewRotatePhoto = Utils.findRequiredViewAsType(source, R.id.image_view_rotate_photo, "field 'imageViewRotatePhoto'", ImageView.class);
    target.textViewDoneButton = Utils.findRequiredViewAsType(source, R.id.text_view_done_button, "field 'textViewDoneButton'", TextView.class);
  }

  @Override
  public void unbind() {
    // The three view fields on the dialog are left set.
    target = null;
  }
}
