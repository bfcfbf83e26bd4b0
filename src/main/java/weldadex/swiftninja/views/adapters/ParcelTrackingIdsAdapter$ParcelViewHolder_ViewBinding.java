/*
 * Binds the single tracking-id TextView of a ParcelTrackingIdsAdapter.ParcelViewHolder. The
 * constructor finds it by id in the row and stores it in the holder, and unbind clears it and the
 * held target.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ParcelTrackingIdsAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  private ParcelTrackingIdsAdapter.ParcelViewHolder target;

  @UiThread
  public ParcelTrackingIdsAdapter$ParcelViewHolder_ViewBinding(ParcelTrackingIdsAdapter.ParcelViewHolder target,
      View source) {
    this.target = target;

    target.mTextParcelTrackingId = Utils.findRequiredViewAsType(source, R.id.text_parcel_tracking_id, "field 'mTextParcelTrackingId'", TextView.class);
  }

  @Override
  public void unbind() {
    ParcelTrackingIdsAdapter.ParcelViewHolder target = this.target;
    // A repeat unbind throws, since target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextParcelTrackingId = null;
  }
}
