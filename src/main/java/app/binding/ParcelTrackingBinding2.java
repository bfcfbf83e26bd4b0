/*
 * Binds a layout rooted at a LinearLayout that must contain one text view with id
 * text_parcel_tracking_id. Only bind is offered, so the caller supplies an already inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ParcelTrackingBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textParcelTrackingId;

  private ParcelTrackingBinding2(@NonNull LinearLayout rootView,
      @NonNull TextView textParcelTrackingId) {
    this.rootView = rootView;
    this.textParcelTrackingId = textParcelTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelTrackingBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_parcel_tracking_id;
      TextView textParcelTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textParcelTrackingId == null) {
        break missingId;
      }

      // Reached only when the text view was found; the root cast then throws ClassCastException if
      // the given view is not a LinearLayout.
      return new ParcelTrackingBinding2((LinearLayout) rootView, textParcelTrackingId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
