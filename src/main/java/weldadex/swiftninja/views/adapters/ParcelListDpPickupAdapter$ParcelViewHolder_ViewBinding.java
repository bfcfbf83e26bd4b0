/*
 * Binds the count and tracking-id text views of a ParcelListDpPickupAdapter.ParcelViewHolder. Each
 * view is looked up by id in the row view and cast to TextView. unbind nulls those fields and the
 * stored holder.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ParcelListDpPickupAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  private ParcelListDpPickupAdapter.ParcelViewHolder target;

  @UiThread
  public ParcelListDpPickupAdapter$ParcelViewHolder_ViewBinding(
      ParcelListDpPickupAdapter.ParcelViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the row.
    target.mTextParcelCount = Utils.findRequiredViewAsType(source, R.id.text_parcel_count, "field 'mTextParcelCount'", TextView.class);
    target.mTextParcelTrackingId = Utils.findRequiredViewAsType(source, R.id.text_parcel_tracking_id, "field 'mTextParcelTrackingId'", TextView.class);
  }

  @Override
  public void unbind() {
    ParcelListDpPickupAdapter.ParcelViewHolder target = this.target;
    // Bindings can be cleared only once; a repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextParcelCount = null;
    target.mTextParcelTrackingId = null;
  }
}
