/*
 * Holds typed references to the views of the duplicate tracking ID dialog layout. inflate builds
 * the view tree and hands its root to bind. bind looks up four required children by ID and passes
 * them, with the root, to the private constructor. bind stops at the first ID it cannot find and
 * throws, so a returned binding has every field set. The fields are final and set once, so the
 * binding always refers to the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class DuplicateTrackingIdDialogBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView duplicateImage;

  @NonNull
  public final TextView actionGotIdText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView trackingIdText;

  private DuplicateTrackingIdDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView duplicateImage, @NonNull TextView actionGotIdText,
      @NonNull TextView titleText, @NonNull TextView trackingIdText) {
    this.rootView = rootView;
    this.duplicateImage = duplicateImage;
    this.actionGotIdText = actionGotIdText;
    this.titleText = titleText;
    this.trackingIdText = trackingIdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuplicateTrackingIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicateTrackingIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so inflate returns the new root rather than
    // the parent, and that root is what bind receives. The parent is still given so the inflater
    // can build layout params for the root.
    View root = inflater.inflate(R.layout.custom_dialog_duplicate_tracking_id, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicateTrackingIdDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so after a break it names the first missing view in
    // lookup order.
    missingId: {
      id = R.id.image_duplicate;
      ImageView duplicateImage = ViewBindings.findChildViewById(rootView, id);
      if (duplicateImage == null) {
        break missingId;
      }

      id = R.id.text_action_got_id;
      TextView actionGotIdText = ViewBindings.findChildViewById(rootView, id);
      if (actionGotIdText == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_id;
      TextView trackingIdText = ViewBindings.findChildViewById(rootView, id);
      if (trackingIdText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it is reached
      // only after all four views are found.
      return new DuplicateTrackingIdDialogBinding((RelativeLayout) rootView, duplicateImage,
          actionGotIdText, titleText, trackingIdText);
    }
    // If the tracking ID text is missing, this gives "Missing required view with ID:
    // weldadex.swiftninja:id/text_view_tracking_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
