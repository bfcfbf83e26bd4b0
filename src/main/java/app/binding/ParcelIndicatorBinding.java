/*
 * Wraps an existing parcel indicator view tree, rooted at a RelativeLayout, that holds an image
 * and a tracking ID text view. Only bind is offered, so the caller must inflate or obtain the root
 * itself. bind finds the two children by ID and throws NullPointerException naming the first one
 * missing.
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

public final class ParcelIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView parcelIndicatorImage;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView trackingIdText;

  private ParcelIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView parcelIndicatorImage, @NonNull RelativeLayout container,
      @NonNull TextView trackingIdText) {
    this.rootView = rootView;
    this.parcelIndicatorImage = parcelIndicatorImage;
    this.container = container;
    this.trackingIdText = trackingIdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_parcel_indicator;
      ImageView parcelIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (parcelIndicatorImage == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a ViewGroup of another type throws
      // ClassCastException here only if the image was found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.text_tracking_id;
      TextView trackingIdText = ViewBindings.findChildViewById(rootView, id);
      if (trackingIdText == null) {
        break missingId;
      }

      return new ParcelIndicatorBinding((RelativeLayout) rootView, parcelIndicatorImage, container,
          trackingIdText);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
