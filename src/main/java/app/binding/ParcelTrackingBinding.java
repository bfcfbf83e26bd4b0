/*
 * Binds a LinearLayout row with two TextViews, one for a parcel count and one for a tracking id.
 * bind finds both by id and throws NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ParcelTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parcelCount;

  @NonNull
  public final TextView parcelTrackingId;

  private ParcelTrackingBinding(@NonNull LinearLayout rootView, @NonNull TextView parcelCount,
      @NonNull TextView parcelTrackingId) {
    this.rootView = rootView;
    this.parcelCount = parcelCount;
    this.parcelTrackingId = parcelTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelTrackingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_parcel_count;
      TextView parcelCount = ViewBindings.findChildViewById(rootView, id);
      if (parcelCount == null) {
        break missingId;
      }

      id = R.id.text_parcel_tracking_id;
      TextView parcelTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (parcelTrackingId == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root of the wrong class
      // throws ClassCastException only once both TextViews were found.
      return new ParcelTrackingBinding((LinearLayout) rootView, parcelCount, parcelTrackingId);
    }
    // id holds R.id.text_parcel_count or R.id.text_parcel_tracking_id, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
