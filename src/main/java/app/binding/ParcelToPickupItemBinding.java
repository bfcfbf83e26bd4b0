/*
 * Binds the item_parcel_to_pickup layout, whose root is a ConstraintLayout, to its right icon and
 * its status and tracking-id texts. inflate builds the tree and passes it to bind, which resolves
 * the children once and throws if one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ParcelToPickupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconRight;

  /**
   * The same object that getRoot returns; bind fills it with the root view itself rather than with
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView trackingIdText;

  private ParcelToPickupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconRight, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView statusText, @NonNull TextView trackingIdText) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.trackingIdText = trackingIdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelToPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the item's own root. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_parcel_to_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParcelToPickupItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // No id is set for this cast, so a root of the wrong type fails with ClassCastException
      // rather than the missing-view message; the lookups below still search from rootView.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.text_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.text_tracking_id;
      TextView trackingIdText = ViewBindings.findChildViewById(rootView, id);
      if (trackingIdText == null) {
        break missingId;
      }

      return new ParcelToPickupItemBinding((ConstraintLayout) rootView, iconRight, contentLayout,
          statusText, trackingIdText);
    }
    // id still holds the last id tried, so the message names the first child not found, for
    // example text_status when only the icon exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
