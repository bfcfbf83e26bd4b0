/*
 * Holds typed references to an image and four text views under a RelativeLayout root. There is no
 * inflate method, so bind needs a view tree that already exists. It looks up each child in order,
 * takes the root itself as container, and throws a NullPointerException naming the first missing
 * ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ParcelFailStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView parcelImage;

  /**
   * This is the root view, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView parcelFailStatusText;

  @NonNull
  public final TextView parcelIdText;

  @NonNull
  public final TextView parcelLine1Text;

  @NonNull
  public final TextView parcelLine2Text;

  private ParcelFailStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView parcelImage, @NonNull RelativeLayout container,
      @NonNull TextView parcelFailStatusText, @NonNull TextView parcelIdText,
      @NonNull TextView parcelLine1Text, @NonNull TextView parcelLine2Text) {
    this.rootView = rootView;
    this.parcelImage = parcelImage;
    this.container = container;
    this.parcelFailStatusText = parcelFailStatusText;
    this.parcelIdText = parcelIdText;
    this.parcelLine1Text = parcelLine1Text;
    this.parcelLine2Text = parcelLine2Text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelFailStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_parcel;
      ImageView parcelImage = ViewBindings.findChildViewById(rootView, id);
      if (parcelImage == null) {
        break missingId;
      }

      // The root is cast rather than found by ID. A root that is not a RelativeLayout throws
      // ClassCastException here, after the image has already been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.text_parcel_fail_status;
      TextView parcelFailStatusText = ViewBindings.findChildViewById(rootView, id);
      if (parcelFailStatusText == null) {
        break missingId;
      }

      id = R.id.text_parcel_id;
      TextView parcelIdText = ViewBindings.findChildViewById(rootView, id);
      if (parcelIdText == null) {
        break missingId;
      }

      id = R.id.text_parcel_line_1;
      TextView parcelLine1Text = ViewBindings.findChildViewById(rootView, id);
      if (parcelLine1Text == null) {
        break missingId;
      }

      id = R.id.text_parcel_line_2;
      TextView parcelLine2Text = ViewBindings.findChildViewById(rootView, id);
      if (parcelLine2Text == null) {
        break missingId;
      }

      return new ParcelFailStatusBinding((RelativeLayout) rootView, parcelImage, container,
          parcelFailStatusText, parcelIdText, parcelLine1Text, parcelLine2Text);
    }
    // Only the first missing ID is named. For example, if both line texts are absent, the message
    // names text_parcel_line_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
