/*
 * Connects the layout, tracking-id text and indicator image fields of a
 * VerifiedDeliveryParcelsAdapter.ParcelViewHolder to views found in a row, and unbind clears them
 * once.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class VerifiedDeliveryParcelsAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  private VerifiedDeliveryParcelsAdapter.ParcelViewHolder target;

  @UiThread
  public VerifiedDeliveryParcelsAdapter$ParcelViewHolder_ViewBinding(
      VerifiedDeliveryParcelsAdapter.ParcelViewHolder target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing, so the row layout must contain all three
    // views.
    target.mLayoutParcel = Utils.findRequiredViewAsType(source, R.id.layout_verified_delivery_parcel, "field 'mLayoutParcel'", RelativeLayout.class);
    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_tracking_id, "field 'mTextTrackingId'", TextView.class);
    target.mImageViewParcelIndicator = Utils.findRequiredViewAsType(source, R.id.image_parcel_indicator, "field 'mImageViewParcelIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before the fields are cleared, so a repeated unbind reaches the null
    // check and throws.
    VerifiedDeliveryParcelsAdapter.ParcelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutParcel = null;
    target.mTextTrackingId = null;
    target.mImageViewParcelIndicator = null;
  }
}
