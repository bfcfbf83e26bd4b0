/*
 * Wraps a parcel-expected row whose RelativeLayout root holds an image, an id text, a reason text
 * and a reason label. bind is the only entry point, so the caller inflates the row itself. bind
 * resolves the image and the three texts and reuses the root as contentLayout, so contentLayout
 * and getRoot() are one object.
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

public final class ParcelExpectedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageParcelExpected;

  /**
   * Same object as getRoot(). bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView textParcelExpectedId;

  @NonNull
  public final TextView textParcelExpectedReason;

  @NonNull
  public final TextView textParcelExpectedReasonLabel;

  private ParcelExpectedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageParcelExpected, @NonNull RelativeLayout contentLayout,
      @NonNull TextView textParcelExpectedId, @NonNull TextView textParcelExpectedReason,
      @NonNull TextView textParcelExpectedReasonLabel) {
    this.rootView = rootView;
    this.imageParcelExpected = imageParcelExpected;
    this.contentLayout = contentLayout;
    this.textParcelExpectedId = textParcelExpectedId;
    this.textParcelExpectedReason = textParcelExpectedReason;
    this.textParcelExpectedReasonLabel = textParcelExpectedReasonLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelExpectedItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_parcel_expected;
      ImageView imageParcelExpected = ViewBindings.findChildViewById(rootView, id);
      if (imageParcelExpected == null) {
        break missingId;
      }

      // Taken from the root by cast, with id left unchanged. If text_parcel_expected_id is then
      // missing, the message names that id, not the image.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.text_parcel_expected_id;
      TextView textParcelExpectedId = ViewBindings.findChildViewById(rootView, id);
      if (textParcelExpectedId == null) {
        break missingId;
      }

      id = R.id.text_parcel_expected_reason;
      TextView textParcelExpectedReason = ViewBindings.findChildViewById(rootView, id);
      if (textParcelExpectedReason == null) {
        break missingId;
      }

      // This is the last lookup. If only the label is missing, the image and both texts have
      // already been found and the message names text_parcel_expected_reason_label.
      id = R.id.text_parcel_expected_reason_label;
      TextView textParcelExpectedReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (textParcelExpectedReasonLabel == null) {
        break missingId;
      }

      // The root is cast again for the private field. It is the same reference as contentLayout.
      return new ParcelExpectedItemBinding((RelativeLayout) rootView, imageParcelExpected,
          contentLayout, textParcelExpectedId, textParcelExpectedReason,
          textParcelExpectedReasonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
