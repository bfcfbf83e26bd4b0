/*
 * Gives typed access to a reservation list row whose root is a RelativeLayout containing an arrow
 * icon, a shipper group and a shipper name. inflate creates list_expected_parcels_reservation
 * detached, adds it to the parent when asked, then calls bind. bind looks up three children by id
 * and throws, naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ExpectedParcelReservationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as the root view; bind assigns it by cast instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llShipperGroup;

  @NonNull
  public final TextView shipperName;

  private ExpectedParcelReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout llShipperGroup, @NonNull TextView shipperName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rootLayout = rootLayout;
    this.llShipperGroup = llShipperGroup;
    this.shipperName = shipperName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpectedParcelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_expected_parcels_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpectedParcelReservationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // iv_arrow is checked first, so a row missing every child reports iv_arrow.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Taking the root by cast needs no id, so this step never breaks out; it throws
      // ClassCastException instead if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.ll_shipper_group;
      LinearLayout llShipperGroup = ViewBindings.findChildViewById(rootView, id);
      if (llShipperGroup == null) {
        break missingId;
      }

      id = R.id.shipper_name;
      TextView shipperName = ViewBindings.findChildViewById(rootView, id);
      if (shipperName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout, so both fields point to one view.
      return new ExpectedParcelReservationBinding((RelativeLayout) rootView, ivArrow, rootLayout,
          llShipperGroup, shipperName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
